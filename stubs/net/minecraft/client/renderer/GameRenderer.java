// Stand-in for GameRenderer (Minecraft 1.21.1).
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera mainCamera = new Camera();

    /** Host plumbing: the real one takes the client, item-in-hand renderer, resources and buffers. */
    public GameRenderer() {
    }

    public Camera getMainCamera() {
        return mainCamera;
    }
}
