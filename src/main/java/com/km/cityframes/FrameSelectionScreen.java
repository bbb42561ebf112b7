/*
 * Lets the user page through frames loaded by FramesAndCordinateManager in a ViewPager, then opens
 * EditLandscapeScreen with the index of the current page. On create it builds the pager, starts
 * the ad client with this activity as listener, sends a screen view to the application's analytics
 * tracker, and wires an underlined label that opens an ads info page in the browser.
 * Cross-promotion buttons send analytics hits and then open store listings. The back key leads to
 * EndWall instead of returning to the previous screen.
 */
package com.km.cityframes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dexati.adclient.AdMobListener;
import com.dexati.adclient.AdMobManager;
import com.dexati.adclient.Dexati;
import com.dexati.adclient.EndWall;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.km.cityframes.bean.Constants;
import com.km.cityframes.framework.AdapterPager;
import com.km.cityframes.framework.FrameInfo;
import com.km.cityframes.framework.FramesAndCordinateManager;

import java.util.List;

public class FrameSelectionScreen extends Activity implements AdMobListener {

    private static final String TAG = "KM";
    private ViewPager mPager;
    private List<FrameInfo> list;
    private TextView buttonDone;
    /**
     * Set in onCreate. showAdmob subtracts it from the current time to report how long the ad
     * client took to call back.
     */
    long startAdTime = 0; // Ad server Analytics

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame_selection);
        init();
        // This is taken right before the ad client starts, so the reported timing covers only the
        // wait for its callback.
        startAdTime = System.currentTimeMillis();
        Dexati.initialize(this, this);
        // The cast requires the application object to be an ApplicationController, otherwise it
        // throws ClassCastException.
        Tracker t = ((ApplicationController) getApplication()).getTracker();
        t.setScreenName("FrameSelectionScreen");
        t.send(new HitBuilders.AppViewBuilder().build());
        TextView adChoiceText = findViewById(R.id.bottom_label);
        SpannableString content = new SpannableString("About Ads");
        // The underline spans the whole text, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        adChoiceText.setText(content);
        adChoiceText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.lumora.example/adcross.html"));
                // NEW_TASK opens the browser in its own task, apart from this activity's stack.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bRet = false;
        // Back opens the end screen and finishes this activity so it is not returned to. Returning
        // true stops the default back handling from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, EndWall.class);
            startActivity(intent);
            finish();
            bRet = true;
        } else {
            bRet = super.onKeyDown(keyCode, event);
        }
        return bRet;
    }

    private void init() {
        mPager = findViewById(R.id.pager);
        // The list is loaded once, and the adapter pages over this same list.
        list = FramesAndCordinateManager.loadFrames(this);
        AdapterPager adapter = new AdapterPager(this, list);
        mPager.setAdapter(adapter);
        buttonDone = findViewById(R.id.txtView_done);
        buttonDone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pager position is also the index into list. It is passed under
                // EXTRA_FRAME_INDEX, and because this activity is not finished, pressing back on
                // the editor returns here.
                int currentItem = mPager.getCurrentItem();
                // Next Activity
                Intent nextIntent = new Intent(FrameSelectionScreen.this, EditLandscapeScreen.class);
                nextIntent.putExtra(Constants.EXTRA_FRAME_INDEX, currentItem);
                startActivity(nextIntent);

            }
        });
    }

    /**
     * Public and taking a View, which is the signature a layout's onClick attribute needs; onNext,
     * onPrevious and the onAd methods follow the same pattern.
     */
    public void onHelp(View v) {
        Intent i = new Intent(this, Help.class);
        startActivity(i);
    }

    public void onNext(View v) {
        Log.v(TAG, "Child elements :" + mPager.getCurrentItem());
        // Moving forward wraps from index 6 to 0, and every other index moves up by 1, for example
        // 3 to 4. The bounds 0 and 6 are fixed here and do not depend on list.size().
        if (mPager.getCurrentItem() == 6) {
            mPager.setCurrentItem(0);
        } else {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        }
    }

    public void onPrevious(View v) {
        Log.v(TAG, "Child elements :" + mPager.getCurrentItem());
        // Moving backward wraps from 0 to 6, and every other index moves down by 1.
        if (mPager.getCurrentItem() == 0) {
            mPager.setCurrentItem(6);
        } else {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    /**
     * Sends a CrossPromotion event whose action and label are App1, switches the screen name,
     * sends a screen view, and then opens a store listing. The referrer in that link names this
     * app as the campaign.
     */
    public void onAd1(View v) {
        // Analytics
        Tracker t = ((ApplicationController) getApplication()).getTracker();
        t.send(new HitBuilders.EventBuilder().setCategory("CrossPromotion").setAction("App1").setLabel("App1").build());
        // The screen name is kept on the tracker, so later hits reuse "CrossPromote" until another
        // screen sets its own.
        t.setScreenName("CrossPromote");
        t.send(new HitBuilders.AppViewBuilder().build());
        // The market scheme needs an app that can handle it. If none is installed, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.km.onephotoeditor&referrer=utm_source%3Dcrosspromotion%26utm_medium%3Dstartpage%26utm_campaign%3Dcom.km.cityframes"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same steps as onAd1, with App2 and a different store package.
     */
    public void onAd2(View v) {
        // Analytics
        Tracker t = ((ApplicationController) getApplication()).getTracker();
        t.send(new HitBuilders.EventBuilder().setCategory("CrossPromotion").setAction("App2").setLabel("App2").build());
        t.setScreenName("CrossPromote");
        t.send(new HitBuilders.AppViewBuilder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.km.textoverphoto&referrer=utm_source%3Dcrosspromotion%26utm_medium%3Dstartpage%26utm_campaign%3Dcom.km.cityframes"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Same steps as onAd1, with App3 and a different store package.
     */
    public void onAd3(View v) {
        // Analytics
        Tracker t = ((ApplicationController) getApplication()).getTracker();
        t.send(new HitBuilders.EventBuilder().setCategory("CrossPromotion").setAction("App3").setLabel("App3").build());
        t.setScreenName("CrossPromote");
        t.send(new HitBuilders.AppViewBuilder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.km.photofilters&referrer=utm_source%3Dcrosspromotion%26utm_medium%3Dstartpage%26utm_campaign%3Dcom.km.cityframes"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Same steps as onAd1, with App4 and a different store package.
     */
    public void onAd4(View v) {
        // Analytics
        Tracker t = ((ApplicationController) getApplication()).getTracker();
        t.send(new HitBuilders.EventBuilder().setCategory("CrossPromotion").setAction("App4").setLabel("App4").build());
        t.setScreenName("CrossPromote");
        t.send(new HitBuilders.AppViewBuilder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.km.photopuzzles&referrer=utm_source%3Dcrosspromotion%26utm_medium%3Dstartpage%26utm_campaign%3Dcom.km.cityframes"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Same steps as onAd1, with App5 and a different store package.
     */
    public void onAd5(View v) {
        // Analytics
        Tracker t = ((ApplicationController) getApplication()).getTracker();
        t.send(new HitBuilders.EventBuilder().setCategory("CrossPromotion").setAction("App5").setLabel("App5").build());
        t.setScreenName("CrossPromote");
        t.send(new HitBuilders.AppViewBuilder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.km.beautifyphotos&referrer=utm_source%3Dcrosspromotion%26utm_medium%3Dstartpage%26utm_campaign%3Dcom.km.cityframes"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Same steps as onAd1, with App6 and a different store package.
     */
    public void onAd6(View v) {
        // Analytics

        Tracker t = ((ApplicationController) getApplication()).getTracker();
        t.send(new HitBuilders.EventBuilder().setCategory("CrossPromotion").setAction("App6").setLabel("App6").build());
        t.setScreenName("CrossPromote");
        t.send(new HitBuilders.AppViewBuilder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.km.funphotoeffects&referrer=utm_source%3Dcrosspromotion%26utm_medium%3Dstartpage%26utm_campaign%3Dcom.km.cityframes"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Called by the ad client once it is ready. It reports the elapsed time as a timing hit, then
     * initializes AdMobManager with the application context.
     */
    @Override
    public void showAdmob() {
        // Ad server analytics
        Tracker tDexati = ((ApplicationController) getApplication()).getTracker();
        // The value is in milliseconds since onCreate; for example, a callback 1500 ms after
        // startAdTime was set sends 1500.
        tDexati.send(new HitBuilders.TimingBuilder().setCategory("Lumora").setValue(System.currentTimeMillis() - startAdTime).setVariable("LumoraServer").setLabel("LumoraServer").build());
        AdMobManager.initialize(getApplication());
        
    }
}
