/*
 * Declares the user-account endpoints as a Retrofit interface covering login, registration,
 * verification codes, passwords, company and site checks, and résumé and project data. Most
 * methods POST a form to a dotted method name, and each method that takes @Field parameters
 * carries @FormUrlEncoded. Retrofit rejects an @Field method without that annotation when it
 * parses the method, so adding a field to a bare method such as getPersonalInfo also requires the
 * annotation. Retrofit leaves out @Field arguments whose value is null, while primitive long and
 * int fields are always sent. The Javadoc numbers the registration and password-retrieval calls as
 * steps, but nothing here enforces that order, so any sequencing rests with the caller.
 */
package org.torlador.android.sahar.network.api;

import java.util.List;

import org.torlador.android.sahar.bean.user.CardBean;
import org.torlador.android.sahar.bean.user.CompanyInfoBean;
import org.torlador.android.sahar.bean.user.MyPortalBean;
import org.torlador.android.sahar.bean.user.PersonalInfoBean;
import org.torlador.android.sahar.bean.user.ProjectExpBean;
import org.torlador.android.sahar.bean.user.RetrievePwdBean;
import org.torlador.android.sahar.bean.user.SelfResumeInfo;
import org.torlador.android.sahar.bean.user.SkillBean;
import org.torlador.android.sahar.bean.user.UserBean;
import org.torlador.android.sahar.bean.user.UserInfoBean;
import org.torlador.android.sahar.bean.user.UserPermissionBean;
import org.torlador.android.sahar.bean.user.VersionBean;
import org.torlador.android.sahar.bean.user.WorkTypeBean;
import org.torlador.android.sahar.bean.user.WorkTypeNumberBean;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 用户业务接口
 *
 */
public interface IUserLogic {

    /**
     * Fields declared in an interface are implicitly public, static and final, so these are
     * compile-time int constants. The compiler copies their values straight into any code that
     * uses them. If a value changes, every class that reads it must be recompiled, or it keeps the
     * old number. They sit next to getVerificationCode, whose four-argument overload takes its
     * type as a plain int. Nothing in these files ties that parameter to the constants, so any int
     * value compiles.
     */
    int VERIFICATION_CODE_TYPE_REGISTER = 1;
    /**
     * The values run 1, 2 and then 4, skipping 3. A caller must pass the exact number the server
     * expects for each purpose, because the int parameter accepts anything.
     */
    int VERIFICATION_CODE_TYPE_RETRIEVE_PASSWORD = 2;
    /**
     * A new verification purpose needs a value that none of these constants already uses. Two
     * constants with the same number could not be told apart once only the int is sent in the
     * form.
     */
    int VERIFICATION_CODE_TYPE_CHANGE_PHONE = 4;

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.login_v1")
    Call<AppBean<UserBean>> login(@Field("username") String username,
                                  @Field("pwd") String pwd);

    /**
     * 续期登录
     */
    @POST("ousu.salarypay.user.loginrenew")
    Call<AppBean<UserBean>> loginRenew();

    /**
     * 登出
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.logout")
    Call<AppBean<String>> logout(@Field("uid") long uid,
                                 @Field("token") String token);

    /**
     * 验证码获取
     */
    @Deprecated
    @FormUrlEncoded
    @POST("ousu.salarypay.user.verificationcode.get")
    Call<AppBean<String>> getVerificationCode(@Field("mobilephone") String mobilephone);

    /**
     * 验证码获取
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.verificationcode.get")
    Call<AppBean<String>> getVerificationCode(@Field("mobilephone") String mobilephone,
                                              @Field("type") int type,
                                              @Field("code_key") String code_key,
                                              @Field("code") String code);

    /**
     * VersionBean获取
     */
    @POST("ousu.salarypay.Android.versionandpath.get")
    Call<AppBean<VersionBean>> GetAppVersion();

    /**
     * 验证码图片获取
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.codeimage.get")
    Call<AppBean<List<String>>> getImageVerificationCode(@Field("mobilephone") String mobilephone,
                                                         @Field("width") int width,
                                                         @Field("height") int height,
                                                         @Field("font") int font);

    /**
     * 权限获取
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.permission.get")
    Call<AppBean<UserPermissionBean>> getPermission(@Field("cid") long cid);

    /**
     * 权限获取
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.permission.get")
    Call<AppBean<UserPermissionBean>> getPermission(@Field("token") String token,
                                                    @Field("cid") long cid);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.modifypwd")
    Call<AppBean<Object>> modifyPwd(@Field("uid") long uid,
                                    @Field("oldpwd") String oldpwd,
                                    @Field("newpwd") String newpwd);

    /**
     * 获取个人信息
     */
    @POST("ousu.salarypay.user.personalinfo.get")
    Call<AppBean<PersonalInfoBean>> getPersonalInfo();

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.personalinfo.update")
    Call<AppBean<Boolean>> updatePersonalInfo(@Field("headportrait") String headportrait,
                                              @Field("wechat") String wechat,
                                              @Field("qq") String qq);

