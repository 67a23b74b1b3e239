// Stand-in for SimpleBakedModel (Minecraft 1.21.1).
package net.minecraft.client.resources.model;

import com.google.gson.JsonObject;

public class SimpleBakedModel implements BakedModel {
    private final ModelResourceLocation location;

    /** Host plumbing: the real one takes the baked quads. */
    public SimpleBakedModel(ModelResourceLocation location, JsonObject json) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "SimpleBakedModel[" + location + "]";
    }
}
