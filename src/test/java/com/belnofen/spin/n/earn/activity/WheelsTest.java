/*
 * Exercises both wheels on Robolectric's paused main looper. spin clicks the button, checks that
 * it is disabled, advances past the 1600 ms turn and reads the prize from the alert's digits. The
 * coin wheel must spend one spin and add the prize to coins, then enable the button again after
 * spinWaitTime. The lucky wheel adds its prize to the spins. With no spins, the button leads to
 * the lucky spin instead.
 */
package com.belnofen.spin.n.earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.utility.Constants;
import com.belnofen.spin.n.earn.utility.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WheelsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every media source gets a length of 1000 ms so the player can prepare and play in the
        // test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks Spin, lets the 1600 ms turn end and gives the number its alert names. */
    private static int spin(Activity activity) {
        Button button = activity.findViewById(R.id.spinBtn);
        button.performClick();
        assertFalse(button.isEnabled());
        idleFor(1700);
        // Every non-digit is stripped from the alert text and the rest is parsed, so the message
        // must hold exactly one number. A text naming 25 coins yields 25.
        return Integer.parseInt(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().replaceAll("\\D", ""));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void coinSpinSpendsOneSpinAndPaysWhatItsAlertSays() {
        PreferencesUtility.setIntegerPreferences(context, "spin", 5);
        PreferencesUtility.setIntegerPreferences(context, "coin", 10);
        SpinActivity activity = Robolectric.buildActivity(SpinActivity.class).setup().get();
        assertEquals("You have 5 Available Spins", text(activity, R.id.lblSpin));

        int won = spin(activity);

        // The prize is added to the 10 starting coins both in preferences and in the coin label.
        assertEquals(10 + won, PreferencesUtility.getIntegerPreferences(context, "coin"));
        assertEquals("" + (10 + won), text(activity, R.id.lblCoin));
        assertEquals(4, PreferencesUtility.getIntegerPreferences(context, "spin"));
        assertEquals("You have 4 Available Spins", text(activity, R.id.lblSpin));
        // After spinWaitTime the button is enabled again and its label goes back to Spin.
        idleFor(Constants.spinWaitTime);
        assertTrue(activity.findViewById(R.id.spinBtn).isEnabled());
        assertEquals("Spin", text(activity, R.id.spinBtn));
    }

    @Test
    public void withoutSpinsTheButtonLeadsToTheLuckySpin() {
        // With 0 spins the coin wheel is in its fallback state, where the button invites the lucky
        // spin.
        PreferencesUtility.setIntegerPreferences(context, "spin", 0);
        SpinActivity activity = Robolectric.buildActivity(SpinActivity.class).setup().get();
        assertEquals("Click To Earn More Spin.", text(activity, R.id.spinBtn));

        ServerTest.click(activity, R.id.spinBtn);

        assertEquals(LuckySpinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void luckySpinAddsTheSpinsItsAlertSaysAndWaits() {
        PreferencesUtility.setIntegerPreferences(context, "spin", 3);
        LuckySpinActivity activity = Robolectric.buildActivity(LuckySpinActivity.class).setup().get();
        // On the lucky screen the lblCoin label shows the spin count, not coins.
        assertEquals("3", text(activity, R.id.lblCoin));

        int won = spin(activity);

        assertEquals(3 + won, PreferencesUtility.getIntegerPreferences(context, "spin"));
        idleFor(Constants.luckyWaitTime);
        assertTrue(activity.findViewById(R.id.spinBtn).isEnabled());
        // The stored count is checked right after the turn, but the label only after
        // luckyWaitTime, when the button is enabled again.
        assertEquals("" + (3 + won), text(activity, R.id.lblCoin));
    }
}
