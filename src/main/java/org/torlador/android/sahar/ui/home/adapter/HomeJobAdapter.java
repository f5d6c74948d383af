/*
 * Lists job postings as cards and opens a posting's detail screen on tap. Each bind loads the
 * company logo with Glide and copies post name, area, company, salary tip, project name, education
 * and work years into text views. It then fills up to two tag views from the post's tag list and
 * sets a row click. That click starts RecruitmentDetailActivity with the post id as a string. A
 * null or empty list still yields one placeholder card, which the bind guard leaves empty. The
 * click handler casts the constructor's context to Activity, so the adapter must be built with an
 * Activity context.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.velledex.android.basicuse.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.HomeJobBean;
import org.torlador.android.sahar.ui.recruitment.RecruitmentDetailActivity;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class HomeJobAdapter extends RecyclerView.Adapter<HomeJobAdapter.MyViewHolder> {


    public static final int TYPE_NORMAL = 1;
    private RecycleViewOnItemClickListener onItemListener;
    private List<HomeJobBean> datas;
    private Context context;
    private EffectiveClick effectiveClick;
    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private MyViewHolder viewHolder;
    private HealthyItemAdapter mAdapter;

    public HomeJobAdapter(Context context, List<HomeJobBean> mList) {
        this.context = context;
        this.datas = mList;
        effectiveClick = EffectiveClick.create();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view stays null for any type other than TYPE_NORMAL, and getItemViewType never returns
        // such a type.
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome_job_item, parent, false);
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
                // Needed because getItemCount reports one item for a null or empty list; without
                // this return, datas.get(0) would throw for that placeholder.
                if (datas == null || datas.size() == 0) {
                    return;
                }
                // final so the click listener can capture this entry.
                final HomeJobBean info = datas.get(position);
                // Glide replaces any pending load on a recycled holder's icon with this entry's
                // logo.
                Glide.with(context).load(info.getCompany_logo()).into(holder.company_icon);
                // Each text view is set on every bind, so text from the holder's previous entry is
                // always overwritten.
                holder.hotFirstTitle.setText(info.getPost_name());
                holder.hotFirstArea.setText(info.getCity_county());
                holder.hotFirstCompany.setText(info.getCompany_name());
                holder.hotFirstMoney.setText(info.getSalary_tip());
                holder.company_des.setText(info.getProject_name());
                holder.education.setText(info.getEducation());
                holder.work_years.setText(info.getWork_years());
                // Only the first two tags are shown. With exactly one tag the second view is
                // hidden; with no tags or a null tag list the first view is cleared and the second
                // hidden.
                if (info.getPost_tag() != null && info.getPost_tag().size() > 1) {
                    // The second tag is made visible again here because the other two branches set
                    // it to GONE, and a recycled holder may arrive with it hidden. Example: tags
                    // [a, b, c] show a and b.
                    holder.poster_tag2.setVisibility(View.VISIBLE);
                    holder.poster_tag2.setText(info.getPost_tag().get(1));
                    holder.poster_tag1.setText(info.getPost_tag().get(0));
                } else if (info.getPost_tag() != null && !info.getPost_tag().isEmpty()) {
                    // Example: tags [a] put a in the first view and hide the second.
                    holder.poster_tag1.setText(info.getPost_tag().get(0));
                    holder.poster_tag2.setVisibility(View.GONE);
                } else {
                    // The first tag view is never hidden by this adapter; it only has its text
                    // cleared, so it stays in the card with nothing in it.
                    holder.poster_tag1.setText("");
                    holder.poster_tag2.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Appending "" turns the post id into its String form. The (Activity) cast
                        // throws ClassCastException if the adapter was built with a context that
                        // is not an Activity.
                        RecruitmentDetailActivity.start((Activity) context,info.getPost_id()+"");
                    }
                });
                break;
        }
    }



    @Override
    public int getItemCount() {
        if (datas==null||datas.isEmpty()){
            // Example: an empty list gives a count of 1; a list of four jobs gives 4.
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
      * Looks up ten views for TYPE_NORMAL; company_icon is a CircleImageView, which Glide loads
      * into as an ImageView.
      */
     class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout hotFirstLin;
        TextView hotFirstTitle;
        TextView hotFirstMoney;
        TextView hotFirstCompany;
        TextView hotFirstArea;
        TextView company_des;
        TextView education;
        TextView work_years;
        TextView poster_tag1;
        TextView poster_tag2;
        CircleImageView company_icon;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    hotFirstTitle = (TextView) view.findViewById(R.id.hot_first_title);
                    hotFirstMoney = (TextView) view.findViewById(R.id.hot_first_money);
                    hotFirstCompany = (TextView) view.findViewById(R.id.hot_first_company);
                    hotFirstArea = (TextView) view.findViewById(R.id.hot_first_area);
                    company_icon = (CircleImageView) view.findViewById(R.id.company_icon);
                    company_des = (TextView) view.findViewById(R.id.company_des);
                    education = (TextView) view.findViewById(R.id.education);
                    work_years = (TextView) view.findViewById(R.id.work_years);
                    poster_tag1 = (TextView) view.findViewById(R.id.poster_tag1);
                    poster_tag2 = (TextView) view.findViewById(R.id.poster_tag2);
                    break;
                default:
                    break;
            }
        }
    }
}
