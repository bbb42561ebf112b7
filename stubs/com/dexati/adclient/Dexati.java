// Stand-in for the ad client, which no registry here serves: no ad server is asked; its answer is
// stood in for by calling the listener back later, posted to the main thread.
package com.dexati.adclient;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Dexati {

    public static void initialize(Activity activity, final AdMobListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.showAdmob();
            }
        });
    }
}
