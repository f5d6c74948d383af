package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.home.ApplyForAJobBean;
import org.torlador.android.sahar.bean.jobopportunity.AddEmployeeCertificaRequestBean;
import org.torlador.android.sahar.bean.jobopportunity.BoolPhotoBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 求职
 *
 */

public interface IJobOpportunityLogic {
    //获取招聘信息列表
    @FormUrlEncoded
    @POST("ousu.salarypay.jobopportunity.list")
    Call<AppListBean<ApplyForAJobBean>> jobOpportunityList(@Field("page_no") int pageNo, @Field("page_size") int pageSize);

    //获取招聘信息列表（不分页）
    @Deprecated
    @POST("ousu.salarypay.jobopportunity.list")
    Call<AppListBean<ApplyForAJobBean>> jobOpportunityList();
    //取招聘信息详情
    @FormUrlEncoded
    @POST("ousu.salarypay.jobopportunity.info")
    Call<AppBean<ApplyForAJobBean>> jobOpportunityInfo(@Field("id") String key);

    //验证证书录入
    @POST("ousu.salarypay.jobopportunity.bool")
    Call<AppBean<BoolPhotoBean>> boolPhoto();
    //添加证书
    @POST("ousu.salarypay.employeecertifica.add")
    Call<AppBean<String>> addEmployeeCertifica(@Body AddEmployeeCertificaRequestBean input);

    //添加身份证
    @FormUrlEncoded
    @POST("ousu.salarypay.idcard.add")
    Call<AppBean<Object>> addIdCard(@Field("uid") long uid,
                                    @Field("id_card_face_photo") String idCardFacePhoto,
                                    @Field("id_card_back_photo") String idCardBackPhoto);

    //发布招聘信息
    @FormUrlEncoded
    @POST("ousu.salarypay.jobopportunity.publish")
    Call<AppBean<String>> publish(@Field("is_personal_apply") int isPersonalApply,
                                  @Field("is_special_worktype") int isSpecialWorktype,
                                  @Field("worktype_id") long worktypeId,
                                  @Field("expected_time_start") String expectedTimeStart,
                                  @Field("expected_time_end") String expectedTimeEnd,
                                  @Field("has_certificate") int hasCertificate,
                                  @Field("accept_recommend") int acceptRecommend,
                                  @Field("expected_city") String expectedCity,
                                  @Field("has_family_members") int hasFamilyMembers);
    //下载第三方电子合同
    @FormUrlEncoded
    @POST("hw.xld.econtract.downloadthirdcontract")
    Call<AppBean<String>> downloadthirdcontract(@Field("documentId") String documentId);

}
