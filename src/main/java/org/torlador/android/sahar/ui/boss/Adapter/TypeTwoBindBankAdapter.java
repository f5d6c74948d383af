/*
 * Displays bound bank cards in a RecyclerView with two row layouts: a normal card row, and a last
 * row that adds a bind button. The last row is used only for the final card, and only when there
 * are at most five cards. getItemViewType picks the layout, onCreateViewHolder inflates it into
 * the matching ButterKnife-bound holder, and onBindViewHolder casts the holder back to that type
 * and fills it. Each row shows the bank name, a masked card number, and a background and logo
 * chosen by exact bank-name match. All clicks go to the single OnBankBindClickListener field.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.BankListInfoBean;

/**
 * This is a raw RecyclerView.Adapter, so holders arrive untyped and onBindViewHolder has to cast
 * them by view type.
 */
public class TypeTwoBindBankAdapter extends RecyclerView.Adapter {//绑定银行卡适配器
    public static final int TYPE_NORMAL = 1;//普通布局
    public static final int TYPE_LAST = 2;//最后的布局
    private Context mContext;
    /**
     * Held by reference; getItemViewType and onBindViewHolder read it on every call, so edits
     * appear once the adapter is notified.
     */
    private List<BankListInfoBean> mDatas;
    /**
     * Null by default. Each click handler checks it for null when the click happens, so it can be
     * assigned after rows are bound.
     */
    public OnBankBindClickListener onBankBindClickListener = null;


