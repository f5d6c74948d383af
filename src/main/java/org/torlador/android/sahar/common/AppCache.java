/*
 * Process-wide static store for the current user's role and related cached data. Actor holds a
 * role string, and the actor predicates test it by prefix or exact match, each returning false
 * while it is null. NeedRefreshPermissions is a flag other code sets and reads. The class also
 * keeps the registration bean in progress, fixed option lists for personal information forms, and
 * a company list cache. All of these are static mutable fields without synchronization, shared by
 * every caller in the process.
 */
package org.torlador.android.sahar.common;

import cc.velledex.android.basicuse.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.bean.user.RegisterBean;
import org.torlador.android.sahar.ui.boss.Bean.CompanyListBean;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.common
 */

public class AppCache {
    // user actor list
    public static final String ACTOR_COMPANY_BOSS       = "Company_Boss";
    /**
     * All Company_ role values share the prefix actorCompany tests, so any new role string
     * starting with Company is matched by it too.
     */
    public static final String ACTOR_COMPANY_FM         = "Company_FM";
    public static final String ACTOR_COMPANY_HR         = "Company_HR";
    public static final String ACTOR_COMPANY_PM         = "Company_PM";
    public static final String ACTOR_COMPANY_STAFF      = "Company_Staff";
    /**
     * Both Labourer values start with the prefix actorLabourer tests, so that predicate treats the
     * leader as a labourer as well.
     */
    public static final String ACTOR_LABOURER           = "Labourer";
    public static final String ACTOR_LABOURER_LEADER    = "Labourer_Leader";
    /**
     * The Social_ roles match no prefix or exact check below, so every actor predicate returns
     * false for them.
     */
    public static final String ACTOR_SOCIAL_COMPANY     = "Social_Company";
    public static final String ACTOR_SOCIAL_WORKER      = "Social_Worker";

    // user permission list
    public static final String USER_PERMISSION_USER_CENTER          = "UserCenter";
    public static final String USER_PERMISSION_CONTRACT             = "Contract";
    public static final String USER_PERMISSION_PERSONAL_INFO        = "PersonalInfo";
    public static final String USER_PERMISSION_MY_CONTRACT          = "My_Contract";
    public static final String USER_PERMISSION_MY_PAYROLL           = "MyPayroll";
    public static final String USER_PERMISSION_PERSONNEL            = "Personnel";
    public static final String USER_PERMISSION_PUBLISH_TASK         = "PublishTask";
    public static final String USER_PERMISSION_TASK_RECEIVE         = "TaskReceive";
    public static final String USER_PERMISSION_VIEW_TASK            = "ViewTask";
    public static final String USER_PERMISSION_SPLIT_SUB_PROJECT    = "SplitSubProj";
    public static final String USER_PERMISSION_SUB_PROJECT_RECEIVE  = "SubProjReceive";
    public static final String USER_PERMISSION_VIEW_PROJECT         = "ViewProject";
    public static final String USER_PERMISSION_TASK_FINISH_APPROVE  = "TaskFinishApprove";
    public static final String USER_PERMISSION_PUBLISH_BULLETIN     = "PublishBulletin";
    public static final String USER_PERMISSION_TASK_FINISH          = "TaskFinish";
    public static final String USER_PERMISSION_MY_PERFORMANCE       = "MyPerformance";
    public static final String USER_PERMISSION_CONTACTS             = "Contacts";
    public static final String USER_PERMISSION_CLOCK_IN             = "ClockIn";
    public static final String USER_PERMISSION_INTERVIEW            = "Interview";
    public static final String USER_PERMISSION_FEEDBACK             = "Feedback";
    public static final String USER_PERMISSION_CONFIRM_TRANSFER     = "ConfirmTransfer";
    public static final String USER_PERMISSION_JOB_QUERY            = "JobQuery";
    public static final String USER_PERMISSION_JOB_APPLY            = "JobApply";
    public static final String USER_PERMISSION_RECRUIT              = "Recruit";
    public static final String USER_PERMISSION_ENLIST               = "Enlist";
    public static final String USER_PERMISSION_ENLISTED_PERSONNEL   = "EnlistedPersonnel";
    public static final String USER_PERMISSION_ADD_PERSONNEL        = "AddPersonnel";

