/*
 * Checks App's stored reading settings and TextSettingUtil's mappings under Robolectric. The
 * stored values read back with floors: skin at least 1, and line spacing and font at least 0.
 * Skins 1 to 15 map to colour resources found by name, and any other skin falls back to skin 1.
 * Typefaces and spacing multipliers map by index, with a default for indexes out of range.
 */
package com.ln.reading;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class TextSettingsTest {

    @Test
    public void storedSettingsReadBackWithTheirFloors() {
        // A skin of 0 reads back as 1, while 9 is kept as stored.
        App.setColorSkin(0);
        assertEquals(1, App.getColorSkin());
        App.setColorSkin(9);
        assertEquals(9, App.getColorSkin());
        // A negative spacing or font index reads back as 0.
        App.setLineSpacing(-1);
        assertEquals(0, App.getLineSpacing());
        App.setFontType(-4);
        assertEquals(0, App.getFontType());
    }

    @Test
    public void skinsOneToFifteenAndTheFallbackToSkinOne() {
        Context context = RuntimeEnvironment.getApplication();
        for (int skin = 1; skin <= 15; skin++) {
            // Looked up by name, so skin 3 needs a colour resource called tColor_3.
            int text = context.getResources().getIdentifier("tColor_" + skin, "color", context.getPackageName());
            int background = context.getResources().getIdentifier("bgColor_" + skin, "color", context.getPackageName());
            assertEquals(context.getResources().getColor(text), TextSettingUtil.getTextColor(context, skin));
            assertEquals(context.getResources().getColor(background), TextSettingUtil.getBackgroundColor(context, skin));
        }
        // Zero, one past the last skin and a negative value all give skin 1's colours.
        for (int other : new int[]{0, 16, -1}) {
            assertEquals(context.getResources().getColor(R.color.tColor_1), TextSettingUtil.getTextColor(context, other));
            assertEquals(context.getResources().getColor(R.color.bgColor_1), TextSettingUtil.getBackgroundColor(context, other));
        }
    }

    @Test
    public void typefacesSpacingsAndHexColors() {
        assertSame(Typeface.DEFAULT, TextSettingUtil.getTypeFace(0));
        assertSame(Typeface.SERIF, TextSettingUtil.getTypeFace(1));
        assertSame(Typeface.SANS_SERIF, TextSettingUtil.getTypeFace(2));
        assertSame(Typeface.MONOSPACE, TextSettingUtil.getTypeFace(3));
        // Index 4 has no typeface of its own and gives DEFAULT, as index 7 gives 1.0 spacing
        // below.
        assertSame(Typeface.DEFAULT, TextSettingUtil.getTypeFace(4));

        assertEquals(1.0f, TextSettingUtil.getLineSpacingMultiPlier(0), 0f);
        assertEquals(1.2f, TextSettingUtil.getLineSpacingMultiPlier(1), 0f);
        assertEquals(1.5f, TextSettingUtil.getLineSpacingMultiPlier(2), 0f);
        assertEquals(1.8f, TextSettingUtil.getLineSpacingMultiPlier(3), 0f);
        assertEquals(1.0f, TextSettingUtil.getLineSpacingMultiPlier(7), 0f);

        // The alpha byte is dropped: 0xFF336699 becomes "#336699".
        assertEquals("#336699", TextSettingUtil.toHexColor(0xFF336699));
        // No padding to six digits and lower-case letters: 0x1A2B gives "#1a2b".
        assertEquals("#1a2b", TextSettingUtil.toHexColor(0x1A2B));
    }
}
