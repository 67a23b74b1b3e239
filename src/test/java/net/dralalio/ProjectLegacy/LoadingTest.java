/*
 * Verifies what mod loading registers, using one game started in @BeforeAll whose standard-error
 * output is captured into log. Checks cover the default config file and the setup log lines, and
 * that every public DeferredItem field of ModItems is bound under its lowercased name. They also
 * cover network payload versions, key mappings, standalone GUI models, the config screen factory
 * and the creative tab contents.
 */
package net.dralalio.ProjectLegacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.DeferredItem;
import net.dralalio.ProjectLegacy.client.event.ModKeyMappings;
import net.dralalio.ProjectLegacy.item.ModItems;
import net.dralalio.ProjectLegacy.network.RetractSwordPayload;
import net.dralalio.ProjectLegacy.network.ToggleHelmetPayload;

import org.lwjgl.glfw.GLFW;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {
    @TempDir
    static Path gameDir;
    static Minecraft mc;
    static String log;

    @BeforeAll
    static void start() {
        // mc is assigned inside the lambda, and log keeps everything written to standard error
        // during startup.
        log = TestGame.log(() -> mc = TestGame.start(gameDir));
    }

    @Test
    void startLogsBothSetupsFromTheDefaultConfig() {
        // The temp directory starts empty, so the file's presence shows loading wrote the default
        // config.
        assertTrue(Files.exists(gameDir.resolve("config/projectlegacy-common.toml")));
        for (String line : List.of("HELLO FROM COMMON SETUP", "DIRT BLOCK >> minecraft:dirt", "The magic number is... 42",
                "ITEM >> minecraft:iron_ingot", "HELLO FROM CLIENT SETUP", "MINECRAFT NAME >> Steve")) {
            assertTrue(log.contains(line), line);
        }
    }

    @Test
    void everyItemIsBoundUnderItsFieldName() throws IllegalAccessException {
        List<Item> items = new ArrayList<>();
        // Only public fields holding a DeferredItem are checked. The expected id is the lowercased
        // field name, so RAGE_HELMET must be projectlegacy:rage_helmet.
        for (Field field : ModItems.class.getFields()) {
            if (field.get(null) instanceof DeferredItem<?> holder) {
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath("projectlegacy", field.getName().toLowerCase(Locale.ROOT));
                assertSame(holder.get(), BuiltInRegistries.ITEM.get(id), field.getName());
                items.add(holder.get());
            }
        }
        // Matches the 18 items the creative tab test lists in order.
        assertEquals(18, items.size());
    }

    @Test
    void payloadsKeysModelsAndConfigScreenAreRegistered() {
        assertEquals("1.0", NetworkRegistry.getRegistration(ToggleHelmetPayload.TYPE.id()).version());
        assertEquals("1.0", NetworkRegistry.getRegistration(RetractSwordPayload.TYPE.id()).version());

        List<KeyMapping> keys = List.of(mc.options.keyMappings);
        // The mod's three keys are expected as the last three in the options list, in this order.
        // The brake is on C, the helmet toggle on B and retract on R, all in one category.
        assertEquals(List.of(ModKeyMappings.RAGE_BRAKE_KEY, ModKeyMappings.HELMET_TOGGLE_KEY, ModKeyMappings.RETRACT_KEY),
                keys.subList(keys.size() - 3, keys.size()));
        assertEquals(GLFW.GLFW_KEY_C, ModKeyMappings.RAGE_BRAKE_KEY.getKey().getValue());
        assertEquals(GLFW.GLFW_KEY_B, ModKeyMappings.HELMET_TOGGLE_KEY.getKey().getValue());
        assertEquals(GLFW.GLFW_KEY_R, ModKeyMappings.RETRACT_KEY.getKey().getValue());
        keys.subList(keys.size() - 3, keys.size()).forEach(key -> assertEquals("PL (keys)", key.getCategory()));

        ModelManager models = mc.getModelManager();
        for (String name : List.of("blade_hell_blade_gui", "grip_hell_blade_gui", "dragon_stormfly_wing_gui", "dragon_rage_wing_gui")) {
            ModelResourceLocation location = ModelResourceLocation.standalone(
                    ResourceLocation.fromNamespaceAndPath("projectlegacy", "item/" + name));
            // A lookup that fell back to the missing model would mean the standalone GUI model was
            // never loaded.
            assertNotSame(models.getMissingModel(), models.getModel(location), name);
        }

        // The config screen shows up as a custom extension on the mod's container.
        assertTrue(ModList.get().getModContainerById("projectlegacy").orElseThrow()
                .getCustomExtension(IConfigScreenFactory.class).isPresent());
    }

    @Test
    void creativeTabsListTheModItems() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("projectlegacy", "rage_items_tab"));
        assertSame(ModItems.RAGE_HELMET.get(), tab.getIconItem().getItem());
        assertEquals("creativetab.projectlegacy.rage_items", tab.getDisplayName().getString());
        List<DeferredItem<Item>> order = List.of(ModItems.RAGE_HELMET, ModItems.RAGE_CHESTPLATE, ModItems.RAGE_LEGGINGS,
                ModItems.RAGE_BOOTS, ModItems.RAGE_WINGS, ModItems.STORMFLY_HELMET, ModItems.STORMFLY_CHESTPLATE,
                ModItems.STORMFLY_LEGGINGS, ModItems.STORMFLY_BOOTS, ModItems.STORMFLY_WINGS, ModItems.DRAGON_STORMFLY_WING,
                ModItems.DRAGON_RAGE_WING, ModItems.STORMFLY_SCALE, ModItems.DRAGON_SCALE, ModItems.SPIKES,
                ModItems.BLADE_HELL_BLADE, ModItems.GRIP_HELL_BLADE, ModItems.HELL_BLADE);
        // The mod tab must list exactly these 18 items in this order, no more.
        assertEquals(order.stream().map(DeferredItem::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());

        List<Item> combat = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT.location())
                .getDisplayItems().stream().map(ItemStack::getItem).toList();
        // The four rage armor pieces are expected as the last four entries of the vanilla combat
        // tab.
        assertEquals(List.of(ModItems.RAGE_HELMET.get(), ModItems.RAGE_CHESTPLATE.get(), ModItems.RAGE_LEGGINGS.get(),
                ModItems.RAGE_BOOTS.get()), combat.subList(combat.size() - 4, combat.size()));
    }
}
