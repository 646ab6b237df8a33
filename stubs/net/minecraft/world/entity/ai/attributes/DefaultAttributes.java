// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.ForgeRegistries;

public class DefaultAttributes {
    /**
     * Only the player type is preloaded here; Minecraft's table covers every vanilla living entity
     * type.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER,
            AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1).m_22265_()));
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        if (!hasSupplier(type)) throw new IllegalStateException("No attributes registered for " + ForgeRegistries.ENTITY_TYPES.getKey(type));
        return SUPPLIERS.get(type);
    }
    public static boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier s) { SUPPLIERS.put(type, s); }
}
