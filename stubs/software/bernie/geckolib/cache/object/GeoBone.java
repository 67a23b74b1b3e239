// Stand-in for GeoBone (GeckoLib 4).
package software.bernie.geckolib.cache.object;

import java.util.*;

public class GeoBone {
    private final GeoBone parent;
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final float pivotX, pivotY, pivotZ;
    private boolean hidden;

    /** Host plumbing: the real one also takes mirror, inflate, dontRender and reset flags. */
    public GeoBone(GeoBone parent, String name, float pivotX, float pivotY, float pivotZ) {
        this.parent = parent;
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
    }

    public String getName() { return name; }

    public GeoBone getParent() { return parent; }

    public List<GeoBone> getChildBones() { return children; }

    public float getPivotX() { return pivotX; }

    public float getPivotY() { return pivotY; }

    public float getPivotZ() { return pivotZ; }

    public boolean isHidden() { return hidden; }

    @Override
    public String toString() { return "GeoBone{" + name + "}"; }
}
