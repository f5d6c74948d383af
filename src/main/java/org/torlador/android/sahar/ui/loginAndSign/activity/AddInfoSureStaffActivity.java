/*
 * Shows a staff applicant's details for confirmation and submits the registration. The text fields
 * and work-type list come from Intent extras, but what the OK button sends through
 * ILoginAndSignLogic.newUserOfStaff is the LoginUserEntity stored under "user". initView must run
 * before initData, because initData fills workTypeList and notifies the adapter that initView
 * builds over that same list. After a successful submit the task is cleared and the login screen
 * starts fresh.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;

/**
 * Description:确认信息-司仓
 */
@SuppressLint("NonConstantResourceId")
public class AddInfoSureStaffActivity extends ActionBarActivity {

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_id_card_no)
    TextView tv_id_card_no;
    @BindView(R.id.tv_ship_name)
    TextView tv_ship_name;
    @BindView(R.id.tv_ship_phone)
    TextView tv_ship_phone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView and backed directly by workTypeList, so items appear only by adding to
     * that list and then notifying the adapter.
     */
    private CommonAdapter<String> adapter;

    /**
     * Filled once in initData from the "workTypeList" extra; it is only displayed and is not part
     * of the request sent in ok().
     */
    private ArrayList<String> workTypeList = new ArrayList<>();
   /**
    * Source of every value sent in ok(); it comes from the "user" extra, and ok() calls its
    * getters with no null check, so it must be present before OK is tapped.
    */
   private LoginUserEntity loginUserEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_add_sure_staff;
    }

    @Override
    protected int getActionLayoutId() {
        // Used as a hook to hide the action bar and give the status bar a transparent colour with
        // no padding before returning 0.
        AddInfoSureStaffActivity.this.isShowActionBar(false);
        AddInfoSureStaffActivity.this.setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String realName = intent.getStringExtra("realName");
        String idCard = intent.getStringExtra("idCard");
        String shipName = intent.getStringExtra("shipName");
        String shipPhone = intent.getStringExtra("shipPhone");
        loginUserEntity = (LoginUserEntity) getIntent().getSerializableExtra("user");
        tv_real_name.setText(realName);
        tv_id_card_no.setText(idCard);
        tv_ship_name.setText(shipName);
        tv_ship_phone.setText(shipPhone);
        // The starting Intent must carry this extra. Its entries are appended to the list the
        // adapter already holds, so the notifyDataSetChanged call that follows is what makes them
        // show.
        workTypeList.addAll(intent.getStringArrayListExtra("workTypeList"));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        // Three columns filled top to bottom: seven work types lay out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AddInfoSureStaffActivity.this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridLayoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CommonAdapter<String>(AddInfoSureStaffActivity.this, R.layout.item_work_type_choice, workTypeList) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // The item layout's root view is used directly as the TextView. Every item gets
                // the same blue text and rounded blue background, with no unselected state.
                TextView text = (TextView) holder.itemView;
                text.setText(s);
                text.setTextColor(AddInfoSureStaffActivity.this.getThis().getResources().getColor(R.color.blue));
                text.setBackgroundResource(R.drawable.radius_blue2_15dp);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }
    @OnClick(R.id.btn_ok)
    public void ok() {
        // The dialog is closed only in onSuccess below.
        showProgressDialog();

        // Nine values go from loginUserEntity in this order: role, user name, password, real name,
        // company name, ID card, contact name, contact phone and work code.
        getLogic(ILoginAndSignLogic.class)
                .newUserOfStaff(loginUserEntity.getRole(), loginUserEntity.getUserName(), loginUserEntity.getPassword()
                        , loginUserEntity.getRealName(), loginUserEntity.getCompanyName(), loginUserEntity.getIdCard(),
                        loginUserEntity.getContactName(), loginUserEntity.getContactPhone(), loginUserEntity.getWorkCode())
                .enqueue(new MsgCallback<AppBean<String>>(this) {
                    @Override
                    public void onSuccess(AppBean<String> appBean) {
                        AddInfoSureStaffActivity.this.getThis().closeProgressDialog();
                        AddInfoSureStaffActivity.this.showToast(appBean.getMsg());
                        Intent intent =new Intent(AddInfoSureStaffActivity.this.getThis(),LoginActivity.class);
                       // NEW_TASK together with CLEAR_TASK removes this screen and every earlier
                       // one, so Back on the login screen cannot return to the registration flow.
                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        AddInfoSureStaffActivity.this.startActivity(intent);
                    }
                });
    }
}
