/*
 * Gathers the fixed conversion matrices and the sRGB decoding curve used by the color code;
 * callers read the arrays in place, as ViewingConditions does with xyzToCone.
 */
package colorutil;

/**
 * sRGB and CAT16 helpers used by the appearance color code. XYZ values use a 0..100
 * scale.
 */
public final class ColorUtil {

    /** Linear sRGB (D65) to XYZ. */
    public static final float[][] srgbToXyz = {
            {0.4124564f, 0.3575761f, 0.1804375f},
            {0.2126729f, 0.7151522f, 0.0721750f},
            {0.0193339f, 0.1191920f, 0.9503041f},
    };

    /** XYZ to cone responses (the CAT16 matrix). */
    public static final float[][] xyzToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    /** Cone responses back to XYZ (inverse of xyzToCone). */
    public static final float[][] coneToXyz = {
            {1.8620679f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897399f},
            {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /** Undoes the sRGB transfer curve for an 8-bit channel and returns a value in 0..100. */
    public static float linearize(int channel) {
        double v = channel / 255.0d;
        // Below 0.04045 the curve is linear: channel 10 gives v ≈ 0.0392 and returns about 0.30,
        // while channel 255 gives exactly 100.
        double linear = v <= 0.04045d ? v / 12.92d : Math.pow((v + 0.055d) / 1.055d, 2.4d);
        return (float) (linear * 100.0d);
    }
}
