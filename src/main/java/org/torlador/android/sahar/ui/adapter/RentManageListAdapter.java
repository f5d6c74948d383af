/*
 * Shows RentingListBean rows in a RecyclerView with one of two layouts, chosen per item by its
 * workshopRegisterStatus. getItemViewType maps the status to a type code, onCreateViewHolder
 * inflates the matching layout into ItemNewRentViewHolder or ItemRentViewHolder, and
 * onBindViewHolder fills the row after checking the holder's class. Taps on the pay-day, bind,
 * change-address and verify views are forwarded with the row position to the OnRentClickListener,
 * and are dropped while none is set.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.RentingListBean;

public class RentManageListAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed in, not copied; its size is the item count, and each index feeds both
     * getItemViewType and onBindViewHolder.
     */
    private List<RentingListBean> mDatas;

    private Context mContext;
    /**
     * View type codes returned by getItemViewType; 100 selects the item_renting_list layout and
     * 101 the item_newrentmanage_list layout.
     */
    private static final int TYPE_OLDMODEL = 100;
    private static final int TYPE_NEWMODEL = 101;

    public RentManageListAdapter(Context mContext, List<RentingListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any code other than the two constants, including the 0 that getItemViewType falls back
        // to, also gets the older layout and holder.
        if (viewType == TYPE_NEWMODEL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_newrentmanage_list, parent, false);
            return new ItemNewRentViewHolder(view);
        } else if (viewType == TYPE_OLDMODEL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_renting_list, parent, false);
            return new ItemRentViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_renting_list, parent, false);
            return new ItemRentViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The bean is read at this bind's position, and every click listener below captures that
        // same position value.
        final RentingListBean bean = mDatas.get(position);

        // Branches on the holder's class rather than the view type, so status values other than 0
        // and 1 still bind through the older branch.
        if (holder instanceof ItemRentViewHolder) {
            ItemRentViewHolder itemRentViewHolder = (ItemRentViewHolder) holder;
            //厂名称
            itemRentViewHolder.vtv_company.setText(bean.getCompanyName());
            //厂地址
            itemRentViewHolder.vtv_address.setText(bean.getAddress());
            //业主
            itemRentViewHolder.vtv_name.setText(bean.getHomeowners());
            //业主电话
            itemRentViewHolder.vtv_phone.setText(bean.getHomeownersPhone());
            //发薪日
            itemRentViewHolder.vtv_pay_data.setText("每月" + bean.getPayday() + "日");
            // After the text is set (payday 15 shows as 每月15日), a zero updatePaydayCount makes it
            // blue, shows right_iv and forwards taps to onSalaryClick; any other count shows it in
            // text_33, hides right_iv and makes it not clickable.
            if (bean.getUpdatePaydayCount() == 0) {
                itemRentViewHolder.vtv_pay_data.setTextColor(mContext.getResources().getColor(R.color.blue));
                itemRentViewHolder.right_iv.setVisibility(View.VISIBLE);
                itemRentViewHolder.vtv_pay_data.setClickable(true);
                // The handler reads onRentClickListener at tap time, so a listener set after
                // binding still receives the call.
                itemRentViewHolder.vtv_pay_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRentClickListener != null) {
                            onRentClickListener.onSalaryClick(view,position);
                        }
                    }
                });
            } else {
                itemRentViewHolder.vtv_pay_data.setTextColor(mContext.getResources().getColor(R.color.text_33));
                itemRentViewHolder.right_iv.setVisibility(View.GONE);
                itemRentViewHolder.vtv_pay_data.setClickable(false);
            }
            //楼层
            if (bean.getFloor() != null) {
                // Concatenating with an empty string turns the floor into text; a null floor shows
                // an empty field instead of the word null.
                itemRentViewHolder.vtv_floor.setText("" + bean.getFloor());
            }else {
                itemRentViewHolder.vtv_floor.setText("");
            }
            //底部文字判断
            if (bean.getStatus() == 0) {
                // Status 0 shows the bind text and any other status the change text; either way a
                // tap on bottom_tv goes to onOldBindClick.
                itemRentViewHolder.bottom_tv.setText("绑定厂房地址");
            } else {
                itemRentViewHolder.bottom_tv.setText("修改厂房地址");
            }

            itemRentViewHolder.bottom_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRentClickListener != null) {
                        onRentClickListener.onOldBindClick(view,position);
                    }
                }
            });
            itemRentViewHolder.bond_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRentClickListener != null) {
                        onRentClickListener.onUpVerifyClick(view,position);
                    }
                }
            });

        } else if (holder instanceof       ItemNewRentViewHolder) {
            ItemNewRentViewHolder itemNewRentViewHolder = (ItemNewRentViewHolder) holder;
            //厂名称
            itemNewRentViewHolder.vtv_companyname.setText(bean.getCompanyName());
            //厂地址
            itemNewRentViewHolder.vtv_companyaddress.setText(bean.getAddress());
            //发薪日
            if (bean.getUpdatePaydayCount() == 0) {
                // Same pay-day rule as the older row: a zero updatePaydayCount makes vtv_pay_data
                // blue and clickable and ties it to onSalaryClick, with right_iv shown.
                itemNewRentViewHolder.vtv_pay_data.setTextColor(mContext.getResources().getColor(R.color.blue));
                itemNewRentViewHolder.right_iv.setVisibility(View.VISIBLE);
                itemNewRentViewHolder.vtv_pay_data.setClickable(true);
                itemNewRentViewHolder.vtv_pay_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRentClickListener != null) {
                            onRentClickListener.onSalaryClick(view,position);
                        }
                    }
                });
            } else {
                itemNewRentViewHolder.vtv_pay_data.setTextColor(mContext.getResources().getColor(R.color.text_33));
                itemNewRentViewHolder.right_iv.setVisibility(View.GONE);
                itemNewRentViewHolder.vtv_pay_data.setClickable(false);
            }
            //改变地址
            itemNewRentViewHolder.tv_changecompanyaddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRentClickListener != null) {
                        // Taps on tv_changecompanyaddress go to onNewBindClick, the newer layout's
                        // counterpart of onOldBindClick.
                        onRentClickListener.onNewBindClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // workshopRegisterStatus 1 gives 101 and 0 gives 100; any other value falls back to
        // RecyclerView.Adapter's default of 0, which onCreateViewHolder treats like 100.
        if (mDatas.get(position).getWorkshopRegisterStatus()==1){//新版本
            return TYPE_NEWMODEL;
        }else if (mDatas.get(position).getWorkshopRegisterStatus()==0){//旧版本
            return TYPE_OLDMODEL;
        }else {
            return super.getItemViewType(position);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ItemNewRentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vtv_companyname)
        ValueTextView vtv_companyname;
        @BindView(R.id.vtv_companyaddress)
        ValueTextView vtv_companyaddress;
        @BindView(R.id.vtv_pay_data)
        TextView vtv_pay_data;
        @BindView(R.id.tv_changecompanyaddress)
        TextView tv_changecompanyaddress;
        @BindView(R.id.right_iv)
        ImageView right_iv;

        public ItemNewRentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ItemRentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vtv_company)
        TextView vtv_company;
        @BindView(R.id.vtv_address)
        ValueTextView vtv_address;
        @BindView(R.id.vtv_name)
        ValueTextView vtv_name;
        @BindView(R.id.vtv_phone)
        ValueTextView vtv_phone;
        @BindView(R.id.vtv_pay_data)
        TextView vtv_pay_data;
        @BindView(R.id.vtv_floor)
        ValueTextView vtv_floor;
        @BindView(R.id.bottom_tv)
        TextView bottom_tv;
        @BindView(R.id.right_iv)
        ImageView right_iv;
        @BindView(R.id.bond_tv)
        TextView bond_tv;

        public ItemRentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the four tappable parts of a row, each given the tapped view and the row's
     * position from the last bind.
     */
    public interface OnRentClickListener {
        //发薪日
        void onSalaryClick(View view,int postion);
        //旧版本绑定厂房
        void onOldBindClick(View view,int postion);
        //申请绑定
        void onUpVerifyClick(View view,int postion);
        //厂房改绑
        void onNewBindClick(View view,int postion);

    }
    /**
     * Public and null by default; every click handler checks it first, so taps before a listener
     * is set are ignored, and a replacement takes effect without rebinding.
     */
    public OnRentClickListener onRentClickListener=null;
    public void setOnRentClickListener(OnRentClickListener listener){
        this.onRentClickListener=listener;
    }
}
