// Stand-in for EntityRenderDispatcher (Minecraft 1.21.1).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    private final PlayerRenderer playerRenderer = new PlayerRenderer();

    /** Host plumbing: the real one takes the client's textures, models and fonts. */
    public EntityRenderDispatcher() {
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        if (entity instanceof AbstractClientPlayer) return (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer;
        throw new IllegalArgumentException("No renderer registered for " + entity.getClass().getName());
    }
}
