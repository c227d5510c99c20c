/*
 * Drives HomeScreen against ServerTest's mock server. start queues one settings answer, launches
 * the screen and waits until the values reach Constants, using a minCoinToRedeem of -1 as the sign
 * that nothing has arrived yet. The tests check the request, each copied setting and the four
 * buttons. They also check the update dialog when the server names 2.0 and not 1.0, and that a
 * failed call leaves the defaults and the screen alone.
 */
package com.belnofen.spin.n.earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ServerTest {

    private HomeScreen start(String version) throws Exception {
        // Every value is a JSON string and differs from its Constants default, so each assert
        // proves a parsed copy.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"coinToRupee\":\"0.05\",\"minCoinToRedeem\":\"300\","
                + "\"version\":\"" + version + "\",\"spinWaitTime\":\"4000\",\"luckyWaitTime\":\"6000\","
                + "\"timePlus\":\"2\",\"moneyTransferHours\":\"48\"}"));
        Constants.minCoinToRedeem = -1;
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idleUntil(() -> Constants.minCoinToRedeem != -1);
        return home;
    }

    private String opens(HomeScreen home, int button) {
        click(home, button);
        // Only the class name relative to the package is compared, as in ".activity.SpinActivity".
        return shadowOf(home).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void settingsReachConstantsAndEachButtonOpensItsScreen() throws Exception {
        HomeScreen home = start("1.0");

        assertEquals("getAppInfo", server.takeRequest().getRequestUrl().queryParameter("method"));
        assertEquals(300, Constants.minCoinToRedeem);
        assertEquals(0.05, Constants.coinToRupee, 1e-9);
        assertEquals(4000, Constants.spinWaitTime);
        assertEquals(6000, Constants.luckyWaitTime);
        assertEquals(2, Constants.timePlus);
        assertEquals("48", Constants.moneyTransferHours);
        // The same version: only the progress dialog was shown, and it is gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        assertEquals(".activity.SpinActivity", opens(home, R.id.btnSpin));
        assertEquals(".activity.LuckySpinActivity", opens(home, R.id.btnLucky));
        assertEquals(".activity.RedeemActivity", opens(home, R.id.btnMyCoin));
        assertEquals(".activity.MyRedeem", opens(home, R.id.btnStory));
    }

    @Test
    public void anotherVersionOffersTheStore() throws Exception {
        HomeScreen home = start("2.0");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update", shadowOf(dialog).getTitle().toString());
        // idle runs the posted click work before the started store Intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.belnofen.spin.n.earn", store.getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedCallOnlyHidesTheProgress() throws Exception {
        // With the server down the call fails. The test waits until the progress dialog is gone,
        // then checks that minCoinToRedeem kept its value and that no update closed the screen.
        server.shutdown();
        Constants.minCoinToRedeem = 1000;
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals(1000, Constants.minCoinToRedeem);
        assertFalse(home.isFinishing());
    }
}
