/*
 * Lists saved addresses in a load-more RecyclerView with a single row type. Each row is a
 * SwipeLayout showing the receiver, phone and address plus a default marker. Tapping edit opens
 * AddAddressActivity for that address id. The select, delete and top-wrapper views are handed to
 * the base adapter's setItemChildClick. Two private helpers ask the salary API to delete an
 * address or make it the default, then show the server's message as a toast.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.AddressListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.user.other.activity.AddAddressActivity;

/**
 * 描述: 地址列表适配器
 */

public class AddressListAdapter extends LoadMoreAdapter<AddressListBean> {
    /**
     * Read each time a holder is created, so it decides whether that row can swipe. The
     * two-argument constructor leaves it false.
     */
    private boolean mSwipeEnabled = false;

    public AddressListAdapter(Context context, List<AddressListBean> list) {
        this(context, list, false);
    }

    public AddressListAdapter(Context context, List<AddressListBean> list, boolean swipeEnabled) {
        super(context, list);

        mSwipeEnabled = swipeEnabled;

        putItemType(new BaseAdapter.RecyclerItem<AddressListBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder = new ViewHolder(view);
                // The row layout's root must be a SwipeLayout or this cast fails. LayDown mode
                // keeps the revealed actions fixed underneath while the top view slides.
                SwipeLayout swipe = (SwipeLayout) holder.itemView;
                swipe.setShowMode(SwipeLayout.ShowMode.LayDown);
                swipe.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, final ViewHolder holder, int viewType, final AddressListBean addressListBean, int dataIndex, int position) {
                // An s_isdefault of 0 draws the unselected button; any other value marks the
                // address as the default.
                if (addressListBean.getS_isdefault() == 0) {
                    holder.BtName.setBackgroundResource(R.drawable.select_normal);
                } else {
                    holder.BtName.setBackgroundResource(R.drawable.select_select);
                }
                holder.vTvName.setText(addressListBean.getS_receiver());
                holder.vTv_Phone.setText(addressListBean.getS_tel());
                holder.vTv_address.setText(addressListBean.getS_address());

                holder.vEdit_Lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getId() must be non-null because longValue() is called on it.
                        AddAddressActivity.start(getContext(), 1, addressListBean.getId().longValue());
                    }
                });


                // These three views get no click logic here. They are passed to setItemChildClick
                // together with this row's view type and position, so their clicks go through the
                // base adapter.
                setItemChildClick(convertView, viewType, position, holder.vSelect_Lin, holder.vDelete_Lin, holder.vTopWrapper);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_pay_address_list;
            }
        });

    }

    /**
     * Asks the server to delete the address with this id. On success the returned data string is
     * shown as a toast, or a retry message if the data is null. onSuccess is the only callback
     * overridden here.
     */
    private void DeleteAddress(long id) {
        LogicHelper.getLogic(ISalaryLogic.class)
                .AddressDelete(id)
                .enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                    @Override
                    public void onSuccess(AppBean<String> result) {
                        if (result.getData() != null) {
                            ToastUtil.showShortToast(result.getData());
                        } else {
                            ToastUtil.showShortToast("删除地址失败，请重试");
                        }
                    }
                });
    }

    /**
     * Same flow as DeleteAddress, but asks the server to make this address the default.
     */
    private void selectDefault(long id) {

        LogicHelper.getLogic(ISalaryLogic.class)
                .AddressDefault(id)
                .enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                    @Override
                    public void onSuccess(AppBean<String> result) {
                        if (result.getData() != null) {
                            ToastUtil.showShortToast(result.getData());
                        } else {
                            ToastUtil.showShortToast("设置默认地址失败，请重试");
                        }
                    }
                });

    }

    /**
     * Always 0, matching the single item type registered in the constructor.
     */
    @Override
    public int getItemViewType(AddressListBean addressListBean, int position) {
        return 0;
    }


    public boolean isHall() {
        return false;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Tv_Name)
        TextView vTvName;
        @BindView(R.id.Tv_Phone)
        TextView vTv_Phone;
        @BindView(R.id.Tv_address)
        TextView vTv_address;
        @BindView(R.id.Select_Lin)
        LinearLayout vSelect_Lin;
        @BindView(R.id.Bt_Name)
        Button BtName;
        @BindView(R.id.Edit_Lin)
        LinearLayout vEdit_Lin;
        @BindView(R.id.Delete_Lin)
        LinearLayout vDelete_Lin;
        @BindView(R.id.top_wrapper)
        View vTopWrapper;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
