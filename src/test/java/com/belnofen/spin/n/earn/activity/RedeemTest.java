/*
 * Tests the redeem flow against ServerTest's mock server: RedeemActivity's coin check,
 * MobileNumber's request and its effect on the stored balance, and the history list in MyRedeem.
 * Coins are seeded in preferences under "coin" before each screen is built. Answers arrive on
 * Retrofit's thread, so the tests wait with idleUntil before reading dialogs or rows.
 */
package com.belnofen.spin.n.earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.utility.Constants;
import com.belnofen.spin.n.earn.utility.PreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest extends ServerTest {

    /** Waits for the alert that follows the progress dialog, and gives its message. */
    private static String alertMessage() throws InterruptedException {
        // A ProgressDialog is itself an AlertDialog, so the latest alert stays the progress one
        // until the answer's alert replaces it.
        idleUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private RedeemActivity redeemScreen(int coins) {
        // With a threshold of 500, 499 coins are refused and 500 are enough, so the test sits
        // exactly on the boundary.
        Constants.minCoinToRedeem = 500;
        PreferencesUtility.setIntegerPreferences(app, "coin", coins);
        return Robolectric.buildActivity(RedeemActivity.class).setup().get();
    }

    @Test
    public void walletOpensMobileNumberOnlyWithEnoughCoins() throws Exception {
        RedeemActivity poor = redeemScreen(499);
        click(poor, R.id.lytPaytm);
        assertTrue(alertMessage().startsWith("Not enough coin to redeem!"));
        assertNull(shadowOf(poor).getNextStartedActivity());

        RedeemActivity rich = redeemScreen(500);
        click(rich, R.id.lytPhonePe);
        Intent next = shadowOf(rich).getNextStartedActivity();
        assertEquals(MobileNumber.class.getName(), next.getComponent().getClassName());
        // The wallet name travels as the "Type" extra that MobileNumber reads.
        assertEquals("PhonePe", next.getStringExtra("Type"));
    }

    private MobileNumber mobileNumber(int coins, String mobile, String name) {
        PreferencesUtility.setIntegerPreferences(app, "coin", coins);
        // MobileNumber reads the wallet from its Intent, so the test passes "Paytm" directly
        // without going through RedeemActivity.
        MobileNumber screen = Robolectric.buildActivity(MobileNumber.class,
                new Intent(app, MobileNumber.class).putExtra("Type", "Paytm")).setup().get();
        ((EditText) screen.findViewById(R.id.lblMobile)).setText(mobile);
        ((EditText) screen.findViewById(R.id.lblName)).setText(name);
        click(screen, R.id.btnRedeem);
        return screen;
    }

    @Test
    public void emptyFieldSendsNothing() {
        // A name of one space trims to empty: an alert appears, the server sees no request and the
        // 600 coins stay.
        mobileNumber(600, "9876543210", " ");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, server.getRequestCount());
        assertEquals(600, PreferencesUtility.getIntegerPreferences(app, "coin"));
    }

    @Test
    public void redeemSendsTheRequestAndSpendsTheCoins() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"Request received\"}"));
        MobileNumber screen = mobileNumber(600, "9876543210", "Asha");
        assertEquals("Request received", alertMessage());

        // The query shows how MobileNumber's values map to parameters: the wallet type, the whole
        // balance, ServerTest's device id, the number and the name, all under method redeemCoin.
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("redeemCoin", url.queryParameter("method"));
        assertEquals("Paytm", url.queryParameter("type"));
        assertEquals("600", url.queryParameter("coin"));
        assertEquals("device-1", url.queryParameter("id"));
        assertEquals("9876543210", url.queryParameter("number"));
        assertEquals("Asha", url.queryParameter("name"));
        // 600 coins sent from a balance of 600 leave 0 once the success answer is handled.
        assertEquals(0, PreferencesUtility.getIntegerPreferences(app, "coin"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing OK runs finish through the callback, but only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedRedeemKeepsTheCoins() throws Exception {
        // A parsed answer with success false shows the server's message and leaves the balance at
        // 600.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"name is missing\"}"));
        mobileNumber(600, "9876543210", "Asha");
        assertEquals("name is missing", alertMessage());
        assertEquals(600, PreferencesUtility.getIntegerPreferences(app, "coin"));
    }

    @Test
    public void myRedeemShowsOneRowPerRequest() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"redeem\":["
                + "{\"post_date\":\"2026-12-17\",\"mobile_number\":\"9876543210\",\"type\":\"Paytm\",\"coin\":\"600\",\"status\":\"Pending\"},"
                + "{\"post_date\":\"2026-12-16\",\"mobile_number\":\"9123456780\",\"type\":\"Bhim\",\"coin\":\"500\",\"status\":\"Paid\"}]}"));
        MyRedeem screen = Robolectric.buildActivity(MyRedeem.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.redeemList);
        // Two child views means both rows are bound. The second row is checked to show that rows
        // follow the answer's order.
        idleUntil(() -> list.getChildCount() == 2);

        assertEquals("device-1", server.takeRequest().getRequestUrl().queryParameter("id"));
        TextView date = list.getChildAt(1).findViewById(R.id.lbl1);
        TextView number = list.getChildAt(1).findViewById(R.id.lbl2);
        TextView coins = list.getChildAt(1).findViewById(R.id.lbl3);
        assertEquals("2026-12-16", date.getText().toString());
        // Each row joins the number and wallet with a newline, and puts the coins and status after
        // a "Coin- " prefix.
        assertEquals("9123456780\nBhim", number.getText().toString());
        assertEquals("Coin- 500\nPaid", coins.getText().toString());
    }
}
