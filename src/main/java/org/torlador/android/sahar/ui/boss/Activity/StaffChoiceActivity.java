/*
 * Lists a company's staff in a paged, pull-to-refresh list and lets the user tick staff members.
 * initData loads the first page, refresh resets to page 1, and load-more asks for the next page
 * through getList, which replaces or appends entityList. Each row shows a name, a phone number, a
 * checkbox and a horizontal list of work types. Tapping a row flips the bean's checked flag and
 * adds or removes its employee ID in Workeridlist, and the OK button logs the selected IDs and the
 * loaded list.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Adapter.WorkerTypeAdapter;
import org.torlador.android.sahar.ui.boss.Bean.StaffListBean;

import retrofit2.Call;

public class StaffChoiceActivity extends TitleActivity {
    private static final String TAG ="StaffChoiceActivity" ;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommonAdapter<StaffListBean> adapter;
    private List<StaffListBean> entityList = new ArrayList<>();
    /**
     * Page number sent with every request. It starts at 1 and is shared by initData, refresh and
     * load-more.
     */
    private int pageNo = 1;
    WorkerTypeAdapter mtypeAdapter;
    List<String> stringdatas = new ArrayList<>();
    /**
     * Selected employee IDs in tap order. It is kept alongside each bean's checked flag, and the
     * row click changes both together.
     */
    List<Integer> Workeridlist = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("选择员工");
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Refresh resets the page first so that getList asks for page 1. The selection list is
        // cleared right after the request is queued, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getList(true);
            Workeridlist.clear();

        });
        // pageNo is raised before the request and lowered again if it fails, so the next
        // load-more retries that page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            getList(false);
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // The adapter reads entityList directly, so every change to that list below is followed by
        // a notify call.
        adapter = new CommonAdapter<StaffListBean>(getThis(), R.layout.item_staff_list_choice, entityList) {

            @Override
            protected void convert(ViewHolder holder, final StaffListBean bean, final int i) {
                holder.setText(R.id.worker_name,bean.getRealName());
                holder.setText(R.id.worker_phone,bean.getPhoneNumber());
                // The checkbox is set from the bean's flag on every bind, so a recycled row shows
                // the state of the bean it now displays.
                holder.setChecked(R.id.cb, bean.isChecked());

                //类型
                RecyclerView worker_type_rv  =  holder.getView(R.id.worker_type_rv);
                worker_type_rv.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getThis());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                worker_type_rv.setLayoutManager(linearLayoutManager);
                worker_type_rv.setItemAnimator(new DefaultItemAnimator());
                // One shared list and adapter field is reused for each row; each row gets its own
                // adapter over its own copy of the shared list.
                stringdatas.clear();
                // Work codes arrive as one comma-separated string; for example, "a,b,c" gives
                // three entries. getWorkCodeName must not return null here, or split throws.
                String[] splitStr = bean.getWorkCodeName().split(",");
                stringdatas.addAll(Arrays.asList(splitStr));
                mtypeAdapter = new WorkerTypeAdapter(getThis(), new ArrayList<>(stringdatas));
                worker_type_rv.setAdapter(mtypeAdapter);

                // i is the position at bind time, and notifyItemChanged(i) rebinds that row so the
                // checkbox shows the flipped flag.
                holder.itemView.setOnClickListener(v -> {
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                        // The cast selects remove(Object), so the matching ID is removed. With a
                        // bare int, ID 3 in [7, 3] would be read as index 3 and throw.
                        Workeridlist.remove((Integer) bean.getEmployeId());
                    } else {
                        bean.setChecked(true);
                        Workeridlist.add(bean.getEmployeId());
                    }
                    notifyItemChanged(i);
                });

            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // The first load replaces the list and, like getList, guards against null data.
        getLogic(IBossStaffLogic.class)
                .getStaffListOfChoice(UserCache.getCompanyId(),1,pageNo,20)
                .enqueue(new MsgCallback<AppBeanForRecords<StaffListBean>>(this) {
                    @Override
                    public void onSuccess(AppBeanForRecords<StaffListBean> listAppBeanForRecords) {
                        entityList.clear();
                        if(!Objects.isNull(listAppBeanForRecords.getData())){
                            entityList.addAll(listAppBeanForRecords.getData().getRecords());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    private void getList(boolean isRefresh) {

        getLogic(IBossStaffLogic.class)
                .getStaffListOfChoice(UserCache.getCompanyId(),1,pageNo,20)
                .enqueue(new MsgCallback<AppBeanForRecords<StaffListBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<StaffListBean> listAppBeanForRecords) {
                        // Refresh replaces the list and ends the header animation, while load-more
                        // appends the page and ends the footer animation.
                        if (isRefresh) {
                            entityList.clear();
                            if(!Objects.isNull(listAppBeanForRecords.getData())){
                                entityList.addAll(listAppBeanForRecords.getData().getRecords());
                            }
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh(2000);
                        } else {
                            // On load-more, null data leaves the list unchanged but still ends the
                            // footer animation.
                            if(!Objects.isNull(listAppBeanForRecords.getData())){
                                entityList.addAll(listAppBeanForRecords.getData().getRecords());
                            adapter.notifyDataSetChanged();}
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<StaffListBean>> call, Throwable t) {
                        // The base callback handles the failure first. The matching animation is
                        // then ended with a failed result.
                        super.onFailure(call, t);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_list_choice;
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        // Writes the selected IDs and the loaded beans to the error log.
        Log.e(TAG, "ok: "+Workeridlist );
        Log.e(TAG, "ok: "+entityList );
    }
}
