/*
 * Shows a task's details as label/value rows and opens the parent project when that row is tapped.
 * newInstance stores a task id and the task, serialized to JSON with Gson, in the arguments.
 * initView reads the id and fills mData with fixed values. initData passes mData to ui_setData,
 * which writes each field into its row in one gray color. onMParentClicked combines mData's pid
 * with the parent row's displayed text to start ProjectDetailsActivity.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.widget.NewValueTextView;

import com.google.gson.Gson;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.TaskDetailsBean;
import org.torlador.android.sahar.ui.project.activity.ProjectDetailsActivity;

public class TaskDetailsFragment extends BaseFragment {
    @BindView(R.id.Type)
    NewValueTextView mType;
    @BindView(R.id.Difficulty)
    NewValueTextView mDifficulty;
    @BindView(R.id.Money)
    NewValueTextView mMoney;
    @BindView(R.id.Date)
    NewValueTextView mDate;
    @BindView(R.id.Describe)
    NewValueTextView mDescribe;
    @BindView(R.id.Parent)
    NewValueTextView mParent;
    @BindView(R.id.Stage)
    NewValueTextView mStage;
    @BindView(R.id.Level)
    NewValueTextView mLevel;
    @BindView(R.id.PersonInChargeName)
    NewValueTextView mPersonInChargeName;
    @BindView(R.id.Auditor)
    NewValueTextView mAuditor;
    @BindView(R.id.Members)
    NewValueTextView mMembers;
    /**
     * Set in initView and read by ui_setData and onMParentClicked; both return early while it is
     * null.
     */
    private TaskDetailsBean mData;
    /**
     * Holds -1 when the "tid" argument is absent.
     */
    private long mTid;

    public static TaskDetailsFragment newInstance(long id, TaskDetailsBean data) {
        // Stays null if serialization throws, and a null string is then stored under "data".
        String json = null;

        try {
            // Any exception is swallowed so the fragment is still created with its id.
            json = new Gson().toJson(data);
        } catch (Exception e) {
        }
        Bundle bundle = new Bundle();
        bundle.putLong("tid", id);
        bundle.putString("data", json);
        TaskDetailsFragment fragment = new TaskDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.Members})
    public void onMMembersClicked() {
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_project__task_details;
    }

    @Override
    protected void initView(View view) {
        getStringExtra("data", null);
        // The default of -1 marks a missing id.
        mTid = getLongExtra("tid", -1);
        //这里使用假数据展示效果
        mData = new TaskDetailsBean();
        mData.setTask_name("xyz的SG4——1号楼支模");
        mData.setTask_stage("主体阶段");
        mData.setTask_level("二级普通");
        mData.setEnd_time("2020-05-31");
        mData.setPid(333L);
        mData.setProname("陈一的SG4-1");
        mData.setTask_type("政府项目");
        mData.setReward("1400");
        mData.setStart_time("2019-12-01");
        mData.setTask_principal_name("周二");
        mData.setParticipants("68");
        mData.setStatus("3");
        mData.setApply_finish_status("-1");
        mData.setAllow_finish(1f);
        mData.setIsundertake(false);
        mData.setIsfinish(false);
        mData.setCheck_no("365871365");
        mData.setDescription("一般");
        mData.setAuditor("吴三");
    }

    @Override
    protected void initData(View view) {
        ui_setData(mData);
    }

    private void ui_setData(TaskDetailsBean data) {
        // Without data every row keeps its layout default.
        if (data == null) return;
        //项目类型
        mType.setTextRight(data.getTask_type());
        // The same gray80 resource color is applied to the value side of every row below.
        mType.setTextRightColor(getResources().getColor(R.color.gray80));
        //项目难度
        mDifficulty.setTextRight(data.getDifficulty());
        mDifficulty.setTextRightColor(getResources().getColor(R.color.gray80));
        //任务金额
        mMoney.setTextRight(data.getReward());
        mMoney.setTextRightColor(getResources().getColor(R.color.gray80));
        //父项目
        mParent.setTextRight(data.getProname());
        mParent.setTextRightColor(getResources().getColor(R.color.gray80));
        //开始时间~结束时间
        mDate.setTextRight(data.getStart_time() + "~" + data.getEnd_time());
        mDate.setTextRightColor(getResources().getColor(R.color.gray80));
        //任务描述
        mDescribe.setTextRight(data.getDescription());
        mDescribe.setTextRightColor(getResources().getColor(R.color.gray80));
        //任务级别
        mLevel.setTextRight(data.getTask_level());
        mLevel.setTextRightColor(getResources().getColor(R.color.gray80));
        //任务阶段
        mStage.setTextRight(data.getTask_stage());
        mStage.setTextRightColor(getResources().getColor(R.color.gray80));
        //负责人
        mPersonInChargeName.setTextRight(data.getTask_principal_name());
        mPersonInChargeName.setTextRightColor(getResources().getColor(R.color.gray80));
        //审核人
        mAuditor.setTextRight(data.getAuditor());
        mAuditor.setTextRightColor(getResources().getColor(R.color.gray80));
        //参与人数
        mMembers.setTextRight(data.getParticipants());
        mMembers.setTextRightColor(getResources().getColor(R.color.gray80));
    }

    @OnClick(R.id.Parent)
    public void onMParentClicked() {
        // Only a positive pid opens the project; a pid of 0 or below, or no data, makes the tap do
        // nothing.
        if (mData == null || mData.getPid() <= 0) return;

        // The type comes from the parent row's text, which ui_setData set to the project name, so
        // it depends on ui_setData having run.
        String type=ProjectDetailsActivity.getType(mParent.getText().toString());//根据项目名称判断项目类型
        ProjectDetailsActivity.start(getThis(),mData.getPid(),type);
    }
}
