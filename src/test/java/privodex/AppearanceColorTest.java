/*
 * Checks AppearanceColor over a few opaque sample colours: converting ARGB to the model and back
 * under ViewingConditions.DEFAULT must keep every byte within one, white must have lightness 100
 * within 0.5, and a colour rebuilt from lightness, chroma and hue must keep its astar and bstar.
 */
package privodex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Checks that AppearanceColor converts both ways under the default conditions. */
public class AppearanceColorTest {

    private static final int[] COLORS = {
            0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF3366CC, 0xFF808080, 0xFF000000, 0xFFFFFFFF,
    };

    @Test
    public void argbRoundTripsAndWhiteHasLightness100() {
        for (int argb : COLORS) {
            int back = AppearanceColor.fromArgb(argb).toArgb(ViewingConditions.DEFAULT);
            // Shifts 0, 8, 16 and 24 take the blue, green, red and alpha bytes, so 0xFF3366CC
            // gives 0xCC, 0x66, 0x33 and 0xFF.
            for (int shift = 0; shift <= 24; shift += 8) {
                int expected = (argb >>> shift) & 0xFF;
                int actual = (back >>> shift) & 0xFF;
                assertEquals(Integer.toHexString(argb), expected, actual, 1);
            }
        }
        assertEquals(100.0f, AppearanceColor.fromArgb(0xFFFFFFFF).lightness, 0.5f);
    }

    @Test
    public void lightnessChromaHueMatchesFromArgb() {
        for (int argb : COLORS) {
            AppearanceColor color = AppearanceColor.fromArgb(argb);
            AppearanceColor rebuilt = AppearanceColor.fromLightnessChromaHue(color.lightness, color.chroma, color.hue);
            assertEquals(Integer.toHexString(argb), color.astar, rebuilt.astar, 0.01f);
            assertEquals(Integer.toHexString(argb), color.bstar, rebuilt.bstar, 0.01f);
        }
    }
}
