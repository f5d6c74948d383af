/*
 * Publishes a task to a chosen set of workers from an editable list of style rows, each row
 * holding a name, a piece count and a unit price, with running totals kept on screen. The worker
 * ids arrive through start, and the list starts with one empty row. The adapter reports each edit
 * through the listener set in initView, which writes the value into the shared datas list and
 * recomputes the style count, the piece total and the amount. The send button checks those totals
 * against zero, null and upper limits. It then posts every row with the company id and remark, and
 * on success opens the main screen.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossPublishLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.NewAddtypebean;
import org.torlador.android.sahar.ui.salary.adapter.AddStyleAdapter;
import org.torlador.android.sahar.util.RecycleViewOnEditClickListener;

@SuppressLint("NonConstantResourceId")
public class PublishTaskActivity extends TitleActivity {
    @BindView(R.id.add_publish_lin)
    LinearLayout add_publish_lin;
    @BindView(R.id.add_style_rv)
    RecyclerView add_style_rv;
    private AddStyleAdapter mAdapter;
    @BindView(R.id.send_tv)
    TextView send_tv;
    @BindView(R.id.remake_et)
    EditText remake_et;
    @BindView(R.id.style_allnum)
    TextView style_allnum;
    @BindView(R.id.total_allnum)
    TextView total_allnum;
    @BindView(R.id.use_work_num)
    TextView use_work_num;

    /**
     * all_piece is the sum of the piece counts and all_priece is the sum of price times pieces.
     * all_priece becomes non-null on the first price or piece edit, all_piece only on the first
     * piece edit or delete.
     */
    private BigDecimal style_num,all_priece,all_piece;
    private BossMainActivity bossMainActivity;
    /**
     * Rows shown by the adapter. The same list object is passed to it, so changes made here are
     * what it draws after notifyDataSetChanged.
     */
    private List<NewAddtypebean.TaskOrdersListBean> datas=new ArrayList<>();
    private List<Integer> workeridList=new ArrayList<>();
    /**
     * Worker ids are passed as an Integer list extra under the key worker and become workeridList
     * in initView.
     */
    public static void start(Context activity, ArrayList<Integer> workerId) {
        Intent intent = new Intent(activity, PublishTaskActivity.class);
        intent.putIntegerArrayListExtra("worker",workerId);
        activity.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_task;
    }

    @Override
    protected void initView() {
        workeridList=getIntent().getIntegerArrayListExtra("worker");
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        add_style_rv.setLayoutManager(new LinearLayoutManager(getThis()));
        mAdapter = new AddStyleAdapter(PublishTaskActivity.this, datas);
        add_style_rv.setAdapter(mAdapter);
        // Seeds the first blank row so the list never starts empty. The delete handler then always
        // keeps at least one row.
        addStyleClicked();
        mAdapter.setOnEditClickListener(new RecycleViewOnEditClickListener() {
            @Override
            public void onPriceClick(int position, BigDecimal count) {
                datas.get(position).setPrice(count);
                // The amount is rebuilt from every row each time, counting only rows that have
                // both a price and a piece count. For example, rows of 2.5 × 4 and 1 × 3 give
                // 13.00, shown with two decimals.
                all_priece=new BigDecimal(0);
                for (int i=0;i<datas.size();i++){
                    if (datas.get(i).getPiece()!=null&&datas.get(i).getPrice()!=null){
                        BigDecimal bigDecimal = datas.get(i).getPrice().multiply(datas.get(i).getPiece());
                        all_priece = all_priece.add(bigDecimal);
                    }
                }
                String str = new DecimalFormat("0.00").format(all_priece);
                System.out.println(str);
                use_work_num.setText(""+str);
            }

            @Override
            public void onPieceClick(int position, BigDecimal count) {
                // Both totals are reset and rebuilt because a piece change alters the amount as
                // well.
                all_piece=new BigDecimal(0);
                all_priece=new BigDecimal(0);
                datas.get(position).setPiece(count);
                for (int i=0;i<datas.size();i++){
                    if (datas.get(i).getPiece()!=null){
                        all_piece=all_piece.add(datas.get(i).getPiece());
                    }
                }
                // The displayed piece total is rounded half-up to a whole number, so 2.5 + 1 = 3.5
                // shows as 4. all_piece keeps the exact sum that the send checks use.
                long num = all_piece.setScale(0,BigDecimal.ROUND_HALF_UP).longValue();
                total_allnum.setText(""+num);
                for (int i=0;i<datas.size();i++){
                    if (datas.get(i).getPiece()!=null&&datas.get(i).getPrice()!=null){
                        BigDecimal bigDecimal = datas.get(i).getPrice().multiply(datas.get(i).getPiece());
                        all_priece = all_priece.add(bigDecimal);
                    }
                }
                String str = new DecimalFormat("0.00").format(all_priece);
                System.out.println(str);
                use_work_num.setText(""+str);
            }

            @Override
            public void onNameClick(int position, String name) {
                // Only the name is stored here, since no total depends on it.
                datas.get(position).setModelName(name);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Removing the last remaining row is refused, so the list always keeps one row.
                if (datas.size()==1){
                    ToastUtil.showShortToast("最少保留一个款式");
                    return;
                }
                // position indexes datas directly, so it must match the adapter's current row
                // order.
                datas.remove(position);
                mAdapter.notifyDataSetChanged();
                style_allnum.setText(""+datas.size());
                // After the removal, the style count, piece total and amount are all rebuilt the
                // same way the edit handlers build them.
                all_piece=new BigDecimal(0);
                for (int i=0;i<datas.size();i++){
                    if (datas.get(i).getPiece()!=null){
                        all_piece=all_piece.add(datas.get(i).getPiece());
                    }
                }
                long num = all_piece.setScale(0,BigDecimal.ROUND_HALF_UP).longValue();
                total_allnum.setText(""+num);
                all_priece=new BigDecimal(0);
                for (int i=0;i<datas.size();i++){
                    if (datas.get(i).getPiece()!=null&&datas.get(i).getPrice()!=null){
                        BigDecimal bigDecimal = datas.get(i).getPrice().multiply(datas.get(i).getPiece());
                        all_priece = all_priece.add(bigDecimal);
                    }
                }
                String str = new DecimalFormat("0.00").format(all_priece);
                System.out.println(str);
                use_work_num.setText(""+str);
            }
        });
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @OnClick(R.id.send_tv)
    public void onSendClicked() {
        // Moves focus onto the send button, taking it away from any input field still being
        // edited.
        send_tv.setFocusable(true);
        send_tv.setFocusableInTouchMode(true);
        send_tv.requestFocus();
        send_tv.requestFocusFromTouch();
        // The checks run in order: zero pieces, zero amount, a null total, then the upper limits,
        // and the first one that fails shows its toast and stops the send. For example, a price
        // entered while no row has pieces leaves all_priece at 0 and all_piece null, so the toast
        // asking for a price shows.
        if(all_piece!=null&&all_piece.compareTo(BigDecimal.ZERO)==0){
            ToastUtil.showShortToast("请添加款式信息");
            return;
        }
        if(all_priece!=null&&all_priece.compareTo(BigDecimal.ZERO)==0){
            ToastUtil.showShortToast("请添加工价");
            return;
        }
        if (all_priece==null){
            ToastUtil.showShortToast("请添加工价");
            return;
        }
        if (all_piece==null){
            ToastUtil.showShortToast("请添加款式信息");
            return;
        }
        // Amounts of 99999999.99 or more are refused, and so are piece totals above 10,000,000.
        if (all_priece.compareTo(new BigDecimal(99999999.99))>-1){
            ToastUtil.showShortToast("总金额超过上限,请重新输入");
            return;
        }
        if(all_piece.compareTo(new BigDecimal(10000000))>0){
            ToastUtil.showShortToast("总件数不得大于1000万件");
            return;
        }
        showProgressDialog();
        // The request carries the company id, the worker ids, both exact totals, the trimmed
        // remark, the number of style rows and the rows themselves.
        NewAddtypebean newAddtypebean=new NewAddtypebean();
        newAddtypebean.setCompanyId(UserCache.getCompanyId());
        newAddtypebean.setEmployeIdList(workeridList);
        newAddtypebean.setPieceCount(all_piece);
        newAddtypebean.setPriceCount(all_priece);
        newAddtypebean.setRequirement(remake_et.getText().toString().trim());
        newAddtypebean.setStylesNum(datas.size());
        newAddtypebean.setTaskOrdersList(datas);
        //上传上去后，需要返回主界面
        getLogic(IBossPublishLogic.class)
                .SecondPublishTask(newAddtypebean)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        closeProgressDialog();
                        BossMainActivity.start(getThis(),null);
                    }
                });
    }
    @OnClick(R.id.add_publish_lin)
    public void addStyleClicked() {
        // Each tap appends a blank row with no name, price or pieces. Both totals skip rows with
        // null fields, so they stay unchanged until the new row is filled in.
        NewAddtypebean.TaskOrdersListBean bean = new NewAddtypebean.TaskOrdersListBean();
        datas.add(bean);
        mAdapter.notifyDataSetChanged();
        style_allnum.setText(""+datas.size());
    }

}
