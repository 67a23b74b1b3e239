/*
 * A netherite sword that keeps its on/off state in the stack's custom data, and that state drives
 * fire, light, sound and a GeckoLib animation. On the server, right-click flips the Activated flag
 * unless Retracted is set. A hit while the blade is active and not retracted sets the target on
 * fire. Each stack carries a random ItemUUID in its custom data, which keys a per-stack animation
 * cache. The animation callback publishes the stack it is handling through a thread-local, so
 * getAnimatableInstanceCache can return that stack's cache, and it records a texture key for the
 * stack in TEXTURE_CACHE.
 */
package net.dralalio.ProjectLegacy.item.custom;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.dralalio.ProjectLegacy.client.renderer.HellBladeRenderer;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HellBladeItem extends SwordItem implements GeoItem {

    /**
     * Texture key per stack ("startup", "on", "turn_off" or "off"), written by the animation
     * callback. Keys are held weakly, so an entry goes away once its stack is no longer referenced
     * elsewhere.
     */
    public static final WeakHashMap<ItemStack, String> TEXTURE_CACHE = new WeakHashMap<>();

    /**
     * Stack whose animation is being handled on this thread. It stays set until
     * clearCurrentRenderingStack is called.
     */
    private static final ThreadLocal<ItemStack> CURRENT_RENDERING_STACK = new ThreadLocal<>();
    /**
     * Animation caches keyed by the ItemUUID from custom data, so stacks that carry the same UUID
     * share one cache.
     */
    private static final Map<UUID, AnimatableInstanceCache> CACHE_MAP = new ConcurrentHashMap<>();
    /**
     * Returned when no non-empty stack is set on the current thread.
     */
    private final AnimatableInstanceCache fallbackCache;

    public HellBladeItem(Item.Properties properties) {
        // Netherite tier with an attack damage bonus of 3 and an attack speed modifier of -2.4
        // written into the item's attributes.
        super(Tiers.NETHERITE, properties.attributes(SwordItem.createAttributes(Tiers.NETHERITE, 3, -2.4f)));
        this.fallbackCache = GeckoLibUtil.createInstanceCache(this);
    }

    public static void setCurrentRenderingStack(ItemStack stack) {
        CURRENT_RENDERING_STACK.set(stack);
    }

    public static void clearCurrentRenderingStack() {
        CURRENT_RENDERING_STACK.remove();
    }

    /**
     * A stack without custom data starts from CustomData.EMPTY. When ItemUUID is absent, a random
     * one is generated and a new CustomData is stored back, because copyTag returns a copy and
     * editing it alone would leave the stack unchanged.
     */
    public static UUID getStackUUID(ItemStack stack) {
        CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        CompoundTag tag = customData.copyTag();

        if (!tag.hasUUID("ItemUUID")) {
            UUID uuid = UUID.randomUUID();
            tag.putUUID("ItemUUID", uuid);
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
        return tag.getUUID("ItemUUID");
    }


    /**
     * Creates a stack's cache on first use of its UUID. Reading the UUID can itself write a new
     * one into a stack that lacks it.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        ItemStack stack = CURRENT_RENDERING_STACK.get();

        if (stack != null && !stack.isEmpty()) {
            UUID uuid = getStackUUID(stack);
            return CACHE_MAP.computeIfAbsent(uuid, id -> GeckoLibUtil.createInstanceCache(this));
        }

        return this.fallbackCache;
    }

    public static boolean isWeaponActive(ItemStack stack) {
        CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        // A missing Activated key reads as false.
        return customData.copyTag().getBoolean("Activated");
    }

    /**
     * Gives light level 15 only for Activated true with Retracted false; for example, Activated
     * true with Retracted true gives 0.
     */
    public static int getLuminance(ItemStack stack) {
        CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        CompoundTag tag = customData.copyTag();
        boolean isActivated = tag.getBoolean("Activated");
        boolean isRetracted = tag.getBoolean("Retracted");
        // Só brilha se ativada e não estiver "colapsada"
        return (isActivated && !isRetracted) ? 15 : 0;
    }

    /**
     * Only the server changes state; both sides return success, so the client swings the arm
     * without touching the data.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        if (!level.isClientSide()) {
            CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            CompoundTag tag = customData.copyTag();

            // 1. Verificação de segurança: Se estiver retraída/colapsada, não faz nada
            boolean isRetracted = tag.getBoolean("Retracted");
            if (isRetracted) {
                return InteractionResultHolder.fail(stack);
            }

            // 2. Alterna o estado de Ativação
            boolean currentState = tag.getBoolean("Activated");
            // A missing key reads as false, so the first use turns the blade on.
            boolean newState = !currentState;

            tag.putBoolean("Activated", newState);
            // The tag is a copy and must be stored back for the toggle to stick.
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));

            // 3. Resolve o som baseado no novo estado
            // Se ficou True (Ligando) usa ignite, se ficou False (Desligando) usa off
            ResourceLocation soundLocation = ResourceLocation.fromNamespaceAndPath(
                    "projectlegacy",
                    newState ? "item.hell_blade.ignite" : "item.hell_blade.off"
            );

            // 4. Dispara o som DENTRO da lógica de servidor
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvent.createVariableRangeEvent(soundLocation),
                    SoundSource.PLAYERS, 1.0F, 1.0F);

            // 5. Aplica Cooldown para impedir spam de clique
            player.getCooldowns().addCooldown(this, 20); // 1 segundo de cooldown
        }

        // Retorna SUCCESS para o cliente saber que deve animar o braço do jogador
        return InteractionResultHolder.success(stack);
    }

    /**
     * Returning slotChanged keeps the re-equip bob from playing when only the custom data changes,
     * as when use toggles Activated.
     */
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // A animação de reequipar só toca se o item mudar de slot, não quando os dados da espada mudam
        return slotChanged;
    }

    /**
     * Sets a 5-second fire on the target before delegating to SwordItem; a blade that is off or
     * retracted does only the latter.
     */
    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        CompoundTag tag = customData.copyTag();

        // Se estiver ATIVADA e NÃO estiver retraída/colapsada
        if (tag.getBoolean("Activated") && !tag.getBoolean("Retracted")) {
            // Incendeia o inimigo por 5 segundos (100 ticks)
            target.igniteForSeconds(5.0f);
        }

        return super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 ticks switches animations without blending.
        AnimationController<HellBladeItem> controller = new AnimationController<>(this, "controller", 0, state -> {

            ItemStack stack = state.getData(DataTickets.ITEMSTACK);
            if (stack == null) return PlayState.STOP;

            // Writes the UUID and the identity hashes of the controller and stack to standard
            // output on every call that has a stack.
            System.out.println("================================");
            System.out.println("UUID da espada: " + getStackUUID(stack));
            System.out.println("Controller: " + System.identityHashCode(state.getController()));
            System.out.println("ItemStack: " + System.identityHashCode(stack));

            // Lets getAnimatableInstanceCache on this thread return this stack's per-UUID cache;
            // the stack is not cleared here.
            setCurrentRenderingStack(stack);

            // 1. Dados de Persistência
            CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            CompoundTag tag = customData.copyTag();
            boolean isRetracted = tag.getBoolean("Retracted");
            boolean isActivated = tag.getBoolean("Activated");

            // 2. Identificação da Animação GeckoLib
            // Verificamos QUAL animação o GeckoLib está tocando no momento deste frame
            AnimationProcessor.QueuedAnimation currentGeoAnim = state.getController().getCurrentAnimation();
            // The animation playing now, or "" when there is none, so the texture key follows what
            // an earlier call chose, not the animation set below.
            String animName = (currentGeoAnim != null && currentGeoAnim.animation() != null)
                    ? currentGeoAnim.animation().name() : "";

            // 3. Cache de Textura
            if (animName.contains("turn_off")) {
                TEXTURE_CACHE.put(stack, "turn_off");
            }
            else if (animName.contains("on_loop") || animName.contains("hell_blade_on")) {
                TEXTURE_CACHE.put(stack, "on");
            }
            else if (animName.contains("turn_on") || animName.contains("hell_blade_startup")) {
                TEXTURE_CACHE.put(stack, "startup");
            }
            // --- 4. FALLBACK ---
            else {
                if (isActivated) TEXTURE_CACHE.put(stack, "on");
                else TEXTURE_CACHE.put(stack, "off");
            }

            // Retracted outranks every other state: retract plays once and holds its last frame.
            if (isRetracted) {
                return state.setAndContinue(RawAnimation.begin().thenPlayAndHold("animation.hell_blade.retract"));
            }

            // Reached only when not retracted, so a blade coming out of retract plays extend and
            // then idle. Once idle plays, the name no longer matches and the later branches
            // decide.
            if (animName.contains("retract") || animName.contains("extend")) {
                return state.setAndContinue(RawAnimation.begin().thenPlay("animation.hell_blade.extend").thenLoop("animation.hell_blade.idle"));
            }

            if (isActivated) {
                return state.setAndContinue(RawAnimation.begin().thenPlay("animation.hell_blade.turn_on").thenLoop("animation.hell_blade.on_loop"));
            }

            // An inactive blade that was last in an on animation plays turn_off before idling; for
            // example, clearing Activated during on_loop leads here.
            if (animName.contains("turn_on") || animName.contains("on_loop") || animName.contains("turn_off")) {
                return state.setAndContinue(RawAnimation.begin().thenPlay("animation.hell_blade.turn_off").thenLoop("animation.hell_blade.idle"));
            }

            return state.setAndContinue(RawAnimation.begin().thenLoop("animation.hell_blade.idle"));
        });

        controllers.add(controller);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // The renderer is built on first request and reused by this provider.
        consumer.accept(new GeoRenderProvider() {
            private HellBladeRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
                if (this.renderer == null) {
                    this.renderer = new HellBladeRenderer();
                }
                return this.renderer;
            }
        });
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.inventoryTick(stack, level, entity, slotId, isSelected);
        // The server gives the stack its id, so the client gets it with the stack and does not
        // make a new one each time the server sends the stack again.
        if (!level.isClientSide()) getStackUUID(stack);
    }
}
