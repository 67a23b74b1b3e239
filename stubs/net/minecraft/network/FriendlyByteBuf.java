// Stand-in for FriendlyByteBuf (Minecraft 1.21.1).
package net.minecraft.network;

public class FriendlyByteBuf {
    /** Host plumbing: the real one wraps a netty ByteBuf. */
    public FriendlyByteBuf() {
    }
}
