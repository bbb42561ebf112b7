/*
 * Shared drawing settings: an intent extra key, the brush size limits, and the default color and
 * text.
 */
package com.km.cityframes.bean;

import android.graphics.Bitmap;
import android.graphics.Color;

public class DrawConstants {

    /** Extra constants for passing paths to other activities. */
    public static final String EXTRA_FILE_PATH = "imagefilepath";


    /**
     * Built from the enum constant's name, so the value is "png".
     */
    public static final String FILE_EXTENSION = Bitmap.CompressFormat.PNG.toString().toLowerCase();
    public static final int MAX_BRUSH_SIZE = 50;
    public static final int DEFAULT_BRUSH_SIZE = 10;
    public static final int DEFAULT_DRAW_COLOR = Color.WHITE;
    public static final String DEFAULT_DRAW_TEXT = "Lumora";
}
