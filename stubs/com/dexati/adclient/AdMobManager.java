// Stand-in for the ad client's AdMob set-up, which no registry here serves: it shows no ads and only logs.
package com.dexati.adclient;

import android.app.Application;
import android.util.Log;

public class AdMobManager {

    public static void initialize(Application application) {
        Log.i("AdMobManager", "ads initialized for " + application.getPackageName());
    }
}
