// Stand-in for the ad client's exit screen, which no registry here serves: it shows nothing and
// finishes, so the app closes.
package com.dexati.adclient;

import android.app.Activity;
import android.os.Bundle;

public class EndWall extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
