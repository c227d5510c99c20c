/*
 * Gson model of the getAppInfo response: a success flag, a message, the server's version string,
 * and app settings sent as strings. App.getVersion parses these settings into numbers, except
 * moneyTransferHours, which it keeps as text.
 */
package com.belnofen.spin.n.earn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UtilityModel {
    @Expose
    @SerializedName("coinToRupee")
    public String coinToRupee;
    @Expose
    @SerializedName("minCoinToRedeem")
    public String minCoinToRedeem;
    @Expose
    @SerializedName("success")
    public boolean success;
    @Expose
    @SerializedName("version")
    public String version;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("spinWaitTime")
    public String spinWaitTime;
    @Expose
    @SerializedName("luckyWaitTime")
    public String luckyWaitTime;
    @Expose
    @SerializedName("timePlus")
    public String timePlus;
    @Expose
    @SerializedName("moneyTransferHours")
    public String moneyTransferHours;
}
