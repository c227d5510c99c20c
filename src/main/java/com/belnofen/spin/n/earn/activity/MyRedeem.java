/*
 * Shows this device's redeem history in a RecyclerView. onCreate binds the views, attaches an
 * adapter backed by an empty list and calls getBill. getBill requests the list for app.deviceId
 * through Constants.service, with a progress HUD that is hidden on both success and failure. A
 * successful body replaces the list, and setUp passes it to the adapter.
 */
package com.belnofen.spin.n.earn.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.adapter.RedeemAdapter;
import com.belnofen.spin.n.earn.controller.App;
import com.belnofen.spin.n.earn.model.RedeemModal;
import com.belnofen.spin.n.earn.utility.Constants;
import com.belnofen.spin.n.earn.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class MyRedeem extends AppCompatActivity {

    App app;

    @BindView(R.id.redeemList)
    RecyclerView redeemList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    RedeemAdapter adapter;
    /**
     * Starts empty so the adapter has a list before the response arrives.
     */
    ArrayList<RedeemModal.Redeem> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_redeem);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        // The application object is the App subclass that holds deviceId.
        app = (App) getApplicationContext();

        adapter = new RedeemAdapter(this,list);
        redeemList.setAdapter(adapter);


        getBill();
    }


    private void getBill() {
        Utility.showProgressHUD(this,"","Please wait..");
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread.
        Call<RedeemModal> call = Constants.service.getRedeemList(app.deviceId);
        call.enqueue(new retrofit2.Callback<RedeemModal>() {
            @Override
            public void onResponse(Call<RedeemModal> call, Response<RedeemModal> response) {
                // A null body or success false leaves the list unchanged, and the HUD is still
                // hidden.
                if (response.body() != null && response.body().success == true) {
                    // clear empties the list object given to the adapter at creation; the field
                    // then points to the response's list.
                    list.clear();
                    list = response.body().redeem;
                    setUp();
                }
                Utility.hideProgressHud();
            }

            @Override
            public void onFailure(Call<RedeemModal> call, Throwable t) {
                Utility.hideProgressHud();
            }
        });
    }

    private void setUp(){

        // An empty result skips the adapter update.
        if(list.size() != 0) {
            adapter.dataSetChanged(list);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
