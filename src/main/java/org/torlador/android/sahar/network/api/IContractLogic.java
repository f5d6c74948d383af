package org.torlador.android.sahar.network.api;

import java.util.List;

import org.torlador.android.sahar.bean.contract.BeiAnInfo;
import org.torlador.android.sahar.bean.contract.ContractBean;
import org.torlador.android.sahar.bean.contract.DaifaInfo;
import org.torlador.android.sahar.bean.contract.DateBean;
import org.torlador.android.sahar.bean.contract.LikeBean;
import org.torlador.android.sahar.bean.contract.MyCollectBean;
import org.torlador.android.sahar.bean.contract.MyEduListBean;
import org.torlador.android.sahar.bean.contract.MyEduTabBean;
import org.torlador.android.sahar.bean.contract.ProjectBaoZhengBean;
import org.torlador.android.sahar.bean.contract.ProjectWeiQuanBean;
import org.torlador.android.sahar.bean.contract.SalarLisInfo;
import org.torlador.android.sahar.bean.contract.ShiMingInfo;
import org.torlador.android.sahar.bean.contract.ShimingPersonInfo;
import org.torlador.android.sahar.bean.contract.ShimingPersonLvliInfo;
import org.torlador.android.sahar.bean.contract.ThreeEduDetailBean;
import org.torlador.android.sahar.bean.contract.ThreeEduDetailLikeBean;
import org.torlador.android.sahar.bean.contract.ThreeEduListBean;
import org.torlador.android.sahar.bean.contract.ThreeEduPageDetailBean;
import org.torlador.android.sahar.bean.contract.ThreeEduTabBean;
import org.torlador.android.sahar.bean.contract.ThreeEduUpBean;
import org.torlador.android.sahar.bean.contract.ThreeWebBean;
import org.torlador.android.sahar.bean.contract.TouSuDetailInfo;
import org.torlador.android.sahar.bean.contract.TouSuListBean;
import org.torlador.android.sahar.bean.contract.WagesHistoryBean;
import org.torlador.android.sahar.bean.contract.WagesListBean;
import org.torlador.android.sahar.bean.contract.WagesProjectAboutCompanyBean;
import org.torlador.android.sahar.bean.contract.WagesProjectJinZhangBean;
import org.torlador.android.sahar.bean.contract.WagesProjectListBean;
import org.torlador.android.sahar.bean.contract.WagesProjectZueBean;
import org.torlador.android.sahar.bean.contract.WarningDetailInfo;
import org.torlador.android.sahar.bean.contract.WarningListInfo;
import org.torlador.android.sahar.bean.contract.WorkerTypeInfo;
import org.torlador.android.sahar.bean.contract.XinChouDetailInfo;
import org.torlador.android.sahar.bean.contract.XinChouGuanLiBean;
import org.torlador.android.sahar.bean.contract.XinChouYuJingBean;
import org.torlador.android.sahar.bean.recruitment.FirstCommentBean;
import org.torlador.android.sahar.bean.recruitment.FirstCommentNumBean;
import org.torlador.android.sahar.bean.recruitment.SecondCommentBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 合同接口
 *
 */

public interface IContractLogic {
      //验证合同详情pdf链接是否可用 返回 链接
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.info.pdf")
    Call<AppBean<String>>contractInfoPdf(@Field("id") String key);
    //合同签署
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.sign")
    Call<AppBean<String>>contractSign(@Field("id") String key,@Field("emp_sigin_path") String key2,@Field("BusNo") String key3);
    //获取合同详情（身份证较正）
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.info.dto")
    Call<AppBean<ContractBean>>contractInfoDto(@Field("id") String key);
    //合同详情 返回
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.info")
    Call<AppBean<ContractBean>>contractInfo(@Field("busno") String key);
    //模板合同查询
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.model.indo")
    Call<AppBean<ContractBean>>modelInfo(@Field("cid") String key, @Field("op_source") int key2, @Field("busno") String key3);

    //模板合同列表查询
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.model.list")
    Call<AppListBean<ContractBean>>modelList(@Field("cid") String key,@Field("response_code") String key2,@Field("page_no") int key3,@Field("page_size") int key4);

