// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    /**
     * Exact Math.sin and Math.cos here; Minecraft uses a lookup-table approximation.
     */
    public static float m_14031_(float v) { return (float) Math.sin(v); }
    public static float m_14089_(float v) { return (float) Math.cos(v); }
    public static float m_14154_(float v) { return Math.abs(v); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static int floor(double v) { return (int) Math.floor(v); }
}
