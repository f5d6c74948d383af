/*
 * Declares the Retrofit endpoints behind an electronic account. They cover service authorization,
 * payment password setup and change, account opening from ID card data, SMS code checks, bank card
 * binding and unbinding, balance, recharge, withdrawal and statement queries, ID card image
 * uploads, OCR lookup and a face check. Every method returns an unexecuted Call wrapping an
 * AppBean, so nothing is sent until the caller runs execute() or enqueue(), and a Call runs once
 * unless cloned. Every path is relative and resolves against the base URL of the Retrofit instance
 * that builds the proxy. The interface holds no state, so identifiers such as mediumId, bindMedium
 * and corpSernoOriginal must be supplied by the caller on each call that needs them.
 */
package org.torlador.android.sahar.network.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.BankListInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.FaceDetectBean;
import org.torlador.android.sahar.ui.boss.Bean.IdCardInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.ImageIdBean;
import org.torlador.android.sahar.ui.boss.Bean.PreCheckBean;
import org.torlador.android.sahar.ui.boss.Bean.ResetIdCardBean;
import org.torlador.android.sahar.ui.boss.Bean.ServiceAuthBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoAccountBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoAccountStatusBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoBalanceBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoRecordDataBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoVerifyBean;
import org.torlador.android.sahar.ui.boss.Bean.UnBindDataBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * //新账户体系，显示账户信息
 */
public interface IBasicTypeTwoAccountLogic {
    //get isAuth
    @GET("electronicAccount/authInfo")
    Call<AppBean<ServiceAuthBean>> getIsAuth();

    //委托服务授权
    @POST("electronicAccount/auth")
    Call<AppBean<ServiceAuthBean>> postAuth();

    //get is setPwd
    @GET("electronicAccount/isSetPwd")
    Call<AppBean<Boolean>> getIsSetPwd();

    //第一次设置支付
    @FormUrlEncoded
    @POST("electronicAccount/createPwd")
    Call<AppBean<ServiceAuthBean>> createPwd(@Field("passWord1") String passWord1, @Field("passWord2") String passWord2);

    //更改设置支付
    @FormUrlEncoded
    @POST("electronicAccount/updatePwd")
    Call<AppBean<ServiceAuthBean>> updatePwd(@Field("pwd1") String pwd1, @Field("pwd2") String pwd2);

    ///openCard  业务开户申请
    @FormUrlEncoded
    @POST("electronicAccount/openCard")
    Call<AppBean<TypeTwoVerifyBean>> cardOpenApplication(@Field("address") String address,
                                                         @Field("bindMedium") String bindMedium,
                                                         @Field("certNo") String certNo,
                                                         @Field("corpMediumId") String corpMediumId,
                                                         @Field("custName") String custName,
                                                         @Field("foreverFlag") int foreverFlag,
                                                         @Field("gender") int gender,
                                                         @Field("imgCertId") String imgCertId,
                                                         @Field("mobileNo") String mobileNo,
                                                         @Field("occupation") int occupation,
                                                         @Field("predictFlag") int predictFlag,
                                                         @Field("issueDate") String issueDate,
                                                         @Field("validityPeriod") String validityPeriod);

    //empay
    @FormUrlEncoded
    @POST("electronicAccount/empay")
    Call<AppBean<TypeTwoAccountBean>> signingAggrement(@Field("bindMedium") String bindMedium,
                                                       @Field("certNo") String certNo,
                                                       @Field("certType") int certType,
                                                       @Field("corpMediumId") String corpMediumId,
                                                       @Field("custname") String custname,
                                                       @Field("mediumId") String mediumId,
                                                       @Field("mobileNo") String mobileNo,
                                                       @Field("upayinstid") String upayinstid);

    //bindNewCard 绑定卡号：
    @FormUrlEncoded
    @POST("electronicAccount/binding")
    Call<AppBean<TypeTwoVerifyBean>> bindNewCard(@Field("bindMedium") String bindMedium,
                                                 @Field("certNo") String certNo,
                                                 @Field("certType") int certType,
                                                 @Field("corpMediumId") String corpMediumId,
                                                 @Field("custName") String custName,
                                                 @Field("gender") int gender,
                                                 @Field("mediumId") String mediumId,
                                                 @Field("mobileNo") String mobileNo);

