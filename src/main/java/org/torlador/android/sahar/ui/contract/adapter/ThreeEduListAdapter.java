/*
 * Shows educational items as rows whose cover frame is sized from the screen width, with the
 * height ratio alternating by position. Binding sets the sizes of both the frame and the image,
 * fills the title and content text, and loads the front picture through Glide with rounded
 * corners. It shows the Start image only for items whose source type is 1. One item type serves
 * every position.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.Utils;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ThreeEduListBean;
import org.torlador.android.sahar.util.RoundedCornersTransform;

public class ThreeEduListAdapter extends LoadMoreAdapter<ThreeEduListBean> {

    public ThreeEduListAdapter(Context context, List<ThreeEduListBean> dataList) {
        super(context, dataList);
        putItemType(new BaseAdapter.RecyclerItem<ThreeEduListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_m_study_hot_item;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, ThreeEduListBean data, int dataIndex, int position) {
                // The lowest bit of position picks the aspect ratio. When clear, height is 3/5
                // of width; when set, height is 3/4.
                if ((position & 1) != 1) {
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    // The frame's params are cast to LinearLayout.LayoutParams, which holds only
                    // while the frame sits inside a LinearLayout.
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.education_frl.getLayoutParams();
                    // The width is half of the screen width less 34dp. On a 1080-pixel screen
                    // where dip2px gives 102 for 34dp, the width is (1080 - 102) / 2 = 489, and
                    // the height is 489 * 3 / 5 = 293 after integer division.
                    layoutParams1.width = (dm.widthPixels - Utils.dip2px(context, 34)) / 2;
                    layoutParams1.height = layoutParams1.width * 3 / 5;
                    holder.education_frl.setLayoutParams(layoutParams1);


                    // The image receives the same size as its frame, and its params are
                    // FrameLayout ones because it sits inside that frame.
                    FrameLayout.LayoutParams Para = (FrameLayout.LayoutParams) holder.Image.getLayoutParams();
                    Para.width = (dm.widthPixels - Utils.dip2px(context, 34)) / 2;
                    Para.height = Para.width * 3 / 5;
                    holder.Image.setLayoutParams(Para);
                } else {
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.education_frl.getLayoutParams();
                    layoutParams1.width = (dm.widthPixels - Utils.dip2px(context, 34)) / 2;
                    // Same width as the other branch, with the taller ratio. For the example
                    // above, the height is 489 * 3 / 4 = 366.
                    layoutParams1.height = layoutParams1.width * 3 / 4;
                    holder.education_frl.setLayoutParams(layoutParams1);


                    FrameLayout.LayoutParams Para = (FrameLayout.LayoutParams) holder.Image.getLayoutParams();
                    Para.width = (dm.widthPixels - Utils.dip2px(context, 34)) / 2;
                    Para.height = Para.width * 3 / 4;
                    holder.Image.setLayoutParams(Para);
                }
                holder.Title.setText(data.getTitle());
                holder.Des.setText(data.getContent());
                // The radius of 12 is applied only to the corners passed as true to setNeedCorner.
                RoundedCornersTransform transformation = new RoundedCornersTransform(context, 12);
                transformation.setNeedCorner(true, true, false, false);
                // skipMemoryCache(false) keeps Glide's memory cache in use, and dontAnimate drops
                // the transition when a recycled row receives a new picture.
                RequestOptions options = new RequestOptions()
                        .transform(transformation)
                        .skipMemoryCache(false)
                        .dontAnimate();
                Glide.with(context).asBitmap().load(data.getFront_pic()).apply(options).into(holder.Image);
                // Visibility is set on every bind in both branches, so a recycled row never keeps
                // the previous item's Start state.
                if (data.getSource_type() == 1) {
                    holder.Start.setVisibility(View.VISIBLE);
                } else {
                    holder.Start.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    public int getItemViewType(ThreeEduListBean bean, int position) {
        // There is a single row layout, so every item reports type 0.
        return 0;
    }

    /**
     * Its fields are named after the view ids and are filled in by
     * ThreeEduListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Image)
        ImageView Image;
        @BindView(R.id.Title)
        TextView Title;
        @BindView(R.id.Des)
        TextView Des;
        @BindView(R.id.Start)
        ImageView Start;
        @BindView(R.id.education_frl)
        FrameLayout education_frl;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
