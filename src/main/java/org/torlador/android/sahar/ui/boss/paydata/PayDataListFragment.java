/*
 * Shows a paged, pull-to-refresh list of staff records for the cached company id, lets the user
 * tick rows, and passes the ticked employee ids to NoPayDetailActivity in mode 1 or mode 2 from
 * the two bottom buttons. initData loads page 1 once. A pull to refresh resets pageNo to 1 and
 * replaces the rows, and a load-more appends the next page of 20. Tapping a row flips the entity's
 * checked flag and adds or removes its employee id in Workeridlist. The refresh path empties
 * Workeridlist together with the rows, so the ids stay in step with what is on screen.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.PayDataNoPersonEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Adapter.WorkerTypeAdapter;

import retrofit2.Call;

public class PayDataListFragment extends BaseFragment {
    public static final String TAG = "PayDataListFragment";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    private int mStatus;
    protected boolean isCreate = false;
    private CommonAdapter<PayDataNoPersonEntity> adapter;

    /**
     * Backing list shared with the adapter. It is only changed in place with clear and addAll, so
     * the adapter keeps seeing the same object after each load.
     */
    private List<PayDataNoPersonEntity> entityList = new ArrayList<>();
    //每个员工工种列表
    WorkerTypeAdapter mtypeAdapter;
    /**
     * Scratch buffer shared by every row bind. It is cleared before each use, so it holds only the
     * codes of the row being bound.
     */
    List<String> stringdatas = new ArrayList<>();

    /**
     * Employee ids of the ticked rows, in the order they were ticked. A tick adds one entry, and
     * an untick removes every entry equal to that id. The send handlers remove duplicates before
     * passing the list on.
     */
    ArrayList<Integer> Workeridlist = new ArrayList();

    /**
     * One-based page index shared by initData and the refresh and load-more paths. Every request
     * asks for 20 records per page.
     */
    private int pageNo = 1;

    /**
     * 创建Fragment实例
     *
     * @param status 状态
     */
    public static PayDataListFragment newInstance(int status) {
        // The status travels in the arguments Bundle under the key "status", so Android can
        // restore it when it re-creates the fragment.
        Bundle args = new Bundle();
        PayDataListFragment fragment = new PayDataListFragment();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_left_list;
    }

    @Override
    protected void initView(View topView) {

        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Refresh goes back to page 1 and passes clear=true, so both the rows and the selected ids
        // are replaced rather than appended to.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getPayDataNoPersonList(true);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and is rolled back if it fails, so the
            // next load-more asks for that page again.
            pageNo = pageNo + 1;
            getPayDataNoPersonList(false);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // Each row is bound from its entity. That makes the checkbox and the nested work-code list
        // correct even when a row view is recycled for another record.
        adapter = new CommonAdapter<PayDataNoPersonEntity>(getThis(), R.layout.item_paydata_person_list_choice, entityList) {
            @Override
            protected void convert(ViewHolder holder, PayDataNoPersonEntity entity, int position) {
                holder.setText(R.id.worker_name, entity.getRealName());
                holder.setText(R.id.worker_phone, entity.getPhoneNumber());
                holder.setText(R.id.worker_month_money, entity.getRecord());
                // The tick comes from the entity's flag, not from the view, so a recycled row
                // cannot carry over another record's checked state.
                holder.setChecked(R.id.cb, entity.isChecked());

                RecyclerView mRecyclerView = holder.getView(R.id.worker_type_rv);
                // Each row holds its own horizontal RecyclerView of work codes. It gets a new
                // layout manager and adapter on every bind.
                mRecyclerView.setHasFixedSize(true);

                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                // stringdatas is refilled on each bind, and each row's WorkerTypeAdapter gets its
                // own copy of the work codes.
                stringdatas.clear();
                String workCode = entity.getWorkCode();
                // A row with a null or empty workCode gets an adapter with an empty list.
                if (workCode != null && !workCode.equals("")) {
                    // For example, "a,b" becomes ["a", "b"]. Java's split drops trailing empty
                    // strings, so "a," gives only ["a"].
                    String[] array = workCode.split(",");//按","拆分工种
                    stringdatas.addAll(Arrays.asList(array));
                }
                mtypeAdapter = new WorkerTypeAdapter(getThis(), new ArrayList<>(stringdatas));
                mRecyclerView.setAdapter(mtypeAdapter);

                // The listener captures this bind's entity and position, so a tap always toggles
                // the record the row currently shows.
                holder.itemView.setOnClickListener(v -> {
                    if (entity.isChecked()) {
                        entity.setChecked(false);

                        // Ids are compared as strings so that the Integer entries match
                        // getEmployeId(). Removal goes through the iterator so the list can be
                        // changed while it is being walked.
                        Iterator it = Workeridlist.iterator();
                        while (it.hasNext()){
                            String x = String.valueOf(it.next());
                            if(x.equals(String.valueOf(entity.getEmployeId()))){
                                it.remove();
                            }
                        }

                    } else {
                        entity.setChecked(true);

                        Workeridlist.add(entity.getEmployeId());

                    }

                    // Only this row is rebound, which redraws its checkbox from the updated entity
                    // flag.
                    notifyItemChanged(position);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(View topView) {
        // A single startup request for page pageNo, which is 1 at this point, with 20 records.
        // Null data leaves the current rows untouched.
        getLogic(IStaffLogic.class)
                .getPayDataNoPersonList(pageNo, 20, UserCache.getCompanyId())
                .enqueue(new MsgCallback<AppBeanForRecords<PayDataNoPersonEntity>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<PayDataNoPersonEntity> appBean) {
                        if (appBean.getData() != null) {
                            entityList.clear();
                            entityList.addAll(appBean.getData().getRecords());
                            adapter.notifyDataSetChanged();
                            // Both send buttons are hidden while there are no rows to pick from.
                            if(entityList.size()==0){
                                left_tv.setVisibility(View.GONE);
                                right_tv.setVisibility(View.GONE);
                            }else{
                                left_tv.setVisibility(View.VISIBLE);
                                right_tv.setVisibility(View.VISIBLE);
                            }
                            left_tv.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Loads page pageNo. With clear=true it replaces the rows, drops the selection and ends the
     * refresh header. With clear=false it appends the page and ends the load-more footer. On
     * failure only the matching indicator is closed, and a failed load-more rolls the page back.
     */
    private void getPayDataNoPersonList(boolean clear) {
        getLogic(IStaffLogic.class)
                .getPayDataNoPersonList(pageNo, 20, UserCache.getCompanyId())
                .enqueue(new MsgCallback<AppBeanForRecords<PayDataNoPersonEntity>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<PayDataNoPersonEntity> appBean) {
                        if (clear) {
                            entityList.clear();
                            // The selection is dropped along with the rows, because the new
                            // entities arrive with their own checked flags.
                            Workeridlist.clear();
                            if (!Objects.isNull(appBean.getData())) {
                                entityList.addAll(appBean.getData().getRecords());
                            }
                            adapter.notifyDataSetChanged();

                            if(entityList.size()==0){
                                left_tv.setVisibility(View.GONE);
                                right_tv.setVisibility(View.GONE);
                            }else{
                                left_tv.setVisibility(View.VISIBLE);
                                right_tv.setVisibility(View.VISIBLE);
                            }

                            // The header closes after a 2000 ms delay.
                            refreshLayout.finishRefresh(2000);
                        } else {
                            // A load-more with null data appends nothing, but the footer is still
                            // finished below, so the spinner does not hang.
                            if (!Objects.isNull(appBean.getData())) {
                                entityList.addAll(appBean.getData().getRecords());
                                if(entityList.size()==0){
                                    left_tv.setVisibility(View.GONE);
                                    right_tv.setVisibility(View.GONE);
                                }else{
                                    left_tv.setVisibility(View.VISIBLE);
                                    right_tv.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(2000);
                        }

                        left_tv.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<PayDataNoPersonEntity>> call, Throwable tr) {
                        super.onFailure(call, tr);
                        // On failure nothing in entityList changes. Only the refresh or load-more
                        // indicator is told the load did not succeed.
                        if (clear) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the pageNo + 1 made by the load-more listener. For example,
                            // on page 3 a failed load of page 4 leaves pageNo at 3.
                            pageNo = pageNo - 1;
                            refreshLayout.finishLoadMore(false);
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * An empty selection only shows a toast. Otherwise the ids are de-duplicated in place and
     * NoPayDetailActivity is opened in mode 1.
     */
    @OnClick(R.id.left_tv)
    public void onSendLeftClicked() {
        if (Workeridlist.size() == 0) {
            ToastUtil.showShortToast("请先选择员工");
        } else {
            // This rewrites Workeridlist itself, so its order after this call follows the HashSet
            // and not the tick order.
            removeDuplicate(Workeridlist);//去除重复的
            Log.e(TAG, "onSendLeftClicked:left " + Workeridlist);
            NoPayDetailActivity.start(getContext(), 1, Workeridlist);

        }
    }

    /**
     * Same checks and de-duplication as the left button, but it opens NoPayDetailActivity in mode
     * 2.
     */
    @OnClick(R.id.right_tv)
    public void onSendRightClicked() {
        if (Workeridlist.size() == 0) {
            ToastUtil.showShortToast("请先选择员工");
        } else {
            removeDuplicate(Workeridlist);//去除重复的
            Log.e(TAG, "onSendLeftClicked:right " + Workeridlist);
            NoPayDetailActivity.start(getContext(), 2, Workeridlist);

        }
    }

    /**
     * List 去除重复项
     */
    public static List removeDuplicate(List list) {
        // The HashSet drops repeats, and the list is then cleared and refilled so callers holding
        // the same list see the result. For example, [5, 3, 5] becomes the two entries 3 and 5, in
        // the set's iteration order.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }


}
