/*
 * Shows HomeAdBean.SysDisasterWarning entries as RecyclerView rows, each with a title, a
 * city-county line and a button. The button passes that warning's mobile number and the adapter's
 * context to BodySuccesTestActivity.callPhone. Every position is TYPE_NORMAL, so one layout is
 * inflated and MyViewHolder resolves its views once; onBindViewHolder fills them per position. A
 * null or empty list still reports one row, which is left unbound.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.bulletin.HomeAdBean;
import org.torlador.android.sahar.ui.salary.activity.BodySuccesTestActivity;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemNormalClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class HomeWarningListAdapter extends RecyclerView.Adapter<HomeWarningListAdapter.MyViewHolder> {

    private static final int DELAY_TIME = 3000;
    private Context context;
    private List<HomeAdBean.SysDisasterWarning> datas;
    public static final int TYPE_NORMAL = 1;
    private MyViewHolder viewHolder;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemNormalClickListener onItemListener;

    public HomeWarningListAdapter(Context context, List<HomeAdBean.SysDisasterWarning> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public HomeWarningListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome__warning_item, parent, false);
                break;
            default:
                break;
        }
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    public void setOnitemClickListener(RecycleViewOnItemNormalClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_NORMAL:
                if (datas == null || datas.size() == 0) return;
                HomeAdBean.SysDisasterWarning info = datas.get(position);
                // Only the first row gets a 20 pixel top margin. The else branch resets the margin
                // to zero, because a recycled holder that once showed row 0 would otherwise keep
                // the gap.
                if (position == 0) {
                    ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0, 20, 0, 0);
                } else {
                    ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
                }
                holder.warningName.setText(info.getTitle());
                // Joins city and county with a hyphen, so city A and county B display as A-B.
                holder.countyName.setText(info.getCity_name() + "-" + info.getCounty_name());

                // Each bind replaces the previous listener, so a recycled button always uses the
                // mobile number of the warning it currently shows.
                holder.homeWarningButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BodySuccesTestActivity.callPhone(info.getMobile(),context);
                    }
                });

                break;

            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Reports one row even with no data; onBindViewHolder returns before touching that row
        // when the list is null or empty.
        if (datas == null || datas.isEmpty()) {
            return 1;
        }

        return datas.size();
    }


    /**
     * Trims trailing zeros after a decimal point, then any dot left at the end: 12.500 becomes
     * 12.5 and 3.00 becomes 3. The dot must come after index 0, so 100 and .50 come back
     * unchanged, and a null argument throws.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Views are resolved once when the holder is created; for any view type other than TYPE_NORMAL
     * they stay null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView warningName;
        TextView countyName;
        TextView warningMsg;
        TextView homeWarningButton;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    warningName = view.findViewById(R.id.warning_name);
                    countyName = view.findViewById(R.id.county_name);
                    warningMsg = view.findViewById(R.id.warning_msg);
                    homeWarningButton = view.findViewById(R.id.home_warning_button);
                    break;
                default:
                    break;
            }
        }
    }


}
