// The stand-in host's mod loader (Forge 47 has no class of this name): loads the mod and fires its loading events.
package net.minecraftforge.fml.loading;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.jetbrains.annotations.Nullable;

public final class StandInModLoader {
    private static StandInModLoader instance;
    private final IEventBus modBus = new EventBus();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Map<String, EntityRenderer<? extends Player>> skins = new LinkedHashMap<>();

    public static synchronized StandInModLoader load() {
        if (instance == null) instance = new StandInModLoader();
        return instance;
    }

    /**
     * Loads one mod, the one named by the first modId in mods.toml, and sets it up as a client
     * would, posting each event once, in this fixed order, on the calling thread.
     */
    private StandInModLoader() {
        try {
            ClassLoader loader = StandInModLoader.class.getClassLoader();
            URL toml = Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "META-INF/mods.toml not on the classpath");
            Matcher id = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!id.find()) throw new IllegalStateException("No modId in " + toml);
            String modId = id.group(1);
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString().replace(root.getFileSystem().getSeparator(), "."))
                        .filter(n -> n.endsWith(".class") && !n.endsWith("-info.class")).map(n -> n.substring(0, n.length() - 6)).sorted().toList();
            }
            Class<?> modClass = null;
            List<Class<?>> subscribers = new ArrayList<>();
            for (String name : names) {
                Class<?> type = Class.forName(name, false, loader);
                Mod mark = type.getAnnotation(Mod.class);
                if (mark != null && mark.value().equals(modId)) modClass = type;
                Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
                // A subscriber is kept only if its dist includes CLIENT, so server-only
                // subscribers never register.
                if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && Arrays.asList(sub.value()).contains(Dist.CLIENT)) subscribers.add(type);
            }
            if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class under " + root);
            // This sets the context that FMLJavaModLoadingContext.get() returns while the mod
            // constructor runs.
            new FMLJavaModLoadingContext(modBus);
            modClass.getDeclaredConstructor().newInstance();
            for (Class<?> type : subscribers)
                (type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (Exception e) {
            throw e instanceof RuntimeException r ? r : new IllegalStateException("Could not load the mod", e);
        }
        modBus.post(new RegisterEvent(Registries.ENTITY_TYPE));
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new RegisterEvent(Registries.f_279569_));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        modBus.post(new FMLCommonSetupEvent());

        Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(definitions));
        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        definitions.forEach((location, definition) -> layers.put(location, definition.get()));
        EntityModelSet modelSet = new EntityModelSet(layers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(modelSet);
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
        // Only the default and slim skins exist here.
        skins.put("default", new PlayerRenderer(context, false));
        skins.put("slim", new PlayerRenderer(context, true));
        modBus.post(new EntityRenderersEvent.AddLayers(skins, renderers, modelSet));
    }

    @Nullable @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) { return (EntityRenderer<T>) renderers.get(type); }

    @Nullable public PlayerRenderer skin(String name) { return (PlayerRenderer) skins.get(name); }
}
