/*
 * Lazily creates one analytics Tracker on the first getTracker call and returns that same instance
 * on every later call; the method is synchronized so two threads making the first call together
 * cannot each create one.
 */
package com.km.cityframes;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * The application; holds the one analytics Tracker that every screen reports to.
 */
public class ApplicationController extends Application {

    private Tracker mTracker;

    public synchronized Tracker getTracker() {
        if (mTracker == null) {
            mTracker = new Tracker();
        }
        return mTracker;
    }
}
