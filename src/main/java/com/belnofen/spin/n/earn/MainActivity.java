/*
 * Spins a wheel image by a random angle and plays a sound while it turns. A click on the bound
 * button calls spin. spin starts spin.mp3 through startSound, rotates the wheel from its last
 * resting angle to a new angle at least five full turns away, and stops the sound when the
 * animation ends. The degree field carries the last target angle from one spin to the next. The
 * player field is shared between startSound and the animation listener.
 */
package com.belnofen.spin.n.earn;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Eight labels, one per 45-degree sector, indexed the same way getSector walks the angle
     * ranges.
     */
    private static final String[] sectors = new String[]{"20","50","00","30","60","0","10","40"};

    /**
     * 360 / 8 / 2 = 22.5 degrees, so the sector boundaries fall on odd multiples of 22.5.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.spinBtn)
    public void spin(View v) {
        startSound("spin.mp3");
        // Starting from degree % 360 makes the new animation begin where the wheel visibly
        // stopped; for example, 2000 becomes 200.
        degreeOld = degree % 360;
        // Target range is 1800 to 2159, which is five full turns plus 0 to 359 degrees.
        degree = RANDOM.nextInt(360) + 1800;
        RotateAnimation rotateAnimation = new RotateAnimation(degreeOld, degree,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(1600);
        // Without fillAfter the image would snap back to 0 degrees when the animation ends.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                player.stop();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        wheel.startAnimation(rotateAnimation);
    }

    /**
     * Sector i covers [(2i+1)*22.5, (2i+3)*22.5). For example, 100 lies in [67.5, 112.5), so it
     * returns "50". Angles below 22.5 match no range and return null.
     */
    private String getSector(int degrees) {
        String text = null;

        for (int i = 0; i < sectors.length; i++) {
            Log.e("HALF_SECTOR",""+HALF_SECTOR);
            Log.e(degrees+" >= "+((i*2)+1)*HALF_SECTOR,degrees+" < "+((i*2)+3)*HALF_SECTOR);
            if(degrees >= ((i*2)+1)*HALF_SECTOR && degrees < ((i*2)+3)*HALF_SECTOR) {
                text = sectors[i];
                Log.e("text",""+text);
            }
        }

        return text;
    }
    /**
     * Each call opens the asset, releases the earlier player and makes a new one, then closes the
     * asset. On IOException the trace is printed and player keeps its earlier value.
     */
    private void startSound(String file){
        try {
            afd = getAssets().openFd(file);
            if (player != null)
                player.release();
            player = new MediaPlayer();

            player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            afd.close();
            // prepare is the synchronous MediaPlayer call, so start runs only once the source is
            // ready.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
