/*
 * Lets the user fill in a task under a project and posts it through addTask. Rows are filled by
 * pickers: dictionary dialogs for stage, level and nature, date dialogs for start and end,
 * company-employee dialogs for leader and auditor, and a project list fetched from getDownProject.
 * Attachments are uploaded as soon as they are picked, and onUploadResult routes each returned url
 * to the letters or other-files layout by request code. The submit menu item runs submit, which
 * checks the required rows, reads the upload keys from both layouts and spreads them into fixed
 * attachment slots of addTask.
 */
package org.torlador.android.sahar.ui.project.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.MediaActivity;
import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.CompanyEmployeesBean;
import org.torlador.android.sahar.bean.basicdata.DictBean;
import org.torlador.android.sahar.bean.project.DownProjectBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.enums.DictType;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.base.activity.MediaActivity3;
import org.torlador.android.sahar.widget.PhotosLayout;

/**
 * 发布任务：在一个项目下填写任务名称、描述、阶段、级别、起止时间、负责人、审核人、性质，
 * 附上至多三张函件和两张其他文件（选图后即上传，列表里存的是上传后的地址），提交 addTask。
 * 成功后以 RESULT_OK 返回。
 */
public class ReleaseTaskActivity extends MediaActivity3 {

    /**
     * Tags each media pick so onUploadResult can tell which photo layout the uploaded url belongs
     * to; the two values must stay distinct.
     */
    private static final int REQUEST_LETTER = 10601;
    private static final int REQUEST_OTHER_FILE = 10602;

    /**
     * Started for a result under IntentRequestCode.ReleaseTaskActivity; the caller gets RESULT_OK
     * only after a successful submit.
     */
    public static void start(Activity activity, long pid, String projectName) {
        Intent intent = new Intent(activity, ReleaseTaskActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("projectName", projectName);
        activity.startActivityForResult(intent, IntentRequestCode.ReleaseTaskActivity);
    }

    @BindView(R.id.Name)
    EditText mName;
    @BindView(R.id.Description)
    EditText mDescription;
    @BindView(R.id.SubordinateProject)
    ValueTextView mSubordinateProject;
    @BindView(R.id.TaskType)
    ValueTextView mTaskType;
    @BindView(R.id.Priority)
    ValueTextView mPriority;
    @BindView(R.id.TaskReward)
    ValueEditText mTaskReward;
    @BindView(R.id.StartTime)
    ValueTextView mStartTime;
    @BindView(R.id.EndTime)
    ValueTextView mEndTime;
    @BindView(R.id.TaskLeader)
    ValueTextView mTaskLeader;
    @BindView(R.id.TaskAuditor)
    ValueTextView mTaskAuditor;
    @BindView(R.id.MemberList)
    ValueTextView mMemberList;
    @BindView(R.id.TaskCharacter)
    ValueTextView mTaskCharacter;
    @BindView(R.id.Letters)
    PhotosLayout mLetters;
    @BindView(R.id.OtherFiles)
    PhotosLayout mOtherFiles;

    /**
     * Project id sent with the task; -1 means none chosen, which submit rejects. It comes from the
     * intent extra and is replaced when a project is picked in the dialog.
     */
    private long mPid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_project__release_task;
    }

