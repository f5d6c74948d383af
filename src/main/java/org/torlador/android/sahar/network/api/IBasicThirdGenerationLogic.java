/*
 * Declares Retrofit calls for a social insurance real-name flow and for digital finance links,
 * each returning an AppBean that wraps the payload. Most are parameterless GETs that read status,
 * option lists, regions, OCR results or URLs; the industry, profession and nation lists all parse
 * into IndustryBean. Identity card images go up as one multipart part per call, to separate front
 * and back endpoints. commitInfo posts the collected details as form fields, and postAuth posts
 * with no arguments.
 */
package org.torlador.android.sahar.network.api;

import java.util.List;

import okhttp3.MultipartBody;

import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.AreaDataBean;
import org.torlador.android.sahar.ui.boss.Bean.DigitalAreaDataBean;
import org.torlador.android.sahar.ui.boss.Bean.DigitalConfigBean;
import org.torlador.android.sahar.ui.boss.Bean.IdCardInfoBean;
import org.torlador.android.sahar.ui.boss.Bean.IndustryBean;
import org.torlador.android.sahar.ui.boss.Bean.IsShowBannerBean;
import org.torlador.android.sahar.ui.boss.Bean.ServiceAuthBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IBasicThirdGenerationLogic {
    /**
     * 获取实名认证状态
     */
    @GET("socialInsurance/authInfo")
    Call<AppBean<ServiceAuthBean>> getIsAuth();

    /**
     * 是否显示banner轮播图
     */
    @GET("socialInsurance/isShow")
    Call<AppBean<IsShowBannerBean>> getActivityAuth();

    /**
     * 获取行业列表
     */
    @GET("socialInsurance/getIndustryList")
    Call<AppBean<List<IndustryBean>>> getIndustryList();

    /**
     * 获取职业列表
     */
    @GET("socialInsurance/getProfessionList")
    Call<AppBean<List<IndustryBean>>> getProfessionList();

    /**
     * 获取民族列表
     */
    @GET("socialInsurance/getNationList")
    Call<AppBean<List<IndustryBean>>> getNationList();

    /**
     * 获取所有地区
     */
    @GET("socialInsurance/getAllArea")
    Call<AppBean<AreaDataBean>> getAllArea();

    /**
     * 上传身份证正面
     */
    @Multipart
    @POST("socialInsurance/getIDCardFaceInfo")
    Call<AppBean<List<IdCardInfoBean>>> uploadIDCardPicFont(@Part MultipartBody.Part file);

    /**
     * 上传身份证反面
     */
    @Multipart
    @POST("socialInsurance/getIDCardBackInfo")
    Call<AppBean<List<IdCardInfoBean>>> uploadIDCardPicBack(@Part MultipartBody.Part file);

    /**
     * 提交证件信息
     */
    @FormUrlEncoded
    @POST("socialInsurance/submitInfo")
    Call<AppBean<IdCardInfoBean>> commitInfo(@Field("bankName") String bankName,
                                             @Field("birth") String birth,
                                             @Field("cardArea") String cardArea,
                                             @Field("company") String company,
                                             @Field("contactAddress") String contactAddress,
                                             @Field("credentialsType") String credentialsType,
                                             @Field("detailArea") String detailArea,
                                             @Field("endDate") String endDate,
                                             @Field("img") String img,
                                             @Field("imgBack") String imgBack,
                                             @Field("imgFace") String imgFace,
                                             @Field("industry") String industry,
                                             @Field("isSend") String isSend,
                                             @Field("job") String job,
                                             @Field("nation") String nation,
                                             @Field("nationality") String nationality,
                                             @Field("num") String num,
                                             @Field("residentIdentity") String residentIdentity,
                                             @Field("sendArea") String sendArea,
                                             @Field("sendSelect") String sendSelect,
                                             @Field("sex") String sex,
                                             @Field("startDate") String startDate,
                                             @Field("tel") String tel,
                                             @Field("username") String username);

    /**
     * 提交服务信息
     */
    @POST("socialInsurance/auth")
    Call<AppBean<ServiceAuthBean>> postAuth();

    /**
     * 获取ocr信息
     */
    @GET("socialInsurance/getOcrInfo")
    Call<AppBean<IdCardInfoBean>> getOCRInfo();

    /**
     * 是否申请
     */
    @GET("socialInsurance/getIsSubmit")
    Call<AppBean<Boolean>> getIsSubmit();

    /**
     * 获取数字金融地址
     */
    @GET("digitalMoney/getUrl")
    Call<AppBean<DigitalConfigBean>> getDigitalUrl();

    /**
     * 获取开户地址
     */
    @GET("digitalMoney/getOpenUrl")
    Call<AppBean<List<DigitalAreaDataBean>>> getOpenUrl();
}
