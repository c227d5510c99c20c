package com.belnofen.spin.n.earn.utility;

import com.belnofen.spin.n.earn.services.RetrofitService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server and the settings it hands out. The defaults hold until App.getVersion puts the
 * server's values in; wait times are in milliseconds.
 */
public class Constants {

    /**
     * The server's base URL: the system property spin.server, else the stand-in server of
     * stubs/server on this machine.
     */
    public static RetrofitService service = service(System.getProperty("spin.server", "http://localhost:8080/"));

    public static int minCoinToRedeem = 1000;
    public static double coinToRupee = 0.01;
    public static int luckyWaitTime = 30000;
    public static int spinWaitTime = 10000;
    public static int timePlus = 1;
    public static String moneyTransferHours = "24";

    public static RetrofitService service(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitService.class);
    }
}
