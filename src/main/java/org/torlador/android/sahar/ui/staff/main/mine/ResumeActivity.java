/*
 * Lists the user's work history (company, work date, address), loaded once in initData from the
 * staff API. Each row's button opens StaffPayrollListActivity with that entry's company code and
 * entry time. Pull-to-refresh and load-more fetch nothing; they only close their indicators after
 * 2000 ms.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.ResumeEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;

/**
 * 我的履历
 */
public class ResumeActivity extends TitleActivity {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private CommonAdapter<ResumeEntity> adapter;
    /**
     * Shared with the adapter, so onSuccess refills this same list and notifies the adapter.
     */
    List<ResumeEntity> infoList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume;
    }

    @Override
    protected void initView() {
        setTitle("我的履历");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Both listeners only close their indicator after 2000 ms; the list is not reloaded.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh(2000));

        refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.finishLoadMore(2000));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<ResumeEntity>(this, R.layout.item_resume, infoList) {
            @Override
            protected void convert(ViewHolder holder, ResumeEntity entity, int position) {
                // Values are read from infoList by position instead of from the entity parameter;
                // String.valueOf shows a null company name as the text "null".
                holder.setText(R.id.tv_name, String.valueOf(infoList.get(position).getCompanyName()));
                holder.setText(R.id.tv_time, infoList.get(position).getWorkDate());
                holder.setText(R.id.tv_address, infoList.get(position).getAddress());

                // The entry is looked up by position when the button is clicked, and its company
                // code and entry time are passed on.
                holder.setOnClickListener(R.id.btn_look, view -> {
                    StaffPayrollListActivity.start(
                            ResumeActivity.this,
                            infoList.get(position).getCompanyCode(),
                            infoList.get(position).getEntryTime()
                    );
                });

            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // A single request for the cached user id, with no paging, so every record arrives in one
        // response.
        getLogic(IStaffLogic.class).getResumeList(UserCache.getUserId())
                .enqueue(new MsgCallback<AppBeanForRecords<ResumeEntity>>(this) {
                    @Override
                    public void onSuccess(AppBeanForRecords<ResumeEntity> records) {
                        // When data is null the old list stays on screen; the list is cleared only
                        // when there are records to replace it.
                        if (!Objects.isNull(records.getData())) {
                            infoList.clear();
                            infoList.addAll(records.getData().getRecords());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


}
