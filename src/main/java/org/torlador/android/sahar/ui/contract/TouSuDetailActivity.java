/*
 * Shows one complaint record, loaded by id, as a progress timeline with a detail list and, at some
 * steps, action buttons. start puts the id into the Intent, initView reads it into mId and
 * connects two RecyclerViews to adapters that both start with the same empty record, and initData
 * then requests the record. The reply's system source picks which list and which progress bar stay
 * visible. Its step number picks the icons, colors, labels and buttons within that bar. The
 * buttons send a new status for the same id and report the outcome only as a toast.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.TouSuDetailInfo;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;

public class TouSuDetailActivity extends TitleActivity {


    /**
     * List for records whose system source is 0. It is made visible and fed through mAdapter only
     * on that branch of initData.
     */
    @BindView(R.id.baseRecyclerView)
    RecyclerView baseRecyclerView;
    /**
     * List for records with any other system source, fed through mSaoMaAdapter.
     */
    @BindView(R.id.baseSaoMaRecyclerView)
    RecyclerView baseSaoMaRecyclerView;


    /**
     * Adapter for baseRecyclerView, created in initView. It is given the loaded record by setData
     * only when the system source is 0.
     */
    private TouSuDetailBaseAdapter mAdapter;

    /**
     * Two-node progress bar (daichuli_icon, connector daichuli_view, zhihui_iv), shown for steps 1
     * to 3 of system source 0.
     */
    @BindView(R.id.status_daichuli_rl)
    RelativeLayout status_daichuli_rl;
    /**
     * Three-node progress bar (one_icon, first_view, two_iv, two_view, three_iv), shown instead
     * for steps 4 to 7 of system source 0.
     */
    @BindView(R.id.status_three_rl)
    RelativeLayout status_three_rl;
    /**
     * Progress bar for the non-zero system sources. It is shown only on that branch and hidden on
     * source 0.
     */
    @BindView(R.id.status_saoma_rl)
    RelativeLayout status_saoma_rl;

    //扫码
    @BindView(R.id.saoma_icon)
    ImageView saoma_icon;
    @BindView(R.id.saoma_tv)
    TextView saoma_tv;
    /**
     * saoma_view, saoma2_tv and saoma_iv are the parts switched between gray and blue by step 1
     * versus step 8 of the non-zero source.
     */
    @BindView(R.id.saoma_view)
    View saoma_view;
    @BindView(R.id.saoma_iv)
    ImageView saoma_iv;
    @BindView(R.id.saoma2_tv)
    TextView saoma2_tv;

    //待处理
    @BindView(R.id.daichuli_icon)
    ImageView daichuli_icon;
    @BindView(R.id.daichuli_tv)
    TextView daichuli_tv;
    @BindView(R.id.daichuli_view)
    View daichuli_view;
    /**
     * Final node of the two-node bar. It is blue with the finished icon only at step 3 and gray at
     * steps 1 and 2.
     */
    @BindView(R.id.zhihui_iv)
    ImageView zhihui_iv;
    @BindView(R.id.zhihui_tv)
    TextView zhihui_tv;
    /**
     * First node of the three-node bar, set to the finished icon at every step from 4 to 7.
     */
    @BindView(R.id.one_icon)
    ImageView one_icon;
    @BindView(R.id.one_tv)
    TextView one_tv;
    /**
     * Connector between the second and third node, blue only at steps 6 and 7.
     */
    @BindView(R.id.two_view)
    View two_view;
    /**
     * Connector between the first and second node, blue at every step from 4 to 7.
     */
    @BindView(R.id.first_view)
    View first_view;
    @BindView(R.id.two_iv)
    ImageView two_iv;
    @BindView(R.id.two_tv)
    TextView two_tv;
    /**
     * Third node: pending icon with a gray label at steps 4 and 5, the unresolved icon with a red
     * label at step 6, and the finished icon with a blue label at step 7.
     */
    @BindView(R.id.three_iv)
    ImageView three_iv;
    @BindView(R.id.three_tv)
    TextView three_tv;

    //时间
    @BindView(R.id.wages_time)
    TextView wages_time;
    /**
     * wages_time and govment_tv take the two handling times from the reply. Their rows, wage_lin
     * and govment_lin, decide whether they are seen.
     */
    @BindView(R.id.govment_tv)
    TextView govment_tv;

    /**
     * Adapter for baseSaoMaRecyclerView, used only when the system source is not 0.
     */
    private TouSuDetailSaoMaBaseAdapter mSaoMaAdapter;

    //底部按钮
    @BindView(R.id.right_saoma_tv)
    TextView right_saoma_tv;
    /**
     * left_tv and right_tv sit in bottom_lin. Listeners are attached only at steps 2 and 5 of
     * source 0, which are also the only steps that show bottom_lin.
     */
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.bottom_lin)
    LinearLayout bottom_lin;
    /**
     * Button row for the non-zero source. It is visible only at that source's step 1 and hidden at
     * step 8 and on source 0.
     */
    @BindView(R.id.bottom_saoma_lin)
    LinearLayout bottom_saoma_lin;
    /**
     * Row with wages_time and wages_des, visible at steps 2 to 7 of source 0 and hidden at step 1
     * and on any other source.
     */
    @BindView(R.id.wage_lin)
    LinearLayout wage_lin;
    /**
     * Row with govment_tv and govment_des, visible only at steps 5, 6 and 7 of source 0.
     */
    @BindView(R.id.govment_lin)
    LinearLayout govment_lin;

    /**
     * Both reply tips are set on every source-0 reply, whether or not their rows are visible.
     */
    @BindView(R.id.wages_des)
    TextView wages_des;
    @BindView(R.id.govment_des)
    TextView govment_des;

    /**
     * This empty record is given to both adapters in initView so they have something to bind
     * before the network reply arrives. The list of the loaded system source later gets the
     * record through setData.
     */
    private TouSuDetailInfo datas = new TouSuDetailInfo();


    /**
     * Id of the record on screen. It is read once in initView and sent with the detail request and
     * with every status update.
     */
    private long mId;

    /**
     * Opens this screen for one record. The id travels as the long extra "id", which initView
     * reads back.
     */
    public static void start(Context context, long id) {
        Intent i = new Intent(context, TouSuDetailActivity.class);
        i.putExtra("id", id);
        context.startActivity(i);
    }

    @Override
    protected void initView() {
        // With no "id" extra the default 0 is used, and initData still requests record 0.
        mId = getLongExtra("id", 0);
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);


        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip a full relayout when items change.
        baseRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getThis());
        baseRecyclerView.setLayoutManager(llm);
        baseRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new TouSuDetailBaseAdapter(getThis(), datas);
        baseRecyclerView.setAdapter(mAdapter);


        // The second list gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView, so llm cannot be reused.
        baseSaoMaRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm2 = new LinearLayoutManager(getThis());
        baseSaoMaRecyclerView.setLayoutManager(llm2);
        baseSaoMaRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mSaoMaAdapter = new TouSuDetailSaoMaBaseAdapter(getThis(), datas);
        baseSaoMaRecyclerView.setAdapter(mSaoMaAdapter);

    }

    @Override
    protected void initData() {
        // Requires mId from initView. Only onSuccess is overridden here, so the screen changes
        // only on a successful reply.
        getLogic(IContractLogic.class).getTouSuDetail(mId)
                .enqueue(new MsgCallback<AppBean<TouSuDetailInfo>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<TouSuDetailInfo> data) {
                        // A reply without a record leaves every view as initView left it.
                        if (data.getData() != null) {
                            //获取系统来源
                            if (data.getData().getSystemSource() == 0) {
                                // System source 0: show the plain list and the two- or three-node
                                // bar, and hide the views of the other source.
                                baseSaoMaRecyclerView.setVisibility(View.GONE);
                                baseRecyclerView.setVisibility(View.VISIBLE);

                                // Only this adapter gets the loaded record on this branch.
                                // mSaoMaAdapter keeps the empty record it was built with.
                                mAdapter.setData(data.getData());


                                // These four texts are set at every step, even at step 1, where
                                // both of their rows stay hidden.
                                wages_time.setText(data.getData().getEmployeeDealTime());
                                govment_tv.setText(data.getData().getGovDealTime());

                                wages_des.setText(data.getData().getEmployeeReplyTip());
                                govment_des.setText(data.getData().getGovReplyTip());


                                // The other source's bar and button row are hidden before the
                                // switch. A step outside 1 to 7 matches no case and leaves the
                                // remaining views as they were.
                                status_saoma_rl.setVisibility(View.GONE);
                                bottom_saoma_lin.setVisibility(View.GONE);

                                //判断状态
                                switch (data.getData().getStep_page()) {
                                    //待处理
                                    case 1:
                                        // Step 1, nothing handled yet: the two-node bar has its
                                        // first node pending and a gray connector and final node,
                                        // with no buttons and no time rows.
                                        bottom_lin.setVisibility(View.GONE);
                                        wage_lin.setVisibility(View.GONE);
                                        govment_lin.setVisibility(View.GONE);
                                        status_daichuli_rl.setVisibility(View.VISIBLE);
                                        daichuli_icon.setImageResource(R.drawable.daichuli_icon);
                                        daichuli_tv.setText("待劳资员处理");
                                        zhihui_iv.setImageResource(R.drawable.zhihui_icon);
                                        zhihui_tv.setText("已解决");
                                        zhihui_tv.setTextColor(getThis().getResources().getColor(R.color.gray40));
                                        status_three_rl.setVisibility(View.GONE);
                                        daichuli_view.setBackgroundResource(R.color.gray20);
                                        break;
                                    //要投诉
                                    case 2:
                                        // Step 2, first handler done and the user may act:
                                        // bottom_lin shows, left_tv is labelled for this step, and
                                        // both buttons get listeners. wage_lin shows its time and
                                        // tip.
                                        bottom_lin.setVisibility(View.VISIBLE);
                                        left_tv.setText("要投诉");
                                        govment_lin.setVisibility(View.GONE);
                                        wage_lin.setVisibility(View.VISIBLE);
                                        status_daichuli_rl.setVisibility(View.VISIBLE);
                                        daichuli_icon.setImageResource(R.drawable.wancheng_icon);
                                        daichuli_tv.setText("劳资员已处理");
                                        zhihui_iv.setImageResource(R.drawable.zhihui_icon);
                                        zhihui_tv.setText("已解决");
                                        zhihui_tv.setTextColor(getThis().getResources().getColor(R.color.gray40));

                                        status_three_rl.setVisibility(View.GONE);
                                        daichuli_view.setBackgroundResource(R.color.gray20);

                                        left_tv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // At step 2 the left button sends status 3 for the
                                                // current record.
                                                getLogic(IContractLogic.class).updateTouSu(mId, 3)
                                                        .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                                            @Override
                                                            public void onSuccess(AppBean<Boolean> data) {
                                                                // Only a toast reports the outcome. The timeline on
                                                                // screen is not updated after the change.
                                                                if (data.getData()) {
                                                                    ToastUtil.showShortToast("成功");
                                                                } else {
                                                                    ToastUtil.showShortToast("失败");

                                                                }
                                                            }
                                                        });
                                            }
                                        });

                                        right_tv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The right button sends status 4, both here and at
                                                // step 5. The non-zero source's button sends the
                                                // same value at its step 1.
                                                getLogic(IContractLogic.class).updateTouSu(mId, 4)
                                                        .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                                            @Override
                                                            public void onSuccess(AppBean<Boolean> data) {
                                                                if (data.getData()) {
                                                                    ToastUtil.showShortToast("成功");
                                                                } else {
                                                                    ToastUtil.showShortToast("失败");

                                                                }
                                                            }
                                                        });
                                            }
                                        });

                                        break;
                                    //已解决
                                    case 3:
                                        // Step 3, resolved after the first handling: the final
                                        // node, its label and the connector turn blue, and no
                                        // buttons show.
                                        bottom_lin.setVisibility(View.GONE);
                                        govment_lin.setVisibility(View.GONE);
                                        wage_lin.setVisibility(View.VISIBLE);
                                        status_daichuli_rl.setVisibility(View.VISIBLE);
                                        daichuli_icon.setImageResource(R.drawable.wancheng_icon);
                                        daichuli_tv.setText("劳资员已处理");
                                        zhihui_iv.setImageResource(R.drawable.wancheng_icon);
                                        zhihui_tv.setText("已解决");
                                        zhihui_tv.setTextColor(getThis().getResources().getColor(R.color.my_blue));
                                        status_three_rl.setVisibility(View.GONE);
                                        daichuli_view.setBackgroundResource(R.color.my_blue);
                                        break;
                                    //待网格员处理
                                    case 4:
                                        // Step 4 switches to the three-node bar. The first node
                                        // and first_view are blue, and the second node is pending
                                        // with a blue label. The third node and two_view stay
                                        // gray.
                                        bottom_lin.setVisibility(View.GONE);
                                        govment_lin.setVisibility(View.GONE);
                                        wage_lin.setVisibility(View.VISIBLE);
                                        status_daichuli_rl.setVisibility(View.GONE);
                                        status_three_rl.setVisibility(View.VISIBLE);
                                        one_icon.setImageResource(R.drawable.wancheng_icon);
                                        one_tv.setText("劳资员已处理");

                                        two_iv.setImageResource(R.drawable.daichuli_icon);
                                        two_tv.setText("待网格员处理");
                                        two_tv.setTextColor(getThis().getResources().getColor(R.color.my_blue));

                                        three_iv.setImageResource(R.drawable.zhihui_icon);
                                        three_tv.setTextColor(getThis().getResources().getColor(R.color.gray40));
                                        three_tv.setText("已解决");

                                        first_view.setBackgroundResource(R.color.my_blue);
                                        two_view.setBackgroundResource(R.color.gray20);
                                        break;
                                    //不满意
                                    case 5:
                                        // Step 5, second handler done: both rows show, left_tv is
                                        // relabelled and both buttons act again. The bar matches
                                        // step 4 except that the second node shows the finished
                                        // icon.
                                        bottom_lin.setVisibility(View.VISIBLE);
                                        left_tv.setText("不满意");
                                        govment_lin.setVisibility(View.VISIBLE);
                                        wage_lin.setVisibility(View.VISIBLE);
                                        status_daichuli_rl.setVisibility(View.GONE);
                                        status_three_rl.setVisibility(View.VISIBLE);
                                        one_icon.setImageResource(R.drawable.wancheng_icon);
                                        one_tv.setText("劳资员已处理");

                                        two_iv.setImageResource(R.drawable.wancheng_icon);
                                        two_tv.setText("网格员已处理");
                                        two_tv.setTextColor(getThis().getResources().getColor(R.color.my_blue));

                                        three_iv.setImageResource(R.drawable.zhihui_icon);
                                        three_tv.setTextColor(getThis().getResources().getColor(R.color.gray40));
                                        three_tv.setText("已解决");

                                        first_view.setBackgroundResource(R.color.my_blue);
                                        two_view.setBackgroundResource(R.color.gray20);

                                        left_tv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // At step 5 the left button sends status 5, unlike
                                                // step 2, where the same button sends 3.
                                                getLogic(IContractLogic.class).updateTouSu(mId, 5)
                                                        .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                                            @Override
                                                            public void onSuccess(AppBean<Boolean> data) {
                                                                if (data.getData()) {
                                                                    ToastUtil.showShortToast("成功");
                                                                } else {
                                                                    ToastUtil.showShortToast("失败");

                                                                }
                                                            }
                                                        });
                                            }
                                        });

                                        right_tv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getLogic(IContractLogic.class).updateTouSu(mId, 4)
                                                        .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                                            @Override
                                                            public void onSuccess(AppBean<Boolean> data) {
                                                                if (data.getData()) {
                                                                    ToastUtil.showShortToast("成功");
                                                                } else {
                                                                    ToastUtil.showShortToast("失败");

                                                                }
                                                            }
                                                        });
                                            }
                                        });

                                        break;
                                    //未解决
                                    case 6:
                                        // Step 6, closed as unresolved: both connectors are blue
                                        // and the third node is red, with no buttons.
                                        bottom_lin.setVisibility(View.GONE);
                                        govment_lin.setVisibility(View.VISIBLE);
                                        wage_lin.setVisibility(View.VISIBLE);
                                        status_daichuli_rl.setVisibility(View.GONE);
                                        status_three_rl.setVisibility(View.VISIBLE);
                                        one_icon.setImageResource(R.drawable.wancheng_icon);
                                        one_tv.setText("劳资员已处理");

                                        two_iv.setImageResource(R.drawable.wancheng_icon);
                                        two_tv.setText("网格员已处理");
                                        two_tv.setTextColor(getThis().getResources().getColor(R.color.my_blue));

                                        three_iv.setImageResource(R.drawable.weijiejue_icon);
                                        three_tv.setTextColor(getThis().getResources().getColor(R.color.red));
                                        three_tv.setText("未解决");

                                        first_view.setBackgroundResource(R.color.my_blue);
                                        two_view.setBackgroundResource(R.color.my_blue);
                                        break;
                                    //已解决
                                    case 7:
                                        // Step 7, closed as resolved: all three nodes and both
                                        // connectors are blue, with no buttons.
                                        bottom_lin.setVisibility(View.GONE);
                                        govment_lin.setVisibility(View.VISIBLE);
                                        wage_lin.setVisibility(View.VISIBLE);
                                        status_daichuli_rl.setVisibility(View.GONE);
                                        status_three_rl.setVisibility(View.VISIBLE);
                                        one_icon.setImageResource(R.drawable.wancheng_icon);
                                        one_tv.setText("劳资员已处理");

                                        two_iv.setImageResource(R.drawable.wancheng_icon);
                                        two_tv.setText("网格员已处理");
                                        two_tv.setTextColor(getThis().getResources().getColor(R.color.my_blue));

                                        three_iv.setImageResource(R.drawable.wancheng_icon);
                                        three_tv.setTextColor(getThis().getResources().getColor(R.color.my_blue));
                                        three_tv.setText("已解决");

                                        first_view.setBackgroundResource(R.color.my_blue);
                                        two_view.setBackgroundResource(R.color.my_blue);
                                        break;
                                }
                            } else {
                                // Any non-zero source: this list and its bar are shown. The
                                // source-0 bottom row and time rows are hidden whatever the step.
                                baseSaoMaRecyclerView.setVisibility(View.VISIBLE);
                                baseRecyclerView.setVisibility(View.GONE);

                                mSaoMaAdapter.setData(data.getData());

                                status_saoma_rl.setVisibility(View.VISIBLE);

                                bottom_lin.setVisibility(View.GONE);
                                wage_lin.setVisibility(View.GONE);
                                govment_lin.setVisibility(View.GONE);

                                switch (data.getData().getStep_page()) {
                                    //待处理
                                    case 1:
                                        // Step 1 of this source: the connector and last label are
                                        // gray, the last node shows the pending icon, and the
                                        // single button row shows.
                                        saoma_view.setBackgroundResource(R.color.gray20);
                                        saoma2_tv.setTextColor(getThis().getResources().getColor(R.color.gray40));
                                        saoma_iv.setImageResource(R.drawable.zhihui_icon);

                                        bottom_saoma_lin.setVisibility(View.VISIBLE);

                                        right_saoma_tv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Sends status 4 for mId, as right_tv does on the
                                                // source-0 branch.
                                                getLogic(IContractLogic.class).updateTouSu(mId, 4)
                                                        .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                                                            @Override
                                                            public void onSuccess(AppBean<Boolean> data) {
                                                                if (data.getData()) {
                                                                    ToastUtil.showShortToast("成功");
                                                                } else {
                                                                    ToastUtil.showShortToast("失败");

                                                                }
                                                            }
                                                        });
                                            }
                                        });
                                        break;
                                    case 8:
                                        // Step 8: the connector, label and node turn blue and the
                                        // button row hides. Any step other than 1 or 8 leaves
                                        // these views untouched.
                                        saoma_view.setBackgroundResource(R.color.my_blue);
                                        saoma2_tv.setTextColor(getThis().getResources().getColor(R.color.my_blue));
                                        saoma_iv.setImageResource(R.drawable.wancheng_icon);

                                        bottom_saoma_lin.setVisibility(View.GONE);
                                        break;
                                }
                            }


                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the superclass behavior.
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every bound view. Its ids must match the @BindView annotations above.
        return R.layout.fragment_m_tousu_detail;
    }

}
