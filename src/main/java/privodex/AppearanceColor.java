package privodex;

import android.graphics.Color;

import colorconvert.XyzConverter;
import colorutil.ColorUtil;

/**
 * Immutable color in appearance coordinates. Hue is in degrees, and the factories use
 * ViewingConditions.DEFAULT.
 */
public final class AppearanceColor {

    /**
     * Arguments fill hue, chroma, lightness, lightnessPrime, astar, bstar by position, whatever
     * the parameter names say.
     */
    public AppearanceColor(float hue, float chromaticity, float brightness, float colorfulness, float a, float b) {

        this.hue = hue;
        this.chroma = chromaticity;
        this.lightness = brightness;
        this.lightnessPrime = colorfulness;
        this.astar = a;
        this.bstar = b;
    }

    // Converts an sRGB color to appearance coordinates under the default viewing conditions.
    public static AppearanceColor fromArgb(int argb) {
        ViewingConditions cond = ViewingConditions.DEFAULT;

        float redf = ColorUtil.linearize(Color.red(argb));
        float greenf = ColorUtil.linearize(Color.green(argb));
        float bluef = ColorUtil.linearize(Color.blue(argb));
        float  m[][] = ColorUtil.srgbToXyz;

        float x = m[0][0] * redf + m[0][1] * greenf + m[0][2] * bluef;
        float y = m[1][0] * redf + m[1][1] * greenf + m[1][2] * bluef;
        float z = m[2][0] * redf + m[2][1] * greenf + m[2][2] * bluef;

        float[] xyz = new float[]{x, y, z};

        float[][] coneMatrix = ColorUtil.xyzToCone;
        float l = coneMatrix[0][0] * xyz[0] + coneMatrix[0][1] * xyz[1] + coneMatrix[0][2] * xyz[2];

        float l2 = coneMatrix[1][0] * xyz[0] + coneMatrix[1][1] * xyz[1] + coneMatrix[1][2] * xyz[2];

        float l3 = coneMatrix[2][0] * xyz[0] + coneMatrix[2][1] * xyz[1] + coneMatrix[2][2] * xyz[2];

        float[] rgbD = cond.rgbD;
        l = l * rgbD[0];
        l2 = l2 * rgbD[1];
        float blueD = l3 * rgbD[2];

        float fl = cond.fl;
        // The 0.42 power runs on the absolute value because pow of a negative base gives NaN. The
        // signum below restores the sign.
        l3 = (float) Math.pow((fl * Math.abs(l)) / 100.0d, 0.42d);

        float l22 = (float) Math.pow((fl * Math.abs(l2)) / 100.0d, 0.42d);
        float l32 = (float) Math.pow((fl * Math.abs(blueD)) / 100.0d, 0.42d);

        l = Math.signum(l) * 400.0f * l3 / (l3 + 27.13f);
        float l4 = Math.signum(l2) * 400.0f;
        float greenA = (l4 * l22) / (27.13f + l22);
        float l33 = Math.signum(blueD) * 400.0f;

        l33 = (l33 * l32) / (27.13f + l32);

        float a = l;
        float b = greenA;
        float c = l33;

        float redGreen = (float) (b * -12.0d + a * 11.0d + (double) c) / 11.0f;
        float l23 = (float) (a + b - c * 2.0d) / 9.0f;

        float d = (21.0f * c + (a * 20.0f + b * 20.0f)) / 20.0f;

        float t = ((40.0f * a) + (20.0f * b) + (1.0f * c)) / 20.0f;


        float H = (180.0f * ((float) Math.atan2(l23, redGreen))) / 3.1415927f;
        // atan2 yields -180..180 degrees, so -30 becomes 330 and the hue lands in [0, 360).
        if (H < 0.0f) {
            H += 360.0f;
        } else if (H >= 360.0f) {
            H -= 360.0f;
        }
        float hue = H;
        float hueRadians = (3.1415927f * hue) / 180.0f;

        float lightness = (float) Math.pow((t * cond.nbb) / cond.achromaticResponse, cond.z * cond.nExponent) * 100.0f;
        Math.sqrt(lightness / 100.0f);

        float hPrime = hue;
        if (hue < 20.14d) {
            hPrime += 360.0f;
        }

        // The cosine term keeps this factor between 2.8 and 4.8.
        float eccentricity = (float) (Math.cos((double) hPrime * 3.141592653589793d / 180.0d + 2.0d) + 3.8d);

        float tNumerator = eccentricity * 0.25f * 3846.1538f * cond.nc * cond.ncb * ((float) Math.sqrt((l23 * l23) + (redGreen * redGreen)));

        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, cond.backgroundRatio), 0.73d)) * ((float) Math.pow(tNumerator / (d + 0.305f), 0.9d));

        float chroma = alpha * ((float) Math.sqrt(lightness / 100.0d));

        float colorfulnessM = cond.mScale * chroma;

        Math.sqrt((cond.z * alpha) / (cond.achromaticResponse + 4.0f));

        // Logarithmic compression of colorfulness: M = 0 gives 0, and M = 100 gives ln(3.28) ×
        // 43.86 ≈ 52.1.
        float ucsM = ((float) Math.log((colorfulnessM * 0.0228f) + 1.0f)) * 43.85965f;
        float astar = ucsM * ((float) Math.cos((double) hueRadians));

        float bstar = ucsM * ((float) Math.sin((double) hueRadians));

        // Maps lightness 0 to 0 and 100 to 100. For example, 50 gives 85 / 1.35 ≈ 62.96.
        float colorfulness = (1.7f * lightness) / ((0.007f * lightness) + 1.0f);
        return new AppearanceColor(hue, chroma, lightness, colorfulness, astar, bstar);
    }

    /**
     * Builds the color directly from lightness, chroma and hue in degrees without going through
     * RGB. The hue is used as given and is not wrapped.
     */
    public static AppearanceColor fromLightnessChromaHue(float lightness, float chroma, float hue) {
        ViewingConditions cond = ViewingConditions.DEFAULT;

        double lightnessRatio = lightness / 100.0d;
        Math.sqrt(lightnessRatio);
        float colorfulnessM = cond.mScale * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * cond.z / (cond.achromaticResponse + 4.0f));

        float ucsM = (float) Math.log(colorfulnessM * 0.0228d + 1.0d) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float astar = ucsM * (float) Math.cos(hueRadians);
        float bstar = ucsM * (float) Math.sin(hueRadians);
        return new AppearanceColor(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }


    /**
     * Reverses the fromArgb path step by step. It matches the factories only when given
     * ViewingConditions.DEFAULT.
     */
    public final int toArgb(ViewingConditions cond) {
        float chroma = this.chroma;

        // When chroma or lightness is zero, alpha is zero, which avoids dividing by sqrt(0).
        float alpha = (chroma == 0.0f || this.lightness == 0.0f) ? 0.0f : chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        // The exponent 1.111… is 1 / 0.9 and undoes the 0.9 power applied in fromArgb.
        float alpha1 = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, cond.backgroundRatio), 0.73d), 1.1111111111111112d);
        double theta1 = (3.1415927f * ((float) this.hue)) / 180.0f;
        float castFloat = (float) (Math.cos(2 + theta1) + 3.8) * 0.25f;

        float lightness = cond.achromaticResponse * ((float)Math.pow(this.lightness / 100.0, 1.0 / (double)cond.z / (double)cond.nExponent));
        float first = castFloat * 3846.1538f * cond.nc * cond.ncb;
        float second = lightness / cond.nbb;
        float cst = (float) Math.sin(theta1);
        float cosTheta = (float) Math.cos(theta1);
        float scale = 23.0f * (second + 0.305f) * alpha1 / (108.0f * alpha1 * cst + (11.0f * alpha1 * cosTheta + 23.0f * first));

        float singleA = scale * cosTheta;
        float singleB = scale * cst;
        float newR = (288.0f * singleB + (451.0f * singleA + second * 460.0f)) / 1403.0f;
        float newG = (second * 460.0f - 891.0f * singleA - 261.0f * singleB) / 1403.0f;
        float newB = (second * 460.0f - 220.0f * singleA - 6300.0f * singleB) / 1403.0f;

        float signA = Math.signum(newR);
        // The exponent 2.38… is 1 / 0.42 and undoes the forward compression. max(0, …) keeps the
        // pow base non-negative.
        float newRA = 100.0f / cond.fl * signA * (float) Math.pow((float) Math.max(0.0d, Math.abs(newR) * 27.13d / (400.0d - (double) Math.abs(newR))), 2.380952380952381d);


        float signB = Math.signum(newG);
        float newGB = 100.0f / cond.fl * signB;
        float newGA = newGB *  (float) Math.pow((float) Math.max(0.0d, Math.abs(newG) * 27.13d / (400.0d - (double)(Math.abs(newG)))), 2.380952380952381d);

        float signC = Math.signum(newB);
        float newBB = 100.0f / cond.fl * signC;
        float newBA = newBB * (float) Math.pow((float) Math.max(0.0d, Math.abs(newB) * 27.13d / (400.0d - (double) Math.abs(newB))), 2.380952380952381d);

        // Dividing by rgbD undoes the per-channel multiply applied in fromArgb.
        float redCone = newRA / cond.rgbD[0];
        float greenCone = newGA / cond.rgbD[1];
        float blueCone = newBA / cond.rgbD[2];

        float[][] m = ColorUtil.coneToXyz;
        float r = m[0][0] * redCone + m[0][1] * greenCone + m[0][2] * blueCone;
        float g = m[1][0] * redCone + m[1][1] * greenCone + m[1][2] * blueCone;
        float b = m[2][0] * redCone + m[2][1] * greenCone + m[2][2] * blueCone;
        return XyzConverter.toArgb(r, g, b);
    }

    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float lightnessPrime;
    public final float astar;
    public final float bstar;

}
