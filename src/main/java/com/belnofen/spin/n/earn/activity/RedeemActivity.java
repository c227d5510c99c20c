/*
 * Shows the stored coin balance, the rupee rate per coin and their product, and lets the user pick
 * one of four payout layouts. onCreate reads the coin count once from preferences and sets
 * isRedeemCoin when the count reaches Constants.minCoinToRedeem. Each click handler checks only
 * that flag: it either shows an alert or opens MobileNumber with a "Type" extra naming the chosen
 * method. An interstitial ad is requested at creation, in two of the four click handlers and after
 * back, and the listener installed by setAdd shows each ad as soon as it finishes loading.
 */
package com.belnofen.spin.n.earn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.utility.Constants;
import com.belnofen.spin.n.earn.utility.PreferencesUtility;
import com.belnofen.spin.n.earn.utility.Utility;

public class RedeemActivity extends AppCompatActivity {

    @BindView(R.id.lytBhim)
    LinearLayout lytBhim;
    @BindView(R.id.lytPaytm)
    LinearLayout lytPaytm;
    @BindView(R.id.lytGooglePe)
    LinearLayout lytGooglePe;
    @BindView(R.id.lytPhonePe)
    LinearLayout lytPhonePe;
    @BindView(R.id.lblCoin)
    TextView lblCoin;
    @BindView(R.id.lblRupee)
    TextView lblRupee;
    @BindView(R.id.lblCoin2)
    TextView lblCoin2;
    @BindView(R.id.lblRupee2)
    TextView lblRupee2;
    @BindView(R.id.lblTotal)
    TextView lblTotal;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Only onCreate sets this flag, so it holds the balance check made when the screen was
     * created.
     */
    boolean isRedeemCoin = false;
    /**
     * Coin balance read from preferences in onCreate; it is shown twice and is also the
     * multiplicand for the total.
     */
    int myCoin;
    int count = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The key is the string resource R.string.coin, which is the same key the spin screen
        // reads for the balance.
        myCoin = PreferencesUtility.getIntegerPreferences(this, getString(R.string.coin));
        lblCoin.setText("" + myCoin);
        lblCoin2.setText("" + myCoin);
        lblRupee.setText("" + Constants.coinToRupee);
        lblRupee2.setText("" + Constants.coinToRupee);
        // The total shown is the balance multiplied by Constants.coinToRupee, computed once here
        // and never refreshed.
        lblTotal.setText("" + (myCoin * Constants.coinToRupee));
        // A balance exactly equal to the minimum qualifies, because the test is >=.
        if (myCoin >= Constants.minCoinToRedeem) {
            isRedeemCoin = true;
        }
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullAdd));
        // This request produces the ad shown on entry, because setAdd's onAdLoaded shows the ad
        // once it arrives.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        setAdd();
    }

    /**
     * Requests a fresh interstitial before checking eligibility, so the ad loads whether or not
     * the redeem goes ahead.
     */
    @OnClick(R.id.lytPaytm)
    public void onPaytmClick(View v) {
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());
        // An ineligible user gets an alert with an empty title and a callback that does nothing;
        // no state changes.
        if (!isRedeemCoin) {
            Utility.msgAlert(RedeemActivity.this, "", "Not enough coin to redeem! Minimum Redeem Coin is " + Constants.minCoinToRedeem, new Utility.alertCallBack() {
                @Override
                public void alertCallBack(String pValue) {
                }
            });
        } else {
            // MobileNumber learns the chosen method only from the "Type" extra, here "Paytm"; this
            // activity is not finished and stays on the back stack.
            startActivity(new Intent(RedeemActivity.this, MobileNumber.class).putExtra("Type", "Paytm"));
        }
    }

    /**
     * Makes the same eligibility check as the Paytm handler, but requests no ad.
     */
    @OnClick(R.id.lytPhonePe)
    public void onPhonePeClick(View v) {
        if (!isRedeemCoin) {
            Utility.msgAlert(RedeemActivity.this, "", "Not enough coin to redeem! Minimum Redeem Coin is " + Constants.minCoinToRedeem, new Utility.alertCallBack() {
                @Override
                public void alertCallBack(String pValue) {
                }
            });
        } else {
            startActivity(new Intent(RedeemActivity.this, MobileNumber.class).putExtra("Type", "PhonePe"));
        }
    }

    @OnClick(R.id.lytBhim)
    public void onBhimClick(View v) {
        if (!isRedeemCoin) {
            Utility.msgAlert(RedeemActivity.this, "", "Not enough coin to redeem! Minimum Redeem Coin is " + Constants.minCoinToRedeem, new Utility.alertCallBack() {
                @Override
                public void alertCallBack(String pValue) {
                }
            });
        } else {
            startActivity(new Intent(RedeemActivity.this, MobileNumber.class).putExtra("Type", "Bhim"));
        }
    }

    /**
     * Like the Paytm handler, this requests an ad first; its ineligible branch calls Utility.alert
     * rather than Utility.msgAlert.
     */
    @OnClick(R.id.lytGooglePe)
    public void onGoogleClick(View v) {
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());
        if (!isRedeemCoin) {
            Utility.alert(RedeemActivity.this, "", "Not enough coin to redeem! Minimum Redeem Coin is " + Constants.minCoinToRedeem, new Utility.alertCallBack() {
                @Override
                public void alertCallBack(String pValue) {
                }
            });
        } else {
            startActivity(new Intent(RedeemActivity.this, MobileNumber.class).putExtra("Type", "GooglePe"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Installs a listener whose onAdLoaded shows the interstitial immediately, so each loadAd call
     * in this class is followed by an ad on screen whenever loading succeeds; the other callbacks
     * do nothing.
     */
    private void setAdd() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The ad request below is made after super.onBackPressed has already started finishing
        // this activity.
        super.onBackPressed();
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());
    }
}
