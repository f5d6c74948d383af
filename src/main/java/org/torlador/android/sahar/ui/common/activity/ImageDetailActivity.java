/*
 * Shows a swipeable pager of zoomable images with a page counter. initView reads the url list from
 * the intent, falling back to one url, then sets up the adapter and opens the requested page; each
 * later page change updates the counter. Every page gets its own image view, which Glide fills and
 * which is recycled when the pager drops that page.
 */
package org.torlador.android.sahar.ui.common.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;

/**
 * 查看图片: pages through images that can be zoomed. Extras: IMAGES (an ArrayList of urls) with
 * POSITION (the page shown first) and TITLE, as SeeImagesUtils sends them, or IMAGE alone (one
 * url, as the social-security card form sends the ID card photos). Glide fetches each image to a
 * file, and a SubsamplingScaleImageView shows it.
 */
@SuppressLint("NonConstantResourceId")
public class ImageDetailActivity extends TitleActivity {
    @BindView(R.id.vp_images)
    ViewPager vp_images;
    @BindView(R.id.tv_index)
    TextView tv_index;

    /**
     * Never null after initView; it is empty when neither IMAGES nor IMAGE was sent, and then the
     * pager has no pages.
     */
    private List<String> images;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void initView() {
        String title = getStringExtra("TITLE", null);
        setTitle(title == null ? "查看图片" : title);
        images = getIntent().getStringArrayListExtra("IMAGES");
        // IMAGES wins: IMAGE is read only when no list was passed.
        if (images == null) {
            images = new ArrayList<>();
            String image = getStringExtra("IMAGE", null);
            if (image != null) {
                images.add(image);
            }
        }
        vp_images.setAdapter(new ImagePagerAdapter());
        vp_images.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Example: POSITION 2 with five urls opens on the third image and the counter reads 3/5;
        // passing false skips the scroll animation.
        int position = getIntent().getIntExtra("POSITION", 0);
        vp_images.setCurrentItem(position, false);
        // The counter uses getCurrentItem rather than POSITION, so it shows the page the pager
        // actually settled on.
        showIndex(vp_images.getCurrentItem());
    }

    @Override
    protected void initData() {
    }

    /**
     * "2/5" under the images; hidden for a single image.
     */
    @SuppressLint("SetTextI18n")
    private void showIndex(int position) {
        tv_index.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        tv_index.setText((position + 1) + "/" + images.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(container.getContext());
            // The page view is added to the container here and returned as the page key, which
            // isViewFromObject compares by identity.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // asFile makes Glide return the cached file rather than a decoded bitmap, and
            // SubsamplingScaleImageView then decodes its tiles from that file itself.
            Glide.with(ImageDetailActivity.this).asFile().load(images.get(position))
                    .into(new CustomViewTarget<SubsamplingScaleImageView, File>(imageView) {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            view.setImage(ImageSource.uri(Uri.fromFile(resource)));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failure only shows a toast, and the page stays blank.
                            ToastUtil.showToast("图片加载失败");
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                        }
                    });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((SubsamplingScaleImageView) object).recycle();
            container.removeView((View) object);
        }
    }
}
