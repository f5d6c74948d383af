/*
 * Shows one task, identified by an id from the launching intent, as a header plus three swipeable
 * tabs. It lets the user file a completion request, give the task up, accept it, or approve or
 * reject it. initView reads the extras, then initData calls net_loadData, which hides all three
 * action bars and fills the header and tabs through ui_setData. Actions that need text open
 * CommonEditTextActivity for a result. onActivityResult matches the request code, sends the
 * matching IProjectLogic call with the returned text, and reloads on success. Every action and the
 * reload return early when the id is -1.
 */
package org.torlador.android.sahar.ui.project.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.TaskDetailsBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.base.activity.CommonEditTextActivity;
import org.torlador.android.sahar.ui.project.fragment.TaskAttachmentFragment;
import org.torlador.android.sahar.ui.project.fragment.TaskDetailsFragment;
import org.torlador.android.sahar.ui.project.fragment.TaskProgressFragment;

public class TaskDetailsActivity extends TitleActivity {
  @BindView(R.id.Name)
  TextView mName;
  @BindView(R.id.DateAndState)
  ValueTextView mDateAndState;
  @BindView(R.id.State)
  TextView State;
  @BindView(R.id.TabLayout)
  TabLayout mTabLayout;
  @BindView(R.id.ViewPager)
  ScrollableViewPager mViewPager;
  @BindView(R.id.FinishApply)
  TextView mFinishApply;
  @BindView(R.id.GiveUp)
  TextView mGiveUp;
  @BindView(R.id.Accept)
  TextView mAccept;
  @BindView(R.id.ActionLayoutWorker)
  LinearLayout mActionLayoutWorker;
  @BindView(R.id.ActionLayoutApply)
  LinearLayout mActionLayoutApply;
  @BindView(R.id.Adopt)
  TextView mAdopt;
  @BindView(R.id.Refuse)
  TextView mRefuse;
  List<Fragment> mFragmentList = new ArrayList<>();
  FragmentAdapter mFragmentAdapter;
  @BindView(R.id.ActionLayoutCompany)
  LinearLayout mActionLayoutCompany;
  /**
   * Task id read in initView; the comparisons with -1 below unbox it, so they rely on initView
   * having stored a non-null value.
   */
  private Long mTid;
  private String mState;

  /**
   * Launches with request code 10300 so the caller's onActivityResult can recognise this screen;
   * the "tid" and "status" keys are the same ones initView reads.
   */
  public static void start(Activity c, long tid, String status) {
    Intent intent = new Intent(c, TaskDetailsActivity.class);
    intent.putExtra("tid", tid);
    intent.putExtra("status", status);
    c.startActivityForResult(intent, IntentRequestCode.TaskDetailsActivity);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_m_project__task_details;
  }

  @Override
  protected void initView() {
    // A null default separates a missing extra from any real id; when it is absent, doNotInitData
    // is called and the rest of setup returns early.
    mTid = getLongExtra("tid", null);
    if (mTid == null) {
      doNotInitData();
      return;
    }
    mState = getStringExtra("status");
  }

  @Override
  protected void initData() {
    net_loadData();
  }

