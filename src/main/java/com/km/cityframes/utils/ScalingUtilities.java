/*
 * Scales a bitmap so that it fits inside a box while keeping its aspect ratio.
 */
package com.km.cityframes.utils;

import android.graphics.Bitmap;

public class ScalingUtilities {

    public enum ScalingLogic {
        FIT
    }

    /**
     * FIT: the largest bitmap with the source's aspect ratio that fits in dstWidth x dstHeight.
     */
    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        float srcAspect = (float) unscaledBitmap.getWidth() / unscaledBitmap.getHeight();
        int width = dstWidth;
        // Tries the full box width first: 200x100 into 100x100 gives aspect 2.0 and height
        // round(100/2) = 50, which fits.
        int height = Math.round(dstWidth / srcAspect);
        // When the height is too tall, the height is pinned instead: 100x300 into 100x150 first
        // gives height 300, so the height becomes 150 and the width round(150 * 1/3) = 50.
        if (height > dstHeight) {
            height = dstHeight;
            width = Math.round(dstHeight * srcAspect);
        }
        // Passing true turns on bilinear filtering while scaling.
        return Bitmap.createScaledBitmap(unscaledBitmap, width, height, true);
    }
}
