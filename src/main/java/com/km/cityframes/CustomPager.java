/*
 * A view that draws one drawable resource, sized to fit the view and centered, with a border
 * drawable behind it. The resource id set through setImageResource is only read in onSizeChanged,
 * so whatever id is set when the view is next resized is what gets decoded. onDraw paints nothing
 * until that first resize has produced a bitmap.
 */
package com.km.cityframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.km.cityframes.utils.ScalingUtilities;

public class CustomPager extends View {

    Bitmap mBmp;
    Context mContext;
    Drawable border;
    Rect dst;
    int left;
    int top;
    private int mResourceId;
    Paint mPaint;

    public CustomPager(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CustomPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mBmp stays null until onSizeChanged runs, and border and dst are assigned in that same
        // call, so both are ready whenever this check passes.
        if (mBmp != null) {
            // The border is drawn first so that the bitmap painted after it covers everything
            // except a 10-pixel band at each edge.
            border.draw(canvas);
            canvas.drawBitmap(mBmp, null, dst, mPaint);
        }

    }

    public void setImageResource(int id) {
        mResourceId = id;

    }

    private void init() {
        mPaint = new Paint();

        setBorder();

    }

    private void setBorder() {


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // A sample size of 4 decodes each dimension at a quarter, so one sixteenth of the pixels,
        // before the result is scaled to the view.
        opt.inSampleSize = 4;
        mBmp = BitmapFactory.decodeResource(getResources(), mResourceId, opt);

        mBmp = ScalingUtilities.createScaledBitmap(mBmp, w, h, ScalingUtilities.ScalingLogic.FIT);

        Log.e("collection ", " onsize height " + w);
        Log.e("collection ", "onsize width  " + h);

        // These offsets center the fitted bitmap. For example, a 600x400 view with a 600x300
        // scaled bitmap gives left 0 and top 50.
        left = (w - mBmp.getWidth()) / 2;
        top = (h - mBmp.getHeight()) / 2;

        border =  getResources().getDrawable(R.drawable.bg_frames_small);
        // The image rectangle is the border rectangle shrunk by 10 pixels on every side.
        dst = new Rect(left + 10, top + 10, left + mBmp.getWidth() - 10, top + mBmp.getHeight() - 10);
        border.setBounds(left, top, left + mBmp.getWidth(), top + mBmp.getHeight());
    }

}
