/*
 * Shows a list of MyEduListBean entries as cards through a load-more RecyclerView adapter that has
 * one item type. The constructor registers a RecyclerItem that gives the card layout and builds a
 * ViewHolder for each inflated row. On bind it sizes each card to half the screen width less 34dp,
 * with a height ratio that depends on position parity. It also fills the title and text, loads the
 * cover picture through Glide with a rounded-corner transform, and shows or hides the Start image
 * by source type. getItemViewType reports the same type for every entry.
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
import org.torlador.android.sahar.bean.contract.MyEduListBean;
import org.torlador.android.sahar.util.RoundedCornersTransform;

public class MyEduListAdapter extends LoadMoreAdapter<MyEduListBean> {

    public MyEduListAdapter(Context context, List<MyEduListBean> dataList) {
        // super must run before putItemType, because the renderer is registered on the base
        // adapter set up here.
        super(context, dataList);
        // 赋值type及其渲染
        BaseAdapter.RecyclerItem<MyEduListBean, ViewHolder> defaultRecyclerItem = new BaseAdapter.RecyclerItem<MyEduListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_m_study_hot_item;
            }

            @Override
            public ViewHolder getViewHolder(View rootView) {
                return new ViewHolder(rootView);
            }

            @Override
            public void onBindViewHolder(Context context, View rootView, ViewHolder holder, int viewType,
                                         MyEduListBean bean, int dataIndex, int position) {
                // Odd and even position values give different card heights. Even values give 3:5
                // cards and odd values give 3:4 cards. On a 1080px screen where 34dp comes to
                // 102px, the width is (1080-102)/2 = 489. Integer division then gives 293 for the
                // even case and 366 for the odd case.
                if ((position & 1) != 1){
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();

                    // The cast assumes education_frl sits directly inside a LinearLayout in the
                    // row layout. Any other parent throws ClassCastException.
                    LinearLayout.LayoutParams ll1 = (LinearLayout.LayoutParams) holder.education_frl.getLayoutParams();//取控件当前的布局参数
                    // Screen width in pixels, minus 17dp on each side, halved.
                    ll1.width = (dm.widthPixels- Utils.dip2px(context,17*2))/2;
                    // The division by 2 truncates before the ratio is applied, and the division by
                    // 5 truncates again.
                    ll1.height = (dm.widthPixels- Utils.dip2px(context,17*2))/2*3/5;
                    // Rows are recycled, so both branches set width and height every time. A
                    // reused row never keeps the height from the other parity.
                    holder.education_frl.setLayoutParams(ll1);

                    // Image is assumed to sit in a FrameLayout and gets the same size as its
                    // frame, so the picture fills the card.
                    FrameLayout.LayoutParams ll2 = (FrameLayout.LayoutParams) holder.Image.getLayoutParams();//取控件当前的布局参数
                    ll2.width = (dm.widthPixels- Utils.dip2px(context,17*2))/2;
                    ll2.height = (dm.widthPixels- Utils.dip2px(context,17*2))/2*3/5;
                    holder.Image.setLayoutParams(ll2);
                }else {
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();

                    LinearLayout.LayoutParams ll1 = (LinearLayout.LayoutParams) holder.education_frl.getLayoutParams();//取控件当前的布局参数
                    ll1.width = (dm.widthPixels- Utils.dip2px(context,17*2))/2;
                    ll1.height = (dm.widthPixels- Utils.dip2px(context,17*2))/2*3/4;
                    holder.education_frl.setLayoutParams(ll1);

                    FrameLayout.LayoutParams ll2 = (FrameLayout.LayoutParams) holder.Image.getLayoutParams();//取控件当前的布局参数
                    ll2.width = (dm.widthPixels- Utils.dip2px(context,17*2))/2;
                    ll2.height = (dm.widthPixels- Utils.dip2px(context,17*2))/2*3/4;
                    holder.Image.setLayoutParams(ll2);
                }

                holder.Title.setText(bean.getTitle());
                holder.Des.setText(bean.getContent());

                // The radius and the four corner flags are passed to RoundedCornersTransform,
                // which applies them to the loaded bitmap.
                RoundedCornersTransform transform = new RoundedCornersTransform(context,12);
                transform.setNeedCorner(true,true,false,false);
                // skipMemoryCache(false) keeps Glide's memory cache in use. dontAnimate drops the
                // fade, so a recycled row shows its new picture at once.
                RequestOptions options = new RequestOptions()
                        .transform(transform)
                        .skipMemoryCache(false)
                        .dontAnimate();
                // asBitmap makes Glide decode a bitmap for the transform. Glide.with(context) ties
                // the request to that context's lifecycle.
                Glide.with(context).asBitmap().load(bean.getFront_pic())
                        .apply(options)
                        .into(holder.Image);

                // Only source_type 1 shows Start. Any other value hides it with GONE, which frees
                // its space. Both branches are needed because holders are reused.
                if (bean.getSource_type() == 1){
                    holder.Start.setVisibility(View.VISIBLE);
                }else {
                    holder.Start.setVisibility(View.GONE);
                }
            }
        };
        putItemType(defaultRecyclerItem);
    }

    /**
     * The generated MyEduListAdapter$ViewHolder_ViewBinding fills these fields from the row view.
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

        ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Every entry reports view type 0, so all rows share the one registered item.
     */
    @Override
    public int getItemViewType(MyEduListBean item, int position) {
        return 0;
    }

}
