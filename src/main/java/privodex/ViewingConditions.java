/*
 * Computes, once at class load through DEFAULT, every constant of the CAM16 model that depends
 * only on the environment, so per-color work just reads fields. The private constructor turns the
 * background lightness into its luminance Yb, takes the adapting luminance from that, and then
 * derives the degree of adaptation D, the luminance factor FL, the background ratio n with Nbb,
 * and last the adapted white response Aw from the white point's cone signals. All fields are
 * final, and DEFAULT is the only instance the code creates.
 */
package privodex;

import colorutil.ColorUtil;

/**
 * CAM16 viewing conditions, precomputed for AppearanceColor. The field names follow
 * how AppearanceColor reads them, so z holds the surround exponent c and nExponent holds CAM16's z.
 */
public final class ViewingConditions {

    /**
     * D65 white, a background of L* 50 that also sets the adapting luminance, and an average
     * surround without discounting.
     */
    public static final ViewingConditions DEFAULT =
            new ViewingConditions(new float[]{95.047f, 100.0f, 108.883f}, 50.0f, 1.0f, 0.69f, 1.0f);

    /** Per-channel degree-of-adaptation factors D * Yw / RGBw + 1 - D. */
    public final float[] rgbD;
    /** Luminance-level adaptation factor FL. */
    public final float fl;
    /** Background induction factor Nbb = 0.725 / n^0.2. */
    public final float nbb;
    /** Achromatic response Aw of the white point. */
    public final float achromaticResponse;
    /** Surround exponent c. */
    public final float z;
    /** CAM16's z = 1.48 + sqrt(n), the other factor of the lightness exponent. */
    public final float nExponent;
    /** Surround chromatic induction factor Nc. */
    public final float nc;
    /** Chromatic induction factor Ncb, equal to Nbb. */
    public final float ncb;
    /** Background ratio n = Yb / Yw. */
    public final float backgroundRatio;
    /** FL^0.25, the factor from chroma to colorfulness. */
    public final float mScale;

    /**
     * Derives the conditions from the white point XYZ, the background lightness L*, and the surround
     * F, c and Nc. The adapting luminance is taken from the background as (200 / π) * Yb / 100.
     */
    private ViewingConditions(float[] white, float backgroundLstar, float f, float c, float nc) {
        // CIE L* to Y on a 0..100 scale.
        double fy = (backgroundLstar + 16.0d) / 116.0d;
        // Inverse of L*: above 8 the cube of fy, below it the linear segment; for L* 50, fy is 66
        // / 116 ≈ 0.569, so Yb ≈ 18.42.
        double yb = 100.0d * (backgroundLstar > 8.0d ? fy * fy * fy : backgroundLstar / 903.2962962d);
        // With Yb 18.42 the adapting luminance La comes to about 11.73.
        double adaptingLuminance = 200.0d / Math.PI * yb / 100.0d;

        float[][] m = ColorUtil.xyzToCone;
        double[] rgbW = new double[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = m[i][0] * white[0] + m[i][1] * white[1] + m[i][2] * white[2];
        }

        double d = f * (1.0d - (1.0d / 3.6d) * Math.exp((-adaptingLuminance - 42.0d) / 92.0d));
        // The clamp keeps D within 0..1; with F 1 and La ≈ 11.73 it is about 0.84.
        d = Math.max(0.0d, Math.min(1.0d, d));

        double k = 1.0d / (5.0d * adaptingLuminance + 1.0d);
        double k4 = k * k * k * k;
        double flValue = 0.2d * k4 * (5.0d * adaptingLuminance)
                + 0.1d * (1.0d - k4) * (1.0d - k4) * Math.cbrt(5.0d * adaptingLuminance);

        // For DEFAULT, n = 18.42 / 100 ≈ 0.184, so Nbb ≈ 0.725 / 0.713 ≈ 1.017.
        double n = yb / white[1];
        double nbbValue = 0.725d / Math.pow(n, 0.2d);

        // Adapted and compressed white responses, without the 0.1 offset, as AppearanceColor does.
        this.rgbD = new float[3];
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            this.rgbD[i] = (float) (d * white[1] / rgbW[i] + 1.0d - d);
            // rgbD must be stored before this line, which reads it back to scale each white cone
            // signal.
            double p = Math.pow(flValue * this.rgbD[i] * rgbW[i] / 100.0d, 0.42d);
            rgbA[i] = 400.0d * p / (p + 27.13d);
        }

        this.fl = (float) flValue;
        this.nbb = (float) nbbValue;
        this.ncb = (float) nbbValue;
        // Aw weights the compressed white responses 2 : 1 : 0.05 and scales the sum by Nbb.
        this.achromaticResponse = (float) ((2.0d * rgbA[0] + rgbA[1] + 0.05d * rgbA[2]) * nbbValue);
        this.z = c;
        this.nExponent = (float) (1.48d + Math.sqrt(n));
        this.nc = nc;
        this.backgroundRatio = (float) n;
        this.mScale = (float) Math.pow(flValue, 0.25d);
    }
}
