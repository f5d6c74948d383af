/*
 * Shows the user's point total and a paged list of point records. initView sets up the
 * RecyclerView with an adapter over the pointdatas list and a scroll listener. initData asks for
 * page 1, and reaching the end of the list while idle asks for the next page. Each response
 * updates the total and, when it has records, appends them, replacing the list only while pageNo
 * is 1. A menu item opens the point rules screen.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.MyApplication;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.PointDetailBean;
import org.torlador.android.sahar.bean.salary.PointListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.adapter.PointAdapter;

import retrofit2.Call;

public class PointListActivity extends TitleActivity {

    @BindView(R.id.Tv_point_number)
    TextView TvPointNumber;
    @BindView(R.id.recyclerView)
    RecyclerView RecyclerLayout;
    private PointAdapter pointAdapter;
    /**
     * Passed to PointAdapter at setup; Uiset fills it and then notifies the adapter.
     */
    private List<PointDetailBean> pointdatas = new ArrayList<>();
    /**
     * Last page requested; it starts at 1 and moves with load-more and its failures.
     */
    private int pageNo = 1;
    /**
     * Adapter position of the last visible row, refreshed on every scroll.
     */
    private int lastVisibleItem;


    @Override
    protected void initView() {

        setExtendBarHeightWithPx(0);

        RecyclerLayout.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyApplication.getInstance()); // 布局管理器。
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        RecyclerLayout.setLayoutManager(mLayoutManager);
        RecyclerLayout.setItemAnimator(new DefaultItemAnimator());

        pointAdapter = new PointAdapter(getThis(), pointdatas);
        RecyclerLayout.setAdapter(pointAdapter);

        RecyclerLayout.setNestedScrollingEnabled(true);  //支持嵌套滑动

        //滑动加载。
        RecyclerLayout.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load more fires when scrolling stops with the final row visible. For example,
                // with 20 rows, lastVisibleItem 19 gives 19 + 1 == 20, so page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1)
                        == pointAdapter.getItemCount()) {

                    // pageNo rises even when a request returns nothing, so later scrolls ask for
                    // ever higher pages; a failed request rolls it back.
                    pageNo++;
                    getInfo(pageNo);

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored here because onScrollStateChanged is not given the position itself.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    @Override
    protected void initData() {

        getInfo(1);
    }

    private void getInfo(int page) {

        // Pages hold 20 records; errors are shown by MsgCallback and roll back a load-more's page.
        getLogic(ISalaryLogic.class).PointDetail(page, 20).enqueue(new MsgCallback<AppBean<PointListBean>>(this) {
            @Override
            public void onSuccess(AppBean<PointListBean> pointListBeanAppBean) {

                // A response without data changes neither the total nor the list.
                if (pointListBeanAppBean.getData() != null) {

                    Uiset(pointListBeanAppBean.getData());

                }

            }

            @Override
            public void baseError(Call<AppBean<PointListBean>> call, Throwable t, int code) {
                super.baseError(call, t, code);
                // Only load-more pages are rolled back. If page 3 fails, pageNo drops from 3 to 2,
                // so the next scroll to the end asks for page 3 again; the first load leaves
                // pageNo at 1.
                if (page > 1) pageNo--;
            }
        });

    }

    private void Uiset(PointListBean pointListBean) {

        // The total is refreshed from every page's response, not just the first.
        TvPointNumber.setText(String.valueOf(pointListBean.getAllIntegralNum()));

        //设置流水
        if (pointListBean.getRecordList() != null && pointListBean.getRecordList().size() > 0) {
            // Checks pageNo rather than the requested page, so the first load replaces the list
            // and later pages append. An empty or null record list leaves the rows unchanged.
            if (pageNo == 1) {
                pointdatas.clear();
            }
            pointdatas.addAll(pointListBean.getRecordList());
            pointAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_point, menu);

        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //积分规则
        if (item.getItemId() == R.id.menu_point) {
            // The menu's rules item opens PointRuleActivity and consumes the event.
            PointRuleActivity.start(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_list;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PointListActivity.class);
        context.startActivity(intent);
    }

}
