/*
 * Displays a grid of picked images, loaded with Glide from the path strings in list. While fewer
 * than eight images are present, an add-image cell follows them. getItemCount reports one extra
 * slot unless exactly eight images exist, and onBindViewHolder renders that last slot as the add
 * button, which reports taps to onAddClick. Image cells show a delete area whose taps go to
 * onImageClick. Both callbacks use the listener from setOnImageClickListener. The add cell calls
 * it directly, so a listener must be set before the add cell is tapped.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cc.velledex.android.basicuse.util.Utils;

import com.bumptech.glide.Glide;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.util.RecycleViewOnImageClickListener;

public class ImageAdapter extends RecyclerView.Adapter {

    private List<String> list;
    private Context context;
    private int from; // 来自哪个页面
    private RecycleViewOnImageClickListener onImageClickListener;

    public void setOnImageClickListener(RecycleViewOnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }


    public ImageAdapter(Context context, List<String> list, int from) {
        this.context = context;
        this.list = list;
        this.from = from;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View mitemview = LayoutInflater.from(context).inflate(R.layout.pic_selector_recycle_item, viewGroup, false);
        ImageAdapter.ViewHolder viewHolder = new ImageAdapter.ViewHolder(mitemview);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout icon;
        private ImageView iv;
        private ImageView deleImg;
        private LinearLayout deleLin;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            iv = view.findViewById(R.id.picSelector_iv);
            deleImg = view.findViewById(R.id.delete_img);
            deleLin = view.findViewById(R.id.delete_lin);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ImageAdapter.ViewHolder viewHolder = (ImageAdapter.ViewHolder) holder;

        //设定itemview大小
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽度
        // Both sides are set to one fifth of the screen width minus 35dp. For example, if 35dp
        // converts to 105 px, a 1080-px-wide screen gives 216 − 105 = 111 px square cells. The
        // icon's layout params must be GridLayoutManager.LayoutParams, or the cast throws.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewHolder.icon.getLayoutParams();
        layoutParams.height = d.widthPixels / 5 - Utils.dip2px(context, 35);
        layoutParams.width = d.widthPixels / 5 - Utils.dip2px(context, 35);
        viewHolder.icon.setLayoutParams(layoutParams);

        // Clears any add-button listener left on a recycled holder, so only the current add cell
        // responds to taps on the whole item.
        viewHolder.itemView.setOnClickListener(null);
        // With eight images getItemCount returns exactly eight, so every position holds an image
        // and no add cell appears.
        if (list.size() >= 8) {
            viewHolder.deleLin.setVisibility(View.VISIBLE);
            //加载图片从filter path拿到图片
            Glide.with(context)
                    .load(list.get(position))
                    .into(viewHolder.iv);
            viewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            //少于8张时
            if (position == list.size()) {
                //显示添加按钮
                Glide.with(context)
                        .load(R.drawable.add_image_icon)
                        .into(viewHolder.iv);
                // The add cell has no delete area.
                viewHolder.deleLin.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onImageClickListener.onAddClick(v, position);
                    }
                });
            } else {
                //显示图片
                Glide.with(context).load(list.get(position)).into(viewHolder.iv);
                viewHolder.deleLin.setVisibility(View.VISIBLE);
            }
        }
        //控件的点击事件
        if (onImageClickListener != null) {

            viewHolder.deleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onImageClickListener.onImageClick(viewHolder.deleLin, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Exactly eight images give eight cells. Any other count gets one more cell for the add
        // slot, so an empty list still shows a single add cell.
        if (list.size() == 8) {
            return list.size();
        } else {
            return list.size() + 1;
        }
    }


}
