/*
 * Shows the details of a pending job for a company, fetched from the staff service, and then moves
 * the user on to contract signing. initView reads companyId and employeeType from the launching
 * intent. initData sends both values to confirmationInfo, so it needs initView to have run first.
 * When the response arrives, the text views are filled and only then does the OK button get its
 * click handler.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.InConfirmationEntity;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.sign.SignContractActivity;

@SuppressLint("NonConstantResourceId")
public class InConfirmationActivity extends TitleActivity {

    @BindView(R.id.tv_join_date)
    TextView tv_join_date;
    @BindView(R.id.tv_unity)
    TextView tv_unity;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_ship_name)
    TextView tv_ship_name;
    @BindView(R.id.tv_ship_phone)
    TextView tv_ship_phone;
    @BindView(R.id.tv_hire_rel)
    TextView tv_hire_rel;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    long companyId;
    private int employeeType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_confirmation;
    }

    @Override
    protected void initView() {
        // A missing extra becomes 0, and that 0 is sent to the server unchanged.
        companyId = getIntent().getLongExtra("companyId", 0L);
        employeeType = getIntent().getIntExtra("employeeType", 0);
    }

    @Override
    protected void initData() {
        // The dialog is closed inside onSuccess after the views are filled, whether or not data
        // came back.
        showProgressDialog();
        getLogic(IStaffLogic.class).confirmationInfo(companyId, employeeType).enqueue(new MsgCallback<AppBean<InConfirmationEntity>>(this) {
            @Override
            public void onSuccess(AppBean<InConfirmationEntity> bean) {
                // When data is null, every text view stays empty and btn_ok keeps no listener, so
                // tapping it does nothing.
                if (!Objects.isNull(bean.getData())) {
                    InConfirmationEntity data = bean.getData();
                    tv_join_date.setText(data.getJoinDate());
                    tv_unity.setText(data.getCompanyName());
                    tv_address.setText(data.getAddress());
                    tv_ship_name.setText(data.getRealName());
                    // A value of 1 shows the long-term worker label; 0, 2 or any other value shows
                    // the temporary worker label.
                    if (data.getEmployeeType() == 1) tv_hire_rel.setText("长工");
                    else tv_hire_rel.setText("临时工");
                    tv_ship_phone.setText(data.getPhoneNumber());
                    // The next screen gets the employeeType returned by the server rather than the
                    // one from the intent, together with the intent's companyId. finish() removes
                    // this screen, so going back from signing skips it.
                    btn_ok.setOnClickListener(view -> {
                        Intent intent = new Intent(InConfirmationActivity.this, SignContractActivity.class);
                        intent.putExtra("employeeType", data.getEmployeeType());
                        intent.putExtra("companyId", companyId);
                        startActivity(intent);
                        finish();
                    });
                }
                closeProgressDialog();
            }
        });
    }
}
