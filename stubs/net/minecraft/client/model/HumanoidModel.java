// Stand-in for HumanoidModel (Minecraft 1.21.1).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart head;
    public final ModelPart hat;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public HumanoidModel(ModelPart root) {
        this.head = root.getChild("head");
        this.hat = root.getChild("hat");
        this.body = root.getChild("body");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    protected Iterable<ModelPart> headParts() {
        return List.of(head);
    }

    protected Iterable<ModelPart> bodyParts() {
        return List.of(body, rightArm, leftArm, rightLeg, leftLeg, hat);
    }

    public void setAllVisible(boolean visible) {
        for (ModelPart p : headParts()) p.visible = visible;
        for (ModelPart p : bodyParts()) p.visible = visible;
    }

    /**
     * No baby scaling happens here, whereas the real model, through AgeableListModel, shrinks and
     * shifts the head and body when young.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        for (ModelPart p : headParts()) p.render(poseStack, buffer, packedLight, packedOverlay, color);
        for (ModelPart p : bodyParts()) p.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
