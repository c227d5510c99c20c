/*
 * Dialog helpers for the screens: one static progress dialog that a screen shows around a network
 * call and then hides, and a modal alert whose OK button reports back through alertCallBack.
 */
package com.belnofen.spin.n.earn.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class Utility {

    /**
     * Only one progress dialog exists at a time. showProgressHUD replaces any earlier one, and
     * hiding clears the reference even when the dialog was no longer showing.
     */
    private static ProgressDialog progressDialog;

    public interface alertCallBack {
        void alertCallBack(String result);
    }

    /**
     * Shows title and message; OK closes the dialog and hands "OK" to the callback.
     */
    public static void msgAlert(Activity activity, String title, String message, final alertCallBack callBack) {
        // setCancelable(false) makes back and outside taps do nothing, so the callback fires only
        // through OK.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        callBack.alertCallBack("OK");
                    }
                })
                .show();
    }

    public static void alert(Activity activity, String title, String message, alertCallBack callBack) {
        msgAlert(activity, title, message, callBack);
    }

    public static void showProgressHUD(Activity activity, String title, String message) {
        hideProgressHud();
        progressDialog = ProgressDialog.show(activity, title, message, true, false);
    }

    public static void hideProgressHud() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
