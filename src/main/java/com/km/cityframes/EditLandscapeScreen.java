/*
 * Reads a frame index from the launching Intent, looks that frame up in the list loadFrames
 * builds, and shows its drawable in a single CustomPager that becomes the whole content view.
 */
package com.km.cityframes;

import android.app.Activity;
import android.os.Bundle;

import com.km.cityframes.bean.Constants;
import com.km.cityframes.framework.FramesAndCordinateManager;

/**
 * Shows the frame chosen in FrameSelectionScreen, given by its index in loadFrames.
 */
public class EditLandscapeScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, the index falls back to 0, the first frame.
        int frameIndex = getIntent().getIntExtra(Constants.EXTRA_FRAME_INDEX, 0);
        CustomPager frame = new CustomPager(this);
        // The full frame list is rebuilt from resources here, and only the chosen entry's drawable
        // id is used.
        frame.setImageResource(FramesAndCordinateManager.loadFrames(this).get(frameIndex).getFrameId());
        setContentView(frame);
    }
}
