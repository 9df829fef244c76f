/*
 * Runs one matrix row per channel to get linear light, encodes it with the sRGB curve and packs
 * the three 8-bit results into one int.
 */
package colorconvert;

/** Conversion from XYZ (0..100 scale, D65) to an opaque sRGB color. */
public final class XyzConverter {

    /** Converts XYZ to ARGB, rounding and clamping each channel to 0..255 with alpha 255. */
    public static int toArgb(float x, float y, float z) {
        // Inverse of the sRGB to XYZ matrix in ColorUtil.
        float[][] m = {
                {3.2404548f, -1.5371389f, -0.4985316f},
                {-0.9692664f, 1.8760109f, 0.0415561f},
                {0.0556434f, -0.2040259f, 1.0572252f},
        };
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            // Dividing by 100 maps the 0..100 scale to 0..1; D65 white (95.047, 100, 108.883)
            // gives about 1 on each row.
            double linear = (m[i][0] * x + m[i][1] * y + m[i][2] * z) / 100.0d;
            double v = linear <= 0.0031308d ? linear * 12.92d : 1.055d * Math.pow(linear, 1.0d / 2.4d) - 0.055d;
            int channel = (int) Math.max(0L, Math.min(255L, Math.round(v * 255.0d)));
            // Shifts of 16, 8 and 0 place red, green and blue below the alpha byte set at the
            // start.
            argb |= channel << (16 - 8 * i);
        }
        return argb;
    }
}
