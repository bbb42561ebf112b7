// Stand-in for the analytics client's Tracker, which no registry here serves: send writes each hit,
// with the screen name set at that time, to android.util.Log instead of the analytics server.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Directly constructible here, unlike the library's Tracker.
 */
public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", "screen=" + screenName + " " + hit);
    }
}
