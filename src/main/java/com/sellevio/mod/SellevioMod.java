package com.sellevio.mod;

import com.sellevio.mod.cliente.modelo.ModeloSellevio;
import com.sellevio.mod.cliente.render.CapaSellevioHombro;
import com.sellevio.mod.cliente.render.RenderSellevio;
import com.sellevio.mod.entidad.EntidadSellevio;
import com.sellevio.mod.registro.ModEntidades;
import com.sellevio.mod.registro.ModItems;
import com.sellevio.mod.registro.ModPestanaCreativa;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The value of MOD_ID must match the mod id declared to the loader. It also serves as the
 * namespace of the registers, the textures, the advancements and the model layer location.
 */
@Mod(SellevioMod.MOD_ID)
public class SellevioMod {

    public static final String MOD_ID = "agapornismod";

    /**
     * The deferred registers are attached to the mod bus here in the constructor, so they exist
     * before the bus fires registration. Attaching them later would leave SELLEVIO and the items
     * unregistered.
     */
    public SellevioMod() {
        IEventBus busDeEventosDelMod = FMLJavaModLoadingContext.get().getModEventBus();

        ModEntidades.REGISTRO_ENTIDADES.register(busDeEventosDelMod);
        ModItems.REGISTRO_ITEMS.register(busDeEventosDelMod);
        ModPestanaCreativa.REGISTRO_PESTANAS.register(busDeEventosDelMod);

        // These three listeners go on the mod bus, because setup, attribute and spawn-placement
        // events are lifecycle events. The @SubscribeEvent methods below go on the game bus
        // through the register(this) call.
        busDeEventosDelMod.addListener(this::configuracionComun);
        busDeEventosDelMod.addListener(this::registrarAtributosEntidades);
        busDeEventosDelMod.addListener(this::registrarCondicionesAparicion);

        // Only non-static @SubscribeEvent methods of this instance are picked up here. Static
        // handlers, such as those in EventosCliente, need their own subscription.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void configuracionComun(final FMLCommonSetupEvent evento) {
    }

    /**
     * Every living entity type needs its attributes put here. Without this, spawning SELLEVIO
     * fails because its attribute map is missing.
     */
    private void registrarAtributosEntidades(final EntityAttributeCreationEvent evento) {
        evento.put(ModEntidades.SELLEVIO.get(), EntidadSellevio.crearAtributosBase().m_22265_());
    }

