// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();
    /**
     * Loads lazily from classpath JSON and caches misses as null; Minecraft only looks up
     * advancements loaded at data-pack reload.
     */
    public Advancement m_136041_(ResourceLocation id) {
        if (!loaded.containsKey(id)) loaded.put(id, load(id));
        return loaded.get(id);
    }
    private static Advancement load(ResourceLocation id) {
        String path = "data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
        InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject criteria = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("criteria");
            return new Advancement(id, criteria == null ? Set.of() : criteria.keySet());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