    // 验证短信
    @FormUrlEncoded
    @POST("electronicAccount/scodeverify")
    Call<AppBean<TypeTwoVerifyBean>> verifyCode(@Field("corpSernoOriginal") String corpSernoOriginal,
                                                @Field("smsScode") String smsScode,
                                                @Field("idCardNo") String idCardNo,
                                                @Field("smsSendNo") String smsSendNo);

    // 重新发送短信验证码
    @FormUrlEncoded
    @POST("electronicAccount/scodesend")
    Call<AppBean<TypeTwoVerifyBean>> verifyCodeResend(@Field("corpSernoOriginal") String corpSernoOriginal);

    // 查询是否已经开户
    @GET("electronicAccount/isOpenAccount")
    Call<AppBean<TypeTwoAccountBean>> getHasAccount();

    // 余额查询
    @FormUrlEncoded
    @POST("electronicAccount/balancequery")
    Call<AppBean<TypeTwoBalanceBean>> balanceQuery(@Field("mediumId") String mediumId);

    // 提现
    @FormUrlEncoded
    @POST("electronicAccount/withdraw")
    Call<AppBean<TypeTwoBalanceBean>> transferOut(@Field("bindMedium") String bindMedium,
                                                  @Field("mediumId") String mediumId,
                                                  @Field("correctionFlag") String correctionFlag,
                                                  @Field("remarks") String remarks,
                                                  @Field("summary") String summary,
                                                  @Field("amount") String amount,
                                                  @Field("payPwd") String payPwd);

    // 充值
    @FormUrlEncoded
    @POST("electronicAccount/recharge")
    Call<AppBean<TypeTwoBalanceBean>> recharge(@Field("bindMedium") String bindMedium,
                                               @Field("mediumId") String mediumId,
                                               @Field("correctionFlag") String correctionFlag,
                                               @Field("remarks") String remarks,
                                               @Field("summary") String summary,
                                               @Field("amount") String amount,
                                               @Field("payPwd") String payPwd);

    // 查询绑卡状态
    @FormUrlEncoded
    @POST("electronicAccount/statusquery")
    Call<AppBean<TypeTwoAccountStatusBean>> typeTwoCardStatus(@Field("corpMediumId") String corpMediumId,
                                                              @Field("mediumId") String mediumId);

    // 详细流水查询
    @FormUrlEncoded
    @POST("electronicAccount/detailquery")
    Call<AppBean<TypeTwoRecordDataBean>> detailQuery(@Field("beginDate") String beginDate,
                                                     @Field("endDate") String endDate,
                                                     @Field("mediumId") String mediumId,
                                                     @Field("page") String page,
                                                     @Field("queryMode") String queryMode,
                                                     @Field("pnBusidate") String pnBusidate,
                                                     @Field("pnRowRecord") String pnRowRecord);

    @FormUrlEncoded
    @POST("electronicAccount/detailquery")
    Call<AppBean<TypeTwoRecordDataBean>> detailQuery(@Field("beginDate") String beginDate,
                                                     @Field("endDate") String endDate,
                                                     @Field("mediumId") String mediumId,
                                                     @Field("page") String page,
                                                     @Field("queryMode") String queryMode);


    // 查询绑定的所有银行卡列表
    @FormUrlEncoded
    @POST("electronicAccount/bindingquery")
    Call<AppBean<List<BankListInfoBean>>> getBankList(@Field("mediumId") String mediumId);


    // 设置默认卡
    @FormUrlEncoded
    @POST("electronicAccount/defaultbind")
    Call<AppBean<BankListInfoBean>> defaultBind(@Field("bindMedium") String bindMedium,
                                                @Field("mediumId") String mediumId);

    // 解绑银行卡
    @FormUrlEncoded
    @POST("electronicAccount/unbinding")
    Call<AppBean<UnBindDataBean>> unbinding(@Field("bindMedium") String bindMedium,
                                            @Field("mediumId") String mediumId,
                                            @Field("mobileNo") String mobileNo);

