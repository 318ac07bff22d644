// Stand-in for Minecraft's Mth: the interpolation, trigonometry and clamping helpers.
package net.minecraft.util;

public final class Mth {

    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** Interpolates between two angles in degrees the short way round. */
    public static float m_14189_(float delta, float start, float end) {
        float diff = ((end - start) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return start + delta * diff;
    }

    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    public static float m_14036_(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }
}
