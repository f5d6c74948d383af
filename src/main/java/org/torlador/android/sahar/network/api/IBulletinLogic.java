package org.torlador.android.sahar.network.api;

import org.torlador.android.sahar.bean.basicdata.WorkGroupBean;
import org.torlador.android.sahar.bean.bulletin.DepartmentBean;
import org.torlador.android.sahar.bean.bulletin.HomeBannerBean;
import org.torlador.android.sahar.bean.bulletin.HomeEducationBean;
import org.torlador.android.sahar.bean.bulletin.HomeHealthyBean;
import org.torlador.android.sahar.bean.bulletin.HomeMessageBean;
import org.torlador.android.sahar.bean.bulletin.MessageBean;
import org.torlador.android.sahar.bean.bulletin.MoneyPayBean;
import org.torlador.android.sahar.bean.bulletin.StaffBean;
import org.torlador.android.sahar.bean.bulletin.StudyBannerBean;
import org.torlador.android.sahar.bean.user.ComplaintsSuggestionsBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 公告相关接口
 *
 */
public interface IBulletinLogic {

    /**
     * 获取信息
     */
    @POST("ousu.salarypay.message.get")
    Call<AppBean<MessageBean>> getMessage();

    //首页轮播图
    @POST("hw.xld.index.carouselforindex.r")
    Call<AppListBean<HomeBannerBean>> getHomeBanner();
 //工资单轮播图
  @POST("xld.todoitem.index.carousel.r")
  Call<AppListBean<HomeBannerBean>> getWagesHomeBanner();
 //工资首页工作提醒
  @POST("xld.employee.index.remindevent.r")
  Call<AppListBean<HomeMessageBean>> getWagesHomeMessage();

    //教育培训轮播
    @POST("ousu.xld.thereeducate.gettherebannercarousel")
    Call<AppBean<StudyBannerBean>> getStudyBanner();

    //教育培训首页
    @POST("ousu.xld.thereeducate.therecategoryappindex")
    Call<AppBean<HomeEducationBean>> getHomeEducation();
    /**
     * 修改认证
     * @param state             状态
     * @param category_id           认证id
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.updatecategorystate")
    Call<AppBean<String>> getHomeEduConfrim(@Field("state") int state, @Field("category_id") long category_id);


    /**
     * 首页健康码
     */
    @POST("ousu.salarypay.user.getuserhealthcode.get")
    Call<AppBean<Integer>> getHomeCode();

    /**
     * 首页劳务费领取
     * @param id_card_no 验证身份证
     * @param type    0员工  1工人
     * @param busno    人员企业编号
     * @param year     领取年
     * @param month     领取月份
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.salary.labourer.SalaryConfirm.get")
    Call<AppBean<Boolean>> getHomeClick(@Field("id_card_no")String id_card_no,@Field("type") int type,
                                        @Field("busno") String busno,@Field("year") int year, @Field("month") int month);
    /**
     * 首页当月工资单
     */
    @POST("ousu.salarypay.salary.labourer.GetMonthMyPayroll.serch")
    Call<AppListBean<MoneyPayBean>> getHomeMoney();

    /**
     * 首页工人健康信息
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.getlabourerhealthinfo.list")
    Call<AppListBean<HomeHealthyBean>> getHomeHealth(@Field("uid")long uid);



    /**
     * 添加反馈
     *
     * @param title     标题
     * @param isvisit   是否访问(1是0否)
     * @param ishide    是否匿名（0否1是）
     * @param content   反馈内容
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.feedback.add")
    Call<AppBean<String>> addFeedback(@Field("title")String title,
                                      @Field("isvisit")int    isvisit,
                                      @Field("isanonymous")int    ishide,
                                      @Field("content")String content);

    /**
     * 投诉和建议列表
     */
    @POST("ousu.salarypay.feedback.list")
    Call<AppListBean<ComplaintsSuggestionsBean>> feedbackList();

    /**
     * 投诉和建议详情
     *
     * @param id 反馈id
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.feedback.info")
    Call<AppBean<ComplaintsSuggestionsBean>> feedbackInfo(@Field("id")String id);

    /**
     * 公告详情
     *
     * @param id 公告id
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.bulletin.get")
    Call<AppBean<StaffBean>> getBulletin(@Field("id")String id);

    /**
     * 记录用户操作
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.adduseraction")
    Call<AppBean<Boolean>> getAdList(@Field("type")int type,@Field("id")long id,@Field("op_source")int op_source);


    /**
     * 发布公告
     *
     * @param title         标题
     * @param content       内容
     * @param attachment    附件
     * @param category      [任务、会议、消息]
     * @param send_staff    发给员工  (1全部 2分组   0:不发给员工)
     * @param send_labourer 发给工人（1全部 2分组  0:不发给工人）
     * @param cid           分组列表
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.bulletin.publish")
    Call<AppBean<String>> publishBulletin(@Field("title") String title,
                                          @Field("content") String content,
                                          @Field("attachment") String attachment,
                                          @Field("category") String category,
                                          @Field("send_staff") int send_staff,
                                          @Field("send_labourer") int send_labourer,
                                          @Field("cid") String cid);

    /**
     * 员工送达选择
     */
    @POST("ousu.salarypay.bulletin.stafflist")
    Call<AppListBean<StaffBean>> staffList();

    /**
     * 获取班组列表API
     */
    @POST("ousu.salarypay.structure.list")
    Call<AppListBean<WorkGroupBean>> structureList();

    /**
     * 部门列表Api
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.department.list")
    Call<AppListBean<DepartmentBean>> departmentList(
            @Field("id") long id,
            @Field("cid") long cid,
            @Field("type") String type);
}
