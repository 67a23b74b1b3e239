package net.dralalio.ProjectLegacy;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.dralalio.ProjectLegacy.client.ProjectLegacyClient;
import net.dralalio.ProjectLegacy.client.event.PlayerRenderEvents;
import net.dralalio.ProjectLegacy.component.ModDataComponents;
import net.dralalio.ProjectLegacy.item.ModArmorMaterials;
import net.dralalio.ProjectLegacy.item.ModCreativeModeTabs;
import net.dralalio.ProjectLegacy.item.ModItems;
import net.dralalio.ProjectLegacy.network.RetractSwordPayload;
import net.dralalio.ProjectLegacy.network.ToggleHelmetPayload;
import net.dralalio.ProjectLegacy.sound.ModSounds;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(ProjectLegacy.MOD_ID)
public class ProjectLegacy {
    public static final String MOD_ID = "projectlegacy";

    public static final Logger LOGGER = LogUtils.getLogger();

    // O construtor recebe o ModContainer
    public ProjectLegacy(IEventBus modEventBus, ModContainer modContainer) {
        // The mod bus is passed in so client init can add its model listener there. Game-bus
        // listeners go on NeoForge.EVENT_BUS instead.
        ProjectLegacyClient.init(modEventBus);

        // Registra o próprio Mod no Event Bus do jogo (NeoForge.EVENT_BUS)
        // para que os eventos de lógica (Players, Servidor) sejam capturados
        NeoForge.EVENT_BUS.register(this);
        // Registering a Class rather than an instance subscribes only its static @SubscribeEvent
        // methods.
        NeoForge.EVENT_BUS.register(PlayerRenderEvents.class);

        // Adiciona o setup comum (cliente e servidor)
        modEventBus.addListener(this::commonSetup);

        // Without this listener, the payloads have no registered codec or handler.
        modEventBus.addListener(this::registerPackets);

        // Deferred registers must be attached to the mod bus here, during construction, before the
        // registration events fire.
        ModSounds.register(modEventBus);
        ModArmorMaterials.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModDataComponents.register(modEventBus);

        // IMPORTANTE: Adicionando o listener para a aba criativa
        modEventBus.addListener(this::addCreative);

        // Registra o arquivo de configuração toml
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
        // Some common setup code
        LOGGER.info("HELLO FROM COMMON SETUP");

        // This reads the COMMON config registered in the constructor, which is loaded by the time
        // common setup runs.
        if (Config.LOG_DIRT_BLOCK.getAsBoolean())
        {
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));
        }

        // The two values are joined with no separator, so any spacing must come from the
        // introduction string.
        LOGGER.info("{}{}", Config.MAGIC_NUMBER_INTRODUCTION.get(), Config.MAGIC_NUMBER.getAsInt());

        Config.ITEM_STRINGS.get().forEach((item) -> LOGGER.info("ITEM >> {}", item));
    }

    private void registerPackets(RegisterPayloadHandlersEvent event) {
        // Client and server must register the same version string, or the connection is refused.
        final PayloadRegistrar registrar = event.registrar("1.0"); // Versão do protocolo de pacotes

        // Registra o pacote e define o que fazer quando ele chegar no servidor
        registrar.playToServer(
                ToggleHelmetPayload.TYPE,
                ToggleHelmetPayload.CODEC,
                (payload, context) -> ToggleHelmetPayload.handle(payload, context)
        );
        registrar.playToServer(
                RetractSwordPayload.TYPE,
                RetractSwordPayload.STREAM_CODEC,
                RetractSwordPayload::handle
        );

    }

    /**
     * This is called once per creative tab being built. Only COMBAT receives items, and the order
     * of accept calls is the display order within the tab.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if(event.getTabKey().equals(CreativeModeTabs.TOOLS_AND_UTILITIES)) {
        }

        if(event.getTabKey().equals(CreativeModeTabs.BUILDING_BLOCKS)) {
        }

        if(event.getTabKey().equals(CreativeModeTabs.INGREDIENTS)) {
        }
        if(event.getTabKey().equals(CreativeModeTabs.COMBAT)) {
            event.accept(ModItems.RAGE_HELMET);
            event.accept(ModItems.RAGE_CHESTPLATE);
            event.accept(ModItems.RAGE_LEGGINGS);
            event.accept(ModItems.RAGE_BOOTS);
        }
    }

    // Exemplo de como usar o Event Bus:
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        // Lógica que roda quando o servidor começa
    }

    /**
     * These instance methods reach the game bus only because the constructor registers this
     * instance on NeoForge.EVENT_BUS.
     */
    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Lógica que roda logo após o jogador entrar
    }
}
