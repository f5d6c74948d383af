/*
 * Lists plain strings in a RecyclerView, one TextView per row, using the warning top item layout.
 * Each position is TYPE_NORMAL, so onCreateViewHolder inflates that layout and MyViewHolder finds
 * the name view once. onBindViewHolder then writes the string at that position. A null or empty
 * list yields no rows at all, so nothing is ever bound without data.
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
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemNormalClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class ProjectSixListAdapter extends RecyclerView.Adapter<ProjectSixListAdapter.MyViewHolder> {

    private static final int DELAY_TIME = 3000;
    private Context context;
    private List<String> datas;
    public static final int TYPE_NORMAL = 1;
    private MyViewHolder viewHolder;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemNormalClickListener onItemListener;

    public ProjectSixListAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_project_warning_top_item, parent, false);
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
                // getItemCount reports zero rows for a null or empty list, so RecyclerView only
                // calls this when the list has items.
                if (datas.size() == 0) return;
                String name = datas.get(position);
                holder.name.setText(name);


                break;

            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Returning zero here, rather than a placeholder row, means datas.get is never reached for
        // a null or empty list.
        if (datas == null || datas.isEmpty()) {
            return 0;
        }

        return datas.size();
    }


    /**
     * The id is the position, so it shifts when earlier rows are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Looks up the single name view once when the holder is created; it stays null for any view
     * type other than TYPE_NORMAL.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    name = view.findViewById(R.id.name);
                    break;
                default:
                    break;
            }
        }
    }


}
