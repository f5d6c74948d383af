/*
 * Declares Retrofit endpoints for salary accounting, re-accounting, payment confirmation, deposit
 * records and an image upload. The salaryAccounting path is declared twice. newsalaryAccounting
 * sends an AddPayDataBean as a body serialized by the Retrofit converter. salaryAccounting sends
 * form fields instead, and its employeIdList expands into one pair per element, so [3, 7] becomes
 * employeIdList=3&employeIdList=7. uploadImage uses an absolute URL, so it bypasses the base URL
 * that the other relative paths resolve against. Each method returns an unexecuted Call of
 * AppBean<String>.
 */
package org.torlador.android.sahar.network.api;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.AddPayDataBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * //公用
 */

public interface IBossCommonLogic {

    //新薪资核算（考勤模块）
    @POST("v2/salaryStatements/salaryAccounting")
    Call<AppBean<String>> newsalaryAccounting(@Body AddPayDataBean addPayData);


    //salaryAccounting 核算接口(第一次核算)
    @FormUrlEncoded
    @POST("v2/salaryStatements/salaryAccounting")
    Call<AppBean<String>> salaryAccounting(@Field("bonus") double bonus,
                                           @Field("bonusRemark") String bonusRemark,
                                           @Field("calculateWay") int calculateWay,
                                           @Field("companyId") long companyId,
                                           @Field("credential") String credential,
                                           @Field("deductMoney") double deductMoney,
                                           @Field("deductRemark") String deductRemark,
                                           @Field("employeIdList") List<Integer> employeIdList,
                                           @Field("payableMoney") double payableMoney,
                                           @Field("realMoney") double realMoney);

    //updateSalaryAccounting 修改(重新核算)
    @FormUrlEncoded
    @POST("v2/salaryStatements/updateSalaryAccounting")
    Call<AppBean<String>> updateSalaryAccounting( @Field("bonus") double bonus,
                                                  @Field("bonusRemark") String bonusRemark,
                                                  @Field("credential") String credential,
                                                  @Field("deductMoney") double deductMoney,
                                                  @Field("deductRemark") String deductRemark,
                                                  @Field("payableMoney") double payableMoney,
                                                  @Field("realMoney") double realMoney,
                                                  @Field("salarysCode") long salarysCode);


    //上传图片接口
    @Multipart
    @POST("http://203.0.113.10:5008/Rest/UploadFiles?Content-Type=multipart/form-data")
    Call<AppBean<String>> uploadImage(@Part("TemplateId") RequestBody TemplateId, @Part MultipartBody.Part file);

    //确认支付
    @FormUrlEncoded
    @POST("userSalaryStatements/payment")
    Call<AppBean<String>> uppay(@Field("credential") String credential,
                                @Field("reward") String reward,
                                @Field("rewardRemark") String rewardRemark,
                                @Field("salaryCode") long salaryCode);


    /**
     * Posts three form fields to userDeposits/add. Under Retrofit's default string conversion, the
     * long companyId and bond are sent as decimal text, so a bond of 500 goes out as bond=500. The
     * two primitives are always present because they cannot be null. payContractUrl is dropped
     * from the body when it is null.
     */
    @FormUrlEncoded
    @POST("userDeposits/add")
    Call<AppBean<String>> userDepositsAdd(@Field("payContractUrl") String payContractUrl,
                                          @Field("companyId") long companyId,
                                          @Field("bond") long bond);
}
