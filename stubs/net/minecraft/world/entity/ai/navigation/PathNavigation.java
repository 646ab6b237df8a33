// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private Entity follow;
    private double speed;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    /**
     * Always returns true and aims in a straight line; Minecraft's navigation builds a block path
     * and returns false when none is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        follow = null;
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
        follow = entity;
        return true;
    }

    public void m_26573_() { target = null; follow = null; }
    public void m_7008_(boolean canFloat) {}

    public void tick() {
        if (target == null) return;
        if (follow != null) target = follow.m_20182_();
        Vec3 to = target.subtract(mob.m_20182_());
        double dist = to.length(), step = mob.getAttributeValue(Attributes.f_22279_) * speed;
        Vec3 next = dist <= step ? target : mob.m_20182_().add(to.scale(step / dist));
        mob.setPos(next.f_82479_, next.f_82480_, next.f_82481_);
        if (dist <= step) m_26573_();
    }
}
