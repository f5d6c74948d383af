/*
 * Declares the recruitment, job-seeker, application, advert and study-progress requests as a
 * Retrofit service. Most methods post a form-encoded body; getHomeJobList, getStudyHistory and
 * adbannerInfo post with no fields, and addRecruitment sends a whole request bean as the body.
 * Each returns an unexecuted Call whose reply is parsed into AppBean or AppListBean. Paging keys
 * differ by path: PageIndex and PageSize on the ousu.xld paths, page_no and page_size on the
 * ousu.salarypay ones.
 */
package org.torlador.android.sahar.network.api;

import java.util.List;

import org.torlador.android.sahar.bean.bulletin.HomeEducationBean;
import org.torlador.android.sahar.bean.recruitment.AdBean;
import org.torlador.android.sahar.bean.recruitment.AddRecruitmentRequestBean;
import org.torlador.android.sahar.bean.recruitment.HomeJobBean;
import org.torlador.android.sahar.bean.recruitment.NewRecruitmentInfoBean;
import org.torlador.android.sahar.bean.recruitment.NewRecruitmentListBean;
import org.torlador.android.sahar.bean.recruitment.RecruitmentApplyInfoBean;
import org.torlador.android.sahar.bean.recruitment.RecruitmentApplyListBean;
import org.torlador.android.sahar.bean.recruitment.RecruitmentDetailBean;
import org.torlador.android.sahar.bean.recruitment.RecruitmentHotListBean;
import org.torlador.android.sahar.bean.recruitment.RecruitmentListBean2;
import org.torlador.android.sahar.bean.recruitment.RecruitmentSelectListBean;
import org.torlador.android.sahar.bean.recruitment.SeekersListBean;
import org.torlador.android.sahar.bean.recruitment.StudyHistoryListBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IRecruitmentLogic {

    /**
     * With no FormUrlEncoded annotation and no parameters, this POST goes out with an empty body.
     * getStudyHistory and adbannerInfo behave the same way.
     */
    @POST("ousu.xld.recruit.recruitmentappindex")
    Call<AppListBean<HomeJobBean>> getHomeJobList();

    @POST("ousu.xld.thereeducate.getwatchhistorycontentlist")
    Call<AppListBean<StudyHistoryListBean>> getStudyHistory();

    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.getrandomeducatecontentlist")
    Call<AppListBean<HomeEducationBean.Index03>> getStudyList(@Field("PageIndex") int PageIndex,
                                                                              @Field("PageSize") int PageSize);

    /**
     * getRecruitPageList and getRecruitPageListSearch share one path. The search variant drops no
     * and adds wordkey, while both send tab_type.
     */
    @FormUrlEncoded
    @POST("ousu.xld.recruit.recruitpagelist.r")
    Call<AppListBean<RecruitmentListBean2>> getRecruitPageList(@Field("tab_type") int tab_type,
                                                                @Field("no") String no,
                                                               @Field("PageIndex") int PageIndex,
                                                               @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("ousu.xld.recruit.recruitpagelist.r")
    Call<AppListBean<RecruitmentListBean2>> getRecruitPageListSearch(@Field("PageIndex") int PageIndex,
                                                               @Field("PageSize") int PageSize,
                                                                     @Field("wordkey") String key,
                                                                     @Field("tab_type") int tab_type);

    @FormUrlEncoded
    @POST("ousu.xld.recruit.selecttablist.r")
    Call<AppListBean<RecruitmentSelectListBean>> getRecruitSelectList(@Field("flag") String flag);

    @FormUrlEncoded
    @POST("ousu.xld.recruit.recruitmentdetail.r")
    Call<AppBean<RecruitmentDetailBean>> getRecruitmentDetail(@Field("post_id") String post_id);

    /**
     * post_tag is a List, so Retrofit repeats the post_tag key once per element: a list of tags a
     * and b yields post_tag=a&post_tag=b. An empty list sends no post_tag key at all.
     */
    @FormUrlEncoded
    @POST("ousu.xld.recruit.usersubmitresume.cu")
    Call<AppBean<String>> submitResume(@Field("post_id") String post_id,
                                        @Field("post_tag") List<String> post_tag,
                                        @Field("worktype_no") String worktype_no,
                                        @Field("worktype_name") String worktype_name);

    @POST("ousu.salarypay.user.getrecruitadvertising.get")
    Call<AppListBean<AdBean>> adbannerInfo();

    /**
     * With Body instead of form fields, the converter registered on the Retrofit instance
     * serializes the bean. Its wire format therefore depends on that converter, not on this
     * interface.
     */
    @POST("ousu.salarypay.recruitment.add")
    Call<AppBean<String>> addRecruitment(@Body AddRecruitmentRequestBean requestBean);

    /**
     * 招聘列表：按关键字（工种或标题）查询，分页。
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.recruitment.list")
    Call<AppListBean<NewRecruitmentListBean>> recruitmentList(@Field("key") String key, @Field("page_no") int page_no,
                                                              @Field("page_size") int page_size);

    /**
     * id is a primitive int here, while deleteRecruitment takes its id as a String.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.recruitment.info")
    Call<AppBean<NewRecruitmentInfoBean>> recruitmentInfo(@Field("id") int id);

    /**
     * is_special_worktype, min_age and max_age are boxed Integers and the codes and gender are
     * Strings, so each filter passed as null is omitted. Only page_no and page_size, being
     * primitives, are always sent. For example, null for every filter with page 1 and size 20
     * sends just page_no=1&page_size=20.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.recruitmentapply.seekers.list")
    Call<AppListBean<SeekersListBean>> applySeekersList(@Field("is_special_worktype") Integer is_special_worktype, @Field("province_code") String province_code,
                                                        @Field("city_code") String city_code, @Field("gender") String gender,
                                                        @Field("min_age") Integer min_age, @Field("max_age") Integer max_age,
                                                        @Field("page_no") int page_no, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("ousu.salarypay.recruitmentapply.list")
    Call<AppListBean<RecruitmentApplyListBean>> recruitmentApplyList(@Field("cid") String cid, @Field("recruitment_id") String recruitment_id,
                                                                     @Field("status") int status, @Field("page_no") int page_no,
                                                                     @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("ousu.salarypay.recruitmentapply.info")
    Call<AppBean<RecruitmentApplyInfoBean>> recruitmentApplyInfo(@Field("lid") String lid, @Field("accept_uid") String accept_uid);

    @FormUrlEncoded
    @POST("ousu.salarypay.recruitmentapply.add")
    Call<AppBean<Object>> addRecruitmentApply(@Field("bus_id") String bus_id, @Field("cid") String cid,
                                              @Field("op_source") int op_source, @Field("uid") long uid);

    /**
     * The list payload travels as one pre-built JSON String under the key list.list; the interface
     * does no serialization of its own.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.recruitmentapply.update")
    Call<AppBean<Boolean>> updateRecruitment(@Field("cid") String cid, @Field("status") int status, @Field("list.list") String listJson);

    @FormUrlEncoded
    @POST("ousu.salarypay.recruitment.OptimizationRecruitment")
    Call<AppListBean<RecruitmentHotListBean>> recruitmentHotList(@Field("type") String type);

    /**
     * Eight String fields plus the int type go out together. Any null String is left out of the
     * body, so a caller may leave unneeded ones null.
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.library.add")
    Call<AppBean<Boolean>> addLibrary(@Field("type") int type, @Field("lid") String lid, @Field("accept_uid") String accept_uid,
                                      @Field("contract_id") String contract_id, @Field("contract_name") String contract_name,
                                      @Field("content") String content, @Field("title") String title,
                                      @Field("time") String time, @Field("place") String place);

    @FormUrlEncoded
    @POST("ousu.salarypay.recruitment.dele")
    Call<AppBean<Boolean>> deleteRecruitment(@Field("id") String id);

    /**
     * upUserImageHistory and upUserHistory post to the same progress path; this one omits
     * v_duration and v_source. The parameter user_id is sent as slave_id and lo as va_location.
     * Every value here is a primitive, so all five fields are always sent.
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.usercontentprogress.cu")
    Call<AppBean<String>> upUserImageHistory(@Field("slave_id") long user_id,
                                                                   @Field("content_id") long content_id,
                                                                    @Field("source_type") int type,
                                                                   @Field("progress_value") long progress_value,
                                                                   @Field("va_location") long lo);

    /**
     * Adds v_duration as a primitive int, which is always sent, and v_source as a String, which is
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.usercontentprogress.cu")
    Call<AppBean<String>> upUserHistory(@Field("slave_id") long user_id,
                                           @Field("content_id") long content_id,
                                           @Field("source_type") int type,
                                           @Field("progress_value") long progress_value,
                                           @Field("va_location") long lo, @Field("v_duration") int v_duration,
                                        @Field("v_source") String v_source);
}
