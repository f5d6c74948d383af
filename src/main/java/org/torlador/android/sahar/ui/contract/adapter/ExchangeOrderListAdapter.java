/*
 * Shows a loading-more list of exchange orders, one row per OrderListBean, and lets the user open
 * an order's details or confirm receipt from a row. The constructor registers a single row type
 * whose bind step fills text, image and button state and attaches click handlers. getItemViewType
 * returns 0 for every bean, so that type serves all rows. The confirm-receipt and delete prompts
 * share one dialog object: each call rewrites its title, message and buttons before show, and the
 * confirm button calls the salary logic over the network and reacts in the callback.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.OrderListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.contract.GoodsOrderDetailsActivity;
import org.torlador.android.sahar.ui.salary.activity.OrderSuccesActivity;
import org.torlador.android.sahar.view.IosAlertDialog;

public class ExchangeOrderListAdapter extends LoadMoreAdapter<OrderListBean> {
    public ExchangeOrderListAdapter(Context context, List<OrderListBean> data) {
        super(context, data);
        // The anonymous RecyclerItem supplies the holder factory, the bind step and the row layout
        // id; getViewHolder wraps the inflated row view.
        putItemType(new BaseAdapter.RecyclerItem<OrderListBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, final ViewHolder holder,
                                         final int viewType, final OrderListBean bean, int dataIndex, int position) {
                holder.VGoodsNum.setText("订单编号:  " + bean.getOrderSn());
                // Rows are recycled, so every branch sets visibility explicitly: delete shows for
                // otype 5 or 8 and is hidden for all other values (for example otype 7 hides it).
                if (bean.getOtype() == 5){
                    holder.VBDel.setVisibility(View.VISIBLE);
                } else if (bean.getOtype() == 8){
                    holder.VBDel.setVisibility(View.VISIBLE);
                } else {
                    holder.VBDel.setVisibility(View.GONE);
                }
                // otype 7 gets the white detail button with gray text and shows the post button.
                // Any other value restores the blue style and hides post, so a recycled row never
                // keeps the previous row's look.
                if (bean.getOtype() == 7){
                    holder.VBtDetail.setBackgroundResource(R.drawable.shape_circle_bt_white);
                    holder.VBtDetail.setTextColor(context.getResources().getColor(R.color.gray40));
                    holder.VBtPost.setVisibility(View.VISIBLE);
                } else {
                    holder.VBtDetail.setBackgroundResource(R.drawable.shape_circle_bt_blue);
                    holder.VBtPost.setVisibility(View.GONE);
                    holder.VBtDetail.setTextColor(context.getResources().getColor(R.color.my_blue));
                }
                holder.VGoodsStatus.setText(bean.getOtypeTip());
                holder.VName.setText(bean.getName());
                // Concatenating with "" turns the price into a String, so an int price would not
                // reach setText's resource-id overload.
                holder.VPrice.setText(bean.getPrice() + "" );
                holder.VColor.setText(bean.getColor());
                holder.VNum.setText("数量:  " + bean.getGnum());
                ImageHelper.loadAvatar(getContext(), holder.VPic, bean.getPic());
                // Listeners are replaced on each bind, and the final bean captured here means a
                // click acts on the order last bound to this holder.
                holder.VBtDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsOrderDetailsActivity.start(getContext(), bean.getOdid());
                    }
                });
                holder.VBtPost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the post button, which is visible just for otype 7, opens the
                        // confirm-receipt prompt for this order's oid.
                        ToastDialog(bean.getOid());
                    }
                });
                // The delete button gets no direct listener here; its clicks go through
                // setItemChildClick with this row's viewType and position.
                setItemChildClick(itemView, viewType, position, holder.VBDel);
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_m_exchang_order_model_list;
            }
        });
    }

    /**
     * Field initializers run after super(context, data) and before the putItemType call, so the
     * dialog is built with whatever getContext() returns at that point. This one instance is
     * reused by both prompts.
     */
    private IosAlertDialog myDialog = new IosAlertDialog(getContext()).builder();

    /**
     * Rebuilds the shared dialog as a receipt confirmation for order mOid. Cancel only dismisses;
     * confirm sends conFirmeReceive(mOid) asynchronously.
     */
    private void ToastDialog(final long mOid){
        myDialog.setGone()
                .setMsg("是否确定收货")
                .setTitle("提示")
                .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                }).setPositiveButton("确定", R.color.my_blue, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogicHelper.getLogic(ISalaryLogic.class)
                        .conFirmeReceive(mOid)
                        .enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                            @Override
                            public void onSuccess(AppBean<String> response) {
                                // Code 0 shows the returned data text, code 1 shows the message,
                                // and any other code shows nothing. In every case the success
                                // screen then opens, because the start call sits outside the if.
                                if (response.getCode() == 0) {
                                    ToastUtil.showShortToast(response.getData());
                                }else if (response.getCode() == 1) {
                                    ToastUtil.showShortToast(response.getMsg());
                                }

                                OrderSuccesActivity.start(ExchangeOrderListAdapter.this.getContext());
                            }
                        });


            }
        }).show();
    }

    /**
     * Resets the same shared dialog as a delete prompt. Confirm sends Del(mOid, modid); on success
     * it toasts the message for code 0 or 1, then redraws every row from the adapter's current
     * data.
     */
    private void ToastDelDialog(final long mOid,final long modid){
        myDialog.setGone()
                .setMsg("是否确定删除订单")
                .setTitle("提示")
                .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                }).setPositiveButton("确定", R.color.my_blue, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogicHelper.getLogic(ISalaryLogic.class)
                        .Del(mOid,modid)
                        .enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                            @Override
                            public void onSuccess(AppBean<String> response) {
                                if (response.getCode() == 0) {
                                    ToastUtil.showShortToast(response.getMsg());
                                }else if (response.getCode() == 1) {
                                    ToastUtil.showShortToast(response.getMsg());
                                }
                                notifyDataSetChanged();
                            }
                        });


            }
        }).show();
    }

    @Override
    public int getItemViewType(OrderListBean bean, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Goods_Num)
        TextView VGoodsNum;
        @BindView(R.id.Goods_Status)
        TextView VGoodsStatus;
        @BindView(R.id.Name)
        TextView VName;
        @BindView(R.id.Price)
        TextView VPrice;
        @BindView(R.id.Pic)
        ImageView VPic;
        @BindView(R.id.Color)
        TextView VColor;
        @BindView(R.id.Num)
        TextView VNum;
        @BindView(R.id.Bt_Detail)
        Button VBtDetail;
        @BindView(R.id.Bt_Post)
        Button VBtPost;
        @BindView(R.id.Bt_Del)
        Button VBDel;


        ViewHolder(View view) {
            super(view);
        }
    }
}
