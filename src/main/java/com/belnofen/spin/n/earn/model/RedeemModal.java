/*
 * The Gson shape of the redeem history answer: a success flag and a list of requests. Each request
 * has a date, mobile number, wallet type, coin count and status, all held as strings, coins
 * included.
 */
package com.belnofen.spin.n.earn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RedeemModal {
    @Expose
    @SerializedName("success")
    public boolean success;
    @Expose
    @SerializedName("redeem")
    public ArrayList<Redeem> redeem;

    public static class Redeem {
        @Expose
        @SerializedName("post_date")
        public String post_date;
        @Expose
        @SerializedName("mobile_number")
        public String mobile_number;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("coin")
        public String coin;
        @Expose
        @SerializedName("status")
        public String status;
    }
}
