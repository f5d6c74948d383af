/*
 * Shows the detail of one record fetched by id across two lists, plus a handled or unhandled
 * state. start passes the id; initView reads it, builds both lists around an empty placeholder
 * object and fires the request at once. Loading therefore happens in initView, and initData is
 * left empty. On success both adapters receive the fetched object, and the is_deal flag switches
 * the handling views.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.XinChouDetailInfo;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;

/**
 * 薪酬详情
 */
public class WagesXinChouDetailActivity extends TitleActivity {

    @BindView(R.id.baseRecyclerView)
    RecyclerView baseRecyclerView;
    @BindView(R.id.warningRecyclerView)
    RecyclerView warningRecyclerView;
    @BindView(R.id.handle_ev)
    EditText handle_ev;
    @BindView(R.id.handle_tv)
    TextView handle_tv;
    @BindView(R.id.deal_tv)
    TextView deal_tv;


    private XinChouDetailBaseAdapter mAdapter;
    private XinChouDetailWarningAdapter mWarningAdapter;
    /**
     * Empty placeholder that both adapters start with until the response arrives.
     */
    private XinChouDetailInfo datas = new XinChouDetailInfo();

    /**
     * Stays 0 if the launching intent carried no id.
     */
    private long mId;

    /**
     * Callers must go through this so the id is stored under the key that initViewPage reads.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, WagesXinChouDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initViewPage();
    }

    private void initViewPage() {
        mId = getLongExtra("id", 0);
        baseRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        baseRecyclerView.setLayoutManager(manager);
        baseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new XinChouDetailBaseAdapter(this, datas);
        baseRecyclerView.setAdapter(mAdapter);

        warningRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        warningRecyclerView.setLayoutManager(manager1);
        warningRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The warning list is given the same object as the base list.
        mWarningAdapter = new XinChouDetailWarningAdapter(this, datas);
        warningRecyclerView.setAdapter(mWarningAdapter);
        // The request is sent only after both adapters exist, because onSuccess calls setData on
        // each of them.
        getData();
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        getLogic(IContractLogic.class).getXinChouDetail(mId).enqueue(new MsgCallback<AppBean<XinChouDetailInfo>>(this) {
            @Override
            public void onSuccess(AppBean<XinChouDetailInfo> bean) {
                // A null payload leaves the placeholder data and the layout's default views in
                // place.
                if (bean.getData() != null) {
                    mAdapter.setData(bean.getData());
                    mWarningAdapter.setData(bean.getData());
                    // Flag 1 swaps the input field for a read-only text showing the stored
                    // handling text, and flag 0 shows the input field instead. Any other value
                    // changes none of the handling views.
                    if (bean.getData().getIs_deal() == 1) {
                        handle_ev.setVisibility(View.GONE);
                        handle_tv.setVisibility(View.VISIBLE);
                        handle_tv.setText(bean.getData().getDeal_text());
                        deal_tv.setText("已处理");
                        deal_tv.setTextColor(Color.parseColor("#2faae5"));
                    } else if (bean.getData().getIs_deal() == 0) {
                        handle_ev.setVisibility(View.VISIBLE);
                        handle_tv.setVisibility(View.GONE);
                        deal_tv.setText("未处理");
                        deal_tv.setTextColor(Color.parseColor("#e11212"));
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_wages_xinchou_detail;
    }


}
