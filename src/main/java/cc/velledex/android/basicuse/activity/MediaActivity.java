/*
 * Lets an activity get an image from the camera or from the gallery, crop it with uCrop if asked,
 * check a minimum size, recompress it and then pass the path to onImageResult or build a multipart
 * part for onFileUpload; it also picks audio files. A Photo instance is stored in mPhotoData when
 * a picker opens. It carries the options for that pick and is read again in onActivityResult and
 * showPhotos, and showPhotos clears it once it delivers or rejects a result. The camera's target
 * path is kept in mOutputImagePath between openCamera and the result. Files handed to the upload
 * hook are kept in mFiles by request code, so onFileUploadSuccess can delete them later.
 */
package cc.velledex.android.basicuse.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.util.BitmapUtil;
import cc.velledex.android.basicuse.util.FileUtils;
import cc.velledex.android.basicuse.util.MyThreadSwitch;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.module.lccamera.LcCameraActivity;
import cc.velledex.android.module.matisse.engine.GlideEngine;

import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Subclasses receive results by overriding the empty hooks onImageResult, onFileUpload,
 * onUploadResult and onAudioResult. They can override onOpenCamera and onPhotoProcess to change
 * the camera screen or the bitmap that gets compressed.
 */
public abstract class MediaActivity extends TitleActivity {
    
    /**
     * Fluent holder for the options of one pick: every setter returns this, so calls chain. The
     * aspect ratios and minimum sizes default to zero, and a zero minimum means that side is not
     * checked.
     */
    public static class Photo {

        /**
         * Request code given to the hooks for this pick; when mPhotoData is null the hooks get 0
         * instead.
         */
        private int imageRequestCode = 1499;
        private float aspectRatioX = 0;
        private float aspectRatioY = 0;
        /**
         * When true, showPhotos sends the final file to fileUpload instead of onImageResult.
         */
        private boolean isUpload = false;
        /**
         * Main switch for uCrop; a crop also needs isCameraCrop or isGalleryCrop for the matching
         * source, and both are true by default.
         */
        private boolean isCrop = false;
        private boolean isCameraCrop = true;
        private boolean isGalleryCrop = true;
        private String contentType = "multipart/form-data";
        /**
         * Form field name of the multipart part; fileUpload falls back to "file" when it is null.
         */
        private String name = "file";
        /**
         * 图片或视频上传
         */
        private boolean isUpPhotoOrVideo;
        /**
         * Minimum width in pixels, checked from the decoded bounds; for example minWidth 800
         * rejects a 640-wide image, and 0 skips the check.
         */
        private int minWidth;
        private int minHeight;

        public int getImageRequestCode() {
            return imageRequestCode;
        }

        public Photo setImageRequestCode(int imageRequestCode) {
            this.imageRequestCode = imageRequestCode;
            return this;
        }

        /**
         * Sets both ratio parts in one chained call; startCrop passes them to
         * UCrop.Options.withAspectRatio, for example 16 and 9.
         */
        public Photo setAspectRatio(float x, float y) {
            return setAspectRatioX(x).setAspectRatioY(y);
        }

        public float getAspectRatioX() {
            return aspectRatioX;
        }

        public Photo setAspectRatioX(float aspectRatioX) {
            this.aspectRatioX = aspectRatioX;
            return this;
        }

        public float getAspectRatioY() {
            return aspectRatioY;
        }

