// Stand-in for RenderType (Minecraft 1.21.1).
package net.minecraft.client.renderer;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only a name and a texture, cached per pair, while real render types also carry a vertex
 * format, a draw mode and GL state.
 */
public class RenderType {
    private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    private static RenderType of(String name, ResourceLocation texture) {
        Objects.requireNonNull(texture, "texture");
        return TYPES.computeIfAbsent(name + "|" + texture, k -> new RenderType(name, texture));
    }

    public static RenderType cutout() {
        return TYPES.computeIfAbsent("cutout", k -> new RenderType("cutout", null));
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return of("entity_cutout_no_cull", texture); }

    public static RenderType entityTranslucent(ResourceLocation texture) { return of("entity_translucent", texture); }

    public static RenderType armorCutoutNoCull(ResourceLocation texture) { return of("armor_cutout_no_cull", texture); }

    public static RenderType itemEntityTranslucentCull(ResourceLocation texture) { return of("item_entity_translucent_cull", texture); }

    /** Host plumbing: the render type's name, as the game names it. */
    public String name() { return name; }

    /** Host plumbing: the texture the render type binds, if any. */
    public Optional<ResourceLocation> texture() { return Optional.ofNullable(texture); }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
