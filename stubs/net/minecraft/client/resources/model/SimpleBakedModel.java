// Stand-in for SimpleBakedModel (Minecraft 1.21.1).
package net.minecraft.client.resources.model;

import com.google.gson.JsonObject;

public class SimpleBakedModel implements BakedModel {
    private final ModelResourceLocation location;
    private final JsonObject json;

    /** Host plumbing: the real one takes the baked quads. */
    public SimpleBakedModel(ModelResourceLocation location, JsonObject json) {
        this.location = location;
        this.json = json;
    }

    /** Host plumbing: where the model came from. */
    public ModelResourceLocation location() { return location; }

    /** Host plumbing: a copy of the model JSON read. */
    public JsonObject json() { return json.deepCopy(); }

    @Override
    public String toString() {
        return "SimpleBakedModel[" + location + "]";
    }
}
