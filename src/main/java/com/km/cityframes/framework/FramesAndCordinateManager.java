/*
 * Turns the R.array.frames typed array into a list of FrameInfo, one per entry and in array order,
 * so list indexes match the pager positions.
 */
package com.km.cityframes.framework;

import android.content.Context;
import android.content.res.TypedArray;

import com.km.cityframes.R;

import java.util.ArrayList;
import java.util.List;

public class FramesAndCordinateManager {

    /**
     * The frames of R.array.frames, in pager order.
     */
    public static List<FrameInfo> loadFrames(Context context) {
        TypedArray frames = context.getResources().obtainTypedArray(R.array.frames);
        List<FrameInfo> list = new ArrayList<FrameInfo>();
        for (int i = 0; i < frames.length(); i++) {
            // An entry that is not a resource reference gets the default id 0.
            list.add(new FrameInfo(frames.getResourceId(i, 0)));
        }
        // Releases the TypedArray only after the loop, because a recycled array can no longer be
        // read.
        frames.recycle();
        return list;
    }
}
