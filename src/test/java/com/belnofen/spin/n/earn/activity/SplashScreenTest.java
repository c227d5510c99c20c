/*
 * Checks SplashScreen's first start and a later one, each time waiting for the splash to finish
 * and reading the Intent it launched. The first start must lead to HomeScreen and leave 10 spins,
 * 0 coins, 2 lucky spins and the firstTime flag set. After the balances are changed by hand, a
 * second start must keep them.
 */
package com.belnofen.spin.n.earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.utility.PreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private Intent startAndWait() throws InterruptedException {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash waits 3 s on its own thread, then posts to the main thread.
        ServerTest.idleUntil(() -> controller.get().isFinishing());
        // Once isFinishing turns true, the posted step has run and the started Intent can be read.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void firstStartStoresBalancesAndOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent next = startAndWait();

        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        // The home screen opens and asks the server (the spin.server setting) for its settings.
        assertTrue(Robolectric.buildActivity(HomeScreen.class, next).setup().get().findViewById(R.id.btnSpin).isShown());
        // A fresh test app starts with empty preferences, so 10, 2 and true can only come from the
        // splash. The 0 coins also match the unset default.
        assertEquals(10, PreferencesUtility.getIntegerPreferences(context, "spin"));
        assertEquals(0, PreferencesUtility.getIntegerPreferences(context, "coin"));
        assertEquals(2, PreferencesUtility.getIntegerPreferences(context, "luckySpin"));
        assertTrue(PreferencesUtility.getBooleanPreferences(context, "firstTime"));

        // A second start keeps what the user has earned.
        PreferencesUtility.setIntegerPreferences(context, "coin", 70);
        PreferencesUtility.setIntegerPreferences(context, "spin", 3);
        PreferencesUtility.setIntegerPreferences(context, "luckySpin", 0);
        // This start runs with firstTime still true from the first start, and the asserts show it
        // left 70, 3 and 0 unchanged.
        startAndWait();
        assertEquals(70, PreferencesUtility.getIntegerPreferences(context, "coin"));
        assertEquals(3, PreferencesUtility.getIntegerPreferences(context, "spin"));
        assertEquals(0, PreferencesUtility.getIntegerPreferences(context, "luckySpin"));
    }
}
