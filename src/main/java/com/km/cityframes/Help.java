/*
 * Shows a help page bundled in the app's assets inside a full-window WebView with no title bar,
 * and records a screen view on the analytics tracker. onClose, bound from the layout, closes it.
 */
package com.km.cityframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Help extends Activity{
    
    private ProgressDialog progress;
    public static String URL_SERVER = "http://apps.lumora.example/ic/photo.html";
    protected static final String TAG = "KM";
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Window features must be requested before setContentView, otherwise Android throws.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.help);
      WebView helpWall = findViewById(R.id.helpWall);
      helpWall.loadUrl("file:///android_asset/photo.html");
      Tracker t = ((ApplicationController) getApplication()).getTracker();
      t.setScreenName("Help");
      t.send(new HitBuilders.AppViewBuilder().build());

    }
    
    private void showProgress() {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setMessage("Loading Help ..");
        }

        progress.show();
    }

    private void hideProgress() {
        if (progress != null) {
            if (progress.isShowing()) {
                progress.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    
    public void onClose(View v) {
      finish();
    }

}
