/*
 * Shows advertisement images in a RecyclerView and reports each image tap to the server. A bind
 * loads the entry's picture URL with Glide and attaches a click listener. That listener calls
 * IBulletinLogic.getAdList with the entry's id and logs the returned message on success.
 * getItemCount reports one item for a null or empty list, and onBindViewHolder returns early for
 * that item, so it stays as the bare inflated layout. Every position uses the single TYPE_NORMAL
 * layout.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.bulletin.HomeAdBean;
import org.torlador.android.sahar.network.api.IBulletinLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class HomeAdtAdapter extends RecyclerView.Adapter<HomeAdtAdapter.MyViewHolder> {


    public static final int TYPE_NORMAL = 1;
    private RecycleViewOnItemClickListener onItemListener;
    private List<HomeAdBean.SysAdvertising> datas;
    private Context context;
    private EffectiveClick effectiveClick;
    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private MyViewHolder viewHolder;
    private HealthyItemAdapter mAdapter;

    public HomeAdtAdapter(Context context, List<HomeAdBean.SysAdvertising> mList) {
        this.context = context;
        this.datas = mList;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view stays null for any type other than TYPE_NORMAL; getItemViewType only returns
        // TYPE_NORMAL, so the inflate branch is the one taken.
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome__ad_item, parent, false);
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
                // info is final so the anonymous click listener can capture it; each bind installs
                // a new listener, which replaces the one a recycled holder carried.
                final HomeAdBean.SysAdvertising info = datas.get(position);
                Glide.with(context).load(info.getPic_url()).into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // enqueue sends the request asynchronously and returns at once; onSuccess
                        // runs later with the server reply. The values 3 and 2 are passed as they
                        // stand, around the advertisement id.
                        LogicHelper.getLogic(IBulletinLogic.class).getAdList(3,info.getId(),2)
                                .enqueue(new MsgCallback<AppBean<Boolean>>(context) {
                                    @Override
                                    public void onSuccess(AppBean<Boolean> data) {
                                        // Logs the reply message under EventBus.TAG; the tap has
                                        // no other visible effect.
                                        Log.d(EventBus.TAG,"xyz广告点击中间上传"+data.getMsg());
                                    }
                                });
                    }
                });
                break;
        }
    }



    @Override
    public int getItemCount() {
        // Example: an empty list gives a count of 1, so position 0 is created from the ad layout
        // but gets no image and no click listener.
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
      * Looks up the image view only for TYPE_NORMAL; for any other type, imageView stays null.
      */
     class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    imageView = (ImageView) view.findViewById(R.id.ad_bottom);
                    break;
                default:
                    break;
            }
        }
    }
}