    /**
     * mDatas may be null while there is nothing to show, since getItemCount then returns zero and
     * no row is bound.
     */
    public TypeTwoBindBankAdapter(Context context, List<BankListInfoBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = null;
        // Every type other than TYPE_NORMAL gets the last-row layout and holder, so this test must
        // stay in step with getItemViewType.
        if (type == TYPE_NORMAL) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_typetwo_bindbanklist, viewGroup, false);
            return new BindBankViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_typetwo_lastbindbank, viewGroup, false);
            return new LastBindBankViewHolder(view);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        
        // The type is recomputed from the position. It must match the holder made in
        // onCreateViewHolder, or the casts below throw ClassCastException.
        if (getItemViewType(position) == TYPE_NORMAL) {
            BindBankViewHolder bindBankViewHolder = (BindBankViewHolder) holder;//获取holder
            String bindMedium = mDatas.get(position).getBindMedium();
            if (bindMedium != null && !bindMedium.isEmpty()) {
                // Only the last four characters follow four asterisks; for example
                // "1234567890123456" becomes "****3456".
                bindBankViewHolder.tv_bindbanklist_describe2.setText("****" + bindMedium.substring(bindMedium.length() - 4, bindMedium.length()));

            } else {
                // Clearing the text stops a recycled row from keeping another card's digits.
                bindBankViewHolder.tv_bindbanklist_describe2.setText("");
            }
            // The listener field is read at click time, and the position passed is the one
            // captured at this bind.
            bindBankViewHolder.im_bindbanklist_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBankBindClickListener != null) {
                        onBankBindClickListener.onBindItemClick(v, position);
                    }
                }
            });
            // The same name then selects the artwork, matched exactly against six bank names. Each
            // name has its own logo, and pairs of names share one of three card backgrounds. A
            // null name would make the string switch throw NullPointerException.
            bindBankViewHolder.tv_bindbanklist_bankname.setText(mDatas.get(position).getBankName());
            //设置银行卡列表背景和银行卡logo
            switch (mDatas.get(position).getBankName()) {
                //农业银行背景
                case "中国农业银行":
                   bindBankViewHolder.im_bindbanklist_bg.setBackgroundResource(R.mipmap.bg_typetwo_type3);
                   bindBankViewHolder.im_bindbanklist_bankicon.setBackgroundResource(R.mipmap.nongyeyinhang);
                    break;
                //建设银行背景
                case "中国建设银行":
                    bindBankViewHolder.im_bindbanklist_bg.setBackgroundResource(R.mipmap.bg_typetwo_type2);
                    bindBankViewHolder.im_bindbanklist_bankicon.setBackgroundResource(R.mipmap.jiansheyinhang);
                    break;
                //邮储银行背景
                case "邮储银行":
                    bindBankViewHolder.im_bindbanklist_bg.setBackgroundResource(R.mipmap.bg_typetwo_type3);
                    bindBankViewHolder.im_bindbanklist_bankicon.setBackgroundResource(R.mipmap.youchuyinhang);
                    break;
                //交通银行背景
                case "交通银行":
                    bindBankViewHolder.im_bindbanklist_bg.setBackgroundResource(R.mipmap.bg_typetwo_type2);
                    bindBankViewHolder.im_bindbanklist_bankicon.setBackgroundResource(R.mipmap.jiaotongyinhang);
                    break;
                //中国银行背景
                case "中国银行":
                    bindBankViewHolder.im_bindbanklist_bg.setBackgroundResource(R.mipmap.bg_typetwo_type1);
                    bindBankViewHolder.im_bindbanklist_bankicon.setBackgroundResource(R.mipmap.zhongguoyinhang);
                    break;
                //工商银行背景
                case "中国工商银行":
                    bindBankViewHolder.im_bindbanklist_bg.setBackgroundResource(R.mipmap.bg_typetwo_type1);
                    bindBankViewHolder.im_bindbanklist_bankicon.setBackgroundResource(R.mipmap.gongshangyinhang);
                    break;
                // Any other bank gets the layout's own colours, not the previous card's.
                default:
                    bindBankViewHolder.im_bindbanklist_bg.setBackgroundResource(R.color.colorPrimary);
                    bindBankViewHolder.im_bindbanklist_bankicon.setBackgroundResource(R.color.my_yello);
                    break;
            }
        } else {
            // In the last-row branch the same name, number and artwork are filled, and the bind
            // button is also wired.
            LastBindBankViewHolder lastBindBankViewHolder = (LastBindBankViewHolder) holder;//获取holder
            String bindMedium = mDatas.get(position).getBindMedium();
            if (bindMedium != null && !bindMedium.isEmpty()) {
                lastBindBankViewHolder.tv_lastbindbank_describe2.setText("****" + bindMedium.substring(bindMedium.length() - 4, bindMedium.length()));
            }
            lastBindBankViewHolder.tv_lastbindbank_bankname.setText(mDatas.get(position).getBankName());
            // This is the same name table as the normal row, so a change to one branch has to be
            // copied to the other.
            switch (mDatas.get(position).getBankName()) {
                //农业银行背景
                case "中国农业银行":
                    lastBindBankViewHolder.im_lastbindbank_bg.setBackgroundResource(R.mipmap.bg_typetwo_type3);
                    lastBindBankViewHolder.im_lastbindbank_bankicon.setBackgroundResource(R.mipmap.nongyeyinhang);
                    break;
                //建设银行背景
                case "中国建设银行":
                    lastBindBankViewHolder.im_lastbindbank_bg.setBackgroundResource(R.mipmap.bg_typetwo_type2);
                    lastBindBankViewHolder.im_lastbindbank_bankicon.setBackgroundResource(R.mipmap.jiansheyinhang);
                    break;
                //邮储银行背景
                case "邮储银行":
                    lastBindBankViewHolder.im_lastbindbank_bg.setBackgroundResource(R.mipmap.bg_typetwo_type3);
                    lastBindBankViewHolder.im_lastbindbank_bankicon.setBackgroundResource(R.mipmap.youchuyinhang);
                    break;
                //交通银行背景
                case "交通银行":
                    lastBindBankViewHolder.im_lastbindbank_bg.setBackgroundResource(R.mipmap.bg_typetwo_type2);
                    lastBindBankViewHolder.im_lastbindbank_bankicon.setBackgroundResource(R.mipmap.jiaotongyinhang);
                    break;
                //中国银行背景
                case "中国银行":
                    lastBindBankViewHolder.im_lastbindbank_bg.setBackgroundResource(R.mipmap.bg_typetwo_type1);
                    lastBindBankViewHolder.im_lastbindbank_bankicon.setBackgroundResource(R.mipmap.zhongguoyinhang);
                    break;
                //工商银行背景
                case "中国工商银行":
                    lastBindBankViewHolder.im_lastbindbank_bg.setBackgroundResource(R.mipmap.bg_typetwo_type1);
                    lastBindBankViewHolder.im_lastbindbank_bankicon.setBackgroundResource(R.mipmap.gongshangyinhang);
                    break;
                // Any other bank gets the layout's own colours, not the previous card's.
                default:
                    lastBindBankViewHolder.im_lastbindbank_bg.setBackgroundResource(R.color.colorPrimary);
                    lastBindBankViewHolder.im_lastbindbank_bankicon.setBackgroundResource(R.color.my_yello);
                    break;
            }

            // The bind button reports onBindClick, while tapping the card background reports
            // onBindItemClick, so the listener can tell the two apart by which method is called.
            lastBindBankViewHolder.tv_lastbindbank_bindbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBankBindClickListener != null) {
                        onBankBindClickListener.onBindClick(v, position);
                    }
                }
            });
            lastBindBankViewHolder.im_lastbindbank_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBankBindClickListener != null) {
                        onBankBindClickListener.onBindItemClick(v, position);
                    }
                }
            });
        }
    }

    //判断要显示哪种类型的布局
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 cards, position 2 is TYPE_LAST and positions 0 and 1 are TYPE_NORMAL.
        // With 6 cards every position is TYPE_NORMAL, so no bind button is shown.
        if (position == mDatas.size() - 1 && mDatas.size() <= 5) {
            return TYPE_LAST;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows, so neither the view-type logic nor binding is
        // reached.
        if (mDatas == null || mDatas.isEmpty()) {
            return 0;
        }
        return mDatas.size();
    }

    //普通布局
    class BindBankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_bindbanklist_bankicon)
        ImageView im_bindbanklist_bankicon; //银行卡logo
        @BindView(R.id.tv_bindbanklist_bankname)
        TextView tv_bindbanklist_bankname;//银行名称
        @BindView(R.id.im_bindbanklist_bg)
        ImageView im_bindbanklist_bg; //银行卡列表背景
        @BindView(R.id.tv_bindbanklist_describe)
        TextView tv_bindbanklist_describe;//提示信息
        @BindView(R.id.tv_bindbanklist_describe2)
        TextView tv_bindbanklist_describe2;//卡号后四位

        public BindBankViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five annotated fields from itemView through the matching ViewBinding
            // class. It throws if any of those ids is missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }

    //最后 特定布局
    class LastBindBankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_lastbindbank_bankicon)
        ImageView im_lastbindbank_bankicon; //银行卡logo
        @BindView(R.id.tv_lastbindbank_bankname)
        TextView tv_lastbindbank_bankname;//银行名称
        @BindView(R.id.im_lastbindbank_bg)
        ImageView im_lastbindbank_bg; //银行卡列表背景
        @BindView(R.id.tv_lastbindbank_describe)
        TextView tv_lastbindbank_describe;//提示信息
        @BindView(R.id.tv_lastbindbank_describe2)
        TextView tv_lastbindbank_describe2;//卡号后四位
        @BindView(R.id.tv_lastbindbank_bindbtn)
        TextView tv_lastbindbank_bindbtn;//绑定银行卡按钮

        public LastBindBankViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds six fields, one more than the normal holder, for the bind button.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击事件监听接口
     */
    public interface OnBankBindClickListener {
        /**
         * Called when the bind button in the last row is tapped, with that row's position.
         */
        void onBindClick(View v, int position);

        /**
         * Called when a card background is tapped, in either row type.
         */
        void onBindItemClick(View v, int position);
    }

    //设置绑定银行卡按钮监听接口
    public void setOnBindClickListener(OnBankBindClickListener onBankBindClickListener) {
        // Replaces any earlier listener. Passing null turns every row click into a no-op, because
        // each handler checks for null.
        this.onBankBindClickListener = onBankBindClickListener;
    }

}