    /**
     * 获取工种
     */
    @POST("ousu.salarypay.user.personalinfo.worktype.get")
    Call<AppBean<WorkTypeBean>> getWorkType();

    /**
     * 获取工时
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.number.get")
    Call<AppBean<WorkTypeNumberBean>> getWorkTypeNumber(@Field("cid") String cid,
                                                        @Field("lid") String lid);

    /**
     * 已归属公司列表
     */
    @POST("ousu.salarypay.user.companies.get")
    Call<AppListBean<CompanyInfoBean>> companiesList();

    /**
     * 公司详情
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.companyinfo.get")
    Call<AppBean<CompanyInfoBean>> getCompanyInfo(@Field("uid") long uid,
                                                  @Field("cid") long cid);

    /**
     * 注销账号
     */
    @GET("system/user/profile/cancellationAccount")
    Call<AppBean<Boolean>> cancelation();

    /**
     * 个人名片
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.card.get")
    Call<AppBean<CardBean>> getCard(@Field("seek_uid") long seek_uid);

    /**
     * 获取权限
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.getsocialworker")
    Call<AppBean<Integer>> getPower(@Field("token") String token);

    /**
     * 注册第一步
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.validation.appreg_v1")
    Call<AppBean<UserBean>> getReg(@Field("mobilephone") String mobilephone,
                                   @Field("pwd") String pwd,
                                   @Field("id_card_no") String id_card_no,
                                   @Field("real_name") String real_name);

    /**
     * 注册第一步第二部分
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.register.mobilevalidate")
    Call<AppBean<Boolean>> registerMobileValidate(@Field("mobilephone") String mobilephone,
                                                  @Field("pwd") String pwd,
                                                  @Field("verification_code") String verification_code);

    /**
     * 校验身份证号是否是重复提交
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.validation.realname")
    Call<AppBean<Object>> validationRealname(@Field("mobilephone") String mobilephone
            ,@Field("uid") long uid
            ,@Field("id_card_no") String id_card_no
            ,@Field("real_name") String real_name
    );

    /**
     * 对企
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.validation.company")
    Call<AppBean<Object>> validationCompany(@Field("uid") long uid,
                                            @Field("organization_code") String organization_code,
                                            @Field("labour_company_name") String labour_company_name,
                                            @Field("company_city") String company_city,
                                            @Field("company_region") String company_region,
                                            @Field("company_street") String company_street);

    /**
     * 对工地
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.validation.constructionsite")
    Call<AppBean<Object>> validationConstructionSite(@Field("uid") long uid,
                                                     @Field("labour_company_name") String labour_company_name,
                                                     @Field("project_city") String project_city,
                                                     @Field("project_region") String project_region,
                                                     @Field("project_street") String project_street);

    /**
     * 提交搁置
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.validation.skip")
    Call<AppBean<Object>> skipValidation(@Field("uid") long uid);

    /**
     * 获取更换账号手机验证码
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.mobilephone")
    Call<AppBean<Object>> changeMobilePhone(@Field("id_card_no") String id_card_no,
                                            @Field("mobilephone") String mobilephone,
                                            @Field("verification_code") String verification_code);

    /**
     * 修改手势密码(登录)
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.modifygesturepwd")
    Call<AppBean<Object>> modifyGesturePwd(@Field("oldGesturePwd") String oldGesturePwd,
                                           @Field("new_gesture_pwd") String new_gesture_pwd);


    /**
     * 新增手势密码新增手势密码(登录)
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.gesture")
    Call<AppBean<Object>> newGesturePwd(@Field("oldGesturePwd") String oldGesturePwd);

    /**
     * 修改手势密码(非登录)
     */
    @FormUrlEncoded
    @POST("ousu.xld.user.insertuserpwd")
    Call<AppBean<String>> addPwd(@Field("newpwd") String newpwd);
    /**
     * 首页我的列表
     */
    @POST("ousu.salarypay.user.myportal.get")
    Call<AppBean<MyPortalBean>> getMyPortal();

