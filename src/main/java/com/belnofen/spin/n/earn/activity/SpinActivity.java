/*
 * Runs a spin-the-wheel screen. Each spin uses up one stored spin, rotates the wheel image to a
 * random angle, maps the final angle to one of eight coin sectors and adds that amount to the
 * stored balance. checkSpin reads the spin count and puts the single button either into spin mode
 * or, when no spins are left, into a mode that opens LuckySpinActivity; the isEarn flag it sets
 * decides which path spin takes. After a spin the button stays disabled through a countdown of
 * Constants.spinWaitTime, and the countdown's finish calls checkSpin again. All sounds go through
 * one MediaPlayer field that startSound replaces each time.
 */
package com.belnofen.spin.n.earn.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.utility.Constants;
import com.belnofen.spin.n.earn.utility.PreferencesUtility;
import com.belnofen.spin.n.earn.utility.Utility;

import java.io.IOException;
import java.util.Random;

public class SpinActivity extends AppCompatActivity {

    @BindView(R.id.spinBtn)
    Button spinBtn;
    @BindView(R.id.wheel)
    ImageView wheel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lblCoin)
    TextView lblCoin;
    @BindView(R.id.lblSpin)
    TextView lblSpin;
    private int degree = 0, degreeOld = 0;
    /**
     * This is half of one 45-degree sector: eight sectors give 360/16 = 22.5. Sector i covers the
     * range from (2i+1)*22.5 to (2i+3)*22.5.
     */
    private static final float HALF_SECTOR = 360f / 16;
    /**
     * Payout labels in order of increasing angle, starting at 22.5 degrees. "0" and "00" both pay
     * nothing; every other label is parsed as a number of coins.
     */
    private static final String[] sectors = {
            "20",
            "50",
            "00",
            "30",
            "60",
            "0",
            "10",
            "40",
    };

    private static final Random RANDOM = new Random();
    /**
     * Shared by all sounds: startSound releases the previous instance before it creates a new one,
     * and the alert callbacks stop whichever one is current.
     */
    MediaPlayer player;
    AssetFileDescriptor afd;

    /**
     * Set by startTimer and cancelled in onDestroy, so its ticks do not touch the button after the
     * activity is gone.
     */
    CountDownTimer cTimer = null;
    /**
     * True when checkSpin found zero spins; spin then opens LuckySpinActivity instead of spinning.
     */
    boolean isEarn = false;
    int count = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        int coin = PreferencesUtility.getIntegerPreferences(getApplicationContext(), getString(R.string.coin));
        lblCoin.setText("" + coin);
        // checkSpin has to run after binding, because it sets the label and the button's color and
        // text.
        checkSpin();
        MobileAds.initialize(this, getString(R.string.add_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullAdd));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());
        setAdd();
    }

    private void checkSpin() {
        int spin = PreferencesUtility.getIntegerPreferences(getApplicationContext(), getString(R.string.spin));
        // At zero spins the button stays enabled but gets new text and a new color, and a click on
        // it then leaves for LuckySpinActivity.
        if (spin == 0) {
            lblSpin.setText("You have " + spin + " Available Spins");
            spinBtn.setBackgroundColor(ContextCompat.getColor(SpinActivity.this, R.color.card_six));
            spinBtn.setText("Click To Earn More Spin.");
            spinBtn.setEnabled(true);
            isEarn = true;
        } else {
            lblSpin.setText("You have " + spin + " Available Spins");
            spinBtn.setBackgroundColor(ContextCompat.getColor(SpinActivity.this, R.color.colorPrimary));
            spinBtn.setEnabled(true);
            isEarn = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mInterstitialAd.loadAd(new AdRequest.Builder()
                    .build());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.spinBtn)
    public void spin(View v) {
        // The check comes before the increment, so ads are requested on clicks 3, 5, 7 and so on.
        // Clicks 1 and 2 raise count to 1 and 2; click 3 sees 2, requests an ad, resets to 0 and
        // raises it to 1. Earn-mode clicks count too.
        if (count == 2) {
            mInterstitialAd.loadAd(new AdRequest.Builder()
                    .build());
            count = 0;
        }
        count++;
        if (isEarn) {
            startActivity(new Intent(SpinActivity.this, LuckySpinActivity.class));
            finish();
        } else {
            // Disabling the button blocks a second spin during the animation and the wait that
            // follows; only checkSpin, called when the timer finishes, enables it again.
            spinBtn.setEnabled(false);
            spinBtn.setBackgroundColor(ContextCompat.getColor(SpinActivity.this, R.color.divider));
            startSound("spin.mp3");
            // The animation starts from the angle the wheel was left at, reduced to 0..359, so the
            // wheel turns on from where the previous spin stopped.
            degreeOld = degree % 360;
            // 30 * 60 = 1800 is exactly five full turns, so degree % 360 equals the random part in
            // 0..359. For example, if nextInt returns 100, degree is 1900 and the wheel comes to
            // rest 100 degrees past zero.
            degree = RANDOM.nextInt(360) + 30 * 60;
            RotateAnimation rotateAnimation = new RotateAnimation(degreeOld, degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1600);
            // Keeps the wheel at its final angle once the animation ends, which is why the next
            // spin starts from degreeOld.
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new DecelerateInterpolator());
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    player.stop();
                    // The sector is looked up at 360 minus the final offset, which lies in 1..360.
                    // An offset of 100 gives 260, inside [247.5, 292.5), which is index 5, "0". An
                    // offset of 0 gives 360, which is index 7, "40".
                    String sector = getSector(360 - (degree % 360));
                    // Zero-payout labels take the sad branch, and the coin balance is left alone.
                    if (sector.equalsIgnoreCase("") || sector.equalsIgnoreCase("0") || sector.equalsIgnoreCase("00")) {
                        startSound("sad.mp3");
                        Utility.msgAlert(SpinActivity.this, "Oops", "You Earn 0 Coins.", new Utility.alertCallBack() {
                            @Override
                            public void alertCallBack(String pValue) {
                                player.stop();
                            }
                        });
                    } else {
                        startSound("tada.mp3");
                        // The winnings are added to the balance reread from preferences rather
                        // than to the value read in onCreate.
                        int coins = PreferencesUtility.getIntegerPreferences(SpinActivity.this, getString(R.string.coin)) + Integer.parseInt(sector);
                        PreferencesUtility.setIntegerPreferences(SpinActivity.this, "coin", coins);
                        lblCoin.setText("" + coins);
                        Utility.msgAlert(SpinActivity.this, "Congratulations", "You Earn " + sector + " Coins.", new Utility.alertCallBack() {
                            @Override
                            public void alertCallBack(String pValue) {
                                player.stop();
                            }
                        });
                    }
                    // One spin is used up whatever the payout. The count is reread from
                    // preferences here, not cached.
                    int spin = PreferencesUtility.getIntegerPreferences(getApplicationContext(), getString(R.string.spin));
                    spin = spin - 1;
                    PreferencesUtility.setIntegerPreferences(getApplicationContext(), getString(R.string.spin), spin);
                    lblSpin.setText("You have " + spin + " Available Spins");
                    // The countdown starts only when the animation ends, so the wait is measured
                    // from the result rather than from the click.
                    startTimer();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            wheel.startAnimation(rotateAnimation);
        }
    }

    /**
     * Maps an angle to its sector label by testing each of the eight half-open 45-degree ranges in
     * turn. For any input from 0 to 360, exactly one range matches, so a label is returned.
     */
    private String getSector(int degrees) {
        // The last sector wraps past 360, so angles below the first boundary belong to it
        if (degrees < HALF_SECTOR) {
            degrees += 360;
        }
        int i = 0;
        String text = null;
        do {
            if (degrees >= (i * 2 + 1) * HALF_SECTOR && degrees < (i * 2 + 3) * HALF_SECTOR) {
                text = sectors[i];
            }
            i++;
        } while (i < sectors.length);
        return text;
    }

    /**
     * Opens the asset, replaces any current player with a new one that reads that file's region,
     * then prepares it synchronously and plays it. An IOException is only printed, so a missing
     * asset means no sound and nothing thrown to the caller.
     */
    private void startSound(String audio) {

        try {
            afd = SpinActivity.this.getAssets().openFd(audio);

            if (player != null)
                player.release();
            player = new MediaPlayer();
            // The offset and length are needed because an asset descriptor can point into a region
            // of a larger packed file.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();

            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void startTimer() {
        // Ticks every 1000 ms and shows the whole seconds left by integer division, for example
        // 4999 ms shows "4 second".
        cTimer = new CountDownTimer(Constants.spinWaitTime, 1000) {
            public void onTick(long millisUntilFinished) {
                spinBtn.setText(millisUntilFinished / 1000 + " second");
            }

            public void onFinish() {
                spinBtn.setText("Spin");
                // checkSpin enables the button again and reads the reduced spin count, switching
                // to earn mode if it has reached zero.
                checkSpin();
            }
        };
        cTimer.start();
    }

    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the countdown from updating views or calling checkSpin
        // after the activity is destroyed.
        cancelTimer();
        super.onDestroy();
    }

    /**
     * The listener shows each interstitial as soon as it loads, so each loadAd call in this class
     * leads to an ad when loading succeeds.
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
        super.onBackPressed();
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());
    }
}
