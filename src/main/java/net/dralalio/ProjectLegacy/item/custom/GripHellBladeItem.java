/*
 * Declares a GeckoLib-rendered grip item that uses its own model renderer and has no animations.
 */
package net.dralalio.ProjectLegacy.item.custom;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.dralalio.ProjectLegacy.client.renderer.GripHellBladeRenderer;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GripHellBladeItem extends Item implements GeoItem {
    /**
     * One cache per item instance, set up at construction and handed to GeckoLib from
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GripHellBladeItem(Properties properties) {
        super(properties);
    }

    /**
     * Leaving the registrar empty keeps the grip model static, since no controller drives any
     * animation.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // No animation controllers needed for simple item
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // GeckoLib receives this provider and asks it for the renderer whenever the grip item is
        // drawn.
        consumer.accept(new GeoRenderProvider() {
            private GripHellBladeRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
                // The renderer is created on the first request, stored in the field and reused, so
                // construction waits until the item is actually rendered.
                if (renderer == null) {
                    renderer = new GripHellBladeRenderer();
                }
                return renderer;
            }
        });
    }
}