    @Override
    protected void initView() {
        setTitle("发布任务");
        // A missing "pid" extra leaves -1, so the user must pick a project before submitting.
        mPid = getLongExtra("pid", -1L);
        mSubordinateProject.setTextRight(getStringExtra("projectName"));
        // Letters are capped at three and other files at two, matching the three letter slots and
        // two file slots that submit passes to addTask.
        mLetters.setMaxSelectNumber(3);
        // setUpload(true) sends the pick through upload, so the url arrives later in
        // onUploadResult rather than here.
        mLetters.setOnAddClickListener(v -> selectMedia(new MediaActivity.Photo().setUpload(true).setImageRequestCode(REQUEST_LETTER)));
        mOtherFiles.setMaxSelectNumber(2);
        mOtherFiles.setOnAddClickListener(v -> selectMedia(new MediaActivity.Photo().setUpload(true).setImageRequestCode(REQUEST_OTHER_FILE)));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onUploadResult(int requestCode, String url) {
        super.onUploadResult(requestCode, url);
        // Request codes other than the two here are only handled by the superclass call above.
        if (requestCode == REQUEST_LETTER) {
            mLetters.onImageResult(url, null);
        } else if (requestCode == REQUEST_OTHER_FILE) {
            mOtherFiles.onImageResult(url, null);
        }
    }

    @OnClick(R.id.SubordinateProject)
    public void onMSubordinateProjectClicked() {
        showProgressDialog();
        // Fetches the first page of up to 100 projects for the cached company id; projects beyond
        // that page cannot be chosen here.
        getLogic(IProjectLogic.class).getDownProject(String.valueOf(UserCache.getCid()), 1, 100)
                .enqueue(new MsgCallback<AppListBean<DownProjectBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppListBean<DownProjectBean> bean) {
                        closeProgressDialog();
                        final List<DownProjectBean> list = bean.getData();
                        // A null or empty result shows a toast and no dialog, leaving the current
                        // project unchanged.
                        if (list == null || list.isEmpty()) {
                            showToast("暂无可选项");
                            return;
                        }
                        String[] items = new String[list.size()];
                        for (int i = 0; i < items.length; i++) {
                            items[i] = list.get(i).getProject_name();
                        }
                        // The dialog title reuses the row's left label.
                        new AlertDialog.Builder(getThis()).setTitle(mSubordinateProject.getTextLeft(true))
                                .setItems(items, (DialogInterface dialog, int which) -> {
                                    // which indexes list directly because items was built in the
                                    // same order, one entry per project.
                                    mPid = list.get(which).getPid();
                                    mSubordinateProject.setTextRight(list.get(which).getProject_name());
                                }).setNegativeButton("取消", null).show();
                    }
                });
    }

    @OnClick(R.id.TaskType)
    public void onMTaskTypeClicked() {
        pickDict(DictType.task_stage, mTaskType);
    }

    @OnClick(R.id.Priority)
    public void onMPriorityClicked() {
        pickDict(DictType.task_level, mPriority);
    }

    @OnClick(R.id.TaskCharacter)
    public void onMTaskCharacterClicked() {
        pickDict(DictType.task_properties, mTaskCharacter);
    }

    @OnClick(R.id.StartTime)
    public void onMStartTimeClicked() {
        // The chosen date is written straight into the row's right text, which submit later sends
        // unchanged.
        ViewHelper.showDialog_DateFormat(getThis(), mStartTime::setTextRight);
    }

    @OnClick(R.id.EndTime)
    public void onEndTimeClicked() {
        ViewHelper.showDialog_DateFormat(getThis(), mEndTime::setTextRight);
    }

    @OnClick(R.id.TaskLeader)
    public void onMTaskLeaderClicked() {
        pickEmployee(mTaskLeader);
    }

    @OnClick(R.id.TaskAuditor)
    public void onMTaskAuditorClicked() {
        pickEmployee(mTaskAuditor);
    }

    /**
     * Shared by the stage, level and nature rows: shows the dictionary dialog for the type and
     * writes the chosen entry's name into the row; only the name is kept.
     */
    private void pickDict(DictType type, final ValueTextView view) {
        ViewHelper.showDialog_Dict_getData(getThis(), type, new OnEventP<DictBean>() {
            @Override
            public void onEvent(DictBean bean) {
                view.setTextRight(bean.getName());
            }
        });
    }

    /**
     * Like pickDict but for employees; only the real name is stored, and that name is what addTask
     * receives as leader or auditor.
     */
    private void pickEmployee(final ValueTextView view) {
        ViewHelper.showDialog_CompanyEmployees_getData(getThis(), new OnEventP<CompanyEmployeesBean>() {
            @Override
            public void onEvent(CompanyEmployeesBean bean) {
                view.setTextRight(bean.getReal_name());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items fall through to the superclass.
        if (item.getItemId() == R.id.menu_submit) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 提交：名称与所属项目、起止时间、负责人必填。
     */
    private void submit() {
        // Checks run in the order name, project, start time, end time, leader; the first failure
        // shows a toast and stops, so each tap shows at most one message.
        String name = mName.getText().toString().trim();
        if (name.isEmpty()) {
            showToast_PleaseEnter("任务名称");
            return;
        }
        if (mPid == -1) {
            ViewHelper.showToast_NotSelected(mSubordinateProject);
            return;
        }
        // Description, stage, level, auditor and nature are optional and are sent even when empty.
        for (ValueTextView required : new ValueTextView[]{mStartTime, mEndTime, mTaskLeader}) {
            if (required.getTextRight(true).isEmpty()) {
                ViewHelper.showToast_NotSelected(required);
                return;
            }
        }
        // Keys are read at tap time, before the progress dialog and request.
        List<String> letters = mLetters.getUploadKeys();
        List<String> others = mOtherFiles.getUploadKeys();
        showProgressDialog();
        // Arguments are positional; the ninth is always null here, and the attachment slots come
        // from item, e.g. with two letters the third letter slot gets null.
        getLogic(IProjectLogic.class).addTask(name, mTaskLeader.getTextRight(), String.valueOf(mPid),
                mDescription.getText().toString().trim(), mTaskType.getTextRight(), mPriority.getTextRight(),
                mStartTime.getTextRight(), mEndTime.getTextRight(), null, mTaskAuditor.getTextRight(),
                mTaskCharacter.getTextRight(), item(letters, 0), item(letters, 1), item(letters, 2),
                item(others, 0), item(others, 1)).enqueue(new MsgCallback<AppBean<Long>>(getThis()) {
            @Override
            public void onSuccess(AppBean<Long> bean) {
                closeProgressDialog();
                showToast("发布成功");
                // Result is set before finish so the starting activity receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Returns the element at index, or null when the list is shorter; e.g. a one-element list with
     * index 1 gives null.
     */
    private static String item(List<String> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }
}