    /**
     * 修改密码第一步：身份验证
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.retrievepwd.identityvalidate")
    Call<AppBean<RetrievePwdBean>> retrievePwdIdentityValidate(@Field("uid") long uid,
                                                               @Field("id_card_no") String id_card_no,
                                                               @Field("construction_site") String construction_site);

    /**
     * 修改密码第二步：手机号验证
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.retrievepwd.mobilevalidate")
    Call<AppBean<RetrievePwdBean>> retrievePwdMobileValidate(@Field("mobilephone") String mobilephone,
                                                             @Field("verification_code") String verification_code);

    /**
     * 修改密码第三步：重置密码
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.retrievepwd.resetpwd")
    Call<AppBean<String>> retrievePwdResetPwd(@Field("uid") long uid,
                                              @Field("newpwd") String newpwd);

    /**
     * 施工单位提交
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.construction.submission")
    Call<AppBean<String>> submissionConstruction(@Field("labour_company_name") String labour_company_name,
                                                 @Field("project_city") String project_city,
                                                 @Field("project_region") String project_region,
                                                 @Field("project_street") String project_street);


    /**
     * 新一键登录
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.oneclicklogin")
    Call<AppBean<UserBean>> Onelogin(@Field("app_id") String app_id,
                                     @Field("app_key") String app_key,
                                     @Field("login_token") String login_token);

    /**
     * 新一键注册
     */
    @FormUrlEncoded
    @POST("ousu.salarypay.user.oneclickregistration ")
    Call<AppBean<UserBean>> OneSecondlogin(@Field("app_id") String app_id,
                                           @Field("app_key") String app_key,
                                           @Field("login_token") String login_token,
                                           @Field("id_card_no") String id_card_no);

    /**
     * 获取必须签订合同
     */
    @FormUrlEncoded
    @POST("hw.xld.econtract.personalsignpage")
    Call<AppBean<String>> personalsignpage(@Field("contractId") String contractId,
                                           @Field("product_no") String product_no,
                                           @Field("source_from") int source_from,
                                           @Field("pid") String pid);


    /**
     * 更新参会人信息
     */
    @FormUrlEncoded
    @POST("ousu.xld.meeting.updatemeetingjoin")
    Call<AppBean<String>> update(@Field("avatar") String avatar,
                                 @Field("join_name") String join_name,
                                 @Field("phone") String phone,
                                 @Field("mr_id") long mr_id,
                                 @Field("mid") String mid);


    /**
     * 获取技能列表
     */
    @POST("ousu.xld.basicdata.skills.get")
    Call<AppListBean<SkillBean>> getSkillList();

    /**
     * 个人专辑的信息获取
     */
    @FormUrlEncoded
    @POST("ousu.xld.user.myselfuserinfo.r")
    Call<AppBean<UserInfoBean>> getMySelfUserInfo(@Field("PageIndex") int PageIndex,
                                                  @Field("PageSize") int PageSize);

    /**
     * 个人专辑信息保存
     */
    @FormUrlEncoded
    @POST("ousu.xld.user.selfworkalbum.cu")
    Call<AppBean<String>> saveMySelfUserInfo(@Field("self_introduction") String self_introduction,
                                             @Field("save_pics") String save_pics);

    /**
     * 删除项目经验
     */
    @FormUrlEncoded
    @POST("ousu.xld.user.deleteprojectexperience.d")
    Call<AppBean<String>> deleteProjectEx(@Field("pex_id") long pex_id);

    /**
     * 获取我的简历信息
     */
    @POST("ousu.xld.resume.myselfresumeinfo.r")
    Call<AppBean<SelfResumeInfo>> getSelfResumeInfo();

    /**
     * 保存我的简历
     */
    @FormUrlEncoded
    @POST("ousu.xld.resume.myselfresumeinfo.cu")
    Call<AppBean<String>> saveSelfResumeInfo(@Field("my_skills") String my_skills,
                                             @Field("skills_certificate") String skills_certificate,
                                             @Field("skill_level") String skill_level,
                                             @Field("educational_level") String educational_level,
                                             @Field("working_years") String working_years,
                                             @Field("political_face") String political_face,
                                             @Field("province_code") String province_code,
                                             @Field("province_name") String province_name,
                                             @Field("city_code") String city_code,
                                             @Field("city_name") String city_name,
                                             @Field("county_code") String county_code,
                                             @Field("county_name") String county_name);

    /**
     * 项目经验详情
     */
    @FormUrlEncoded
    @POST("ousu.xld.user.projectexperiencedetail.r")
    Call<AppBean<ProjectExpBean>> getProjectExDetail(@Field("pex_id") long pex_id);

    /**
     * 保存项目经验
     */
    @FormUrlEncoded
    @POST("ousu.xld.user.projectexperience.cu")
    Call<AppBean<String>> saveProjectEx(@Field("project_name") String project_name,
                                        @Field("province_code") String province_code,
                                        @Field("province_name") String province_name,
                                        @Field("city_code") String city_code,
                                        @Field("city_name") String city_name,
                                        @Field("county_code") String county_code,
                                        @Field("county_name") String county_name,
                                        @Field("start_time") String start_time,
                                        @Field("end_time") String end_time,
                                        @Field("belong_company") String belong_company,
                                        @Field("job_desc") String job_desc,
                                        @Field("pex_id") long pex_id);

}
