/*
 * Declares the login, SMS-verification, registration, password and lookup requests as a Retrofit
 * service. Retrofit generates the implementation, so each method only describes one HTTP request
 * and returns an unexecuted Call. Relative paths resolve against the base URL of the Retrofit
 * instance that creates the service. That instance's converter parses each reply into AppBean, or
 * into AppListBean for the work-type list. A Call runs once, through execute() or enqueue(), and
 * must be cloned to repeat the request.
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.loginAndSign.AreaEntity;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.bean.loginAndSign.VersionEntity;
import org.torlador.android.sahar.bean.loginAndSign.WorkTypeEntity;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILoginAndSignLogic {

    /**
     * Both credentials go in a form-encoded body instead of the URL, so they do not appear in the
     * query string. The pwd argument is sent under the key password.
     */
    @FormUrlEncoded
    @POST("login")
    Call<AppBean<UserEntity>> login(@Field("username") String username, @Field("password") String pwd);

    @GET("logout")
    Call<AppBean<String>> logout();

    @GET("signIn/checkPhoneNumber")
    Call<AppBean<String>> checkPhoneNumber(@Query("phoneNumber") String phoneNum);

    /**
     * Unlike its neighbours, this path begins with a slash, so Retrofit resolves it from the host
     * root and drops any path segment in the base URL. With a base URL ending in /api/, the
     * request goes to /signIn/checkPhoneExists, not /api/signIn/checkPhoneExists.
     */
    @GET("/signIn/checkPhoneExists")
    Call<AppBean<String>> checkPhoneExists(@Query("phoneNumber") String phoneNum);

    @GET("signIn/sendSmsVerificationCode")
    Call<AppBean<String>> sendSmsVerificationCode(@Query("phoneNumber") String phoneNum);

    @GET("signIn/checkSmsVerificationCode")
    Call<AppBean<String>> checkSmsVerificationCode(@Query("phoneNumber") String phoneNum, @Query("smsCode") String code);

    @GET("signIn/checkSmsVerificationCodeLogin")
    Call<AppBean<UserEntity>> checkSmsVerificationCodeLogin(@Query("phoneNumber") String phoneNum, @Query("smsCode") String code);

    /**
     * newUserOfBoss, newUserOfLandlord and newUserOfStaff all post to signIn/newUserV2 and differ
     * only in which form fields they send. role is a primitive int and is always sent, while
     * Retrofit leaves any null String argument out of the body.
     */
    @FormUrlEncoded
    @POST("signIn/newUserV2")
    Call<AppBean<String>> newUserOfBoss(@Field("role") int role,
                                        @Field("userName") String userName,
                                        @Field("password") String password,
                                        @Field("realName") String realName,
                                        @Field("companyName") String companyName,
                                        @Field("idCard") String idCard,
                                        @Field("payday") int day,
                                        @Field("houseAddress") String address,
                                        @Field("cityCode") String cityCode,
                                        @Field("countyCode") String coutryCode,
                                        @Field("townCode") String townCode,
                                        @Field("villageCode") String villageCode);

    /**
     * The parameter coutryCode is sent under the key countyCode. houseLevel, like payday in the
     * method above, is a primitive int, so it is always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("signIn/newUserV2")
    Call<AppBean<String>> newUserOfLandlord(@Field("role") int role,
                                        @Field("userName") String userName,
                                        @Field("password") String password,
                                        @Field("realName") String realName,
                                        @Field("idCard") String idCard,
                                        @Field("cityCode") String cityCode,
                                        @Field("countyCode") String coutryCode,
                                        @Field("townCode") String townCode,
                                        @Field("villageCode") String villageCode,
                                            @Field("houseAddress") String address,
                                            @Field("houseLevel") int level);

    @FormUrlEncoded
    @POST("signIn/newUserV2")
    Call<AppBean<String>> newUserOfStaff(@Field("role") int role,
                                        @Field("userName") String userName,
                                        @Field("password") String password,
                                        @Field("realName") String realName,
                                        @Field("companyName") String companyName,
                                        @Field("idCard") String idCard,
                                        @Field("contactName") String contactName,
                                        @Field("contactPhone") String contactPhone,
                                         @Field("workCode") String workCode);

    @FormUrlEncoded
    @POST("sysInfoUser/updatePassword1")
    Call<AppBean<String>> updatePassword(@Field("userName") String name,
                                         @Field("password_1") String password1,
                                         @Field("password_2") String password2);

    @GET("signIn/listWorkType")
    Call<AppListBean<WorkTypeEntity>> listWorkType();

    @GET("signIn/listJurisdiction")
    Call<AppBean<AreaEntity>> listJurisdiction(@Query("code") String code);

    @GET("signIn/heartbeat")
    Call<AppBean<VersionEntity>> getNewVersion();

    /**
     * The parameter named name carries the old password under the key oldPassword, and password1
     * carries the new one under the key password.
     */
    @FormUrlEncoded
    @POST("sysInfoUser/updatePasswordByOld")
    Call<AppBean<String>> updatePasswordByOld(@Field("oldPassword") String name,
                                         @Field("password") String password1);


}