    @Multipart()
    @POST("electronicAccount/uploadImg")
    Call<AppBean<IdCardInfoBean>> suppleIDCardPicFont(@Part MultipartBody.Part picFileCorp);

    // 上传图片
    @Multipart()
    @POST("electronicAccount/getIDCardFaceInfo")
    Call<AppBean<List<IdCardInfoBean>>> uploadIDCardPicFont(@Part MultipartBody.Part picFile);

    /**
     * Back-side counterpart of uploadIDCardPicFont, using the same single-part multipart shape
     * posted to getIDCardBackInfo, with the data decoded as a List of IdCardInfoBean. The Java
     * parameter name picFileCorp has no effect on the request; only the name and filename inside
     * the MultipartBody.Part reach the server. Because the result is a list inside the AppBean
     * rather than one bean, code that reads a single entry has to check the list size before
     * indexing into it.
     */
    @Multipart()
    @POST("electronicAccount/getIDCardBackInfo")
    Call<AppBean<List<IdCardInfoBean>>> uploadIDCardPicBack(@Part MultipartBody.Part picFileCorp);

    // 上传签名图片
    @Multipart()
    @POST("Rest/UploadFiles")
    Call<AppBean<List<IdCardInfoBean>>> uploadSignPic(@Part MultipartBody.Part picFile);

    /**
     * Builds a multipart request from a map: each entry becomes its own part, named by the key,
     * with the RequestBody as content and Content-Transfer-Encoding left at its binary default. A
     * map with two entries yields two parts in the map's iteration order, so a HashMap gives no
     * fixed order while a LinkedHashMap keeps insertion order. A null map, key or value makes
     * Retrofit throw IllegalArgumentException while building the request. An empty map leaves a
     * body with no parts, which OkHttp will not build.
     */
    @Multipart()
    @POST("electronicAccount/upload")
    Call<AppBean<TypeTwoRecordDataBean>> suppleIdCard(@PartMap Map<String, RequestBody> params);

    // 查询OCR 返回的信息
    @GET("electronicAccount/getOcrInfo")
    Call<AppBean<IdCardInfoBean>> getOCRInfo();

    //验证填写身份证
    @POST("electronicAccount/checkIdCard")
    Call<AppBean<Boolean>> verifyIdentity(@QueryMap HashMap<String, String> identityStr);

    //predictOpen
    @FormUrlEncoded
    @POST("electronicAccount/predictOpen")
    Call<AppBean<PreCheckBean>> preReady(@Field("certNo") String certNo,
                                         @Field("certType") int certType,
                                         @Field("corpMediumId") String corpMediumId);

    //regetIDCard
    @FormUrlEncoded
    @POST("electronicAccount/isUpdateNum")
    Call<AppBean<ResetIdCardBean>> isUpdateIdCard(@Field("isReset") int isReset);

    //faceDiscern
    @FormUrlEncoded
    @POST("electronicAccount/faceDiscern")
    Call<AppBean<FaceDetectBean>> faceCheck(@Field("appInfo") String appInfo,
                                            @Field("appName") String appName,
                                            @Field("id") String id,
                                            @Field("channel") String channel,
                                            @Field("customerAgreement") String customerAgreement,
                                            @Field("trCode") String trCode,
                                            @Field("trxZone") String trxZone,
                                            @Field("img1") String img1,
                                            @Field("img2") String img2);

    // predictimg
    @FormUrlEncoded
    @POST("electronicAccount/predictimg")
    Call<AppBean<ImageIdBean>> getOcrImgId(@Field("certNo") String certNo,
                                           @Field("certType") String certType);

    //fileInfo
    @FormUrlEncoded
    @POST("electronicAccount/fileInfo")
    Call<AppBean<ImageIdBean>> videoNotifation(@Field("certNo") String certNo,
                                               @Field("certType") String certType,
                                               @Field("imgCertId") String imgCertId,
                                               @Field("txDate") String txDate);
}
