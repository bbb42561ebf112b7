/*
 * Checks FIT scaling on two blank bitmaps, one wider than its box and one taller.
 */
package com.km.cityframes.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScalingUtilitiesTest {

    private static Bitmap fit(int width, int height, int boxWidth, int boxHeight) {
        // Only the sizes matter here, so the pixel content is left blank.
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return ScalingUtilities.createScaledBitmap(source, boxWidth, boxHeight, ScalingUtilities.ScalingLogic.FIT);
    }

    @Test
    public void fitTakesTheWholeWidthOfAWideBitmapAndTheWholeHeightOfATallOne() {
        // Aspect 2: the full width 100 gives height 100 / 2 = 50.
        Bitmap wide = fit(200, 100, 100, 100);
        assertEquals(100, wide.getWidth());
        assertEquals(50, wide.getHeight());
        // Aspect 1/3: width 100 would need height 300, which is more than 150, so the height is
        // pinned at 150 and the width becomes 150 / 3 = 50.
        Bitmap tall = fit(100, 300, 100, 150);
        assertEquals(50, tall.getWidth());
        assertEquals(150, tall.getHeight());
    }
}
