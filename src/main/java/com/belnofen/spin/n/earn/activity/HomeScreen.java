/*
 * The main menu: after inflating its layout and binding the four buttons, it asks App to fetch the
 * server's settings. Each button then starts one screen with no extras: the coin spin, the lucky
 * spin, the redeem screen or the list of past redeem requests.
 */
package com.belnofen.spin.n.earn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.controller.App;

public class HomeScreen extends AppCompatActivity {

    @BindView(R.id.btnSpin)
    LinearLayout btnSpin;
    @BindView(R.id.btnLucky)
    LinearLayout btnLucky;
    @BindView(R.id.btnMyCoin)
    LinearLayout btnMyCoin;
    @BindView(R.id.btnStory)
    LinearLayout btnStory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout. Without it the fields stay null and the clicks never reach these
        // methods.
        ButterKnife.bind(this);
        // Loads the server's settings into Constants and offers an update when versions differ.
        ((App) getApplicationContext()).getVersion(this);
    }

    @OnClick(R.id.btnSpin)
    public void onSpinClick(View v) {
        startActivity(new Intent(HomeScreen.this, SpinActivity.class));
    }

    @OnClick(R.id.btnLucky)
    public void onLuckySpinClick(View v) {
        startActivity(new Intent(HomeScreen.this, LuckySpinActivity.class));
    }

    @OnClick(R.id.btnMyCoin)
    public void setBtnMyCoinClicked(View v) {
        startActivity(new Intent(HomeScreen.this, RedeemActivity.class));
    }

    @OnClick(R.id.btnStory)
    public void setBtnMyRedeemClicked(View v) {
        startActivity(new Intent(HomeScreen.this, MyRedeem.class));
    }
}
