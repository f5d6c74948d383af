/*
 * Shows one row per project, each with the project name and a nested three-column grid of that
 * project's labourers. A bind sets the name, then gives the row's inner RecyclerView a new
 * GridLayoutManager, a DefaultItemAnimator and a new HealthyItemAdapter over the project's
 * labourer list. HealthyItemAdapter's cast of its layout params relies on that GridLayoutManager.
 * A null or empty outer list yields one row that is left unbound.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.bulletin.HomeHealthyBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class HomeHealthyListAdapter extends RecyclerView.Adapter<HomeHealthyListAdapter.MyViewHolder> {


    public static final int TYPE_NORMAL = 1;
    private RecycleViewOnItemClickListener onItemListener;
    private List<HomeHealthyBean> datas;
    private Context context;
    private EffectiveClick effectiveClick;
    private MyViewHolder viewHolder;
    /**
     * Points to the inner adapter created by the latest bind; each bind replaces it, so it refers
     * to only one row at a time.
     */
    private HealthyItemAdapter mAdapter;

    public HomeHealthyListAdapter(Context context, List<HomeHealthyBean> mList) {
        this.context = context;
        this.datas = mList;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome__health_item, parent, false);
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
                // This guard covers the single placeholder item reported for a null or empty list.
                if (datas == null || datas.size() == 0) {
                    return;
                }
                HomeHealthyBean info = datas.get(position);
                holder.project_name.setText(info.getProject_name());
                // A fixed size means changes to the inner adapter's contents do not make the inner
                // list re-measure itself.
                holder.item_recycle.setHasFixedSize(true);
                // Three columns, vertical, not reversed. Example: seven labourers fill three grid
                // lines of 3, 3 and 1 cells, and each cell is a third of the display wide.
                GridLayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                holder.item_recycle.setLayoutManager(manager);
                holder.item_recycle.setItemAnimator(new DefaultItemAnimator());
                // A new inner adapter on every bind means a recycled row drops its previous
                // project's labourers rather than mixing them with the new ones.
                mAdapter = new HealthyItemAdapter(context, info.getLabourer_info());

                holder.item_recycle.setAdapter(mAdapter);
                break;
        }
    }



    @Override
    public int getItemCount() {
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
      * Finds the name view and the inner RecyclerView for TYPE_NORMAL; for other types, both stay
      * null.
      */
     class MyViewHolder extends RecyclerView.ViewHolder {
        TextView project_name;
        RecyclerView item_recycle;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    project_name = (TextView) view.findViewById(R.id.project_name);
                    item_recycle = (RecyclerView) view.findViewById(R.id.healthy_item_recycle);
                    break;
                default:
                    break;
            }
        }
    }
}
