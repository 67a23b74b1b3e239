// Stand-in for RegistryFriendlyByteBuf (Minecraft 1.21.1).
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /** Host plumbing: the real one wraps a ByteBuf and carries a RegistryAccess. */
    public RegistryFriendlyByteBuf() {
    }
}
