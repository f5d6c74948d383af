/*
 * Binds the tiles of the boss home grid. Each item shows the title and image of the HomeInfo at
 * its position, is sized from the screen width so two fit per row, and on click opens a screen
 * chosen purely by position. The fragment reference supplies the activity and context used for
 * image loading and navigation.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Objects;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.HomeInfo;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.sign.SignCheckActivity;
import org.torlador.android.sahar.ui.boss.paydata.PayDataListActivity;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayListActivity;
import org.torlador.android.sahar.ui.web.UserWanNengActivity;

    class HomeIconAdapter extends CommonAdapter<HomeInfo> {
        /**
         * Raw list read by position and cast to HomeInfo; BossHomeFragment passes the same list as
         * the adapter data.
         */
        private final List infoList;
        final DisplayMetrics metrics;
        final BossHomeFragment fragment;

        HomeIconAdapter(BossHomeFragment fragment, Context context, int layoutId, List<HomeInfo> datas, List infoList, DisplayMetrics metrics) {
            super(context, layoutId, datas);
            this.fragment = fragment;
            this.infoList = infoList;
            this.metrics = metrics;
        }

        @Override
        protected void convert(final ViewHolder holder, final HomeInfo homeInfo, final int position) {
            // Title and image come from infoList at the position rather than the homeInfo
            // argument; both refer to the same entry because the lists are identical.
            holder.setText(R.id.tv_name, ((HomeInfo) infoList.get(position)).getTitle());
            ImageView imageView = holder.getView(R.id.item_image);
            //获取当前控件的布局对象
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // Example with widthPixels 1080: 1080*632/667 gives 1023 in integer division, so the
            // width is 511 and the height is 511*85/170 = 255, half the width.
            int screenWidth = metrics.widthPixels * 632 / 667;  //获取屏幕真正可用宽度
            //设置图片宽度为屏幕的2份之一
            params.width = screenWidth / 2;
            params.height = (params.width) * 85 / 170;
            holder.itemView.setLayoutParams(params);

            Glide.with(Objects.requireNonNull(fragment.getActivity())).load(((HomeInfo) infoList.get(position)).getImage()).into(imageView);

            // Position 0 to 4 maps to the order built in BossHomeFragment.initView; any further
            // position does nothing.
            holder.itemView.setOnClickListener(v -> {
                switch (position) {
                    case 0: {
                        //日结核算
                        UserWanNengActivity.start(fragment.getThis(), "日结核算", "https://h5.app.example/pages/bossPayList/salaryAccounting?token="+ UserCache.getToken()+"&param="+ UserCache.getCompanyId());
                        break;
                    }
                    case 1: {
                        PayDataListActivity.start(fragment.getContext());
                        break;
                    }
                    case 2: {
                        //员工入职
                        UserWanNengActivity.start(fragment.getThis(), "员工选择", "http://h5.app.example/pages/bossPayList/recruit?companyId="+UserCache.getCompanyId());
                        break;
                    }
                    case 3: {
                        //薪资管理
                        SalaryPayListActivity.start(fragment.getContext());
                        break;
                    }
                    case 4: {
                        //合同管理
                        SignCheckActivity.start(fragment.getContext());
                        break;
                    }
                }
            });
        }
    }
