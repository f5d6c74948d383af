/*
 * Holds int codes, each named after a screen or a screen plus an action suffix. Screen codes are
 * multiples of 100 from 10100 to 13900, and action variants add 1 to 3 to their screen's code.
 * When adding a code, keep it unique and below 65536, the limit that support-library activities
 * place on request codes.
 */
package org.torlador.android.sahar.common;

public class IntentRequestCode {

    public static final int TestActivity = 10100;
    /**
     * 拒绝法派活
     */
    public static final int DenialTaskActivity = 10200;
    public static final int TaskDetailsActivity = 10300;
    /**
     * Action variants take the screen code plus a small offset, so 10301 to 10303 stay inside the
     * 10300 block.
     */
    public static final int TaskDetailsActivity_Apply = 10301;
    public static final int TaskDetailsActivity_Refuse = 10302;
    public static final int TaskDetailsActivity_Adopt = 10303;


    /**
     * Gesture password codes use 11200 for the screen and 11201 to 11203 for the new, validate and
     * edit cases.
     */
    public static final int GesturePasswordActivity = 11200;
    public static final int GesturePasswordActivity_New = 11201;
    public static final int GesturePasswordActivity_Validate = 11202;
    public static final int GesturePasswordActivity_Edit = 11203;


    /**
     * 11001 is not assigned: Refuse and Adopt use offsets 2 and 3, the same offsets
     * TaskDetailsActivity uses for them.
     */
    public static final int AppropriationDetailsActivity = 11000;
    public static final int AppropriationDetailsActivity_Refuse = 11002;
    public static final int AppropriationDetailsActivity_Adopt = 11003;
    /**
     * Declaration order does not follow numeric order; this 10400 code sits among the 11000 codes.
     */
    public static final int CommonEditTextActivity = 10400;

    public static final int HouseManagementActivity = 13100;


    public static final int CompanyGroupActivity = 10500;
    public static final int ReleaseTaskActivity = 10600;
    public static final int MyTaskActivity = 10700;
    public static final int ProjectListActivity = 10800;
    public static final int MediaActivity = 10900;
    public static final int UserDianZiActivity = 12900;
    public static final int EmployersSignActivity = 11900;

    /**
     * 选择合同模版
     */
    public static final int ContractModelListActivity = 11400;
    /**
     * 更换手机号
     */
    public static final int ChangePhoneActivity = 11300;
    public static final int DownProjectListActivity = 11600;
    public static final int RecruitmentHistoryActivity = 11700;

    public static final int SignActivity = 11800;
    private static final int BASE = 10000;
    /**
     * 我的证件
     */
    public static final int MyIdCardActivity = 11500;
    public static final int ProjectDetailsActivity = 11100;
    /**
     * Refuse again takes offset 2, giving 11102 from 11100.
     */
    public static final int ProjectDetailsActivity_Refuse = 11102;


    /**
     * 招募发布详情
     */
    public static final int RecruitmentDetailsActivity = 12000;
    public static final int ReleaseRecruitmentActivity = 12100;

    public static final int ApplyForAJobActivity = 12200;
    public static final int ContractListActivity = 12300;
    public static final int UserAgreementActivity = 12400;
    public static final int SelectAreaActivity = 12500;
    public static final int RecruitmentApplyInfoActivity = 12600;
    public static final int AddProjectExActivity = 12700;
    public static final int UserInfoEditActivity = 12800;

    public static final int MainActivity = 13000;
    /**
     * Derived from MainActivity, so it is 13001 and changes together with it.
     */
    public static final int MainActivity_Scan_Code = MainActivity + 1;

    /**
     * From here the codes continue in steps of 100, from 13200 up to 13900.
     */
    public static final int PublishTaskActivity = 13200;
    public static final int OnGoingTaskListFragment = 13300;
    public static final int SalaryDetailActivity = 13400;
    public static final int TaskDetailActivity3 = 13500;
    public static final int TaskListFragment = 13600;
    public static final int PayDetailActivity = 13700;
    public static final int UpImageActivity = 13800;

    /**
     * 小包换绑
     */
    public static final int NewChangeBindActivity = 13900;

}
