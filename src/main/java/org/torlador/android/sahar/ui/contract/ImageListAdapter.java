/*
 * Shows a list of file paths as thumbnails in a RecyclerView, with one ImageView per row. Paths
 * ending in "pdf" show a fixed PDF icon that does nothing on tap. Every other path is loaded as an
 * image, and tapping it opens a fullscreen zoomable dialog. onBindViewHolder picks the case for
 * each position and wires the click, and showPictureDialog downloads the file through Glide into a
 * SubsamplingScaleImageView. The adapter reads the caller's list directly, so getItemCount follows
 * that list's current size.
 */
package org.torlador.android.sahar.ui.contract;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.util.EffectiveClick;
import org.torlador.android.sahar.util.MyImageLoader;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder> {
    //一张图片的item的显示
    public static final int TYPE_NORMAL = 1;
    /**
     * This is the same list object the caller passed, and adapter positions index straight into
     * it.
     */
    private List<String> datas;
    private Context context;
    private EffectiveClick effectiveClick;



    public ImageListAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    //加载view
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        //填充item的view布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_image_base, parent, false);
        return new MyViewHolder(view);

    }

    //填充数据
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        System.out.println("heigth2 : "+dm.heightPixels);
        System.out.println("width2 : "+dm.widthPixels);
        // The case is chosen by the last three characters only, compared case-sensitively.
        // "a/b.pdf" shows the icon, while "a/b.PDF" and "a/b.pdfx" take the image branch. Each
        // path needs at least three characters, because substring(length - 3) throws on shorter
        // strings.
        if (datas.get(position).substring(datas.get(position).length() - 3).equals("pdf")) {
            new MyImageLoader().displayImage(context, R.drawable.pdf_icon, holder.imageView);
            // An empty listener is still set so that a recycled holder which last showed an image
            // does not keep that image's dialog click.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            new MyImageLoader().displayImage(context, datas.get(position), holder.imageView);
            List<String> list = new ArrayList<>();
            list.add(datas.get(position));
            // The click reads datas.get(position) at tap time, using the position captured at
            // bind. The dialog therefore shows whatever the list holds at that index when tapped.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPictureDialog(holder.imageView, datas.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not follow its item when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so onCreateViewHolder ignores viewType.
        return TYPE_NORMAL;
    }

    //设置holder的view
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        public MyViewHolder(View view) {
            super(view);
            // The inflated item layout must contain an ImageView with id image.
            imageView = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * 查看大图
     */

    public void showPictureDialog(ImageView picture, String path) {
        Dialog mDialog = new Dialog(context, R.style.PictureDialog);
        // The fullscreen flag hides the status bar while the picture is shown.
        mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View select = View.inflate(context, R.layout.picture_dialog, null);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The content is sized to the screen width in pixels and the full available height.
        mDialog.setContentView(select, new ViewGroup.LayoutParams(dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT));
        final SubsamplingScaleImageView bigimage = (SubsamplingScaleImageView) select.findViewById(R.id.image);
        // Tapping anywhere on the picture closes the dialog.
        bigimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Glide downloads the path to a local file instead of decoding a bitmap, because
        // SubsamplingScaleImageView is given a file uri to load. On failure the dialog stays open
        // and empty, and only a debug log is written.
        Glide.with(context).download(path).into(new SimpleTarget<File>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Log.d("load failed","nothing");
            }

            @Override
            public void onResourceReady(File file, Transition<? super File> transition) {
                bigimage.setImage(ImageSource.uri(file.getAbsolutePath()));
            }
        });
        // The dialog is shown at once, and the picture appears later when the download callback
        // fires.
        mDialog.show();
    }
}
