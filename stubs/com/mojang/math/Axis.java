// Stand-in for the Minecraft 1.20.1 class of this name.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    /**
     * Only this axis exists here; Minecraft's Axis defines six.
     */
    Axis f_252529_ = angle -> new Quaternionf().rotationX(angle);

    Quaternionf m_252961_(float radians);

    default Quaternionf m_252977_(float degrees) { return m_252961_(degrees * ((float) Math.PI / 180F)); }
}
