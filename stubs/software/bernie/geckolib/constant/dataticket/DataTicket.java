// Stand-in for DataTicket (GeckoLib 4).
package software.bernie.geckolib.constant.dataticket;

public class DataTicket<D> {
    private final String id;

    public DataTicket(String id, Class<? extends D> objectType) {
        this.id = id;
    }

    @Override
    public String toString() { return "DataTicket{" + id + "}"; }
}