    //用工合同列表
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.list")
    Call<AppListBean<ContractBean>>contractList(@Field("status") int key,@Field("cid") String key2,@Field("page_no") int key3,@Field("page_size") int key4);

    //用工合同用户自己的列表
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.user.list")
    Call<AppListBean<ContractBean>>contractUserList(@Field("type") int key,@Field("page_no") int key3,@Field("page_size") int key4);

    //用工合同获取合同信息
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.info.list")
    Call<AppBean<List<ContractBean>>>infoList(@Field("rid") String key);

    //合同查询是否有权限操作
    @FormUrlEncoded
    @POST("ousu.salarypay.contract.judge")
    /**点击合同时验证合同是否可操作
     * 返回对应的操作码
     */
    Call<AppBean<Integer>>contractJudge(@Field("cid") String key,@Field("BusNo") String key3);
    //添加签名
    @FormUrlEncoded
    @POST("ousu.salarypay.employeesigin.add")
    Call<AppBean<Object>> addEmployeesigin(@Field("sign_path") String signPath, @Field("information_id") String informationId);
    //获取当前工资日期
    @FormUrlEncoded
    @POST("ousu.xld.payroll.curdate.get")
    Call<AppBean<DateBean>> curDateInfo(@Field("BusNo") String busNo,
                                        @Field("SourceFrom") int sourceFrom);
    //我的工资列表
    @FormUrlEncoded
    @POST("hw.xld.LabourerSpecial.GetlabourerExamineRecordList")
    Call<AppListBean<WagesHistoryBean>> wagesHisttoryList(@Field("PageIndex") int pageindex,
                                                          @Field("PageSize") int pagesize);
    //我的工资详情
    @FormUrlEncoded
    @POST("hw.xld.LabourerSpecial.GetLabourerCertList")
    Call<AppListBean<WagesListBean>> wagesList(@Field("PageIndex") int pageindex,
                                               @Field("PageSize") int pagesize);

    //薪酬管理列表
    @FormUrlEncoded
    @POST("xld.payment.paymentstatisticslist.r")
    Call<AppListBean<XinChouGuanLiBean>> wagexinchouguanli(@Field("PageIndex") int pageindex,
                                                           @Field("PageSize") int pagesize);
    //薪酬预警列表
    @FormUrlEncoded
    @POST("xld.payment.paymentissuewarninglist.r")
    Call<AppListBean<XinChouYuJingBean>> wagexinchouyujing(@Field("PageIndex") int pageindex,
                                                           @Field("PageSize") int pagesize);
    //投诉信息列表
    @FormUrlEncoded
    @POST("xld.feedbackpay.feedbackpaylist.r")
    Call<AppListBean<TouSuListBean>> TouSuList(@Field("status") int status,
                                               @Field("PageIndex") int pageindex,
                                               @Field("PageSize") int pagesize);

    //根据id查询项目详情
    @FormUrlEncoded
    @POST("xld.project.myprojectetails2base.r")
    Call<AppBean<WarningDetailInfo>> getProjectBase(@Field("pid") long pid,
                                              @Field("cid") long cid);
    //项目基础信息预警信息
    @FormUrlEncoded
    @POST("xld.project.myprojectetails2warnlist.r")
    Call<AppListBean<WarningListInfo>> getProjectBaseWarning(@Field("pid") long pid,
                                              @Field("PageIndex") int pdindex,
                                              @Field("PageSize") int pdsize);
    //项目基础信息下发专户
    @FormUrlEncoded
    @POST("xld.project.myprojectdetails2bankissued.r")
    Call<AppListBean<DaifaInfo>> getProjectDaifa(@Field("pid") long pid,
                                                @Field("cid") long cid);
    //项目基础信息备案信息
    @FormUrlEncoded
    @POST("xld.project.myprojectdetails2accountfiling.r")
    Call<AppBean<BeiAnInfo>> getProjectBeiAn(@Field("pid") long pid,
                                                 @Field("cid") long cid);
    //项目基础信息保证金
    @FormUrlEncoded
    @POST("xld.project.myprojectetails2bond.r")
    Call<AppBean<ProjectBaoZhengBean>> getProjectBaoZheng(@Field("pid") long pid,
                                             @Field("cid") long cid);
    //项目基础信息维权公示
    @FormUrlEncoded
    @POST("xld.project.myprojectdetails2billboard.r")
    Call<AppListBean<ProjectWeiQuanBean>> getProjectWeiQuan(@Field("pid") long pid);

