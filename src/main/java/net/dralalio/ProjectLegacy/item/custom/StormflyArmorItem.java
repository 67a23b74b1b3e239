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
import net.dralalio.ProjectLegacy.client.renderer.StormflyArmorRenderer;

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
 * Shared class for all armor pieces. The helmet subclass brings its own model and open/close
 * animation, and only the wings subclass drives the flight animations.
 */
public class StormflyArmorItem extends ArmorItem implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Players whose last dive decision was a dive. It picks the enter or stay threshold for that
     * player on the next frame, and the entry is cleared whenever the wings are not gliding.
     */
    private final Set<UUID> estavaMergulhando = new HashSet<>(); // Memória da animação (Histerese)

    public StormflyArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The helmet gives its own renderer in StormflyHelmetItem.
        if (this instanceof StormflyHelmetItem) return;
        consumer.accept(new IClientItemExtensions() {
            private StormflyArmorRenderer renderer;
            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Created on first use and prepared again with the current entity, stack and slot
                // on every call.
                if (this.renderer == null) this.renderer = new StormflyArmorRenderer();
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    private PlayState predicate(AnimationState<StormflyArmorItem> animationState) {
        if (this instanceof StormflyHelmetItem) return PlayState.STOP;

        Entity entity = animationState.getData(DataTickets.ENTITY);

        if (this instanceof StormflyWingsItem && entity instanceof AbstractClientPlayer player) {
            if (player.isFallFlying()) {
                float pitch = player.getXRot();
                Vec3 velocidade = player.getDeltaMovement();

                // --- LÓGICA DE POTENCIALIZAÇÃO ---
                boolean usandoFogueteSubindo = velocidade.y > 0.4;

                // Entrada rigorosa (30 graus e descendo rápido)
                boolean condicaoEntrarMergulho = (pitch > 30.0f && velocidade.y < -0.4);
                // Saída flexível (15 graus e descendo devagar ou se estiver em queda livre suave)
                boolean condicaoManterMergulho = (pitch > 15.0f && velocidade.y < -0.15);

                // Two thresholds: a dive starts only at pitch > 30 with vertical speed < -0.4, and
                // continues down to pitch > 15 with speed < -0.15. For example, pitch 20 at -0.3
                // keeps a dive but never starts one.
                boolean deveMergulhar = estavaMergulhando.contains(player.getUUID()) ? condicaoManterMergulho : condicaoEntrarMergulho;

                // Regra de ouro: Se subir com força, cancela o mergulho na hora
                if (usandoFogueteSubindo) {
                    // Rising faster than 0.4 per tick always cancels the dive and clears the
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
                    // Order of checks is boost, braking flag, dive, nose-up brake, flying. Boost
                    // plays once, and it is set again only if another animation is current.
                    if (!animationName.equals("boost")) animationState.getController().setAnimation(RawAnimation.begin().thenPlay("boost"));
                    return PlayState.CONTINUE;
                }

                // The braking flag comes from outside this class and takes precedence over diving.
                if (PlayerPhysicsEvents.isBraking && player instanceof LocalPlayer) {
                    if (!animationName.equals("brake")) animationState.getController().setAnimation(RawAnimation.begin().thenLoop("brake"));
                    return PlayState.CONTINUE;
                }

                if (deveMergulhar) {
                    if (!animationName.equals("dive")) animationState.getController().setAnimation(RawAnimation.begin().thenLoop("dive"));
                    return PlayState.CONTINUE;
                }

                // Pitch below -25 means the player looks steeply up, which shows the brake pose
                // without the braking flag.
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
        // Non-wing pieces, or wings not gliding, loop idle. The name check prevents restarting it
        // every frame.
        String animationName = animationState.getController().getCurrentAnimation() != null ?
                animationState.getController().getCurrentAnimation().animation().name() : "";

        if (!animationName.equals("idle")) {
            animationState.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllersRegistrar) {
        // The helmet registers its own open/close controller in StormflyHelmetItem.
        if (this instanceof StormflyHelmetItem) return;

        // 6 ticks de transição entre animações
        controllersRegistrar.add(new AnimationController<>(this, "controller", 6, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
