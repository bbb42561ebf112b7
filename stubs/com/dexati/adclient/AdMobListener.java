// Stand-in for the ad client's callback, which no registry here serves: called when the ad server answers.
package com.dexati.adclient;

public interface AdMobListener {
    void showAdmob();
}