        public Photo setAspectRatioY(float aspectRatioY) {
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public boolean isUpload() {
            return isUpload;
        }

        public Photo setUpload(boolean upload) {
            isUpload = upload;
            return this;
        }

        public boolean isCrop() {
            return isCrop;
        }

        public Photo setCrop(boolean crop) {
            isCrop = crop;
            return this;
        }

        public String getContentType() {
            return contentType;
        }

        public Photo setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public String getName() {
            return name;
        }

        public Photo setName(String name) {
            this.name = name;
            return this;
        }

        public boolean isUpPhotoOrVideo() {
            return isUpPhotoOrVideo;
        }

        public Photo setUpPhotoOrVideo(boolean upPhotoOrVideo) {
            isUpPhotoOrVideo = upPhotoOrVideo;
            return this;
        }

        public int getMinWidth() {
            return minWidth;
        }

        public Photo setMinWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public Photo setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public boolean isCameraCrop() {
            return isCameraCrop;
        }

        public Photo setCameraCrop(boolean cameraCrop) {
            isCameraCrop = cameraCrop;
            return this;
        }

        public boolean isGalleryCrop() {
            return isGalleryCrop;
        }

        public Photo setGalleryCrop(boolean galleryCrop) {
            isGalleryCrop = galleryCrop;
            return this;
        }
    }

    private static final int BASIC_PERMISSION_REQUEST_CODE = 10100;
    private static final int PHOTO_REQUEST_TAKE_PHOTO = 1521;
    private static final int PHOTO_REQUEST_GALLERY = 1522;
    private static final int PHOTO_REQUEST_CUT = 1523;
    private static final int PHOTO_REQUEST_CHECK = 1524;
    private static final int REQUEST_AUDIO = 3524;
    /**
     * File created for the camera to write into; onActivityResult reads it back on
     * PHOTO_REQUEST_TAKE_PHOTO, so it must last from openCamera until that result.
     */
    private String mOutputImagePath;

    /**
     * Read once when the class loads; openCamera joins names to it with new File(parent, name),
     * while other paths append file names to the string directly.
     */
    public static final String mFolderPath = DataTransfer.data().getExternalPathImages();

    /**
     * Options of the pick in progress; null means no crop, no upload, no size check and request
     * code 0.
     */
    private Photo mPhotoData;

    private boolean isPermission = false;

    // 上传多个文件
    public SparseArray<File> mFiles = new SparseArray<>();

    /**
     * Opens the chooser with no options, so the defaults of a null mPhotoData apply.
     */
    protected void selectPhoto() {
        selectPhoto(null);
    }
    
