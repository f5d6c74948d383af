/*
 * Builds the landlord home page: a banner carousel above a two-column grid whose two entries open
 * the house management and self-employed list screens. The banner starts with one local image.
 * getIsShow can append a second image and store its link when the server result is "true". The
 * banner click handler opens a web page with the stored link for the matching image. The title
 * comes from getInstance, or from the arguments after recreation.
 */
package org.torlador.android.sahar.ui.landlord.main.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.TitleFragment;
import cc.velledex.android.basicuse.network.MsgCallback;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.HomeInfo;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.typetwoaccount.WebPageActivity;
import org.torlador.android.sahar.ui.boss.Bean.IsShowBannerBean;
import org.torlador.android.sahar.ui.landlord.main.houseManagement.HouseManagementActivity;
import org.torlador.android.sahar.ui.landlord.main.selfEmployed.SelfEmployedListActivity;
import org.torlador.android.sahar.view.GlideImageLoader;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends TitleFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Holds drawable resource ids shared by the banner and its click handler, which identifies the
     * clicked image by id.
     */
    private ArrayList<Integer> urls = new ArrayList<>();
    private String banner1Path;
    private String banner2Path;
    private String mTitle;
    private boolean isBanner1Refresh;
    private boolean isBanner2Refresh;

    /**
     * The title is kept in a field and in the arguments, so it is restored when the system
     * recreates the fragment.
     */
    public static HomeFragment getInstance(String title) {
        HomeFragment sf = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        sf.mTitle = title;
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_landlord;
    }

    @Override
    protected void initView(View rootView) {
        // A fragment recreated by the system is built without getInstance, so mTitle is null and
        // the argument supplies it; a title set through getInstance takes precedence.
        if (mTitle == null && getArguments() != null) {
            mTitle = getArguments().getString("title");
        }
        setTitle(mTitle);
        // Order matters: the click handler maps position 0 to house management and 1 to the
        // self-employed list.
        final List<HomeInfo> data = new ArrayList<>();
        data.add(new HomeInfo(R.mipmap.home_house_management, "房屋管理"));
        data.add(new HomeInfo(R.mipmap.home_self_employed, "个体户管理"));


        urls.add(R.mipmap.banner2);
        playBanner(banner, urls);
        //get屏幕宽高
        DisplayMetrics displayMetrics = Objects.requireNonNull(getActivity()).getResources().getDisplayMetrics();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new CommonAdapter<HomeInfo>(getContext(), R.layout.item_home_icon, data) {
            @Override
            protected void convert(ViewHolder holder, HomeInfo s, int position) {
                holder.setText(R.id.tv_name, data.get(position).getTitle());
                ImageView imageView = holder.getView(R.id.item_image);
                // The cast relies on the grid layout manager having supplied GridLayoutManager
                // params to the item.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Gives each of the two columns half of 632/667 of the screen width, at an aspect
                // ratio of 2:1. Example: on a 1080 px screen, 1080*632/667 = 1023 and /2 = 511 px
                // wide; the height is 511*85/170 = 255 px.
                layoutParams.width = displayMetrics.widthPixels * 632 / 667 / 2;
                layoutParams.height = layoutParams.width * 85 / 170;
                holder.itemView.setLayoutParams(layoutParams);
                Glide.with(Objects.requireNonNull(getActivity())).load(data.get(position).getImage()).into(imageView);
                // The listener captures the position at bind time; positions other than 0 and 1 do
                // nothing.
                holder.itemView.setOnClickListener(v -> {
                    switch (position) {
                        case 0:
                            //房屋管理
                            startActivity(HouseManagementActivity.class);
                            break;
                        case 1:
                            //个体户管理
                            startActivity(SelfEmployedListActivity.class);
                            break;
                        default:
                            break;
                    }
                });
            }
        });

    }

    private void getIsShow() {
        // The dialog is shown before the request and closed in both callbacks below.
        showProgressDialog();
        getLogic(IBasicThirdGenerationLogic.class).getActivityAuth()
                .enqueue(new MsgCallback<AppBean<IsShowBannerBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<IsShowBannerBean> bean) {
                        // Only a result equal to the string "true" adds banner3 and stores its
                        // link for the click handler.
                        if (bean.getData().isResult() != null && bean.getData().isResult().equals("true")) {
                            urls.add(R.mipmap.banner3);
                            banner1Path = bean.getData().getConfigValue();
                        }
                        // Restarts the banner with the possibly extended list.
                        banner.setImages(urls).start();

                        closeProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AppBean<IsShowBannerBean>> call, Response<AppBean<IsShowBannerBean>> response) {
                        // Closes the dialog after the base response handling has run.
                        super.onResponse(call, response);
                        closeProgressDialog();
                    }
                });
    }

    private void playBanner(Banner banner, ArrayList<Integer> urls) {
        banner.setImageLoader(new GlideImageLoader());
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.setImages(urls).start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Matching by resource id rather than position keeps clicks correct when images
                // are added. The local banner2 matches neither branch, so clicking it opens
                // nothing.
                if (urls.get(position) == R.mipmap.banner4) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("url", banner2Path);
                    intent.putExtra("title", "数字人民币");
                    startActivity(intent);
                } else if (urls.get(position) == R.mipmap.banner3) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("url", banner1Path);
                    intent.putExtra("title", "第三代社保卡申领");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The page loads no data here; all setup happens in initView.
     */
    @Override
    protected void initData(View rootView) {
    }
}