    //项目的实名制列表
    @FormUrlEncoded
    @POST("xld.project.myprojectdetails2realnamelist.r")
    Call<AppListBean<ShiMingInfo>> getProjectShiMing(@Field("pid") long pid,
                                                     @Field("real_name") String real_name,
                                                     @Field("start_time") String start_time,
                                                     @Field("end_time") String end_time,
                                                     @Field("worktype_no") String worktype_no,
                                                     @Field("group_name") String group_name,
                                                     @Field("is_job") int is_job,
                                                     @Field("PageIndex") int pageindex,
                                                     @Field("PageSize") int pagesize);

    //项目的工资发放人员列表
    @FormUrlEncoded
    @POST("xld.payment.paymentpersonlist.r")
    Call<AppListBean<SalarLisInfo>> getProjectSalarList(@Field("cur_date") String cur_date,
                                                        @Field("pid") long pid,
                                                        @Field("PageIndex") int pageindex,
                                                        @Field("PageSize") int pagesize);

    //项目的工种列表
    @POST("xld.dict.worktypelistouyun.r")
    Call<AppListBean<WorkerTypeInfo>> getProjectWorkerType();

    //项目详情中的实名制
    @FormUrlEncoded
    @POST("xld.project.realname2personprojectinfo.r")
    Call<AppBean<ShimingPersonInfo>> getShiMingPerson(
                                @Field("pid") long pid,
                                @Field("id_card_no") String id_card_no);
    //实名制人员履历列表
    @FormUrlEncoded
    @POST("xld.project.realname2personalresumelist.r")
    Call<AppListBean<ShimingPersonLvliInfo>> getShiMingPersonLvli(
            @Field("id_card_no") String id_card_no,
            @Field("PageIndex") int pageindex,
            @Field("PageSize") int pagesize);

    //项目的班组列表
    @POST("xld.dict.projectgroupnamelistouyun.r")
    Call<AppListBean<String>> getProjectClass();

    //项目的投诉详情
    @FormUrlEncoded
    @POST("xld.feedbackpay.feedbackpaydetails.r")
    Call<AppBean<TouSuDetailInfo>> getTouSuDetail(@Field("id") long id);

    //项目的薪酬详情
    @FormUrlEncoded
    @POST("xld.payment.personpayrollinfo.r")
    Call<AppBean<XinChouDetailInfo>> getXinChouDetail(@Field("id") long id);

    //更新投诉状态
    @FormUrlEncoded
    @POST("xld.feedbackpay.updatestatus.u")
    Call<AppBean<Boolean>> updateTouSu(
                                @Field("id") long id,
                                @Field("stepState") int stepState);
    //项目列表
    @FormUrlEncoded
    @POST("xld.project.myprojectconditionlist.r")
    Call<AppListBean<WagesProjectListBean>> wageprojectList(@Field("status") int status,
                                                            @Field("PageIndex") int pageindex,
                                                            @Field("PageSize") int pagesize);
    //项目足额发放列表
    @FormUrlEncoded
    @POST("xld.project.myprojectdetails2fullpaylist.r")
    Call<AppListBean<WagesProjectZueBean>> wageprojectZue(@Field("pid") long pid,
                                                          @Field("PageIndex") long pageindex,
                                                          @Field("PageSize") int pagesize);
    //项目详情中的收入记录
    @FormUrlEncoded
    @POST("xld.project.myprojectdetails2incomerecord.r")
    Call<AppListBean<WagesProjectJinZhangBean>> wageprojectJinZhang(
            @Field("pid") long pid,
            @Field("PageIndex") int pageindex,
            @Field("PageSize") int pagesize);
    //项目相关公司
    @FormUrlEncoded
    @POST("xld.project.myprojectetails2company.r")
    Call<AppListBean<WagesProjectAboutCompanyBean>> wageprojecbaoutcompany(
            @Field("pid") long pid,
            @Field("cid") long cid);


