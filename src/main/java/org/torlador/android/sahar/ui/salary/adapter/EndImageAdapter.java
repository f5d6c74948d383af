/*
 * Shows a grid of images, one per string in the list, loading each through Glide. Each image sits
 * in a square cell one fifth of the screen width wide. The row's delete control is hidden on every
 * bind.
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

import com.bumptech.glide.Glide;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.util.RecycleViewOnImageClickListener;

public class EndImageAdapter extends RecyclerView.Adapter {

    private List<String> list;
    private Context context;

    private RecycleViewOnImageClickListener onImageClickListener;
    private int from;

    public EndImageAdapter(Context context, List<String> list, int from) {
        this.context = context;
        this.list = list;

        this.from = from;
    }

    public void setOnImageClickListener(RecycleViewOnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.pic_selector_recycle_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cast expects the icon view's layout params to come from a GridLayoutManager. On a
        // 1080-pixel-wide screen each cell becomes 216 by 216 pixels.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewHolder.icon.getLayoutParams();
        layoutParams.height = (dm.widthPixels) / 5;
        layoutParams.width = (dm.widthPixels) / 5;
        viewHolder.icon.setLayoutParams(layoutParams);
        // Each string is passed to Glide as it is, so it can be any source Glide loads from a
        // string, such as a URL or a file path.
        Glide.with(context).load(list.get(position)).into(viewHolder.iv);

        // Hiding the delete area on every bind means recycled holders never show it.
        viewHolder.deleLin.setVisibility(View.GONE);



    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Looks up the cell root, the image, and the delete icon and its container once per inflated
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private ImageView deleImg;
        private LinearLayout deleLin;
        private RelativeLayout icon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (RelativeLayout) itemView.findViewById(R.id.icon);
            iv = itemView.findViewById(R.id.picSelector_iv);
            deleImg = itemView.findViewById(R.id.delete_img);
            deleLin = itemView.findViewById(R.id.delete_lin);
        }
    }

}
