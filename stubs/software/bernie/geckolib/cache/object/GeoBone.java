// Stand-in for GeoBone (GeckoLib 4).
package software.bernie.geckolib.cache.object;

import java.util.*;

public class GeoBone {
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final float pivotX, pivotY, pivotZ;

    /** Host plumbing: the real one also takes mirror, inflate, dontRender and reset flags. */
    public GeoBone(GeoBone parent, String name, float pivotX, float pivotY, float pivotZ) {
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
    }

    public String getName() { return name; }

    public List<GeoBone> getChildBones() { return children; }

    public float getPivotX() { return pivotX; }

    public float getPivotY() { return pivotY; }

    public float getPivotZ() { return pivotZ; }

    @Override
    public String toString() { return "GeoBone{" + name + "}"; }
}
