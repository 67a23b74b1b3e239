// Stand-in for Camera (Minecraft 1.21.1, NeoForge roll).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Camera {
    private float xRot;
    private float yRot;
    private float roll;

    /** Host plumbing: takes the entity's angles, posts ComputeCameraAngles and keeps what the listeners left. */
    public void setup(Entity entity, float partialTick) {
        ViewportEvent.ComputeCameraAngles event = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(
                Minecraft.getInstance().gameRenderer, this, partialTick, entity.getYRot(), entity.getXRot(), 0.0F));
        this.yRot = event.getYaw();
        this.xRot = event.getPitch();
        this.roll = event.getRoll();
    }

    public float getXRot() { return xRot; }

    public float getYRot() { return yRot; }

    public float getRoll() { return roll; }
}