    /**
     * Public and non-final, so code may assign it directly as well as through setActor; either way
     * the value is stored as given, with no check against the role list.
     */
    public static String Actor = null;
    public static boolean NeedRefreshPermissions = false;

    /**
     * Clears only Actor; NeedRefreshPermissions, RegisterInfo and the cached lists keep their
     * values.
     */
    public static void resetUserPermission() {
        Actor = null;
    }

    //app全局维护user信息
    public static String getActor(){
        return Actor;
    }
    public static void setActor(String actor){
        Actor = actor;
    }

    public static boolean actorCompany() {
        // The null test runs first, so null gives false without an exception; example:
        // "Company_PM" gives true, "Labourer" gives false.
        return Actor != null && Actor.startsWith("Company");
    }

    public static boolean actorLabourer() {
        // Matches both "Labourer" and "Labourer_Leader".
        return Actor != null && Actor.startsWith("Labourer");

    }

    public static boolean actorLabourer_Leader() {
        // Exact match, so only the leader role passes; plain "Labourer" gives false.
        return Actor != null && Actor.equals("Labourer_Leader");
    }

    public static boolean actorCompanyOrLabourer() {
        // Same result as actorCompany() || actorLabourer(); null and the Social_ roles give false.
        return Actor != null && (Actor.startsWith("Company") || Actor.startsWith("Labourer"));
    }

    public static boolean actorCompany_PM() {
        return Actor != null && Actor.equals("Company_PM");

    }

    /**
     * Returns true when the feature is not supported, so true means the caller should stop.
     * Example: supported=false, showToast=true shows the toast and returns true; supported=true
     * returns false with no toast whatever showToast is.
     */
    public static boolean checkUserActor(boolean supported, boolean showToast) {

        if (!supported && showToast)
            ToastUtil.showToast("所属用户暂不支持");
        return !supported;
    }

    public static boolean checkUserActor(boolean supported) {
        // Same check with the toast always shown when unsupported.
        return checkUserActor(supported, true);
    }

    public static boolean isNeedRefreshPermissions() {
        return NeedRefreshPermissions;
    }

    public static void setNeedRefreshPermissions(boolean needRefreshPermissions) {
        NeedRefreshPermissions = needRefreshPermissions;
    }

    //////////////////////////
    public static RegisterBean RegisterInfo = null;
    //app全局维护Register信息
    public static RegisterBean getRegisterInfo(){
        // Null until setRegisterInfo is called, and reset only by another set call.
        return RegisterInfo;
    }
    public static void setRegisterInfo(RegisterBean newRegisterInfo){
        RegisterInfo = newRegisterInfo;
    }

    //////////////////////////
    //个人信息选项列表
    public static final ArrayList<String> skillCertificateList = new ArrayList<>(
            Arrays.asList("职业技能证", "安装证", "岗位证", "职称证","职业注册证", "其他")
    );
    /**
     * final fixes only the reference; these are ArrayList copies of fixed arrays, so add or remove
     * on them is allowed and is seen by every user of the list.
     */
    public static final ArrayList<String> skillLevelList = new ArrayList<>(
            Arrays.asList("普工", "初级工", "中级工", "高级工", "技师", "高级技师")
    );
    public static final ArrayList<String> culturalLevelList = new ArrayList<>(
            Arrays.asList("高中", "大专", "本科", "小学", "初中", "中专", "硕士", "博士", "其他")
    );
    public static final ArrayList<String> politicsStatusList = new ArrayList<>(
            Arrays.asList("群众", "中共党员", "中共预备党员", "共青团员", "民革党员", "农工党党员", "无党派人士")
    );

    /////////////////////////////////////
    //企业列表缓存
    public static List<CompanyListBean> companyListBeanList = new ArrayList<>();

}
