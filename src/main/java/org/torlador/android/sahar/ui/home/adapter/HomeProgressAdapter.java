/*
 * Binds a list of HomeEducationBean.Index02 entries to RecyclerView rows. Each row shows a
 * two-character label, the full type name, a progress bar, and a current/total value whose unit
 * and number format depend on the task flag. The constructor keeps the caller's list reference and
 * does not copy it. Every position reports TYPE_NORMAL, so onCreateViewHolder inflates one layout
 * and MyViewHolder finds its views once; onBindViewHolder then fills them for each position.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.bulletin.HomeEducationBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemNormalClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

/**
 * 主界面模块
 */
public class HomeProgressAdapter extends RecyclerView.Adapter<HomeProgressAdapter.MyViewHolder> {


    private Context context;
    private List<HomeEducationBean.Index02> datas;
    public static final int TYPE_NORMAL = 1;

    private MyViewHolder viewHolder;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemNormalClickListener onItemListener;

    private HealthyItemAdapter mAdapter;

    public HomeProgressAdapter(Context context, List<HomeEducationBean.Index02> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    /**
     * Only rows bound after this call get a click handler, because onBindViewHolder attaches the
     * listener while it binds and skips it when the field is null.
     */
    public void setOnitemClickListener(RecycleViewOnItemNormalClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Inflates the item layout without attaching it to parent, so RecyclerView can add it itself;
     * only TYPE_NORMAL gets a layout, and getItemViewType never returns anything else.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome_progress_item, parent, false);
                break;
            default:
                break;
        }
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder vh, final @SuppressLint("RecyclerView") int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_NORMAL:
                if (datas == null || datas.size() == 0) return;
                HomeEducationBean.Index02 index = datas.get(position);

                // The short label is the first two characters of the type name, so the name must
                // be non-null and at least two characters long or substring throws; a
                // five-character name shows only its first two.
                vh.Name.setText(index.getType_name().substring(0, 2));
                vh.tv_title.setText(index.getType_name());

                // max first, otherwise progress is clamped to the default max of 100
                vh.company_progress.setMax(index.all_val.intValue());
                vh.company_progress.setProgress(index.current_val.intValue());
                String unit = "";
                // Flag 1 means hour values: the unit is h and both numbers print as doubles, so
                // current 1.5 and total 3 give 1.5h and /3.0h. Any other flag uses 个 with
                // intValue, which truncates, so 2.7 of 5 shows 2个 and /5个.
                if (index.getTask_flag() == 1) {
                    unit = "h";
                } else {
                    unit = "个";
                }
                String cur;
                if (index.getTask_flag() == 1) {
                    cur = index.current_val.doubleValue() + "";
                } else {
                    cur = index.current_val.intValue() + "";
                }


                String all;
                if (index.getTask_flag() == 1) {
                    all = index.all_val.doubleValue() + "";
                } else {
                    all = index.all_val.intValue() + "";
                }
                vh.company_progress_cur.setText(cur + unit);
                vh.company_progress_all.setText("/" + all + unit);
                // State 2 gets a filled blue background with white text. The else branch clears
                // the background and restores blue text, because a recycled holder otherwise keeps
                // the style of the row it showed before.
                if (index.getState() == 2) {
                    vh.company_progress_status.setBackgroundResource(R.drawable.shape_blue_full);
                    vh.company_progress_status.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    vh.company_progress_status.setBackground(null);
                    vh.company_progress_status.setTextColor(context.getResources().getColor(R.color.my_blue));
                }

                vh.company_progress_status.setText(index.getState_tip());

                // The click handler captures the position passed at bind time, so it reports that
                // index until the row is bound again.
                if (onItemListener != null) {
                    vh.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemListener.onItemClick(vh.itemView, position);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // An empty or null list still reports one row, so the list never appears blank.
        // onBindViewHolder skips binding that row for both an empty and a null list.
        if (datas == null || datas.isEmpty()) {
            return 1;
        }

        return datas.size();
    }

    /**
     * The id is the position, so an item's id changes whenever rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Always TYPE_NORMAL, so every row, including the empty-list placeholder, uses the progress
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Views are looked up once when the holder is created, so binding never repeats findViewById;
     * for any view type other than TYPE_NORMAL all fields stay null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView Name;
        TextView tv_title;
        ProgressBar company_progress;
        TextView company_progress_cur;
        TextView company_progress_all;
        TextView company_progress_status;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    tv_title = view.findViewById(R.id.tv_title);
                    Name = view.findViewById(R.id.Name);
                    company_progress = view.findViewById(R.id.company_progress);
                    company_progress_cur = view.findViewById(R.id.company_progress_cur);
                    company_progress_all = view.findViewById(R.id.company_progress_all);
                    company_progress_status = view.findViewById(R.id.company_progress_status);
                    break;
                default:
                    break;
            }
        }
    }


}
