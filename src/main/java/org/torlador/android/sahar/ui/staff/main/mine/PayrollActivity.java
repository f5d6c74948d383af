/*
 * Shows a paged list of payroll records for one company and one month, fetched from the staff API
 * into a RecyclerView inside a pull-to-refresh layout. The calendar field holds the chosen month
 * and pageNo the page; getList reads both and either replaces infoList (refresh) or appends to it
 * (load more). The options-menu item shows the month and opens a year-month picker. Confirming a
 * month updates the calendar and the menu title, then reloads from page 1. The picker callback
 * writes to menu_mouth, which is only set once onCreateOptionsMenu has run.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.PayRollEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.SeeImagesUtils;

import retrofit2.Call;

/**
 * 工资单
 */
public class PayrollActivity extends TitleActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The adapter wraps infoList itself, so getList changes that list in place and then notifies
     * the adapter rather than assigning a new list.
     */
    private CommonAdapter<PayRollEntity> adapter;
    ArrayList<PayRollEntity> infoList = new ArrayList<>();

    /**
     * Read from the intent extra in initView and passed unchanged into every request; it is 0 when
     * the extra is missing.
     */
    private long companyCode;
    /**
     * Holds the month being viewed; every request takes its year and its month from here.
     */
    private Calendar calendar;
    /**
     * Title text of the month menu item, followed by "▼". At start it is built by concatenation
     * without padding (March gives "-3"); after a pick it comes from getTime in "yyyy-MM" form.
     */
    private String mTime;
    /**
     * Starts at 1, and a refresh sets it back to 1, so the first load from initData sends page 1.
     */
    private int pageNo = 1;
    /**
     * Null until onCreateOptionsMenu runs.
     */
    MenuItem menu_mouth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payroll;
    }

    @Override
    protected void initView() {
        setTitle("工资单");
        companyCode = getIntent().getLongExtra("companyCode", 0);
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added: March is 2 and becomes "-3".
        mTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // A pull-down goes back to the first page and replaces the whole list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getList(true);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request and rolled back in getList if the request fails.
            pageNo++;
            getList(false);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds each row from its entity: three money amounts formatted through
        // CommonUtil.formatDouble, the order code, the pay date and three status labels with their
        // colours.
        adapter = new CommonAdapter<PayRollEntity>(this, R.layout.item_payroll, infoList) {
            @Override
            protected void convert(ViewHolder holder, PayRollEntity entity, int position) {
                holder.setText(R.id.tv_order_num, entity.getOrderCode());
                holder.setText(R.id.tv_actually_money, CommonUtil.formatDouble(entity.getRealSalary()));
                holder.setText(R.id.tv_payable_money, CommonUtil.formatDouble(entity.getSalary()));
                holder.setText(R.id.tv_ded_money, CommonUtil.formatDouble(entity.getDeductSalary()));
                holder.setText(R.id.tv_time, entity.getPayDate());

                //确认状态：2已确认，其他未确认
                if (entity.getSalaryConfirmation() == 2) {
                    holder.setText(R.id.tv_sure_state, "已确认");
                    holder.setTextColor(R.id.tv_sure_state, getResources().getColor(R.color.blue));
                } else {
                    holder.setText(R.id.tv_sure_state, "未确认");
                    holder.setTextColor(R.id.tv_sure_state, getResources().getColor(R.color.red));
                }
                //支付状态：0:未支付1:未到账2:已到账
                if (entity.getAcceptStatus() == 0) {
                    holder.setText(R.id.tv_state, "未支付");
                    holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.red));
                } else if (entity.getAcceptStatus() == 1) {
                    holder.setText(R.id.tv_state, "未到账");
                    holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.red));
                } else {
                    // Any acceptStatus other than 0 or 1 lands here and shows as arrived in blue,
                    // not just 2.
                    holder.setText(R.id.tv_state, "已到账");
                    holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.blue));
                }

                // A null list and an empty list both show "not uploaded" in red and clear the
                // click listener, so a recycled row keeps no handler from an earlier row.
                if (!Objects.isNull(entity.getCredentials())) {
                    if (entity.getCredentials().size() > 0) {
                        holder.setText(R.id.tv_certificate_state, "查看图片");
                        holder.setOnClickListener(R.id.rl_look, view -> {
                            // On click the entity is looked up by the bound position, and its
                            // credential images open in the viewer under the title given here.
                            SeeImagesUtils.seeImages(getThis(), infoList.get(position).getCredentials(), "支付凭证");
                        });
                    } else {
                        holder.setText(R.id.tv_certificate_state, "未上传");
                        holder.setTextColor(R.id.tv_certificate_state, getResources().getColor(R.color.red));
                        holder.setOnClickListener(R.id.rl_look, null);
                    }

                } else {
                    holder.setText(R.id.tv_certificate_state, "未上传");
                    holder.setTextColor(R.id.tv_certificate_state, getResources().getColor(R.color.red));
                    holder.setOnClickListener(R.id.rl_look, null);
                }



            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load is treated as a refresh and uses pageNo 1.
        getList(true);
    }

    /**
     * Requests page pageNo, 20 records per page, for the cached user id, companyCode and the
     * calendar's year and 1-based month. isRefresh decides whether results replace or extend
     * infoList and whether the header or the footer is finished.
     */
    private void getList(boolean isRefresh) {
        getLogic(IStaffLogic.class).getResumePayrollList(UserCache.getUserId(), companyCode, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, pageNo, 20)
                .enqueue(new MsgCallback<AppBeanForRecords<PayRollEntity>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<PayRollEntity> records) {
                        if (isRefresh) {
                            // The list is cleared before the null check, so a refresh whose
                            // response has no data leaves the screen empty.
                            infoList.clear();
                            if (!Objects.isNull(records.getData())) {
                                infoList.addAll(records.getData().getRecords());
                            }
                            adapter.notifyDataSetChanged();
                            // The header closes after a 2000 ms delay instead of at once.
                            refreshLayout.finishRefresh(2000);
                        } else {
                            // On load-more, null data leaves the list as it was, but the footer is
                            // still finished.
                            if (!Objects.isNull(records.getData())) {
                                infoList.addAll(records.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<PayRollEntity>> call, Throwable e) {
                        // The base class handles the error first; afterward the header or footer
                        // is stopped, marked as failed, and a failed load-more restores the page.
                        super.onFailure(call, e);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the month item opens the picker; every item is still passed on to the superclass.
        if (id == R.id.menu_mouth) {
            onChangeTimeClicked();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getThis().getMenuInflater().inflate(R.menu.menu_mouth, menu);
        // Stored so that the picker callback can change its title later.
        menu_mouth = menu.findItem(R.id.menu_mouth);
        menu_mouth.setTitle(mTime + "▼");
        return true;
    }

    public void onChangeTimeClicked() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) + 1, selectedDate.get(Calendar.DAY_OF_MONTH));

        // The picker shows only year and month columns, since only the first two setType flags are
        // true. On confirm it writes the formatted month to the title and moves calendar to the
        // chosen date, where only year and month matter for requests. It then resets to page 1 and
        // reloads.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            mTime = getTime(date);
            menu_mouth.setTitle(mTime + "▼");
            calendar.setTime(date);
            pageNo = 1;
            getList(true);
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                //年月
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setContentTextSize(20)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setRangDate(null, null)
                .isCenterLabel(false)
                .build();

        // The picker always opens at the current month, not at the month picked before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public String getTime(Date date) {
        // "yyyy-MM" pads the month to two digits, so March becomes "-03".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }


}