    /**
     * REPLACE overrides any placement already set for this type, so puedeAparecer is the only
     * spawn predicate in effect for SELLEVIO.
     */
    private void registrarCondicionesAparicion(final SpawnPlacementRegisterEvent evento) {
        evento.register(ModEntidades.SELLEVIO.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING, EntidadSellevio::puedeAparecer,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @SubscribeEvent
    public void alIniciarSesionJugador(PlayerEvent.PlayerLoggedInEvent evento) {
        // The cast restricts this to the server-side player. On a client player the tag check and
        // the f_35936_ change would not be synced back.
        if (evento.getEntity() instanceof ServerPlayer jugadorServidor) {
            EntidadSellevio.sincronizarLogrosAlConectar(jugadorServidor);

            // Restaura el modo vuelo si el jugador entra al servidor teniendo la habilidad activada
            if (jugadorServidor.m_19880_().contains("ruleta_modo_vuelo")) {
                // Setting the field alone does nothing for the client. m_6885_ must follow every
                // change so the new state is sent to the player.
                jugadorServidor.m_150110_().f_35936_ = true;
                jugadorServidor.m_6885_();
            }
        }
    }

    /**
     * Mantiene el modo vuelo activo mientras el jugador tenga la etiqueta, incluso en modo supervivencia,
     * y lo retira en supervivencia cuando la etiqueta ya no está.
     */
    @SubscribeEvent
    public void alActualizarTickJugador(TickEvent.PlayerTickEvent eventoActualizacion) {
        // Ejecutar solo en el paso final del tick y en el lado lógico del servidor
        if (eventoActualizacion.phase == TickEvent.Phase.END && !eventoActualizacion.player.m_9236_().m_5776_()) {
            // The tag "ruleta_modo_vuelo" is the single source of truth. Each tick, f_35936_ is
            // forced to follow it, and m_6885_ is called only when the value actually changes, to
            // avoid resending every tick.
            if (eventoActualizacion.player instanceof ServerPlayer jugadorServidor) {
                boolean tieneModoVueloActivo = jugadorServidor.m_19880_().contains("ruleta_modo_vuelo");

                if (tieneModoVueloActivo) {
                    if (!jugadorServidor.m_150110_().f_35936_) {
                        jugadorServidor.m_150110_().f_35936_ = true;
                        jugadorServidor.m_6885_();
                    }
                } else {
                    // Without the tag, flight is removed only for players for whom m_7500_ and
                    // m_5833_ are both false. For other players, f_35936_ is left as the game set
                    // it.
                    if (!jugadorServidor.m_7500_() && !jugadorServidor.m_5833_() && jugadorServidor.m_150110_().f_35936_) {
                        jugadorServidor.m_150110_().f_35936_ = false;
                        // f_35935_ is cleared together with f_35936_, so a player who was in the
                        // air loses both the permission and the current flying state in the same
                        // update.
                        jugadorServidor.m_150110_().f_35935_ = false;
                        jugadorServidor.m_6885_();
                    }
                }
            }
        }
    }

    /**
     * Fall damage is cancelled only while the tag is present. Once the tag is removed, the very
     * next landing deals damage again.
     */
    @SubscribeEvent
    public void alRecibirDanoPorCaida(LivingFallEvent eventoCaida) {
        if (eventoCaida.getEntity() instanceof ServerPlayer jugadorServidor) {
            if (jugadorServidor.m_19880_().contains("ruleta_modo_vuelo")) {
                eventoCaida.setCanceled(true); // Decimos a Minecraft que el daño por caída debe ser ignorado
            }
        }
    }

    /**
     * Respawning and changing dimension create a new player state that does not keep f_35936_. The
     * per-tick handler would restore it one tick later, but re-applying it here avoids that gap.
     */
    @SubscribeEvent
    public void alReaparecerJugador(PlayerEvent.PlayerRespawnEvent eventoReaparicion) {
        if (eventoReaparicion.getEntity() instanceof ServerPlayer jugadorServidor) {
            if (jugadorServidor.m_19880_().contains("ruleta_modo_vuelo")) {
                jugadorServidor.m_150110_().f_35936_ = true;
                jugadorServidor.m_6885_();
            }
        }
    }

    @SubscribeEvent
    public void alCambiarDimensionJugador(PlayerEvent.PlayerChangedDimensionEvent eventoDimension) {
        if (eventoDimension.getEntity() instanceof ServerPlayer jugadorServidor) {
            if (jugadorServidor.m_19880_().contains("ruleta_modo_vuelo")) {
                jugadorServidor.m_150110_().f_35936_ = true;
                jugadorServidor.m_6885_();
            }
        }
    }

    /**
     * This subscriber is registered only on the client distribution. Render and model classes
     * referenced here must never load on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class EventosCliente {

        @SubscribeEvent
        public static void registrarCapasGeometria(EntityRenderersEvent.RegisterLayerDefinitions evento) {
            evento.registerLayerDefinition(ModeloSellevio.CAPA_MODELO_SELLEVIO, ModeloSellevio::crearCapaDefinicion);
        }

        @SubscribeEvent
        public static void registrarRenderizadores(EntityRenderersEvent.RegisterRenderers evento) {
            evento.registerEntityRenderer(ModEntidades.SELLEVIO.get(), RenderSellevio::new);
        }

        @SubscribeEvent
        public static void agregarCapasAlJugador(EntityRenderersEvent.AddLayers evento) {
            // A layer is added to every player skin variant returned by getSkins(), so the
            // shoulder bird appears on every player model. Null renderers are skipped.
            for (String tipoModelo : evento.getSkins()) {
                PlayerRenderer renderizadorJugador = evento.getSkin(tipoModelo);
                if (renderizadorJugador != null) {
                    renderizadorJugador.m_115326_(new CapaSellevioHombro<>(renderizadorJugador, evento.getEntityModels()));
                }
            }
        }
    }
}
