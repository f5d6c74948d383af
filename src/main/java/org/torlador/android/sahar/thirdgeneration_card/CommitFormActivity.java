/*
 * Runs a four-step form in one container, cl_commitform_root, showing one step fragment at a time
 * and lighting the step indicator images up to the current step. initData adds the first step,
 * passing the launch intent's "IDINFO" extra. Later steps are created lazily by
 * switchFragment(int, boolean) when moving forward and are reused after that, so they are hidden
 * and shown rather than replaced. currentFragment is the shared state: onBackPressed reads its
 * type to choose the step, and the private switchFragment hides it before showing the next one.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import com.google.gson.Gson;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Bean.ThirdGenerationSSCData;

public class CommitFormActivity extends NewBaseActivity {
    /**
     * The visible step. It must be non-null before any switch, because the private switchFragment
     * hides it; initData sets it first.
     */
    private Fragment currentFragment;
    /**
     * The step fragments stay null until the first forward move reaches them, then are kept and
     * reused, so their input survives moving back and forth.
     */
    private CommitFormFirstFragment commitFormFirstFragment;
    private CommitFormSecondFragment commitFormSecondFragment;
    private CommitFormThirdFragment commitFormThirdFragment;
    private CommitFormFourthFragment commitFormFourthFragment;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    //4个步骤的图片
    @BindView(R.id.im_commitform_step1)
    ImageView im_commitform_step1;
    @BindView(R.id.im_commitform_step2)
    ImageView im_commitform_step2;
    @BindView(R.id.im_commitform_step3)
    ImageView im_commitform_step3;
    @BindView(R.id.im_commitform_step4)
    ImageView im_commitform_step4;
    @BindView(R.id.cl_commitform_root)
    ConstraintLayout cl_commitform_root;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        tv_title_describe.setText("填写信息");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thirdgeneration_commitform;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initData() {
        Bundle bundle = new Bundle();
        // Copies the launch intent's "IDINFO" extra unchanged into the first step's arguments; if
        // the extra is absent the bundle holds null.
        bundle.putSerializable("IDINFO", getIntent().getSerializableExtra("IDINFO"));
        commitFormFirstFragment = CommitFormFirstFragment.getInstance(bundle);

        // The first step is added rather than replaced and goes on the back stack.
        // commitAllowingStateLoss lets the commit run even after the activity state has been
        // saved, at the cost of losing the transaction on restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cl_commitform_root, commitFormFirstFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        // Set here because the first forward switch hides currentFragment.
        currentFragment = commitFormFirstFragment;
    }

    @OnClick({R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The title bar back button follows the same step-by-step path as the system back
                // key.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled per step, and super.onBackPressed is never called, so the fragment back
        // stack is not popped here. On step 1 the activity finishes; on step 3, for example,
        // switchFragment(3, false) shows the second step and lights two indicators.
        if (currentFragment instanceof CommitFormFirstFragment) {
            switchFragment(1, false);
        } else if (currentFragment instanceof CommitFormSecondFragment) {
            switchFragment(2, false);
        } else if (currentFragment instanceof CommitFormThirdFragment) {
            switchFragment(3, false);
        } else if (currentFragment instanceof CommitFormFourthFragment) {
            switchFragment(4, false);
        }
    }

    /**
     * Marks indicators 1 through step as thirdgenerate_choose and the rest as
     * thirdgenerate_unchoose. For example, step 3 leaves only the fourth unchosen, and values
     * outside 1–4 change nothing.
     */
    public void switchStep(int step) {
        switch (step) {
            case 1:
                im_commitform_step1.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step2.setBackgroundResource(R.mipmap.thirdgenerate_unchoose);
                im_commitform_step3.setBackgroundResource(R.mipmap.thirdgenerate_unchoose);
                im_commitform_step4.setBackgroundResource(R.mipmap.thirdgenerate_unchoose);
                break;
            case 2:
                im_commitform_step1.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step2.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step3.setBackgroundResource(R.mipmap.thirdgenerate_unchoose);
                im_commitform_step4.setBackgroundResource(R.mipmap.thirdgenerate_unchoose);
                break;
            case 3:
                im_commitform_step1.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step2.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step3.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step4.setBackgroundResource(R.mipmap.thirdgenerate_unchoose);
                break;
            case 4:
                im_commitform_step1.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step2.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step3.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                im_commitform_step4.setBackgroundResource(R.mipmap.thirdgenerate_choose);
                break;
        }
    }

    // fragment: the step currently shown (1-4); isForward: move to the next step, otherwise go back
    public void switchFragment(int fragment, boolean isForward) {
        // Each case pairs the fragment change with switchStep, so the indicators always match the
        // step being shown.
        switch (fragment) {
            case 1:
                if (isForward) {
                    if (commitFormSecondFragment == null) {
                        commitFormSecondFragment = new CommitFormSecondFragment();
                    }
                    switchFragment(commitFormSecondFragment);
                    switchStep(2);
                } else {
                    // Going back from the first step closes the whole form.
                    finish();
                }
                break;
            case 2:
                if (isForward) {
                    if (commitFormThirdFragment == null) {
                        // The third step gets the same "IDINFO" extra as the first, read again
                        // from the intent.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("IDINFO", getIntent().getSerializableExtra("IDINFO"));
                        commitFormThirdFragment = CommitFormThirdFragment.getInstance(bundle);
                    }
                    switchFragment(commitFormThirdFragment);
                    switchStep(3);
                } else {
                    switchFragment(commitFormFirstFragment);
                    switchStep(1);
                }
                break;
            case 3:
                if (isForward) {
                    // Both branches build the same object: the JSON from
                    // UserCache.getSocialCardData parsed into ThirdGenerationSSCData, with its
                    // three image fields overwritten from commitFormThirdFragment.collectData().
                    // The first time, it goes into a new fourth step's arguments under
                    // "socialcarddata". Later it is pushed into the existing fragment through
                    // insertData, so images changed after returning to step three reach step four.
                    if(commitFormFourthFragment==null){
                     String socialCardData=UserCache.getSocialCardData();
                     ThirdGenerationSSCData thirdGenerationSSCData=new Gson().fromJson(socialCardData,ThirdGenerationSSCData.class);
                     ThirdGenerationSSCData thirdGenerationSSCData2=commitFormThirdFragment.collectData();
                     thirdGenerationSSCData.setImg(thirdGenerationSSCData2.getImg());
                     thirdGenerationSSCData.setImgFace(thirdGenerationSSCData2.getImgFace());
                     thirdGenerationSSCData.setImgBack(thirdGenerationSSCData2.getImgBack());
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("socialcarddata",thirdGenerationSSCData);
                        commitFormFourthFragment = CommitFormFourthFragment.getInstance(bundle);
                    }else {
                        String socialCardData=UserCache.getSocialCardData();
                        ThirdGenerationSSCData thirdGenerationSSCData=new Gson().fromJson(socialCardData,ThirdGenerationSSCData.class);
                        ThirdGenerationSSCData thirdGenerationSSCData2=commitFormThirdFragment.collectData();
                        thirdGenerationSSCData.setImg(thirdGenerationSSCData2.getImg());
                        thirdGenerationSSCData.setImgFace(thirdGenerationSSCData2.getImgFace());
                        thirdGenerationSSCData.setImgBack(thirdGenerationSSCData2.getImgBack());
                        commitFormFourthFragment.insertData(thirdGenerationSSCData);
                    }
                    switchFragment(commitFormFourthFragment);
                    switchStep(4);
                } else {
                    switchFragment(commitFormSecondFragment);
                    switchStep(2);
                }
                break;
            case 4:
                // Step four has no forward move here; only going back is handled.
                if (!isForward) {
                    switchFragment(commitFormThirdFragment);
                    switchStep(3);
                }
                break;
            default:
                break;

        }
    }

    /**
     * A fragment not yet added is added to the container and pushed on the back stack; one already
     * added is only shown. In both cases the current step is hidden, not removed, so every visited
     * step stays attached with its input. Each newly added fragment adds one back stack entry.
     */
    private void switchFragment(Fragment f) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!f.isAdded()) {
            ft.hide(currentFragment).add(R.id.cl_commitform_root, f).addToBackStack(null).commitAllowingStateLoss();
        } else {
            ft.hide(currentFragment).show(f).commitAllowingStateLoss();
        }
        // Logs the back stack size at error level. Because the commit above is asynchronous, the
        // count may not yet include this transaction.
        Log.e("fragment个数",getSupportFragmentManager().getBackStackEntryCount()+"");
        // Updated at once, before the transaction runs, so the next switch hides this fragment.
        currentFragment = f;
    }
}
