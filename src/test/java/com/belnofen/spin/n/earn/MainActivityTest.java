/*
 * Checks in Robolectric that the Spin button turns the wheel with its sound. Right after the click
 * the wheel has an animation and the player has started. After 1.7 s of looper time the animation
 * has ended and the player is stopped.
 */
package com.belnofen.spin.n.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void wheelTurnsWithItsSoundUntilItStops() {
        // Robolectric's media player needs media info before it can prepare. This gives every
        // source a length of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.spinBtn).performClick();
        assertNotNull(activity.wheel.getAnimation());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.player).getState());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertTrue(activity.wheel.getAnimation().hasEnded());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.player).getState());
    }
}
