/*
 * Declares the project, real-name roster, work-history, attendance, salary and contract lookups as
 * a Retrofit service. Every method posts a form-encoded body to a relative path and returns an
 * unexecuted Call. Most requests identify a person by id_card_no, and several also take a project
 * pid. Paging uses the capitalised keys PageIndex and PageSize, unlike the page_no keys in the
 * other services.
 */
package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.contract.ShiMingInfo;
import org.torlador.android.sahar.bean.contract.ShimingPersonInfo;
import org.torlador.android.sahar.bean.contract.ShimingPersonLvliInfo;
import org.torlador.android.sahar.bean.personalMagagement.ContractListBean;
import org.torlador.android.sahar.bean.personalMagagement.PersonalAttendanceBean;
import org.torlador.android.sahar.bean.personalMagagement.PersonalAttendanceDetailBean;
import org.torlador.android.sahar.bean.personalMagagement.PersonalSalaryBean;
import org.torlador.android.sahar.bean.project.ProjectBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IPersonManagementLogic {

    @FormUrlEncoded
    @POST("xld.project.selectprojectlistouyun.r")
    Call<AppListBean<ProjectBean>> getProjectList(@Field("id_card_no") String id_card_no);

    /**
     * getProjectShiMing and getProjectShiMingSearch post to the same path; this one sends the
     * filter fields, and the search variant sends only real_name plus paging. A null String filter
     * is omitted from the body, but is_job is a primitive int and is always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("xld.project.myprojectdetails2realnamelist.r")
    Call<AppListBean<ShiMingInfo>> getProjectShiMing(@Field("start_time") String start_time,
                                                     @Field("end_time") String end_time,
                                                     @Field("worktype_no") String worktype_no,
                                                     @Field("group_name") String group_name,
                                                     @Field("is_job") int is_job,
                                                     @Field("PageIndex") int PageIndex,
                                                     @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("xld.project.myprojectdetails2realnamelist.r")
    Call<AppListBean<ShiMingInfo>> getProjectShiMingSearch(@Field("real_name") String real_name,
                                                     @Field("PageIndex") int PageIndex,
                                                     @Field("PageSize") int PageSize);

    /**
     * Pages through the resume entries for one id_card_no, using the same PageIndex and PageSize
     * keys as the roster calls.
     */
    @FormUrlEncoded
    @POST("xld.project.realname2personalresumelist.r")
    Call<AppListBean<ShimingPersonLvliInfo>> getPersonaLvliList(@Field("id_card_no") String id_card_no,
                                                                    @Field("PageIndex") int PageIndex,
                                                                    @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("xld.project.realname2personprojectinfo.r")
    Call<AppBean<ShimingPersonInfo>> getPersonalInfo(@Field("id_card_no") String id_card_no,
                                                        @Field("pid") long pid);

    /**
     * date is passed through as a String with no formatting by the interface, so the caller must
     * supply the form the server expects.
     */
    @FormUrlEncoded
    @POST("xld.personmanage.workattendancemonth.r")
    Call<AppBean<PersonalAttendanceBean>> getPersonalAttendanceList(@Field("id_card_no") String id_card_no,
                                                                    @Field("date") String date);

    /**
     * Unlike the other per-person calls, this one pages and also takes cur_date. It still returns
     * a single PersonalSalaryBean rather than an AppListBean.
     */
    @FormUrlEncoded
    @POST("xld.payment.personalsalarybypid.r")
    Call<AppBean<PersonalSalaryBean>> getPersonalSalaryList(@Field("cur_date") String cur_date,
                                                               @Field("pid") long pid,
                                                               @Field("id_card_no") String id_card_no,
                                                            @Field("PageIndex") int PageIndex,
                                                            @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("xld.contract.personalcontractlist.r")
    Call<AppListBean<ContractListBean>> getPersonalContractList(@Field("id_card_no") String id_card_no,
                                                                @Field("pid") long pid);

    /**
     * Sends the same id_card_no and date fields as getPersonalAttendanceList, but the reply is a
     * list of PersonalAttendanceDetailBean rows instead of one bean.
     */
    @FormUrlEncoded
    @POST("xld.personmanage.workattendancemonthdetails.r")
    Call<AppListBean<PersonalAttendanceDetailBean>> getPersonalAttendanceDetail(@Field("id_card_no") String id_card_no,
                                                                                @Field("date") String date);

}
