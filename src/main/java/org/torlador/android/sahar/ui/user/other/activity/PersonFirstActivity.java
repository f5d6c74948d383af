/*
 * Role choice screen with the same seven views and view ids as the role switch screen, but with no
 * network request. initData wires the two rows: tapping the job-seeker row records "1" through
 * PreferencesValue.setChangPerson, and tapping the employer row has no effect. All view state
 * comes from the activity_m_first_person_change layout.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.PreferencesValue;

public class PersonFirstActivity extends TitleActivity {

    /**
     * Bound by PersonFirstActivity_ViewBinding during onCreate; only the two rows are used in this
     * class.
     */
    @BindView(R.id.worker_lin)
    LinearLayout workLin;
    @BindView(R.id.wage_lin)
    LinearLayout wageLin;
    @BindView(R.id.wage_name_tv)
    TextView wageName;
    @BindView(R.id.wage_false_tv)
    TextView wageFalse;
    @BindView(R.id.wage_iv)
    ImageView wageIv;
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

    private void GetInfo() {

        // Stores the choice locally only; nothing is sent to the server and the screen stays open.
        workLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferencesValue.setChangPerson("1");
            }
        });

        wageLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_first_person_change;
    }


    /**
     * 从Activity进行跳转
     */
    public static void start(Activity activity) {
        // Launches with no extras, since the screen reads no input.
        Intent intent = new Intent(activity, PersonFirstActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), PersonFirstActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
