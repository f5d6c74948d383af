/*
 * Shows a wrapping grid of media tiles with one add-button ImageView kept as the last child, so
 * new tiles are inserted at getChildCount() - 1 to stay in front of it. Tiles come from local
 * capture results (onImageResult, onVideoResult, onMediaResult), local files (onFileResult) or
 * server beans (addPhoto2, setPhotoVideos2). They carry their type, path, directory and id as view
 * tags, which removeView, getUploadKeys and getUploadPaths read back. The addView and removeView
 * overrides hide and reshow the add tile against mMaxSelectNumber. Calling readOnly drops the add
 * tile for good, after which every child counts as media and removals are ignored.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.velledex.android.basicuse.activity.MediaActivity;
import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.util.FileUtils;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.widget.FlowLayout;
import cc.velledex.android.module.photoview.AlbumItemActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.MediaModuleBean;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.enums.MediaType;
import org.torlador.android.sahar.ui.base.activity.MediaActivity3;

/**
 * 拍照列表，支持照片和视频，有添加按钮
 */
public class PhotosLayout2 extends FlowLayout {

    /**
     * Request code passed with the photo request built in onMAddClicked.
     */
    public static final int REQUEST_CODE_PHOTO = 1;
    public static final int REQUEST_CODE_VIDEO = 2;

    /**
     * Set only by readOnly and never cleared; once true, items are appended with their delete
     * button hidden, removeView does nothing and getMediaCount counts every child.
     */
    private boolean isReadOnly = false;
    private boolean isDiscard = true;
    /**
     * Starts at -1, meaning no limit, so addView keeps the add button visible until a real limit
     * is set.
     */
    private int mMaxSelectNumber = -1;
    /**
     * The add tile; it is set to null when the read-only branch of removeAllViews drops it, which
     * is why each use checks for null.
     */
    private ImageView mAddView;
    /**
     * When set, this replaces the default picker that onMAddClicked opens.
     */
    private OnClickListener mOnAddClickListener;

    public PhotosLayout2(Context context) {
        super(context);
        init();
    }

    public PhotosLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotosLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnAddClickListener(OnClickListener listener){
        mOnAddClickListener = listener;
    }

    public int getMaxSelectNumber() {
        return mMaxSelectNumber;
    }

    public void setMaxSelectNumber(int maxSelectNumber) {
        mMaxSelectNumber = maxSelectNumber;
    }

