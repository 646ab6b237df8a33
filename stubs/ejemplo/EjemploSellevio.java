// Example run of the stand-in host (not the real game): loads the mod, spawns a bird from its egg, ticks and renders a frame.
package ejemplo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.sellevio.mod.SellevioMod;
import com.sellevio.mod.entidad.EntidadSellevio;

import java.util.Set;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public final class EjemploSellevio {

    public static void main(String[] argumentos) {
        StandInModLoader cargador = StandInModLoader.load();

        MinecraftServer servidor = new MinecraftServer() {};
        ServerLevel pradera = new ServerLevel(servidor, new Holder.Reference<>(Biomes.f_186754_, Set.of()));
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                pradera.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState());
            }
        }
        ServerPlayer jugadora = new ServerPlayer(servidor, pradera, "Jugadora");
        jugadora.setPos(3, 1, 0);
        servidor.m_6846_().placeNewPlayer(jugadora);

        CreativeModeTab pestana = BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation(SellevioMod.MOD_ID, "pestana_sellevio"));
        ItemStack huevo = pestana.getDisplayItems().iterator().next();
        EntityType<?> tipo = ((SpawnEggItem) huevo.getItem()).getType(null);
        System.out.println("Registrados: entidad " + ForgeRegistries.ENTITY_TYPES.getKey(tipo)
                + ", objeto " + ForgeRegistries.ITEMS.getKey(huevo.getItem())
                + ", pestaña " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(pestana) + " (" + pestana.getDisplayName().getString() + ")");

        BlockPos sitio = new BlockPos(0, 1, 0);
        boolean permitida = SpawnPlacements.m_217074_(tipo, pradera, MobSpawnType.NATURAL, sitio, RandomSource.create());

        Entity entidad = tipo.m_20615_(pradera);
        entidad.m_7678_(sitio.getX() + 0.5, sitio.getY(), sitio.getZ() + 0.5, 0, 0);
        ((Mob) entidad).m_6518_(pradera, null, MobSpawnType.SPAWN_EGG, null, null);
        pradera.addFreshEntity(entidad);
        Mob ave = (Mob) entidad;
        System.out.println("Ave: salud " + ave.m_21223_() + "/" + ave.m_21233_()
                + ", velocidad de vuelo " + ave.getAttributeValue(Attributes.f_22280_)
                + ", velocidad al andar " + ave.getAttributeValue(Attributes.f_22279_));
        System.out.println("Aparición natural sobre hierba a la luz del día: " + (permitida ? "permitida" : "rechazada"));

        for (int tick = 0; tick < 300; tick++) {
            pradera.tick();
        }
        if (ave instanceof EntidadSellevio sellevio) {
            System.out.println("Variante nacida en la pradera: " + sellevio.obtenerVariante().obtenerNombreLegible());
        }

        @SuppressWarnings("unchecked")
        EntityRenderer<Entity> renderizador = (EntityRenderer<Entity>) (EntityRenderer<?>) cargador.renderer(tipo);
        int[] vertices = {0};
        renderizador.render(ave, 0, 1, new PoseStack(), tipoRender -> (x, y, z, r, g, b, a, u, v, superposicion, luz, nx, ny, nz) -> vertices[0]++, 15728880);
        System.out.println("Textura: " + renderizador.m_5478_(ave));
        System.out.println("Vértices dibujados en un fotograma: " + vertices[0]);
    }
}
