/*
 * Shows a paged, pull-to-refresh list of staff in which the user ticks workers, then opens
 * PublishTaskActivity with the chosen employee ids. Refresh and load-more both call getRentList
 * with the current pageNo. A successful refresh replaces entityList and clears the selection,
 * while a load-more appends. Tapping a row flips the bean's checked flag and adds or removes its
 * employee id in Workeridlist, which ok reads. The first load starts from initData through
 * autoRefresh, which runs the refresh listener set up in initView.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Adapter.WorkerTypeAdapter;
import org.torlador.android.sahar.ui.boss.Bean.StaffListBean;

import retrofit2.Call;

/**
 * 人员列表
 */
@SuppressLint("NonConstantResourceId")
public class PublishTaskPersonListActivity extends TitleActivity {
    private static final String TAG = "PublishTaskPersonListActivity";

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublishTaskPersonListActivity.class));
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommonAdapter<StaffListBean> adapter;
    WorkerTypeAdapter mtypeAdapter;
    List<String> stringdatas = new ArrayList<>();
    ArrayList<Integer> Workeridlist = new ArrayList<>();
    private int pageNo = 1;

    private List<StaffListBean> entityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_task_person;
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
        setTitle("发布任务单");

        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));

        refreshLayout.setOnRefreshListener(layout -> {
            // A refresh always restarts at page 1, so a later load-more asks for page 2.
            pageNo = 1;
            getRentList(true);
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            // The page number is advanced before the request and rolled back on failure, so a
            // failed load-more retries that page on the next attempt.
            pageNo++;
            getRentList(false);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // The adapter is backed by entityList itself, so getRentList only has to change that list
        // and notify.
        adapter = new CommonAdapter<StaffListBean>(getThis(), R.layout.item_staff_list_choice, entityList) {

            @Override
            protected void convert(ViewHolder holder, StaffListBean bean, int i) {
                holder.setText(R.id.worker_name, bean.getRealName());
                holder.setText(R.id.worker_phone, bean.getPhoneNumber());
                // The checkbox state is read from the bean on every bind, so it stays correct when
                // rows are recycled.
                holder.setChecked(R.id.cb, bean.isChecked());
                RecyclerView rv_type = holder.getView(R.id.worker_type_rv);
                rv_type.setHasFixedSize(true);
                LinearLayoutManager mlayoutManager = new LinearLayoutManager(getThis());
                mlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_type.setLayoutManager(mlayoutManager);
                rv_type.setItemAnimator(new DefaultItemAnimator());
                // Each bind gives stringdatas a new list, so earlier rows' adapters keep reading
                // their own work types.
                stringdatas = new ArrayList<>();
                // A value such as "a,b" yields two entries, each shown by the horizontal
                // WorkerTypeAdapter inside the row.
                String[] workcodename_list = bean.getWorkCodeName().split(",");
                stringdatas.addAll(Arrays.asList(workcodename_list));
                //添加适配器
                mtypeAdapter = new WorkerTypeAdapter(getThis(), stringdatas);
                rv_type.setAdapter(mtypeAdapter);

                // Example: tapping an unchecked row whose employee id is 7 marks it and appends 7;
                // tapping it again unmarks it and the loop removes each entry equal to 7.
                holder.itemView.setOnClickListener(v -> {
                    if (!bean.isChecked()) {
                        bean.setChecked(true);
                        Workeridlist.add(bean.getEmployeId());
                    } else {
                        bean.setChecked(false);
                        for (Iterator<Integer> iterator = Workeridlist.iterator(); iterator.hasNext(); ) {
                            if (iterator.next() == bean.getEmployeId()) {
                                iterator.remove();
                            }
                        }
                    }
                    // Rebinding this row's position refreshes its checkbox from the updated bean.
                    notifyItemChanged(i);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a pull-down.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.btn_ok)
    @SuppressLint("LongLogTag")
    public void ok() {
        Log.e(TAG, "ok: " + Workeridlist);
        // With no worker selected, a toast is shown instead of opening the next screen.
        if (Workeridlist.size() != 0) {
            PublishTaskActivity.start(PublishTaskPersonListActivity.this, Workeridlist);
        } else {
            ToastUtil.showShortToast("请先选择员工");
        }
    }

    private void getRentList(boolean isRefresh) {
        // The query is built from the cached company id and the current pageNo, so pageNo must
        // already be set before this call.
        getLogic(IBossStaffLogic.class)
                .getStaffListOfChoice(UserCache.getCompanyId(), 1, pageNo, 20)
                .enqueue(new MsgCallback<AppBeanForRecords<StaffListBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<StaffListBean> obj) {
                        if (isRefresh) {
                            entityList.clear();
                            // Selections are cleared together with the rows because the new beans
                            // replace the ones that held the checked flags.
                            Workeridlist.clear();
                            if (!Objects.isNull(obj.getData())) {
                                entityList.addAll(obj.getData().getRecords());
                            }
                            adapter.notifyDataSetChanged();
                            // The argument delays closing the header by 2000 ms.
                            refreshLayout.finishRefresh(2000);
                        } else {
                            // If data is null on load-more, the list stays unchanged but the
                            // footer is still closed.
                            if (!Objects.isNull(obj.getData())) {
                                entityList.addAll(obj.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<StaffListBean>> call, Throwable t) {
                        // The base callback's failure handling runs first, and then only the
                        // indicator for this request kind is reset.
                        super.onFailure(call, t);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the increment made before the request, so pageNo again points
                            // at the last page that loaded.
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
}
