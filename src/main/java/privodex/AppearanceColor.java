/*
 * A color held as appearance values: hue in degrees, chroma, lightness, a compressed lightness,
 * and two Cartesian coordinates built from hue and a log-scaled colorfulness. fromArgb takes sRGB
 * through linearization, XYZ and cone space, adapts the result by the viewing conditions and
 * derives these values. fromLightnessChromaHue builds the same fields directly, and toArgb runs
 * the forward path backwards for the conditions it is given. Both factories use
 * ViewingConditions.DEFAULT, so toArgb inverts them when passed those conditions.
 */
package privodex;

import android.graphics.Color;

import colorconvert.XyzConverter;
import colorutil.ColorUtil;

public final class AppearanceColor {

    public AppearanceColor(float hue, float chroma, float lightness, float lightnessPrime, float astar, float bstar) {

        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.lightnessPrime = lightnessPrime;
        this.astar = astar;
        this.bstar = bstar;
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

        float[][] coneMatrix = ColorUtil.xyzToCone;
        float redCone = coneMatrix[0][0] * x + coneMatrix[0][1] * y + coneMatrix[0][2] * z;

        float greenCone = coneMatrix[1][0] * x + coneMatrix[1][1] * y + coneMatrix[1][2] * z;

        float blueCone = coneMatrix[2][0] * x + coneMatrix[2][1] * y + coneMatrix[2][2] * z;

        // Per-channel gains from the conditions adapt the cone responses before compression;
        // toArgb divides by the same gains.
        float[] rgbD = cond.rgbD;
        float redD = redCone * rgbD[0];
        float greenD = greenCone * rgbD[1];
        float blueD = blueCone * rgbD[2];

        float fl = cond.fl;
        // Each channel is compressed as 400·x/(x+27.13) with x = (fl·|c|/100)^0.42. The absolute
        // value keeps the power defined, and signum below restores the sign; for example, x =
        // 27.13 gives 200.
        float redAF = (float) Math.pow((fl * Math.abs(redD)) / 100.0d, 0.42d);

        float greenAF = (float) Math.pow((fl * Math.abs(greenD)) / 100.0d, 0.42d);
        float blueAF = (float) Math.pow((fl * Math.abs(blueD)) / 100.0d, 0.42d);

        float redA = Math.signum(redD) * 400.0f * redAF / (redAF + 27.13f);
        float greenA = Math.signum(greenD) * 400.0f * greenAF / (27.13f + greenAF);
        float blueA = Math.signum(blueD) * 400.0f * blueAF / (27.13f + blueAF);

        float redGreen = (float) (greenA * -12.0d + redA * 11.0d + (double) blueA) / 11.0f;
        float yellowBlue = (float) (redA + greenA - blueA * 2.0d) / 9.0f;

        float tDenominator = (21.0f * blueA + (redA * 20.0f + greenA * 20.0f)) / 20.0f;

        float achromatic = ((40.0f * redA) + (20.0f * greenA) + (1.0f * blueA)) / 20.0f;


        // atan2 returns radians in (-π, π], so the degree value lies in (-180, 180]. Adding 360 to
        // negatives gives [0, 360); for example, -30 becomes 330.
        float H = (180.0f * ((float) Math.atan2(yellowBlue, redGreen))) / 3.1415927f;
        if (H < 0.0f) {
            H += 360.0f;
        } else if (H >= 360.0f) {
            H -= 360.0f;
        }
        float hue = H;
        float hueRadians = (3.1415927f * hue) / 180.0f;

        // Lightness is the achromatic response relative to the conditions' achromaticResponse,
        // raised to z·nExponent and scaled by 100.
        float lightness = (float) Math.pow((achromatic * cond.nbb) / cond.achromaticResponse, cond.z * cond.nExponent) * 100.0f;
        Math.sqrt(lightness / 100.0f);

        float hPrime = hue;
        // Hues under 20.14 are treated as past 360 for the eccentricity term only; the stored hue
        // is unchanged, so 10 uses 370.
        if (hue < 20.14d) {
            hPrime += 360.0f;
        }

        float eccentricity = (float) (Math.cos((double) hPrime * 3.141592653589793d / 180.0d + 2.0d) + 3.8d);

        float tNumerator = eccentricity * 0.25f * 3846.1538f * cond.nc * cond.ncb * ((float) Math.sqrt((yellowBlue * yellowBlue) + (redGreen * redGreen)));

        // Chroma scales alpha by sqrt(lightness/100), so lightness 0 gives chroma 0.
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, cond.backgroundRatio), 0.73d)) * ((float) Math.pow(tNumerator / (tDenominator + 0.305f), 0.9d));

        float chroma = alpha * ((float) Math.sqrt(lightness / 100.0d));

        float colorfulnessM = cond.mScale * chroma;

        Math.sqrt((cond.z * alpha) / (cond.achromaticResponse + 4.0f));

        // 43.85965 is 1/0.0228, so ucsM = ln(1 + 0.0228·M)/0.0228, which flattens large
        // colorfulness; M = 10 gives about 9.01. astar and bstar then place it at the hue angle.
        float ucsM = ((float) Math.log((colorfulnessM * 0.0228f) + 1.0f)) * 43.85965f;
        float astar = ucsM * ((float) Math.cos((double) hueRadians));

        float bstar = ucsM * ((float) Math.sin((double) hueRadians));

        // Compressed lightness is 1.7J/(1 + 0.007J): 50 maps to about 62.96 and 100 maps to 100.
        float lightnessPrime = (1.7f * lightness) / ((0.007f * lightness) + 1.0f);
        return new AppearanceColor(hue, chroma, lightness, lightnessPrime, astar, bstar);
    }

    /**
     * Builds the color without any RGB step. Hue, chroma and lightness are stored as given, with
     * hue not wrapped. Only the compressed lightness, astar and bstar are derived, using the same
     * formulas as fromArgb.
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
     * Rebuilds alpha, t and the achromatic response, then solves the two opposing axes back into
     * three compressed channels. It then undoes compression and adaptation and converts cone
     * values to XYZ and then ARGB.
     */
    public final int toArgb(ViewingConditions cond) {
        float chroma = this.chroma;

        // Zero chroma or zero lightness gives alpha 0, which also avoids dividing by sqrt(0).
        float alpha = (chroma == 0.0f || this.lightness == 0.0f) ? 0.0f : chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        // 1.1111 is 1/0.9 and 2.3810 below is 1/0.42; each undoes a power from the forward path.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, cond.backgroundRatio), 0.73d), 1.1111111111111112d);
        double hueRadians = (3.1415927f * ((float) this.hue)) / 180.0f;
        float eHue = (float) (Math.cos(2 + hueRadians) + 3.8) * 0.25f;

        float achromatic = cond.achromaticResponse * ((float)Math.pow(this.lightness / 100.0, 1.0 / (double)cond.z / (double)cond.nExponent));
        float p1 = eHue * 3846.1538f * cond.nc * cond.ncb;
        float p2 = achromatic / cond.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float scale = 23.0f * (p2 + 0.305f) * t / (108.0f * t * hSin + (11.0f * t * hCos + 23.0f * p1));

        float a = scale * hCos;
        float b = scale * hSin;
        float redA = (288.0f * b + (451.0f * a + p2 * 460.0f)) / 1403.0f;
        float greenA = (p2 * 460.0f - 891.0f * a - 261.0f * b) / 1403.0f;
        float blueA = (p2 * 460.0f - 220.0f * a - 6300.0f * b) / 1403.0f;

        float signR = Math.signum(redA);
        // |A|·27.13/(400−|A|) solves A = 400x/(x+27.13) for x. max(0, …) turns magnitudes above
        // 400, whose ratio goes negative, into 0.
        float redD = 100.0f / cond.fl * signR * (float) Math.pow((float) Math.max(0.0d, Math.abs(redA) * 27.13d / (400.0d - (double) Math.abs(redA))), 2.380952380952381d);


        float signG = Math.signum(greenA);
        float greenScale = 100.0f / cond.fl * signG;
        float greenD = greenScale *  (float) Math.pow((float) Math.max(0.0d, Math.abs(greenA) * 27.13d / (400.0d - (double)(Math.abs(greenA)))), 2.380952380952381d);

        float signB = Math.signum(blueA);
        float blueScale = 100.0f / cond.fl * signB;
        float blueD = blueScale * (float) Math.pow((float) Math.max(0.0d, Math.abs(blueA) * 27.13d / (400.0d - (double) Math.abs(blueA))), 2.380952380952381d);

        float redCone = redD / cond.rgbD[0];
        float greenCone = greenD / cond.rgbD[1];
        float blueCone = blueD / cond.rgbD[2];

        float[][] m = ColorUtil.coneToXyz;
        float x = m[0][0] * redCone + m[0][1] * greenCone + m[0][2] * blueCone;
        float y = m[1][0] * redCone + m[1][1] * greenCone + m[1][2] * blueCone;
        float z = m[2][0] * redCone + m[2][1] * greenCone + m[2][2] * blueCone;
        return XyzConverter.toArgb(x, y, z);
    }

    /**
     * Fixed at construction; hue is in degrees and, when built by fromArgb, lies in [0, 360).
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float lightnessPrime;
    public final float astar;
    public final float bstar;

}
