/*
 * Drives a fixed grid of eight home-screen tiles, each an icon above a title. onBindViewHolder
 * makes the tile square from the screen width and picks the icon and title by position from two
 * parallel lists. It also attaches a click handler that, depending on the same position, opens a
 * screen or shows a short toast.
 */
package org.torlador.android.sahar.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.velledex.android.basicuse.util.ToastUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.contract.WagesCertListActivity;
import org.torlador.android.sahar.ui.contract.WagesProjectListActivity;
import org.torlador.android.sahar.ui.contract.WagesXinChouDetailListActivity;
import org.torlador.android.sahar.ui.personManagement.PersonManagementActivity;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class WagesHomeAdapter extends RecyclerView.Adapter<WagesHomeAdapter.MyViewHolder>{

    /**
     * getItemViewType returns this for every position, so all tiles share one holder pool and one
     * layout.
     */
    public static final int TYPE_NORMAL = 1;
    private ArrayList<WagesHomeInfo> datas = null;
    private Context context;
    private RecycleViewOnItemClickListener onItemListener;
    private EffectiveClick effectiveClick;

    public WagesHomeAdapter(Context context,ArrayList<WagesHomeInfo> data) {
        this.datas = data;
        this.context = context;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_wages_home_icon,parent,false);
        MyViewHolder holder =  new MyViewHolder(view);
        return holder;
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener){
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        System.out.println("heigth2 : " + dm.heightPixels);
        System.out.println("width2 : " + dm.widthPixels);
        // Each tile becomes a square one third of the screen width; a 1080-pixel-wide display
        // gives 360 by 360. The cast requires imageItem's layout params to be
        // GridLayoutManager.LayoutParams, otherwise it throws ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.imageItem.getLayoutParams();
        lp.height = dm.widthPixels/3;
        lp.width = dm.widthPixels/3;
        holder.imageItem.setLayoutParams(lp);
        // Icons and titles are parallel lists: index n of each belongs to tile n. Both must keep
        // eight entries to match getItemCount, because get(position) throws for a missing index.
        // Adding a tile means updating both lists, getItemCount and the click switch.
        List<Integer> icons = new ArrayList<Integer>();
        icons.add(R.drawable.wage_home_project);
        icons.add(R.drawable.wage_home_wage);
        icons.add(R.drawable.wage_home_money);
        icons.add(R.drawable.wage_home_contract);
        icons.add(R.drawable.wage_home_person);
        icons.add(R.drawable.wage_home_find);
        icons.add(R.drawable.wage_home_message);
        icons.add(R.drawable.wage_home_matter);

        List<String> titles = new ArrayList<String>();
        titles.add("我的项目");
        titles.add("我要考证");
        titles.add("薪酬管理");
        titles.add("电子合同");
        titles.add("人员管理");
        titles.add("招聘管理");
        titles.add("消息通知");
        titles.add("待办事项");
        holder.text.setText(titles.get(position));
        // Glide loads the drawable resource id into the image view.
        Glide.with(context).load(icons.get(position)).into(holder.imageView);
        // Every bind sets a new listener, replacing the previous one. It uses the position
        // captured at bind time, which stays correct because the item count is fixed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (position) {
                    case 0:
                        WagesProjectListActivity.start(context);
                        break;
                    case 1:
                        WagesCertListActivity.start(context);
                        break;
                    case 2:
                        WagesXinChouDetailListActivity.start(context);
                        break;
                    case 3:

                        break;
                    case 4:
                        PersonManagementActivity.start(context);
                        break;
                    case 5:
                        // Positions 5 and 6 show the same short toast instead of opening a screen.
                        ToastUtil.showShortToast("敬请期待");
                        break;
                    case 6:
                        ToastUtil.showShortToast("敬请期待");
                        break;
                    case 7:

                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Ids equal positions; with a fixed set of eight tiles they stay stable.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder  extends RecyclerView.ViewHolder{
        TextView text;
        ImageView imageView;
        RelativeLayout imageItem;
        /**
         * Views are looked up once per holder and reused across binds.
         */
        public MyViewHolder(View inflate) {
            super(inflate);
            text = (TextView)inflate.findViewById(R.id.item_text);
            imageView = (ImageView)inflate.findViewById(R.id.item_image);
            imageItem = (RelativeLayout)inflate.findViewById(R.id.imageItem);
        }
    }
}
