/*
 * An immutable holder for one frame's drawable resource id, filled by loadFrames and read by the
 * pager and the editor.
 */
package com.km.cityframes.framework;

/**
 * One frame of the picker: its drawable.
 */
public class FrameInfo {

    private final int frameId;

    public FrameInfo(int frameId) {
        this.frameId = frameId;
    }

    public int getFrameId() {
        return frameId;
    }
}
