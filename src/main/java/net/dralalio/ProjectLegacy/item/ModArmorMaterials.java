/*
 * Registers two armor materials through a deferred register. Each holder builds its material only
 * when the registry fires, after register(eventBus) has attached the register to the mod bus.
 */
package net.dralalio.ProjectLegacy.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dralalio.ProjectLegacy.ProjectLegacy;

/**
 * The rage set sits near netherite and the stormfly set near diamond; each is repaired with its
 * own scale.
 */
public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, ProjectLegacy.MOD_ID);

    /**
     * Arguments in order: defense map, enchantability 15, equip sound, repair ingredient, texture
     * layer under the mod namespace, toughness 3.0 and knockback resistance 0.1. The ingredient
     * supplier puts off reading the scale item until a repair needs it.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> RAGE = ARMOR_MATERIALS.register("rage",
            () -> new ArmorMaterial(defense(), 15, SoundEvents.ARMOR_EQUIP_NETHERITE,
                    () -> Ingredient.of(ModItems.DRAGON_SCALE),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(ProjectLegacy.MOD_ID, "rage"))),
                    3.0f, 0.1f));

    /**
     * Same layout, with enchantability 10, toughness 2.0 and no knockback resistance.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> STORMFLY = ARMOR_MATERIALS.register("stormfly",
            () -> new ArmorMaterial(defense(), 10, SoundEvents.ARMOR_EQUIP_DIAMOND,
                    () -> Ingredient.of(ModItems.STORMFLY_SCALE),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(ProjectLegacy.MOD_ID, "stormfly"))),
                    2.0f, 0.0f));

    private static Map<ArmorItem.Type, Integer> defense() {
        // Both materials share these points per slot. Map.of yields an immutable map, built anew
        // on each call.
        return Map.of(ArmorItem.Type.BOOTS, 3, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.CHESTPLATE, 8,
                ArmorItem.Type.HELMET, 3, ArmorItem.Type.BODY, 11);
    }

    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