    /**
     * 是否已设置用户密码
     */
    @POST("ousu.xld.user.ishaveuserpwd")
    Call<AppBean<String>> getHavePwd();

    /**
     * 获取收藏列表
     *
     * @param PageIndex 页码
     * @param PageSize  每页条数
     * @return 收藏列表
     */
    @FormUrlEncoded
    @POST("ousu.xld.user.mycollectionlist.r")
    Call<AppListBean<MyCollectBean>> getCollectList(@Field("PageIndex") int PageIndex,
                                                    @Field("PageSize") int PageSize);

    /**
     * 获取收藏详情列表
     *
     * @param content_id 详情ID
     * @param PageIndex 页码
     * @param PageSize  每页条数
     */
    @FormUrlEncoded
    @POST("ousu.xld.user.mycollectiondetaillist.r")
    Call<AppListBean<ThreeEduDetailBean>> getEduCollectDetail(@Field("content_id") long content_id,
                                                              @Field("PageIndex") int PageIndex,
                                                              @Field("PageSize") int PageSize);

    /**
     * 获取三支一升的Tab列表
     *
     * @param category_id 一级分类ID
     * @return Tab列表
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.getsecondcategorytablist")
    Call<AppListBean<ThreeEduTabBean>> getEduTabList(@Field("category_id") long category_id);

    /**
     * 获取我的三支一升的Tab列表
     *
     * @return Tab列表
     */
    @POST("ousu.xld.thereeducate.mythreeeducate.tablist")
    Call<AppListBean<MyEduTabBean>> getMyEduTabList();

