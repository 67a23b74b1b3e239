package net.dralalio.ProjectLegacy.item.custom;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.dralalio.ProjectLegacy.client.event.PlayerPhysicsEvents;
import net.dralalio.ProjectLegacy.client.renderer.RageArmorRenderer;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * One class for every armor piece. The helmet subclass brings its own model and open/close
 * animation, and only the wings subclass drives the flight animations.
 */
public class RageArmorItem extends ArmorItem implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Players whose previous dive decision was a dive. It sets which threshold applies to that
     * player on the next frame, and the entry is removed whenever the wings are not gliding.
     */
    private final Set<UUID> estavaMergulhando = new HashSet<>(); // Memória da animação (Histerese)

    public RageArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The helmet gives its own renderer in RageHelmetItem.
        if (this instanceof RageHelmetItem) return;
        consumer.accept(new IClientItemExtensions() {
            private RageArmorRenderer renderer;
            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Built lazily on first use, then prepared again before each render.
                if (this.renderer == null) this.renderer = new RageArmorRenderer();
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    private PlayState predicate(AnimationState<RageArmorItem> animationState) {
        if (this instanceof RageHelmetItem) return PlayState.STOP;

        Entity entity = animationState.getData(DataTickets.ENTITY);

        if (this instanceof RageWingsItem && entity instanceof AbstractClientPlayer player) {
            if (player.isFallFlying()) {
                float pitch = player.getXRot();
                Vec3 velocidade = player.getDeltaMovement();

                // --- LÓGICA DE POTENCIALIZAÇÃO ---
                boolean usandoFogueteSubindo = velocidade.y > 0.4;

                // Entrada rigorosa (30 graus e descendo rápido)
                boolean condicaoEntrarMergulho = (pitch > 30.0f && velocidade.y < -0.4);
                // Saída flexível (15 graus e descendo devagar ou se estiver em queda livre suave)
                boolean condicaoManterMergulho = (pitch > 15.0f && velocidade.y < -0.15);

                // Hysteresis example: pitch 20 with vertical speed -0.3 does not start a dive (it
                // needs pitch > 30 and speed < -0.4). The same values keep an existing dive going
                // (pitch > 15 and speed < -0.15), so the animation does not flicker near the edge.
                boolean deveMergulhar = estavaMergulhando.contains(player.getUUID()) ? condicaoManterMergulho : condicaoEntrarMergulho;

                // Regra de ouro: Se subir com força, cancela o mergulho na hora
                if (usandoFogueteSubindo) {
                    // Climbing faster than 0.4 per tick ends a dive right away and also clears the
                    // stored state.
                    deveMergulhar = false;
                }

                if (deveMergulhar) estavaMergulhando.add(player.getUUID());
                else estavaMergulhando.remove(player.getUUID());

                // Busca a animação atual
                String animationName = animationState.getController().getCurrentAnimation() != null ?
                        animationState.getController().getCurrentAnimation().animation().name() : "";

                // --- TROCA DE ESTADOS (ORDEM DE PRIORIDADE) ---
                if (usandoFogueteSubindo) {
                    // Priority is boost, braking flag, dive, nose-up brake, flying. Boost plays
                    // once, and the name check keeps each frame from restarting it.
                    if (!animationName.equals("boost")) animationState.getController().setAnimation(RawAnimation.begin().thenPlay("boost"));
                    return PlayState.CONTINUE;
                }

                // The external braking flag is checked before the dive rule, so braking wins over
                // diving.
                if (PlayerPhysicsEvents.isBraking && player instanceof LocalPlayer) {
                    if (!animationName.equals("brake")) animationState.getController().setAnimation(RawAnimation.begin().thenLoop("brake"));
                    return PlayState.CONTINUE;
                }

                if (deveMergulhar) {
                    if (!animationName.equals("dive")) animationState.getController().setAnimation(RawAnimation.begin().thenLoop("dive"));
                    return PlayState.CONTINUE;
                }

                // Negative pitch means looking up, so past 25 degrees up the brake pose is used
                // even without the braking flag.
                if (pitch < -25.0f) {
                    if (!animationName.equals("brake")) animationState.getController().setAnimation(RawAnimation.begin().thenLoop("brake"));
                    return PlayState.CONTINUE;
                }

                if (!animationName.equals("flying")) {
                    animationState.getController().setAnimation(RawAnimation.begin().thenLoop("flying"));
                }
                return PlayState.CONTINUE;
            }
        }

        // Fallback se o item não for as Asas ou o player não estiver planando
        if (entity != null) estavaMergulhando.remove(entity.getUUID());
        // Every other case, including a wing item on the ground, loops idle. The name check keeps
        // that loop from restarting each frame.
        String animationName = animationState.getController().getCurrentAnimation() != null ?
                animationState.getController().getCurrentAnimation().animation().name() : "";

        if (!animationName.equals("idle")) {
            animationState.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllersRegistrar) {
        // The helmet registers its own open/close controller in RageHelmetItem.
        if (this instanceof RageHelmetItem) return;

        // 6 ticks de transição entre animações
        controllersRegistrar.add(new AnimationController<>(this, "controller", 6, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
