/*
 * Shows a full-screen splash for about three seconds, then opens HomeScreen, and on first launch
 * seeds the starting spin, coin and lucky-spin counts. The wait runs on a background thread, which
 * hands control back to the UI thread through endSplashThread. That runnable checks isFinishing,
 * so nothing is opened if the splash has already been left.
 */
package com.belnofen.spin.n.earn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.controller.App;
import com.belnofen.spin.n.earn.utility.PreferencesUtility;

public class SplashScreen extends AppCompatActivity {

    private Context mContext; // Context
    private boolean _active = true; // Screen will be active ...
    /**
     * The splash thread counts this in 100 ms steps, so 3000 means 30 sleeps.
     */
    private int _splashTime = 3000; // time to display the splash screen in
    // ms
    private FirebaseAnalytics mFirebaseAnalytics;
    App controller;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // make activity full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);
        mContext = this;
        // Obtain the FirebaseAnalytics instance.

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        controller = (App) getApplicationContext();

        // Until this flag reads true, the stored counts are reset to 10 spins, 0 coins and 2 lucky
        // spins. The flag is written last, so the seeding runs again if the flag was never saved.
        boolean isFirstTime = PreferencesUtility.getBooleanPreferences(getApplicationContext(), getString(R.string.firstTime));
        //if app run first time
        if (!isFirstTime) {
            PreferencesUtility.setIntegerPreferences(getApplicationContext(), getString(R.string.spin), 10);
            PreferencesUtility.setIntegerPreferences(getApplicationContext(), getString(R.string.coin), 0);
            PreferencesUtility.setIntegerPreferences(getApplicationContext(), getString(R.string.luckySpin), 2);
            PreferencesUtility.setBooleanPreferences(getApplicationContext(), getString(R.string.firstTime), true);
        }

        /**
         * Thread for displaying the SplashScreen
         */
        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // waited grows only while _active is true, so the loop ends after 3000 ms of
                    // active waiting or as soon as _active becomes false.
                    while (_active && (waited < _splashTime)) {
                        sleep(100);
                        if (_active)
                            waited += 100;
                    }
                } catch (InterruptedException e) {
                    // do nothing
                }
                // Reached after a normal wait and after an interruption alike; startActivity and
                // finish are run on the UI thread.
                runOnUiThread(endSplashThread);
            }
        };
        splashTread.start();
    }

    /**
     * Runnable for ending the SplashScreen
     */
    private Runnable endSplashThread = new Runnable() {
        public void run() {
            // The user left the splash with back: open nothing
            if (isFinishing())
                return;
            startActivity(new Intent(SplashScreen.this,
                    HomeScreen.class));
            // Finishing removes the splash from the back stack, so pressing back from HomeScreen
            // does not come back here.
            finish();
        }
    };
}
