/*
 * Holds the intent extra key that carries the chosen frame's pager index.
 */
package com.km.cityframes.bean;

public class Constants {

    public static final String EXTRA_FRAME_INDEX = "frameindex";

}
