/*
 * Lists recruitment entries as text rows and opens a detail screen when a row is tapped. Each bind
 * copies the entry's title, address, company name and amount text into four text views. It then
 * sets a row click that starts NewRecruitmentDetailsActivity with the entry's id. As in
 * HomeAdtAdapter, a null or empty list still yields one row, which is inflated from the item
 * layout but gets no text and no click handler.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentHotListBean;
import org.torlador.android.sahar.ui.recruitment.NewRecruitmentDetailsActivity;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class HomeEndAdapter extends RecyclerView.Adapter<HomeEndAdapter.MyViewHolder> {


    public static final int TYPE_NORMAL = 1;
    private RecycleViewOnItemClickListener onItemListener;
    private List<RecruitmentHotListBean> datas;
    private Context context;
    private EffectiveClick effectiveClick;
    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private MyViewHolder viewHolder;
    private HealthyItemAdapter mAdapter;

    public HomeEndAdapter(Context context, List<RecruitmentHotListBean> mList) {
        this.context = context;
        this.datas = mList;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view stays null for any type other than TYPE_NORMAL, but getItemViewType never returns
        // another type.
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome__end_item, parent, false);
                break;
            default:
                break;
        }

        viewHolder = new MyViewHolder(view, viewType);

        return viewHolder;
    }


    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // Returning here keeps the placeholder row's position 0 away from datas.get, which
                // would throw on an empty list and on a null one.
                if (datas == null || datas.size() == 0) {
                    return;
                }
                // final so the click listener below can capture this entry.
                final RecruitmentHotListBean info = datas.get(position);
                // All four text views are set on every bind, so a recycled row never shows text
                // left from its previous entry.
                holder.hotFirstTitle.setText(info.getTitle());
                holder.hotFirstArea.setText(info.getAddress());
                holder.hotFirstCompany.setText(info.getCompany_name());
                holder.hotFirstMoney.setText(info.getAmt_text());
                // The listener goes on the whole row, and each bind replaces the one the holder
                // had before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the detail screen with the adapter's constructor context and the
                        // entry's id, passed straight through.
                        NewRecruitmentDetailsActivity.start(context,info.getId());
                    }
                });
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list counts as one item here, which onBindViewHolder leaves unbound.
        if (datas==null||datas.isEmpty()){
            return 1;
        }
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids; they matter only if stable ids are turned on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


     /**
      * Finds the four text views once per inflated row, and only for TYPE_NORMAL.
      */
     class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout hotFirstLin;
        TextView hotFirstTitle;
        TextView hotFirstMoney;
        TextView hotFirstCompany;
        TextView hotFirstArea;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    hotFirstTitle = (TextView) view.findViewById(R.id.hot_first_title);
                    hotFirstMoney = (TextView) view.findViewById(R.id.hot_first_money);
                    hotFirstCompany = (TextView) view.findViewById(R.id.hot_first_company);
                    hotFirstArea = (TextView) view.findViewById(R.id.hot_first_area);
                    break;
                default:
                    break;
            }
        }
    }
}
