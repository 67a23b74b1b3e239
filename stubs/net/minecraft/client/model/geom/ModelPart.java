// Stand-in for ModelPart (Minecraft 1.21.1).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public final class ModelPart {
    public boolean visible = true;
    private final Map<String, ModelPart> children = new LinkedHashMap<>();

    /** Host plumbing: a part whose children are empty parts with these names (the real one is baked from a layer definition). */
    public ModelPart(String... childNames) {
        for (String name : childNames) children.put(name, new ModelPart());
    }

    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        if (!visible) return;
        PoseStack.Pose pose = poseStack.last();
        for (int i = 0; i < 4; i++) {
            buffer.addVertex(pose, i == 1 || i == 2 ? 1 : 0, i >= 2 ? 1 : 0, 0).setColor(color)
                    .setUv(i == 1 || i == 2 ? 1 : 0, i >= 2 ? 1 : 0).setOverlay(packedOverlay).setLight(packedLight).setNormal(0, 0, -1);
        }
        for (ModelPart child : children.values()) child.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
