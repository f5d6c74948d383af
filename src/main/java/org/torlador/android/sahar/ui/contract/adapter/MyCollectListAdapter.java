/*
 * Shows a loading-more list of collected items as two-column cards, alternating card height by
 * position and loading each cover image with rounded top corners. The constructor registers one
 * row type whose bind step sizes the card frame and image, fills the title and description, starts
 * the image load and toggles a marker icon. getItemViewType returns 0, so that type handles every
 * row.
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
import org.torlador.android.sahar.bean.contract.MyCollectBean;
import org.torlador.android.sahar.util.RoundedCornersTransform;

public class MyCollectListAdapter extends LoadMoreAdapter<MyCollectBean> {



    public MyCollectListAdapter(Context context, List<MyCollectBean> data) {
        super(context, data);
        putItemType(new BaseAdapter.RecyclerItem<MyCollectBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, final ViewHolder holder,
                                         final int viewType, final MyCollectBean bean, int dataIndex, int position) {

                // position with the lowest bit set gets the taller 3:4 image, otherwise 3:5
                if ((position & 1) != 1) {
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    // The frame's params are cast to LinearLayout.LayoutParams and the image's to
                    // FrameLayout.LayoutParams, so the row layout must keep those parent types or
                    // the casts throw ClassCastException.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.education_frl.getLayoutParams();
                    lp.width = ((dm.widthPixels - Utils.dip2px(context, 34)) / 2);
                    lp.height = lp.width * 3 / 5;
                    holder.education_frl.setLayoutParams(lp);

                    // The image is given the same width and height as its frame, so it fills the
                    // card area exactly.
                    FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) holder.Image.getLayoutParams();
                    lp1.width = ((dm.widthPixels - Utils.dip2px(context, 34)) / 2);
                    lp1.height = lp1.width * 3 / 5;
                    holder.Image.setLayoutParams(lp1);
                } else {
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.education_frl.getLayoutParams();
                    lp.width = ((dm.widthPixels - Utils.dip2px(context, 34)) / 2);
                    lp.height = lp.width * 3 / 4;
                    holder.education_frl.setLayoutParams(lp);

                    FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) holder.Image.getLayoutParams();
                    lp1.width = ((dm.widthPixels - Utils.dip2px(context, 34)) / 2);
                    lp1.height = lp1.width * 3 / 4;
                    holder.Image.setLayoutParams(lp1);
                }



                holder.Title.setText(bean.getTitle());
                holder.Des.setText(bean.getContent());

                // Only the two top corners are rounded, using radius 12 passed to the transform.
                // dontAnimate turns off Glide's load animation, and skipMemoryCache(false) keeps
                // loaded bitmaps eligible for the memory cache.
                RoundedCornersTransform transform = new RoundedCornersTransform(context, 12);
                transform.setNeedCorner(true, true, false, false);
                RequestOptions options = new RequestOptions()
                        .transform(transform)
                        .skipMemoryCache(false)
                        .dontAnimate();
                Glide.with(context)
                        .asBitmap()
                        .load(bean.getFront_pic())
                        .apply(options)
                        .into(holder.Image);
                // Source type 1 shows the Start icon and every other value hides it; recycled rows
                // need both branches so a previous row's icon does not persist.
                if (bean.getSource_type() == 1) {
                    holder.Start.setVisibility(View.VISIBLE);
                } else {
                    holder.Start.setVisibility(View.GONE);
                }

            }


            @Override
            public int getLayoutId() {
                return R.layout.fragment_m_study_hot_item;
            }
        });
    }

    @Override
    public int getItemViewType(MyCollectBean bean, int position) {
        return 0;
    }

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


        ViewHolder(View view) {
            super(view);
        }
    }
}
