/*
 * Retrofit interface for one PHP endpoint, where the method query parameter picks the server
 * action. Each call returns a Call that the caller runs with enqueue or execute. The @Query
 * arguments are appended to the fixed query string; for example, redeemCoin adds type, coin, id,
 * number and name.
 */
package com.belnofen.spin.n.earn.services;

import com.belnofen.spin.n.earn.model.ReModal;
import com.belnofen.spin.n.earn.model.RedeemModal;
import com.belnofen.spin.n.earn.model.UtilityModel;
import com.belnofen.spin.n.earn.model.VersionModal;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitService {
    @GET("exampleapps/spinAppApi.php?method=getAppInfo&app_name=Spin To Earn")
    Call<UtilityModel> getAppInfo();

    @GET("exampleapps/spinAppApi.php?method=getVersion")
    Call<VersionModal> getVersion(@Query("appId") String appId);

    @GET("exampleapps/spinAppApi.php?method=redeemCoin")
    Call<ReModal> redeemCoin(@Query("type") String type, @Query("coin") int coin, @Query("id") String id,
                             @Query("number") String mobile,
                             @Query("name") String name);

    @GET("exampleapps/spinAppApi.php?method=getRedeemList&app_name=Spin To Earn")
    Call<RedeemModal> getRedeemList(@Query("id") String id);
}
