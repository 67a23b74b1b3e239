// Stand-in for PluginLoader (JEI 19).
package mezz.jei.library.load;

import java.util.*;

import mezz.jei.api.*;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class PluginLoader {
    private static final List<IModPlugin> PLUGINS = new ArrayList<>();
    private static final Map<Item, List<Component>> INGREDIENT_INFO = new LinkedHashMap<>();

    private PluginLoader() {}

    public static void load(List<Class<?>> classes) {
        for (Class<?> c : classes) {
            if (!c.isAnnotationPresent(JeiPlugin.class)) continue;
            try {
                PLUGINS.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not construct JEI plugin " + c.getName(), e);
            }
        }
        IRecipeRegistration registration = (ItemLike ingredient, Component... description) -> {
            INGREDIENT_INFO.computeIfAbsent(ingredient.asItem(), i -> new ArrayList<>()).addAll(List.of(description));
        };
        PLUGINS.forEach(p -> p.registerRecipes(registration));
    }

    public static List<IModPlugin> getPlugins() { return List.copyOf(PLUGINS); }

    public static List<Component> getIngredientInfo(Item item) {
        return List.copyOf(INGREDIENT_INFO.getOrDefault(item, List.of()));
    }
}
