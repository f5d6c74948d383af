/*
 * Screen where a user switches between a job-seeker role and an employer role. On initData it
 * fetches the user's earlier role info with the cached token. The success callback styles the
 * employer row as disabled or enabled from the number of roles, marks which role is current, and
 * attaches the click listeners that ask the server to switch role. Clicks are wired only after
 * that fetch returns data, so before then, or if it fails, the rows do nothing. A successful
 * switch to job seeker is recorded locally through PreferencesValue.setChangPerson("1").
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.AppCallback;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.UserBeforePostionBean;
import org.torlador.android.sahar.common.PreferencesValue;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;

public class PersonChangeActivity extends TitleActivity {

    /**
     * Job-seeker row; its click requests role 1.
     */
    @BindView(R.id.worker_lin)
    LinearLayout workLin;
    /**
     * Employer row; it gets a click listener only when the user holds two roles.
     */
    @BindView(R.id.wage_lin)
    LinearLayout wageLin;
    @BindView(R.id.wage_name_tv)
    TextView wageName;
    @BindView(R.id.wage_false_tv)
    TextView wageFalse;
    @BindView(R.id.wage_iv)
    ImageView wageIv;
    /**
     * Marker views flag the current role: this one for the job-seeker row, wagerDefulIv for the
     * employer row.
     */
    @BindView(R.id.worker_deful_iv)
    ImageView workerDefulIv;
    @BindView(R.id.wage_deful_iv)
    ImageView wagerDefulIv;


    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

        GetInfo();
    }

    private void  GetInfo(){
        // The request carries the token from UserCache, and its result drives all the view state
        // below; the callback is built with this activity through getThis().
        getLogic(ISalaryLogic.class).getbeforePerson(UserCache.getToken()).enqueue(new AppCallback<AppBean<UserBeforePostionBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<UserBeforePostionBean> UserBeforePostionBeanAppBean) {

                if(UserBeforePostionBeanAppBean.getData() != null){

                    // The progress dialog is closed only on this non-null-data path.
                    PersonChangeActivity.this.closeProgressDialog();
                    if (UserBeforePostionBeanAppBean.getData() != null) {
                        // One role means job seeker only: the employer row gets a grey background,
                        // grey text, the explanatory label and the disabled icon, and the
                        // job-seeker marker is shown as current. No employer listener is attached
                        // in this case.
                        if (UserBeforePostionBeanAppBean.getData().getRoles().size() == 1) {
                            //自己只是应聘者
                            wageLin.setBackgroundResource(R.drawable.worker_change_false_bg);
                            wageName.setTextColor(Color.parseColor("#999999"));
                            wageFalse.setVisibility(View.VISIBLE);
                            wageIv.setImageDrawable(getResources().getDrawable(R.drawable.change_wage_false_icon));
                            wagerDefulIv.setVisibility(View.GONE);
                            workerDefulIv.setVisibility(View.VISIBLE);

                        } else if (UserBeforePostionBeanAppBean.getData().getRoles().size() == 2) {
                            //自己既是雇主,也是应聘者
                            wageLin.setBackgroundResource(R.drawable.worker_change_true_bg);
                            // Two roles: the employer row is restyled as active and its label
                            // hidden. current_role then picks the marker, 1 for job seeker and 2
                            // for employer; any other value leaves both markers as the layout set
                            // them.
                            wageName.setTextColor(Color.parseColor("#2faae5"));
                            wageFalse.setVisibility(View.GONE);
                            wageIv.setImageDrawable(getResources().getDrawable(R.drawable.change_wage_true_icon));

                            if (UserBeforePostionBeanAppBean.getData().getCurrent_role() == 1) {
                                workerDefulIv.setVisibility(View.VISIBLE);
                                wagerDefulIv.setVisibility(View.GONE);
                            } else if (UserBeforePostionBeanAppBean.getData().getCurrent_role() == 2) {

                                workerDefulIv.setVisibility(View.GONE);
                                wagerDefulIv.setVisibility(View.VISIBLE);

                            }

                            // Attached only in the two-role branch, so single-role users cannot
                            // trigger a switch to employer.
                            wageLin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    //切换雇主身份
                                    PersonChangeActivity.this.getLogic(ISalaryLogic.class).changeBackgroundPerson(2).enqueue(new MsgCallback<AppBean<Boolean>>(PersonChangeActivity.this.getThis()) {
                                        @Override
                                        public void onSuccess(AppBean<Boolean> booleanAppBean) {

                                            // A missing result counts as a failure; a true
                                            // result changes nothing locally in this branch.
                                            if(Boolean.TRUE.equals(booleanAppBean.getData())){

                                            }else {
                                                ToastUtil.showShortToast(booleanAppBean.getMsg());
                                            }

                                        }
                                    });

                                }
                            });
                        }

                        // Attached for any non-null data, whatever the role count, so even a count
                        // other than 1 or 2 still allows switching to job seeker.
                        workLin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //切换求职身份
                                PersonChangeActivity.this.getLogic(ISalaryLogic.class).changeBackgroundPerson(1).enqueue(new MsgCallback<AppBean<Boolean>>(PersonChangeActivity.this.getThis()) {
                                    @Override
                                    public void onSuccess(AppBean<Boolean> booleanAppBean) {
                                        // Boolean.TRUE.equals treats null data as failure, so only
                                        // an explicit true stores "1".
                                        if(Boolean.TRUE.equals(booleanAppBean.getData())){
                                            PreferencesValue.setChangPerson("1");
                                        }else {
                                            // On false or null data the server's message is shown
                                            // instead.
                                            ToastUtil.showShortToast(booleanAppBean.getMsg());
                                        }

                                    }
                                });
                            }
                        });

                    }

                }
            }

            @Override
            public void onError(String msg, int code) {
                // Only the request error path shows this fixed toast; a success with null data
                // shows nothing.
                PersonChangeActivity.this.showToast("用户信息获取失败");
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_person_change;
    }


    /**
     * 从Activity进行跳转
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PersonChangeActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Fragment fragment) {
        // The Fragment variant builds the Intent from the fragment's host activity and starts the
        // screen through the fragment.
        Intent intent = new Intent(fragment.getActivity(), PersonChangeActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through PersonChangeActivity_ViewBinding, which searches the
        // window's decor view and throws if a view is missing.
        ButterKnife.bind(this);
    }
}