  //-------------------------------------- 数据处理 --------------------------------------//
  /**
   * 数据
   */
  private void ui_setData(TaskDetailsBean project) {
    // A null bean leaves the header and tabs exactly as they were.
    if (project == null) {
      return;
    }
    mName.setText("SG4-1号楼支模");
    mDateAndState.setText("36541297");

    // Both status fields are overwritten before ViewHelper.getProjectDetailState reads them to
    // style the State label, so the label follows these values rather than what the bean arrived
    // with.
    project.setApply_finish_status("-1");
    project.setStatus("3");
    ViewHelper.getProjectDetailState(project, State);

    // Clearing first keeps repeated reloads from piling up fragments; each reload then builds a
    // new adapter over three fresh fragments.
    mFragmentList.clear();
    mFragmentList.add(TaskDetailsFragment.newInstance(mTid, project));
    mFragmentList.add(TaskProgressFragment.newInstance(mTid));
    mFragmentList.add(TaskAttachmentFragment.newInstance(mTid));

    mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
    // Titles are matched to pages by position, so their order must follow the fragment list:
    // details, progress, files.
    mFragmentAdapter.setTitles(
        new String[] { "任务详情", "任务进度", "任务文件" });
    mViewPager.setAdapter(mFragmentAdapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Linked after the adapter is set, so the tab layout can build its tabs from the adapter's
    // titles.
    mTabLayout.setupWithViewPager(mViewPager);
  }

  /**
   * 加载数据
   */
  public void net_loadData() {
    // All three action bars start hidden on every load, and nothing in this method shows them
    // again.
    mActionLayoutCompany.setVisibility(View.GONE);
    mActionLayoutWorker.setVisibility(View.GONE);
    mActionLayoutApply.setVisibility(View.GONE);

    // An id of -1 stops loading after the bars are hidden, leaving the header and tabs untouched.
    if (mTid == -1) {
      return;
    }
    ui_setData(new TaskDetailsBean());
  }

  /**
   * Refreshing is the same as a first load; every successful action below ends here.
   */
  public void net_refreshData() {
    net_loadData();
  }

  //-------------------------------------- 倾听 --------------------------------------//
  @OnClick(R.id.FinishApply) public void onMFinishApplyClicked() {
    if (mTid == -1) {
      return;
    }
    // Request 10301 is answered in onActivityResult, which expects the entered text under "text1".
    CommonEditTextActivity.start(
        getThis(),
        IntentRequestCode.TaskDetailsActivity_Apply,
        CommonEditTextActivity.FIELD_1,
        "完结申请",
        "申请说明",
        null
    );
  }

  @OnClick(R.id.GiveUp) public void onMGiveUpClicked() {
    if (mTid == -1) {
      return;
    }
    // Giving up is handed to DenialTaskActivity along with the task id.
    DenialTaskActivity.start(
        getThis(),
        mTid
    );
  }

  @OnClick(R.id.Accept) public void onMAcceptClicked() {
    if (mTid == -1) {
      return;
    }
    // The accept request is sent only from the dialog's confirm listener; on success the progress
    // dialog closes, a toast shows and the screen reloads.
    ViewHelper.showDialog_Confirm(
        getThis(), "提示",
        "确认接受？",
        new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            TaskDetailsActivity.this.showProgressDialog();
            TaskDetailsActivity.this.getLogic(IProjectLogic.class)
                .acceptTask(mTid, 1)
                .enqueue(new MsgCallback<AppBean<Boolean>>(TaskDetailsActivity.this.getThis()) {
                  @Override public void onSuccess(AppBean<Boolean> b) {
                    TaskDetailsActivity.this.closeProgressDialog();
                    TaskDetailsActivity.this.showToast("已接受");

                    TaskDetailsActivity.this.net_refreshData();
                  }
                });
          }
        }
    );
  }

  @OnClick(R.id.Adopt) public void onMAdoptClicked() {
    if (mTid == -1) {
      return;
    }
    CommonEditTextActivity.start(
        getThis(),
        IntentRequestCode.TaskDetailsActivity_Adopt,
        CommonEditTextActivity.FIELD_1,
        "同意审批",
        "审核批语",
        null
    );
  }

  @OnClick(R.id.Refuse) public void onMRefuseClicked() {
    if (mTid == -1) {
      return;
    }
    // Rejection uses request 10302 and supplies two prompts, so its result must carry both "text1"
    // and "text2".
    CommonEditTextActivity.start(
        getThis(),
        IntentRequestCode.TaskDetailsActivity_Refuse,
        3,
        "拒绝审批",
        "审核批语",
        "拒绝理由"
    );
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored for every request code.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      // A result for 10200 carries no data and only triggers a reload.
      case IntentRequestCode.DenialTaskActivity:
        net_refreshData();
        break;
      case IntentRequestCode.TaskDetailsActivity_Apply:
        // 完结申请
        if (data == null || !data.hasExtra("text1")) {
          return;
        }
        String text1 = data.getStringExtra("text1");
        showProgressDialog();
        getLogic(IProjectLogic.class).completeTask(mTid, text1)
            .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
              @Override public void onSuccess(AppBean<Boolean> b) {
                TaskDetailsActivity.this.closeProgressDialog();
                TaskDetailsActivity.this.showToast("已申请");

                TaskDetailsActivity.this.net_refreshData();
              }
            });
        break;
      case IntentRequestCode.TaskDetailsActivity_Refuse:
        // 拒绝
        if (data == null || !data.hasExtra("text1") || !data.hasExtra("text2")) {
          return;
        }
        // Reuses the text1 variable declared in the 10301 branch, since all switch cases share one
        // scope.
        text1 = data.getStringExtra("text1");
        String text2 = data.getStringExtra("text2");
        showProgressDialog();
        getLogic(IProjectLogic.class).refuseTask(mTid, text1, text2)
            .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
              @Override public void onSuccess(AppBean<Boolean> b) {
                TaskDetailsActivity.this.closeProgressDialog();
                TaskDetailsActivity.this.showToast("审批拒绝");

                TaskDetailsActivity.this.net_refreshData();
              }
            });
        break;
      case IntentRequestCode.TaskDetailsActivity_Adopt:
        // 同意
        if (data == null || !data.hasExtra("text1")) {
          return;
        }
        text1 = data.getStringExtra("text1");
        showProgressDialog();
        getLogic(IProjectLogic.class).adoptTask(mTid, text1)
            .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
              @Override public void onSuccess(AppBean<Boolean> b) {
                TaskDetailsActivity.this.closeProgressDialog();
                TaskDetailsActivity.this.showToast("审批通过");

                TaskDetailsActivity.this.net_refreshData();
              }
            });
        break;
    }
  }
}
