/*
 * Gson model for the redeemCoin reply: whether it succeeded and the server's message.
 */
package com.belnofen.spin.n.earn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReModal {
    @Expose
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    @Expose
    public String message;
}
