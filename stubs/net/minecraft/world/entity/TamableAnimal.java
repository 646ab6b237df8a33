// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private boolean tame, sitting;
    @Nullable private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    /**
     * Only sets the owner and the tame flag; Minecraft's version also fires the tame-animal
     * advancement trigger for server players.
     */
    public void m_21828_(Player player) { tame = true; owner = player.m_20148_(); }
    public boolean m_21830_(LivingEntity entity) { return entity == m_269323_(); }
    @Nullable public UUID m_21805_() { return owner; }
    public void m_21816_(@Nullable UUID owner) { this.owner = owner; }
    public boolean m_21827_() { return sitting; }
    public void m_21839_(boolean sit) { sitting = sit; }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null) tag.m_128362_("Owner", owner);
        tag.m_128379_("Sitting", sitting);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        tame = tag.m_128403_("Owner");
        owner = tame ? tag.m_128342_("Owner") : null;
        sitting = tag.m_128471_("Sitting");
    }
}
