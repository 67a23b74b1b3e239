/*
 * A data-generation provider that writes the mod's crafting recipes: a Rage armour set built from
 * dragon scales, a Stormfly set built from spikes and crafted scales, and a Hell Blade assembled
 * from two crafted parts. Each builder chain sets the result, the grid pattern or ingredients, and
 * the advancement criteria that unlock it in the recipe book, and save emits it to the
 * RecipeOutput passed into buildRecipes. A recipe saved without an id takes its id from its result
 * item. Each wings item is made by combining a wing part with a chestplate, and a shapeless revert
 * recipe turns it back into that chestplate.
 */
package net.dralalio.ProjectLegacy.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;
import net.dralalio.ProjectLegacy.item.ModItems;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * The registry lookup future goes to the base class, which resolves it before it calls
     * buildRecipes.
     */
    public ModRecipeProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pRegistries) {
        super(pOutput, pRegistries);
    }

    /**
     * The order of the chains does not matter, but recipe ids must be unique, because the base
     * provider rejects a second recipe saved under an id it has already seen.
     */
    @Override
    protected void buildRecipes(RecipeOutput pRecipeOutput) {

        // The chestplate already has a shaped recipe under its default item id, so this revert
        // recipe needs its own explicit id. Only the chestplate is returned; the wing part
        // consumed when making the wings does not come back.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.RAGE_CHESTPLATE.get())
                .requires(ModItems.RAGE_WINGS.get())
                .unlockedBy("has_rage_wings", has(ModItems.RAGE_WINGS.get()))
                .save(pRecipeOutput, "projectlegacy:rage_wings_revert");


        // Same pattern as the Rage revert: the explicit id avoids a clash with the Stormfly
        // chestplate's shaped recipe.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.STORMFLY_CHESTPLATE.get())
                .requires(ModItems.STORMFLY_WINGS.get())
                .unlockedBy("has_stormfly_wings", has(ModItems.STORMFLY_WINGS.get()))
                .save(pRecipeOutput, "projectlegacy:stormfly_wings_revert");


        // RAGE SET--------------------------------
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.RAGE_HELMET.get())
                .pattern("DND")
                .pattern("I I")
                .define('D', ModItems.DRAGON_SCALE.get())
                .define('N', Items.NETHERITE_INGOT)
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_dragon_scale", has(ModItems.DRAGON_SCALE.get()))
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                .unlockedBy("has_netherite_ingot", has(Items.NETHERITE_INGOT))
                .save(pRecipeOutput);

        // Five scales, two leather and one netherite ingot, with the top centre slot left empty.
        // When several criteria are given, the recipe unlocks as soon as any one of them is met.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.RAGE_CHESTPLATE.get())
                .pattern("D D")
                .pattern("LDL")
                .pattern("DND")
                .define('D', ModItems.DRAGON_SCALE.get())
                .define('N', Items.NETHERITE_INGOT)
                .define('L', Items.LEATHER)
                .unlockedBy("has_dragon_scale", has(ModItems.DRAGON_SCALE.get()))
                .unlockedBy("has_netherite_ingot", has(Items.NETHERITE_INGOT))
                .unlockedBy("has_leather", has(Items.LEATHER))
                .save(pRecipeOutput);

        // Spaces in a pattern are slots that must stay empty: two leather, one netherite, two
        // scales and two iron.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.RAGE_LEGGINGS.get())
                .pattern("LNL")
                .pattern("D D")
                .pattern("I I")
                .define('D', ModItems.DRAGON_SCALE.get())
                .define('N', Items.NETHERITE_INGOT)
                .define('L', Items.LEATHER)
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_dragon_scale", has(ModItems.DRAGON_SCALE.get()))
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                .unlockedBy("has_leather", has(Items.LEATHER))
                .unlockedBy("has_netherite_ingot", has(Items.NETHERITE_INGOT))
                .save(pRecipeOutput);

        // A pattern two rows tall fits in either the top or the bottom two rows of the grid,
        // because shaped recipes match wherever the pattern fits.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.RAGE_BOOTS.get())
                .pattern("I I")
                .pattern("D D")
                .define('D', ModItems.DRAGON_SCALE.get())
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_dragon_scale", has(ModItems.DRAGON_SCALE.get()))
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                .save(pRecipeOutput);

        // Four scales surround the elytra, with iron centred below, giving the wing part that the
        // Rage wings recipe consumes.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.DRAGON_RAGE_WING.get())
                .pattern("D D")
                .pattern("DED")
                .pattern(" I ")
                .define('D', ModItems.DRAGON_SCALE.get())
                .define('I', Items.IRON_INGOT)
                .define('E', Items.ELYTRA)
                .unlockedBy("has_dragon_scale", has(ModItems.DRAGON_SCALE.get()))
                .unlockedBy("has_elytra", has(Items.ELYTRA))
                .save(pRecipeOutput);

        // A 1×2 pattern can sit in any row, and vanilla also accepts the mirrored layout, so the
        // chestplate may sit left of the wing part. Only the dragon-scale criterion unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.RAGE_WINGS.get())
                .pattern("DR")
                .define('D', ModItems.DRAGON_RAGE_WING.get())
                .define('R', ModItems.RAGE_CHESTPLATE.get())
                .unlockedBy("has_dragon_scale", has(ModItems.DRAGON_SCALE.get()))
                .save(pRecipeOutput);







        // Two spikes, two Stormfly scales and a full bottom row of three leather.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.STORMFLY_HELMET.get())
                .pattern("SFS")
                .pattern(" F ")
                .pattern("LLL")
                .define('S', ModItems.SPIKES.get())
                .define('F', ModItems.STORMFLY_SCALE.get())
                .define('L', Items.LEATHER)
                .unlockedBy("has_spike", has(ModItems.SPIKES.get()))
                .unlockedBy("has_stormfly_scale", has(ModItems.STORMFLY_SCALE.get()))
                .unlockedBy("has_leather", has(Items.LEATHER))
                .save(pRecipeOutput);

        // Three leather, three Stormfly scales and two spikes, with two empty slots in the top
        // row.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.STORMFLY_CHESTPLATE.get())
                .pattern("L L")
                .pattern("FLF")
                .pattern("SFS")
                .define('S', ModItems.SPIKES.get())
                .define('F', ModItems.STORMFLY_SCALE.get())
                .define('L', Items.LEATHER)
                .unlockedBy("has_spike", has(ModItems.SPIKES.get()))
                .unlockedBy("has_stormfly_scale", has(ModItems.STORMFLY_SCALE.get()))
                .unlockedBy("has_leather", has(Items.LEATHER))
                .save(pRecipeOutput);

        // Four Stormfly scales in two columns, topped by two leather and one iron ingot.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.STORMFLY_LEGGINGS.get())
                .pattern("LIL")
                .pattern("F F")
                .pattern("F F")
                .define('L', Items.LEATHER)
                .define('F', ModItems.STORMFLY_SCALE.get())
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_leather", has(Items.LEATHER))
                .unlockedBy("has_stormfly_scale", has(ModItems.STORMFLY_SCALE.get()))
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                .save(pRecipeOutput);

        // Two leather over two spikes, placed anywhere in the grid, as with the Rage boots.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.STORMFLY_BOOTS.get())
                .pattern("L L")
                .pattern("S S")
                .define('L', Items.LEATHER)
                .define('S', ModItems.SPIKES.get())
                .unlockedBy("has_leather", has(Items.LEATHER))
                .unlockedBy("has_spike", has(ModItems.SPIKES.get()))
                .save(pRecipeOutput);

        // Four red dyes in the corners, three Stormfly scales, the elytra in the centre and
        // leather at the bottom. Criterion names only label entries within one recipe; the item
        // each one tests is what unlocks it.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.DRAGON_STORMFLY_WING.get())
                .pattern("RSR")
                .pattern("SES")
                .pattern("RLR")
                .define('S', ModItems.STORMFLY_SCALE.get())
                .define('E', Items.ELYTRA)
                .define('L', Items.LEATHER)
                .define('R', Items.RED_DYE)
                .unlockedBy("has_red_dye", has(Items.RED_DYE))
                .unlockedBy("has_spike", has(ModItems.STORMFLY_SCALE.get()))
                .unlockedBy("has_leather", has(Items.LEATHER))
                .unlockedBy("has_elytra", has(Items.ELYTRA))
                .save(pRecipeOutput);

        // Unlocks once the player holds either the wing part or the Stormfly chestplate.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.STORMFLY_WINGS.get())
                .pattern("DS")
                .define('D', ModItems.DRAGON_STORMFLY_WING.get())
                .define('S', ModItems.STORMFLY_CHESTPLATE.get())
                .unlockedBy("has_dragon_stormfly_wing", has(ModItems.DRAGON_STORMFLY_WING.get()))
                .unlockedBy("has_stormfly_chestplate", has(ModItems.STORMFLY_CHESTPLATE.get()))
                .save(pRecipeOutput);

        // Four diamonds, four lapis and one cyan dye make one Stormfly scale, since no count is
        // given, which feeds every other Stormfly recipe.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.STORMFLY_SCALE.get())
                .pattern("LDL")
                .pattern("DCD")
                .pattern("LDL")
                .define('D', Items.DIAMOND)
                .define('L', Items.LAPIS_LAZULI)
                .define('C', Items.CYAN_DYE)
                .unlockedBy("has_diamond", has(Items.DIAMOND))
                .unlockedBy("has_lapis_lazuli", has(Items.LAPIS_LAZULI))
                .unlockedBy("has_cyan_dye", has(Items.CYAN_DYE))
                .save(pRecipeOutput);



        // HELL BLADE-------------------------------------------
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.BLADE_HELL_BLADE.get())
                .pattern("  I")
                .pattern(" I ")
                .pattern("I  ")
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                .save(pRecipeOutput);

        // Two leather, two netherite scrap and a fire charge make the grip; together with the
        // diagonal iron blade above, it is one of the two parts assembled below.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.GRIP_HELL_BLADE.get())
                .pattern(" L ")
                .pattern("NFN")
                .pattern(" L ")
                .define('L', Items.LEATHER)
                .define('F', Items.FIRE_CHARGE)
                .define('N', Items.NETHERITE_SCRAP)
                .unlockedBy("has_netherite_scrap", has(Items.NETHERITE_SCRAP))
                .unlockedBy("has_fire_charge", has(Items.FIRE_CHARGE))
                .unlockedBy("has_leather", has(Items.LEATHER))
                .save(pRecipeOutput);

        // The parts are filed under MISC while the finished blade uses COMBAT, so they show up in
        // different recipe-book tabs. The 1×2 shape also matches mirrored, so the order of the
        // grip and blade does not matter.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.HELL_BLADE.get())
                .pattern("GH")
                .define('G', ModItems.GRIP_HELL_BLADE.get())
                .define('H', ModItems.BLADE_HELL_BLADE.get())
                .unlockedBy("has_grip_hell_blade", has(ModItems.GRIP_HELL_BLADE.get()))
                .unlockedBy("has_blade_hell_blade", has(ModItems.BLADE_HELL_BLADE.get()))
                .save(pRecipeOutput);
    }
}
