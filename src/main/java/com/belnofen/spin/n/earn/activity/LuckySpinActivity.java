/*
 * Runs a bonus wheel that awards extra spins stored in preferences. onCreate binds the views,
 * shows the stored spin count, enables the button and loads an interstitial ad, which its listener
 * shows as soon as it loads. spin disables the button, plays a sound and animates the wheel by a
 * random angle. When the animation ends, getSector maps the resting angle to a prize, a nonzero
 * prize is added to the stored count and announced, and a countdown of Constants.luckyWaitTime
 * runs before checkSpin re-enables the button.
 */
package com.belnofen.spin.n.earn.activity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.utility.Constants;
import com.belnofen.spin.n.earn.utility.PreferencesUtility;
import com.belnofen.spin.n.earn.utility.Utility;

import java.io.IOException;
import java.util.Random;

public class LuckySpinActivity extends AppCompatActivity {

     /**
      * Only index 2 pays "2" and only index 6 pays "1"; every other sector pays nothing.
      */
     private static final String[] sectors = new String[]{"0","0","2","0","0","0","1","0"};

    /**
     * 360 / 8 / 2 = 22.5 degrees per half sector.
     */
    private static final float HALF_SECTOR = 360f / sectors.length / 2;

    private static final Random RANDOM = new Random();

    private int degree = 0, degreeOld = 0;

    AssetFileDescriptor afd;

    MediaPlayer player;

    @BindView(R.id.wheel)
    ImageView wheel;

    @BindView(R.id.spinBtn)
    Button spinBtn;

    @BindView(R.id.lblSpin)
    TextView lblSpin;

    @BindView(R.id.lblCoin)
    TextView lblCoin;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_spin);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Spin count is read under the key from R.string.spin, the same key the prize update
        // writes.
        int spin = PreferencesUtility.getIntegerPreferences(getApplicationContext(), getString(R.string.spin));
        lblCoin.setText(""+spin);
        checkSpin();


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullAdd));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener shows the ad on every successful load, including the reloads from spin and
        // onBackPressed.
        setAdd();
    }
    /**
     * Restores the button to its enabled "Spin" state and refreshes the count label. It runs at
     * creation and when the countdown finishes.
     */
    private void checkSpin(){

         spinBtn.setEnabled(true);
         spinBtn.setText("Spin");
        spinBtn.setBackgroundColor(ContextCompat.getColor(this,R.color.card_six));
         int spin = PreferencesUtility.getIntegerPreferences(getApplicationContext(), getString(R.string.spin));
         lblCoin.setText(""+spin);
    }

    private InterstitialAd mInterstitialAd;
    AdRequest adRequest ;
    /**
     * Click counter: the fourth click reloads an ad, and so does every third click after that.
     */
    int count = 0;
    @OnClick(R.id.spinBtn)
    public void spin(View v) {
        if(count == 3)
        {

            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            count = 0;
        }
        count = count+1;
        // The button stays disabled until the countdown ends, so spins cannot overlap.
        spinBtn.setEnabled(false);
        spinBtn.setBackgroundColor(ContextCompat.getColor(this,R.color.divider));
        startSound("spin.mp3");
        // Starts from the visible resting angle. For example, a last degree of 2020 gives 220.
        degreeOld = degree % 360;
        // Range 1800 to 2159, at least five full turns.
        degree = RANDOM.nextInt(360) + 1800;
        RotateAnimation rotateAnimation = new RotateAnimation(degreeOld, degree,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(1600);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                player.stop();
                 // Worked example: degree 2020 gives 2020 % 360 = 220, and 360 - 220 = 140, which
                 // lies in [112.5, 157.5), so the prize is "2". A remainder of 0 gives 360, which
                 // lands in sector 7 and pays "0".
                 String value = getSector(360 - degree % 360);
                 // angles below the first sector boundary wrap into the last sector, which pays nothing
                 if(value != null && !value.equalsIgnoreCase("") && !value.equalsIgnoreCase("0") && !value.equalsIgnoreCase("00")) {
                      // startSound releases the stopped spin player before it plays tada.mp3.
                      startSound("tada.mp3");
                     int spin = PreferencesUtility.getIntegerPreferences(LuckySpinActivity.this, getString(R.string.spin));
                     // value can only be "1" or "2" here, so parseInt succeeds; for example, a
                     // stored 5 becomes 7. lblCoin shows the new count only when checkSpin runs
                     // after the countdown.
                     PreferencesUtility.setIntegerPreferences(getApplicationContext(), getString(R.string.spin), spin+(Integer.parseInt(value)));

                 Utility.msgAlert(LuckySpinActivity.this,"Congratulations", "You Earn "+value+" Spins." , new Utility.alertCallBack() {
                     @Override
                     public void alertCallBack(String result) {

                     }
                 });
                 }else {
                     Utility.msgAlert(LuckySpinActivity.this, "oops", "You Earn 0 Spin.", new Utility.alertCallBack() {
                         @Override
                         public void alertCallBack(String result) {

                         }
                     });
                 }
                // The cooldown runs after both the winning and the losing outcome.
                startTimer();
                            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        wheel.startAnimation(rotateAnimation);
    }

    /**
     * Same ranges as the main wheel: sector i is [(2i+1)*22.5, (2i+3)*22.5). Angles below 22.5
     * return null.
     */
    private String getSector(int degrees) {
        String text = null;

        for (int i = 0; i < sectors.length; i++) {

            if (degrees >= ((i * 2) + 1) * HALF_SECTOR && degrees < ((i * 2) + 3) * HALF_SECTOR) {
                text = sectors[i];
                Log.e("text",""+text);
            }

        }

        return text;
    }

    /**
     * Releases any earlier player, builds a new one from the asset and starts it; on IOException,
     * player keeps its old value.
     */
    private void startSound(String file){
        try {
            afd = getAssets().openFd(file);
            if (player != null)
                player.release();
            player = new MediaPlayer();

            player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            afd.close();
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    CountDownTimer cTimer = null;
    void startTimer() {
    // Ticks once per second. The label shows whole seconds left, so 4500 ms remaining displays as
    // "4 second".
    cTimer = new CountDownTimer(Constants.luckyWaitTime, 1000) {
    public void onTick(long millisUntilFinished) {
        spinBtn.setText(millisUntilFinished / 1000+" second");
    }

    public void onFinish() {
        // Re-enables the button and reloads the count, which picks up any prize just saved.
        checkSpin();
    }

         };
    cTimer.start();
    }

    void cancelTimer() {
    if(cTimer!=null)
    cTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();

        }
        return super.onOptionsItemSelected(item);
    }
    private void setAdd() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as any load completes.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity by default, and the ad requested afterwards is
        // shown by the listener when it loads.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
