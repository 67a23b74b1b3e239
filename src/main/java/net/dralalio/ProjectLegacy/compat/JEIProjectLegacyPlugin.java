/*
 * JEI finds this class through the @JeiPlugin annotation and calls registerRecipes, which builds
 * two multi-coloured description texts and attaches each one as an info page to a mod item.
 */
package net.dralalio.ProjectLegacy.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.ModItems;

@JeiPlugin
public class JEIProjectLegacyPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // The namespace matches the "projectlegacy" string that the block-state provider uses, and
        // the path only has to be unique within that namespace.
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "jei_plugin");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {

        // Each appended literal carries its own style, so only the mob and item names are coloured
        // while the unstyled root and plain segments render in the default colour.
        MutableComponent textoCompleto = Component.literal("Dropped from an ")
                .append(Component.literal("Ender Dragon").withStyle(ChatFormatting.DARK_PURPLE))
                .append(Component.literal(", after an epic battle, this "))
                .append(Component.literal("Dragon Scale").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.UNDERLINE))
                .append(Component.literal(" feels incredibly resilient and possesses the perfect aerodynamics to be forged into wings or armor."));

        // get() resolves the deferred registry entry, so this needs the item to be registered
        // already; the text then appears on the item's JEI info page.
        registration.addIngredientInfo(ModItems.DRAGON_SCALE.get(),textoCompleto);

        MutableComponent textoGuardian = Component.literal("Dropped by a ")
                .append(Component.literal("Guardian").withStyle(ChatFormatting.GOLD))
                .append(Component.literal(", "))
                .append(Component.literal("Spikes Of Guardian").withStyle(ChatFormatting.GOLD, ChatFormatting.UNDERLINE))
                .append(Component.literal(" can be harvested from the creature lurking in the ocean depths and forged into durable armor or anything requiring a razor-sharp point."));

        registration.addIngredientInfo(ModItems.SPIKES.get(),textoGuardian);

    }
}