    /**
     * Builds the add tile as an 80dp square with 16dp right and top margins, inside 34dp
     * horizontal and 15dp vertical padding. Until tiles arrive it is the only child.
     */
    private void init() {
        this.setBackgroundColor(Color.WHITE);
        final int itemSize = ScreenUtil.dip2px(80);// 加号背景大小
        final int padding = ScreenUtil.dip2px(16); // 右边距和上边距
        this.setPadding(ScreenUtil.dip2px(34), ScreenUtil.dip2px(15), ScreenUtil.dip2px(34), ScreenUtil.dip2px(15));
        mAddView = new ImageView(getContext());
        mAddView.setImageResource(R.drawable.img_upload_photo);
        // The cast requires FlowLayout's default params to be MarginLayoutParams; otherwise
        // construction fails with a ClassCastException.
        MarginLayoutParams lp = (MarginLayoutParams) generateDefaultLayoutParams();
        lp.height = itemSize;
        lp.width = itemSize;
        lp.rightMargin = padding;
        lp.topMargin = padding;
        // A custom listener takes precedence; without one the built-in photo picker runs.
        mAddView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAddClickListener != null){
                    mOnAddClickListener.onClick(v);
                } else {
                    onMAddClicked();
                }
            }
        });
        // This goes through addView(View, LayoutParams), not the overridden addView(View, int), so
        // no limit check runs for the add tile itself.
        addView(mAddView, lp);
    }

    /**
     * 只读模式
     */
    public void readOnly(){
        // The flag is set before removeAllViews so that call takes its read-only branch and
        // removes the add tile along with every item.
        isReadOnly = true;
        removeAllViews();
    }

    public void onImageResult(String filepath, final Bitmap bitmap) {
        onMediaResult(MediaType.Photo, null, filepath, bitmap, null);
    }

    public void onVideoResult(final String directory, String filepath, final String thumbImagePath) {
        onMediaResult(MediaType.Video, directory, filepath, null, thumbImagePath);
    }

    public void onMediaResult(final MediaType element, final String directory, final String filepath,
                              final Bitmap bmp, final String thumbImagePath){
        // Blank or null paths add nothing. The bitmap and thumbnail path may be null, and
        // directory is stored as a tag for removeView and submit.
        if (StringUtils.isBlank(filepath)) return;

        // Inflated without attaching so the tile can be placed at a chosen index below.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_photo2, this, false);
        final ImageView img = (ImageView) view.findViewById(R.id.item_photo_image);
        final ImageView imgDel = (ImageView) view.findViewById(R.id.item_photo_delete);
        final ImageView imgVideo = (ImageView) view.findViewById(R.id.item_photo_video);
        view.setTag(R.id.media_type,    element);
        view.setTag(R.id.media_directory, directory);
        view.setTag(R.id.media_path,        filepath);
        // The id tag is the file path as well, so these tiles show up in getUploadKeys and
        // removeView takes its id-present branch for them.
        view.setTag(R.id.media_id,       filepath);
        addView(view, getChildCount() - 1); // 添加到Add按钮前面

        // Thumbnail source in order of preference: the given bitmap, then the separate thumbnail
        // path that onVideoResult supplies, then the media file itself.
        if (bmp != null){
            img.setImageBitmap(bmp);
        } else if(thumbImagePath != null){
            ImageHelper.loadImage(getContext(), img, thumbImagePath);
        } else {
            ImageHelper.loadImage(getContext(), img, filepath);
        }

        // Photos open full screen in AlbumItemActivity with their file path; videos instead show
        // the play overlay icon.
        if (element == MediaType.Photo){
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlbumItemActivity.start(getContext(), "Single", filepath);
                }
            });
        } else if (element == MediaType.Video){
            imgVideo.setVisibility(View.VISIBLE);
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // Delete routes through the overridden removeView, which applies the read-only guard and
        // the add-tile visibility rule.
        imgDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(view);
            }
        });

    }



    public void onFileResult(File file, String fileUrl) {
        // Only an existing regular file is accepted; null, missing paths and directories are
        // ignored.
        if(file ==null || !file.exists() || !file.isFile()){
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View view = inflater.inflate(R.layout.item_attachment, this, false);
        ImageView img = (ImageView) view.findViewById(R.id.Img);
        TextView name = (TextView) view.findViewById(R.id.ExtensionName);
        TextView fileName = (TextView) view.findViewById(R.id.Name);
        ImageView imgDel = (ImageView) view.findViewById(R.id.Delete);
        // These tags hold fileUrl rather than the local path, so getUploadPaths and getUploadKeys
        // report the URL for attachment tiles; no media_type tag is set.
        view.setTag(R.id.media_path, fileUrl);
        view.setTag(R.id.media_id, fileUrl);
        // Compared against the upper-cased extension, so only upper-case entries in this list can
        // match.
        List<String> imgextension = Arrays.asList(ViewHelper.FILE_TYPE_IMG);
        final String localUrl = file.getPath();
        String localFileName = file.getName();
        fileName.setText(localFileName);
        String[] split = localFileName.split("\\.");
        // The extension is the text after the last dot, upper-cased with Locale.US to avoid
        // locale-specific case rules; for example report.v2.pdf gives PDF.
        String extension = split[split.length - 1].toUpperCase(Locale.US);
        // Names with no dot (split length 1, e.g. README) or an extension of seven or more
        // characters get neither an icon nor a click handler and keep whatever the inflated layout
        // shows.
        if (extension.length() < 7 && split.length > 1) {
            // 非图片文件
            if (!imgextension.contains(extension)) {
                // Non-image types fall back to the unknown icon unless they are PDF, XLS or XLSX,
                // or DOC or DOCX.
                int nameResId = R.drawable.icon_file_unknown;
                switch (extension) {
                    case "PDF":
                        nameResId = R.drawable.icon_file_pdf;
                        break;
                    case "XLS":
                    case "XLSX":
                        nameResId = R.drawable.icon_file_excel;
                        break;
                    case "DOC":
                    case "DOCX":
                        nameResId = R.drawable.icon_file_word;
                        break;
                }
                img.setImageResource(nameResId);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                // Image attachments preview the local file and open it in AlbumItemActivity
                // through an explicit Intent, passing the path under the Single extra.
                ImageHelper.loadImage(getContext(), img, localUrl);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), AlbumItemActivity.class);
                        intent.putExtra("Single", localUrl);
                        getContext().startActivity(intent);
                    }
                });
            }
        }
        imgDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(view);
            }
        });
        // In read-only mode there is no add tile, so the item is appended and its delete button
        // hidden; otherwise it goes before the add tile.
        if (isReadOnly) {
            imgDel.setVisibility(View.GONE);
            addView(view);
        } else {
            addView(view, getChildCount() - 1); // 添加到Add按钮前面
        }
    }

    /**
     * Adds a tile for a media item from the server; null beans are ignored. The id tag is the
     * bean's id and the path tag its thumbnail URL, and no media_type tag is set, so removeView
     * never deletes local files for these tiles.
     */
    public void addPhoto2(final MediaModuleBean data) {
        if (data == null) {
            return;
        }
        // Type is an int matched against MediaType.Photo.type and MediaType.Video.type; any other
        // value gets a tile with no click action.
        int type = data.getType();
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_photo2, this, false);
        final ImageView img = (ImageView) view.findViewById(R.id.item_photo_image);
        final ImageView imgDel = (ImageView) view.findViewById(R.id.item_photo_delete);
        final ImageView imgVideo = (ImageView) view.findViewById(R.id.item_photo_video);
        view.setTag(R.id.media_id, data.getId());
        view.setTag(R.id.media_path, data.getImageThumbUrl());
        if (isReadOnly) {
            imgDel.setVisibility(View.GONE);
            addView(view);
        } else {
            addView(view, getChildCount() - 1);
        }
        // Only the thumbnail is loaded here; the full media URL is used on click.
        ImageHelper.loadImage2(getContext(), img, data.getImageThumbUrl());
        if (type == MediaType.Photo.type) {
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlbumItemActivity.start(getContext(), "Single", data.getMediaUrl());
                }
            });
        } else if (type == MediaType.Video.type) {
            imgVideo.setVisibility(View.VISIBLE);
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback starts only in read-only mode, after DataTransfer converts the
                    // stored media URL.
                    if (isReadOnly) {
                        playVideoCheck(DataTransfer.data().convertImageUrl(data.getMediaUrl()));
                    }
                }
            });
        }
        imgDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(view);
            }
        });

    }


    public void setPhotoVideos2(List<MediaModuleBean> data) {
        // Clearing first makes this a full replace; in editable mode the add tile survives, so a
        // null or empty list leaves just that tile.
        removeAllViews();
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            addPhoto2(data.get(i));
        }
    }

    /**
     * 默认现实图像选择器（拍照或从相册选择）
     */
    public void onMAddClicked() {
        // Only a MediaActivity3 host can serve the picker, and any other context makes the click a
        // no-op. The request asks for a photo named image, uncropped and not uploaded, under
        // REQUEST_CODE_PHOTO.
        if (getContext() == null || !(getContext() instanceof MediaActivity3)){
            // 这里不会成立的，只是写着防止空指针
            return;
        }

        ((MediaActivity3)getContext())
                .selectMedia(new MediaActivity.Photo()
                        .setName("image")
                        .setCrop(false)
                        .setUpload(false)
                        .setImageRequestCode(REQUEST_CODE_PHOTO)
                );
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        // Runs after each insertion, including addView(View), which delegates here with index -1.
        // With a limit of 3, the third tile gives 4 children minus the add tile, which is 3, so
        // the add tile is hidden; a negative limit never hides it.
        if (mAddView != null && mMaxSelectNumber >= 0 && getMediaCount() >= mMaxSelectNumber){
            mAddView.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeView(View view) {
        // Read-only layouts ignore all removals, including those from tile delete buttons.
        if (isReadOnly) return;

        if (view==null) return;

        // A missing id tag marks a locally held item: a photo's file or a video's whole directory
        // is deleted from storage before the tile is detached. Tiles with an id are only detached.
        if (view.getTag(R.id.media_id)==null){
            // 本地删除
            Object tag = view.getTag(R.id.media_type);
            if (tag == MediaType.Photo){
                FileUtils.deleteFile((String) view.getTag(R.id.media_path));
            } else if (tag == MediaType.Video){
                FileUtils.deleteDir((String) view.getTag(R.id.media_directory));
            }
            super.removeView(view);
        } else {
            // 网络删除
            super.removeView(view);
        }
        // Re-shows the add tile once the count drops below the limit; for example, with a limit of
        // 3 and 3 tiles, removing one leaves 2, which is below 3.
        if (mAddView != null && getMediaCount() < mMaxSelectNumber){
            mAddView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeAllViews() {
        // 只读模式下全部删除
        if (isReadOnly) {
            // Read-only clears everything, including the add tile, and drops the reference; the
            // count check below then returns on the empty layout.
            super.removeAllViews();
            mAddView = null;
        }
        int count = getChildCount();
        // Zero or one child means at most the add tile, so there is nothing to clear. Otherwise
        // children 0 to count-2 are removed and the last is kept; with 4 children, removeViews(0,
        // 3) leaves only the add tile.
        if (count<=1){
            return;
        }
        // 保留最后的Add按钮
        removeViews(0,count-1);
        if (mAddView != null && getMediaCount() < mMaxSelectNumber){
            mAddView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Editable mode subtracts the add tile even while it is hidden, since it stays a child;
     * read-only has no add tile to subtract.
     */
    public int getMediaCount(){
        // 只读模式下
        if (isReadOnly) return getChildCount();

        int count = getChildCount();
        if (count <= 1){
            return 0;
        }
        return count - 1;
    }

    /**
     * True only when no media tiles are present.
     */
    public boolean isValid() {
        return getMediaCount() == 0;
    }

    public List<String> getUploadKeys(){
        List<String> list = new ArrayList<>();
        // Collects every non-null id tag in child order; the add tile has no tags and is skipped.
        // The cast requires each id tag to be a String, including the bean ids set by addPhoto2.
        for (int i=0, count=getChildCount();i<count;i++){
            View view = getChildAt(i);
            String tag = (String) view.getTag(R.id.media_id);
            if (tag !=null ){
                list.add(tag);
            }
        }
        return list;
    }

    public List<String> getUploadPaths(){
        List<String> list = new ArrayList<>();
        // Same walk as getUploadKeys over the path tags: local file paths, attachment fileUrl
        // values or server thumbnail URLs.
        for (int i=0, count=getChildCount();i<count;i++){
            View view = getChildAt(i);
            String tag = (String) view.getTag(R.id.media_path);
            if (tag !=null ){
                list.add(tag);
            }
        }
        return list;
    }

    public void submit(){
        // Visits only tiles without an id tag, the ones removeView treats as locally held, and
        // reads their type, path and, for videos, directory.
        for (int i=0, count=getChildCount();i<count;i++){
            View view = getChildAt(i);
            if (view.getTag(R.id.media_id)==null){
                Object tag = view.getTag(R.id.media_type);
                String path = (String) view.getTag(R.id.media_path);
                if(tag == MediaType.Photo){
                } else if (tag == MediaType.Video){
                    String dir = (String) view.getTag(R.id.media_directory);
                }
            }
        }
    }

    private void playVideoCheck(String videoUrl) {
    }

}
