/*
 * Application subclass that reads the installed version name and the device's ANDROID_ID when the
 * process starts. getVersion takes an activity and shows a progress HUD while it asks the server
 * for app settings. It copies the parsed values into the static fields of Constants. When the
 * server's version string differs from the installed one, it shows an update dialog whose buttons
 * both finish the activity. getVersion relies on onCreate having run first, because that is where
 * versionName is set.
 */
package com.belnofen.spin.n.earn.controller;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.belnofen.spin.n.earn.model.UtilityModel;
import com.belnofen.spin.n.earn.utility.Constants;
import com.belnofen.spin.n.earn.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class App extends Application {

    String versionName;
    String appId = "1";
    public String deviceId;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // If the package lookup throws NameNotFoundException, the trace is printed and
            // versionName keeps its default.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Log.e("Version", "" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getDeviceId(this);
    }

    public void getDeviceId(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void getVersion(AppCompatActivity activity) {

        Utility.showProgressHUD(activity, "Please wait", "");
        Call<UtilityModel> call = Constants.service.getAppInfo();
        call.enqueue(new Callback<UtilityModel>() {
            @Override
            public void onResponse(Call<UtilityModel> call, Response<UtilityModel> response) {
                // The HUD is hidden first on both the response path and the failure path, so it
                // closes whatever the outcome.
                Utility.hideProgressHud();

                if (response.body() != null && response.body().success) {
                    // Each setting arrives as a string and is parsed in turn. If one fails to
                    // parse, the exception ends the callback, and the settings assigned before it
                    // keep their new values.
                    Constants.minCoinToRedeem = Integer.parseInt(response.body().minCoinToRedeem);
                    Constants.coinToRupee = Double.parseDouble(response.body().coinToRupee);
                    Constants.luckyWaitTime = Integer.parseInt(response.body().luckyWaitTime);
                    Constants.timePlus = Integer.parseInt(response.body().timePlus);
                    Constants.spinWaitTime = Integer.parseInt(response.body().spinWaitTime);
                    Constants.moneyTransferHours = response.body().moneyTransferHours;


                    // Any difference triggers the dialog, not only an older installed version. The
                    // comparison ignores case, so "1.0B" matches "1.0b", but "1.2" and "1.10"
                    // differ.
                    if (!versionName.equalsIgnoreCase(response.body().version)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // The dialog cannot be dismissed with back or an outside tap, so the user
                        // must pick a button, and either choice finishes the activity.
                        builder.setCancelable(false);
                        builder.setTitle("Update");
                        builder.setMessage("There is newer version of this application is available, click ok to upgrade now?");
                        builder.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.belnofen.spin.n.earn")));
                                        activity.finish();
                                    }
                                });
                        builder.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        activity.finish();
                                    }
                                });
                        AlertDialog dialog = builder.create();
                        // show can throw when the activity's window is already gone, for example
                        // if the activity finished while the request was in flight; the error is
                        // only printed.
                        try {
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UtilityModel> call, Throwable t) {
                Utility.hideProgressHud();
            }
        });


    }
}
