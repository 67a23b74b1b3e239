package net.dralalio.ProjectLegacy.client.event;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.dralalio.ProjectLegacy.ProjectLegacy;
import net.dralalio.ProjectLegacy.item.ModItems;

/**
 * This runs on the game bus for every living entity's death. Drops are added to the event's list
 * rather than spawned, so they go through normal drop handling.
 */
@EventBusSubscriber(modid = ProjectLegacy.MOD_ID, bus = EventBusSubscriber.Bus.GAME)
public class ModEntityDropsEvent {

    @SubscribeEvent
    public static void onEntityDrop(LivingDropsEvent event) {

        // Drops exist only on the server, so client-side copies must add nothing.
        if (event.getEntity().level().isClientSide()) {
            return;
        }

        // --- 🐉 LÓGICA PARA DROPAR ESCAMAS DE DRAGÃO ---
        if (event.getEntity() instanceof EnderDragon dragon) {

            int nivelLooting = 0;

            // Looting is read from the main hand of the entity that caused the damage. Deaths with
            // no living source keep level 0.
            if (event.getSource().getEntity() instanceof LivingEntity atacante) {
                HolderLookup.RegistryLookup<Enchantment> registry = atacante.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
                Holder.Reference<Enchantment> lootingEnchantment = registry.getOrThrow(Enchantments.LOOTING);
                nivelLooting = EnchantmentHelper.getItemEnchantmentLevel(lootingEnchantment, atacante.getMainHandItem());
            }

            // The dragon always drops at least 6 scales, and Looting only adds a random bonus.
            int quantidadeFinal = 6;

            if (nivelLooting > 0) {
                Random rand = new Random();
                int bonusMaximoPossivel = 15 - quantidadeFinal;
                int limiteBonusPorNivel = nivelLooting * 3;

                // The level is above 0 here, so the bound passed to nextInt is at least 2.
                int bonusGerado = rand.nextInt(Math.min(limiteBonusPorNivel, bonusMaximoPossivel) + 1);
                quantidadeFinal += bonusGerado;
            }

            ItemStack itemParaDropar = new ItemStack(ModItems.DRAGON_SCALE.get(), quantidadeFinal);
            ItemEntity entityDrop = new ItemEntity(dragon.level(), dragon.getX(), dragon.getY(), dragon.getZ(), itemParaDropar);

            event.getDrops().add(entityDrop);
        }


        // --- 🌊 LÓGICA PARA DROPAR ESPINHOS DE GUARDIÃO (Guardian) ---
        // ElderGuardian estende Guardian e tem lógica própria abaixo
        if (event.getEntity() instanceof Guardian guardian && !(event.getEntity() instanceof ElderGuardian)) {

            int nivelLooting = 0;

            // 1. Pega o nível do Pilhagem na arma do jogador atacante
            if (event.getSource().getEntity() instanceof LivingEntity atacante) {
                HolderLookup.RegistryLookup<Enchantment> registry = atacante.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
                Holder.Reference<Enchantment> lootingEnchantment = registry.getOrThrow(Enchantments.LOOTING);
                nivelLooting = EnchantmentHelper.getItemEnchantmentLevel(lootingEnchantment, atacante.getMainHandItem());
            }

            Random rand = new Random();
            // The tiers are 0–1, 2–3 and 4–6. From level 3 up, the result is always exactly 6,
            // with no roll.
            int quantidadeFinal = 0;

            // 2. Calcula a quantidade com base no nível do Looting
            if (nivelLooting == 0) {
                quantidadeFinal = rand.nextInt(2); // 0 ou 1 espinhos
            } else if (nivelLooting == 1) {
                quantidadeFinal = 2 + rand.nextInt(2); // 2 ou 3 espinhos
            } else if (nivelLooting == 2) {
                quantidadeFinal = 4 + rand.nextInt(3); // 4, 5 ou 6 espinhos
            } else { // Nível 3 ou mais
                quantidadeFinal = 6; // Máximo de 6 espinhos
            }

            // 3. Se a quantidade for maior que 0 (ou seja, dropou algo), cria o item
            if (quantidadeFinal > 0) {
                // Instancia o seu item customizado (Espinho)
                ItemStack itemParaDropar = new ItemStack(ModItems.SPIKES.get(), quantidadeFinal);

                // Cria a entidade no mundo de forma segura
                ItemEntity entityDrop = new ItemEntity(guardian.level(), guardian.getX(), guardian.getY(), guardian.getZ(), itemParaDropar);

                // Only Looting 0 can roll 0, and that case adds no stack.
                event.getDrops().add(entityDrop);
            }
        }

        // --- 🌊 LÓGICA PARA DROPAR ESPINHOS DE GUARDIÃO DO LAGO (ElderGuardian) ---
        if (event.getEntity() instanceof ElderGuardian elderGuardian) {

            // The earlier branch excludes ElderGuardian, so an elder gets only these drops and not
            // both sets.
            int nivelLooting = 0;

            // 1. Pega o nível do Pilhagem na arma do jogador atacante
            if (event.getSource().getEntity() instanceof LivingEntity atacante) {
                HolderLookup.RegistryLookup<Enchantment> registry = atacante.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
                Holder.Reference<Enchantment> lootingEnchantment = registry.getOrThrow(Enchantments.LOOTING);
                nivelLooting = EnchantmentHelper.getItemEnchantmentLevel(lootingEnchantment, atacante.getMainHandItem());
            }

            Random rand = new Random();
            int quantidadeFinal = 0;

            // 2. Calcula a quantidade com base no nível do Looting
            if (nivelLooting == 0) {
                // Any Looting level from 1 up gives the same 6 or 7 spikes.
                quantidadeFinal = 3 + rand.nextInt(2); // 3 ou 4 espinhos
            } else{
                quantidadeFinal = 6 + rand.nextInt(2); // 6 ou 7 espinhos
            }

            // 3. Se a quantidade for maior que 0, cria o item
            if (quantidadeFinal > 0) {
                // Instancia o seu item customizado (Espinho)
                ItemStack itemParaDropar = new ItemStack(ModItems.SPIKES.get(), quantidadeFinal);

                // Cria a entidade no mundo de forma segura
                ItemEntity entityDrop = new ItemEntity(elderGuardian.level(), elderGuardian.getX(), elderGuardian.getY(), elderGuardian.getZ(), itemParaDropar);

                event.getDrops().add(entityDrop);
            }
        }

    }
}
