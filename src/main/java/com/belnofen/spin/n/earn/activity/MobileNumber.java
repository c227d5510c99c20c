/*
 * Collects a mobile number and a name for a redeem to the wallet named by the "Type" extra, then
 * sends the whole stored coin balance through Constants.service. On success it lowers the stored
 * balance and closes the screen once the user confirms the server's message. A progress dialog
 * covers the request, and both answer paths hide it before any alert appears. Every failure,
 * including empty input, goes through showError, whose alert only closes itself.
 */
package com.belnofen.spin.n.earn.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.controller.App;
import com.belnofen.spin.n.earn.model.ReModal;
import com.belnofen.spin.n.earn.utility.Constants;
import com.belnofen.spin.n.earn.utility.PreferencesUtility;
import com.belnofen.spin.n.earn.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileNumber extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lblMsg)
    TextView lblMsg;
    @BindView(R.id.lblMobile)
    EditText lblMobile;
    @BindView(R.id.lblName)
    EditText lblName;
    @BindView(R.id.btnRedeem)
    Button btnRedeem;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The caller sets the wallet name, as RedeemTest shows with RedeemActivity. The same value
        // is sent as the request's type.
        type = getIntent().getStringExtra("Type");
        lblMsg.setText("Your coins will be redeemed to your " + type + " wallet. The money is transferred within "
                + Constants.moneyTransferHours + " hours.");
    }

    @OnClick(R.id.btnRedeem)
    public void onRedeemClick(View v) {
        String mobile = lblMobile.getText().toString().trim();
        String name = lblName.getText().toString().trim();
        // The inputs are trimmed first, so a name of only spaces counts as empty and no request is
        // sent.
        if (mobile.isEmpty() || name.isEmpty()) {
            showError("Please enter your mobile number and name.");
            return;
        }
        // The whole balance is redeemed; with no stored value the preference gives 0.
        final int coin = PreferencesUtility.getIntegerPreferences(this, getString(R.string.coin));
        Utility.showProgressHUD(this, "", "Please wait..");
        Call<ReModal> call = Constants.service.redeemCoin(type, coin, ((App) getApplicationContext()).deviceId, mobile, name);
        call.enqueue(new Callback<ReModal>() {
            @Override
            public void onResponse(Call<ReModal> call, Response<ReModal> response) {
                Utility.hideProgressHud();
                if (response.body() != null && response.body().success) {
                    // The balance is read again when the answer arrives and is not reused, so
                    // coins stored in the meantime survive. For example, 600 sent from a balance
                    // of 600 leaves 0.
                    int left = PreferencesUtility.getIntegerPreferences(MobileNumber.this, getString(R.string.coin)) - coin;
                    PreferencesUtility.setIntegerPreferences(MobileNumber.this, getString(R.string.coin), left);
                    Utility.msgAlert(MobileNumber.this, "", response.body().message, new Utility.alertCallBack() {
                        @Override
                        public void alertCallBack(String pValue) {
                            finish();
                        }
                    });
                } else {
                    // A parsed body that reports failure shows the server's own message. No body
                    // at all, as with an HTTP error status, shows the status code instead. The
                    // balance is untouched in both cases.
                    showError(response.body() != null ? response.body().message : "Redeem failed: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ReModal> call, Throwable t) {
                Utility.hideProgressHud();
                showError("Redeem failed: " + t.getMessage());
            }
        });
    }

    private void showError(String message) {
        Utility.msgAlert(MobileNumber.this, "", message, new Utility.alertCallBack() {
            @Override
            public void alertCallBack(String pValue) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