    /**
     * 获取我的三支一升的Tab下的列表
     *
     * @param category_id 一级分类ID
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.mythreeeducate.datalistfortab")
    Call<AppListBean<MyEduListBean>> getMyEduList(@Field("category_id") long category_id,
                                                  @Field("PageIndex") int pageIndex,
                                                  @Field("PageSize") int pageSize);


    /**
     * 获取三支一升的公告列表
     *
     * @param category_id        一级分类ID
     * @param title              搜索关键字
     * @param second_category_id 二级分类ID
     * @return 公告列表
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.getcontentdatalist")
    Call<AppListBean<ThreeEduListBean>> getEduList(@Field("category_id") long category_id,
                                                   @Field("title") String title,
                                                   @Field("second_category_id") long second_category_id,
                                                   @Field("PageIndex") int pageIndex,
                                                   @Field("PageSize") int pageSize);


    /**
     * 获取三支一升的公告列表 图文
     *
     * @param content_id 详情ID
     * @return H5 链接
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.educatecontentdetail.text.r")
    Call<AppBean<ThreeWebBean>> getEduWebList(@Field("content_id") long content_id);

    /**
     * 获取三支一升的观看历史（视频）
     *
     * @param content_id 详情ID
     * @return 观看历史列表
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.watchhistorydetaillist.r")
    Call<AppListBean<ThreeEduDetailBean>> getEduHistoryDetail(@Field("content_id") long content_id);


    /**
     * 获取三支一升的公告的视频列表
     *
     * @param PageIndex  页码
     * @param PageSize   长度
     * @param content_id 详情ID
     * @return 文章列表
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.educatecontentlist.video.r")
    Call<AppListBean<ThreeEduDetailBean>> getEduDetail(@Field("content_id") long content_id,
                                                       @Field("PageIndex") int PageIndex,
                                                       @Field("PageSize") int PageSize);

    /**
     * 获取三支一升的公告的图文详情
     *
     * @param content_id 详情ID
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.educatecontentdetail.text.r")
    Call<AppBean<ThreeEduPageDetailBean>> getEduDetailPage(@Field("content_id") long content_id);


    /**
     * 对文章评论一级评论
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.contentdiscuss.c")
    Call<AppBean<String>> getEduDetailComment(@Field("content_id") long content_id,
                                              @Field("source_type") int source_type,
                                              @Field("discuss_content") String discuss_content);


    /**
     * 对一级评论的评论评论
     *
     * @param content_id      详情文章ID
     * @param source_type     文章类型 1：国家三支一升 2：山东三支一升
     * @param reply_content   内容
     * @param up_uid          一级评论用户ID
     * @param up_user_name    一级评论用户名称
     * @param up_profile_photo 一级评论用户头像
     * @param discuss_id      对应的一级评论ID
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.contentreply.c")
    Call<AppBean<String>> getEduDetailSecondComment(@Field("content_id") long content_id,
                                                    @Field("source_type") int source_type,
                                                    @Field("reply_content") String reply_content,
                                                    @Field("up_uid") long up_uid,
                                                    @Field("up_user_name") String up_user_name,
                                                    @Field("up_profile_photo") String up_profile_photo,
                                                    @Field("discuss_id") long discuss_id);

    /**
     * 删除评论
     *
     * @param content_id  文章ID
     * @param source_type 文章类型
     * @param do_id       评论ID
     * @param do_type     删除评论类型  1：一级评论 2：二级评论
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.contentreplyordiscuss.d")
    Call<AppBean<String>> getEduDetailDeleteComment(@Field("content_id") long content_id,
                                                    @Field("source_type") int source_type,
                                                    @Field("do_id") long do_id,
                                                    @Field("do_type") int do_type);


    /**
     * 获取二级评论列表
     *
     * @param content_id 文章ID
     * @param discuss_id 一级评论ID
     * @param PageIndex  页码
     * @param PageSize   条数
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.contentreplylist.r")
    Call<AppListBean<SecondCommentBean>> getEduDetailSecondCommentList(@Field("content_id") long content_id,
                                                                       @Field("discuss_id") long discuss_id,
                                                                       @Field("PageIndex") int PageIndex,
                                                                       @Field("PageSize") int PageSize);


    /**
     * 获取评论列表
     *
     * @param PageIndex  页码
     * @param PageSize   长度
     * @param content_id 详情ID
     * @return 评论列表
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.contentdiscusslist.r")
    Call<AppListBean<FirstCommentBean>> getEduFirstComment(@Field("content_id") long content_id,
                                                           @Field("PageIndex") int PageIndex,
                                                           @Field("PageSize") int PageSize);

    /**
     * 获取评论个数
     *
     * @param content_id 详情ID
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.contentdiscussnum.r")
    Call<AppBean<FirstCommentNumBean>> getEduFirstCommentNum(@Field("content_id") long content_id);


    /**
     * 对文章点赞
     *
     * @param content_id  详情ID
     * @param source_type 文章类型 1：国家三支一升 2：山东三支一升
     * @param like_id     点赞ID
     * @param is_state    点赞状态 1：点赞 0：取消赞
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.contentlike.cu")
    Call<AppBean<ThreeEduDetailLikeBean>> getEduDetailLike(@Field("content_id") long content_id,
                                                           @Field("source_type") int source_type,
                                                           @Field("like_id") long like_id,
                                                           @Field("is_state") int is_state);


    /**
     * 对评论或回复点赞
     *
     * @param reply_id  评论或回复ID
     * @param do_type   操作对象类型
     * @param is_state  点赞状态
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.discussreplylike.cu")
    Call<AppBean<LikeBean>> getEduDetailCommentLike(@Field("do_id") long reply_id,
                                                                      @Field("do_type") int do_type,
                                                                      @Field("is_state") int is_state);


    /**
     * 收藏文章
     *
     * @param content_id  详情ID
     * @param source_type 文章类型 1：国家三支一升 2：山东三支一升
     * @param collection_id     收藏ID
     * @param is_state    收藏状态 1：收藏 0：取消
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.contentcollection.cu")
    Call<AppBean<ThreeEduDetailLikeBean>> getEduDetailCollect(@Field("content_id") long content_id,
                                                              @Field("source_type") int source_type,
                                                              @Field("collection_id") long collection_id,
                                                              @Field("is_state") int is_state);

    /**
     * 获取文章的操作数（点赞、评论等）
     *
     * @param content_id 详情文章ID
     */
    @FormUrlEncoded
    @POST("ousu.xld.thereeducate.geteducatecontentoperatenum")
    Call<AppBean<ThreeEduUpBean>> getEduDetailCommentUp(@Field("content_id") long content_id);



}