    /**
     * Stores the options before the dialog opens because both choices read mPhotoData later;
     * cancelling the dialog clears them so a later pick does not reuse them.
     */
    public void selectPhoto(Photo data) {
        mPhotoData = data;
        new AlertDialog.Builder(getThis())
                .setTitle("图片")
                .setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            openCamera();
                        } else if (which == 1) {
                            openAlbum();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mPhotoData = null;
                    }
                })
                .show();
    }

    /**
     * A failure to launch, such as no app handling ACTION_GET_CONTENT for audio, is caught and
     * shown as a toast.
     */
    protected void selectAudio() {
        try {
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, REQUEST_AUDIO);
        } catch (Exception e) {
            showToast("选择失败");
        }
    }

    public <T extends Photo> void openAlbum(T data) {
        mPhotoData = data;
        openAlbum();
    }
    
    /**
     * Matisse picker limited to one item of all its MIME types and held to this activity's
     * requested orientation; the result comes back as PHOTO_REQUEST_GALLERY.
     */
    public void openAlbum() {
        Matisse.from(getThis())
                .choose(MimeType.allOf())
                .maxSelectable(1)
                .restrictOrientation(getRequestedOrientation())
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_REQUEST_GALLERY);
    }

    public <T extends Photo> void openCamera(T data) {
        mPhotoData = data;
        openCamera();
    }
    
    /**
     * Creates the folder if missing, deletes any file with the same name and creates an empty
     * target, so the camera writes to a known path. On IOException, mOutputImagePath keeps its old
     * value and a toast is shown.
     */
    public void openCamera() {
        String name = FileUtils.getPhotoFileName();
        File mTmpFile = new File(mFolderPath, name);
        try {
            // 打开拍照应用。
            File fPath = new File(mFolderPath);
            if (!fPath.exists()) {
                fPath.mkdirs();
            }
            if (mTmpFile.exists()) {
                mTmpFile.delete();
            }
            mTmpFile.createNewFile();
            mOutputImagePath = mTmpFile.getPath();
            // Without options this is 0; the default onOpenCamera ignores it, but an override
            // receives it.
            int requestCode = mPhotoData != null ? mPhotoData.getImageRequestCode() : 0;
            onOpenCamera(requestCode, Uri.fromFile(mTmpFile), PHOTO_REQUEST_TAKE_PHOTO);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("拍照失败");
        }
    }

    /**
     * An override must return RESULT_OK with cameraRequestCode after writing to outputFileUri,
     * since onActivityResult then processes mOutputImagePath.
     */
    protected void onOpenCamera(int requestCode, Uri outputFileUri, int cameraRequestCode) {
        LcCameraActivity.start(getThis(), outputFileUri, cameraRequestCode);
    }

    /**
     * Makes a thumbnail with BitmapUtil.getThumbnail, passing 100 and 100, and forwards it to the
     * three-argument hook, which does nothing unless overridden.
     */
    protected void onImageResult(int imageRequestCode, String imagePath) {
        onImageResult(imageRequestCode, BitmapUtil.getThumbnail(imagePath, 100, 100), imagePath);
    }

    protected void onImageResult(final int imageRequestCode, Bitmap bitmap, final String imagePath) {

    }

    /**
     * Last step for camera, gallery and uCrop images. When isCrop is true the file already came
     * from uCrop and is used as it is. Otherwise the image goes through onPhotoProcess and is
     * recompressed into a new file before delivery.
     */
    private void showPhotos(final String finalPath, boolean isCrop) {
        String fileName = null;
        int imageRequestCode = 0;
        boolean isUpload = false;
        int minWidth = 0;
        int minHeight = 0;
        if (mPhotoData != null) {
            isUpload = mPhotoData.isUpload();
            imageRequestCode = mPhotoData.getImageRequestCode();
            fileName = mPhotoData.getName();
            minWidth = mPhotoData.getMinWidth();
            minHeight = mPhotoData.getMinHeight();
        }

        // Decodes only the bounds, so the check does not load pixels. For example, with minWidth
        // 800 and minHeight 0, a 1024x600 image passes because height is not checked, while a
        // 640x600 image shows the toast and clears the options.
        if (minWidth != 0 || minHeight != 0) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options(); // 创建 BitmapFactory.Options 对象。
                options.inJustDecodeBounds = true; // 将 options.inJustDecodeBounds 设置为 true。
                BitmapFactory.decodeFile(finalPath, options); // 调用 BitmapFactory.decodeFile()。
                if ((minWidth != 0 && options.outWidth < minWidth) || (minHeight != 0 && options.outHeight < minHeight)) {
                    showToast("图片尺寸过小，请重新选择");
                    mPhotoData = null;
                    return;
                }
            } catch (Exception e) {
                mPhotoData = null;
                return;
            }
        }

        // Cropped output goes straight to upload or to the hook, with no recompression.
        if (isCrop) {
            if (isUpload) {
                fileUpload(fileName, imageRequestCode, new File(finalPath));
            } else {
                onImageResult(imageRequestCode, finalPath);
            }
            mPhotoData = null;
            return;
        }

        // These values are copied into finals because mPhotoData is cleared at the end of this
        // method, before the worker callback runs.
        final boolean finalIsUpload = isUpload;
        final String finalFileName = fileName;
        final int finalImageRequestCode = imageRequestCode;

        // The worker writes a new file into this folder, so the folder must exist first.
        File f = new File(mFolderPath);
        if (!f.exists()) {
            f.mkdirs();
        }

        // The dialog closes in the callback, or in the catch below if processing throws; in that
        // case no result is delivered.
        showProgressDialog();
        // The work given to create reports the new file path through p.onEvent; callback then
        // receives that path and routes it by the captured flags.
        new MyThreadSwitch<String>() {

            @Override
            public void callback(String s) {
                closeProgressDialog();

                if (finalIsUpload) {
                    fileUpload(finalFileName, finalImageRequestCode, new File(s));
                } else {
                    onImageResult(finalImageRequestCode, s);
                }
            }

        }.create(new OnEventP<OnEventP<String>>() {

            @Override
            public void onEvent(OnEventP<String> p) {
                try {
                    // Writes to a new file instead of overwriting the source, so the original
                    // camera or gallery image stays in place.
                    String s = mFolderPath + FileUtils.getPhotoFileName();
                    BitmapUtil.compressAndGenImage(onPhotoProcess(finalImageRequestCode, finalPath), s, 300);
                    p.onEvent(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    closeProgressDialog();
                }
            }
        });
        mPhotoData = null;
    }

    /**
     * By default passes the configured image max size as both limits to BitmapUtil.ratio; an
     * override can use imageRequestCode to process picks differently.
     */
    protected Bitmap onPhotoProcess(int imageRequestCode, String finalPath) {
        return BitmapUtil.ratio(finalPath, DataTransfer.data().getImageMaxSize(), DataTransfer.data().getImageMaxSize());
    }

    /**
     * A null, missing or non-regular file returns without calling onFileUpload. The file is stored
     * in mFiles under requestCode so its owner can be deleted later, and another upload with the
     * same code replaces the entry. The part always uses multipart/form-data and the file's own
     * name as its filename.
     */
    public void fileUpload(String fileName, int requestCode, File file) {
        if (file == null || !file.exists() || !file.isFile()) {
            return;
        }
        mFiles.put(requestCode, file);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        if (fileName == null) {
            fileName = "file";
        }
        RequestBody requestFile = RequestBody.create(mediaType, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(fileName, file.getName(), requestFile);
        onFileUpload(requestCode, body, file);
    }

    protected void onFileUpload(int requestCode, MultipartBody.Part requestBody, File file) {
    }

    /**
     * Deletes the local file stored for requestCode even when url is blank, then passes only a
     * non-blank url to onUploadResult.
     */
    protected void onFileUploadSuccess(final int requestCode, final String url) {
        deleteFile(requestCode);
        if (!StringUtils.isBlank(url)) {
            onUploadResult(requestCode, url);
        }
    }

    protected void onUploadResult(int requestCode, String url) {
    }

    /**
     * Removes the entry even when the file is already gone, so mFiles keeps no stale codes.
     */
    private void deleteFile(int requestCode) {
        if (mFiles != null) {
            File f = mFiles.get(requestCode);
            if (f != null) {
                if (f.exists() && f.isFile()) {
                    f.delete();
                }
            }
            mFiles.delete(requestCode);
        }
    }

    /**
     * Handles the system crop result, which returns the bitmap in the "data" extra instead of a
     * file. The bitmap is scaled to the image max size, compressed into a new file and delivered
     * through onImageResult. An IOException is only printed, and no result is delivered.
     */
    private void setPicToView(Intent picdata) {
        int requestCode = 0;
        if (mPhotoData != null) {
            requestCode = mPhotoData.getImageRequestCode();
        }
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            String photoFileName = FileUtils.getPhotoFileName();
            String targetPath = mFolderPath + photoFileName;
            try {
                BitmapUtil.compressAndGenImage(BitmapUtil.ratio(photo, DataTransfer.data().getImageMaxSize(), DataTransfer.data().getImageMaxSize()), targetPath, 300);
                onImageResult(requestCode, targetPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Starts the system crop action with a fixed 1:1 ratio and a size by size output, and asks for
     * the bitmap inline; the result comes back as PHOTO_REQUEST_CUT.
     */
    private void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);

        //return-data为true时,会直接返回bitmap数据
        intent.putExtra("return-data", true);

        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Crops into a new file so the source stays untouched; uCrop reports back under
     * UCrop.REQUEST_CROP, which showCrop handles. The Photo default of 0 for both ratio parts is
     * passed on as it is.
     */
    private void startCrop(String finalPath, float ratioX, float ratioY) {
        File f = new File(mFolderPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        String s = mFolderPath + FileUtils.getPhotoFileName();
        Uri sourceUri = Uri.fromFile(new File(finalPath));
        Uri destinationUri = Uri.fromFile(new File(s));

        UCrop.Options options = new UCrop.Options();
        options.withMaxResultSize(DataTransfer.data().getImageCropMaxSize(), DataTransfer.data().getImageCropMaxSize());
        options.withAspectRatio(ratioX, ratioY);
        options.setStatusBarColor(ContextCompat.getColor(getThis(), R.color.ucrop_color_statusbar));

        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .start(getThis());
    }
    
    /**
     * An output Uri that is null or has an empty path is ignored, and mPhotoData stays set.
     */
    private void showCrop(Intent data) {
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null && !TextUtils.isEmpty(resultUri.getPath())) {
            showPhotos(resultUri.getPath(), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result other than OK, including a cancelled picker, returns here before any branch
        // and leaves mPhotoData as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_REQUEST_TAKE_PHOTO:
                // A camera crop needs options with both isCrop and isCameraCrop set; otherwise the
                // raw camera file goes to showPhotos.
                if (mPhotoData != null) {
                    if (mPhotoData.isCrop() && mPhotoData.isCameraCrop()) {
                        startCrop(mOutputImagePath, mPhotoData.getAspectRatioX(), mPhotoData.getAspectRatioY());
                        return;
                    }
                }
                showPhotos(mOutputImagePath, false);
                break;
            case PHOTO_REQUEST_GALLERY:
                if (data != null) {
                    // Only the first Uri is used; maxSelectable(1) limits the picker to one item
                    // anyway.
                    List<Uri> imgUri = Matisse.obtainResult(data);
                    if (imgUri == null || imgUri.size() == 0) {
                        return;
                    }
                    if (mPhotoData != null && mPhotoData.isCrop() && mPhotoData.isGalleryCrop()) {
                        startCrop(getPath(imgUri), mPhotoData.getAspectRatioX(), mPhotoData.getAspectRatioY());
                        break;
                    }

                    showPhotos(getPath(imgUri), false);
                }
                break;
            case PHOTO_REQUEST_CUT:
                if (data != null) {
                    setPicToView(data);
                }
                break;
            case UCrop.REQUEST_CROP:
                showCrop(data);
                break;
            case REQUEST_AUDIO:
                String audioPaths = getPath(data);
                if (!"audio/*".equals(FileUtils.getMIMEType(audioPaths))) {
                    showToast("请选择音频文件");
                    return;
                }
                onAudioResult(audioPaths);
                break;
        }
    }

    private String getPath(Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return getPath(data.getData());
    }

    private String getPath(List<Uri> uris) {
        return getPath(uris.get(0));
    }

    /** The picked file's path from the media store's data column, else the Uri's own path. */
    private String getPath(Uri uri) {
        // Queries only the data column. A null cursor, no first row or a missing column falls back
        // to the Uri's own path, and the cursor is closed in finally on every way out of the try.
        String[] proj = {MediaStore.Images.Media.DATA};

        //好像是android多媒体数据库的封装接口，具体的看Android文档
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                //将光标移至开头 ，这个很重要，不小心很容易引起越界
                if (!cursor.moveToFirst() || column_index < 0) {
                    return uri.getPath();
                }
                //最后根据索引值获取图片路径
                return cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        } else {
            return uri.getPath();
        }
    }

    /**
     * Empty hook that receives the path of a chosen audio file once it passes the MIME check.
     */
    protected void onAudioResult(String audioPaths) {
    }
}
