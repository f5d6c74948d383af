/*
 * Lets a subclass activity get an image from the camera or the gallery, crop it with UCrop if
 * asked, and compress it. It then either returns the local path or wraps the file as a multipart
 * part for upload; it can also pick an audio file. selectPhoto stores a Photo options object in
 * mPhotoData, and every choice comes back through onActivityResult. onActivityResult routes each
 * result by request code to startCrop or showPhotos, and showPhotos clears mPhotoData when it
 * finishes. Subclasses fill in the empty hooks onImageResult, onAudioResult, onFileUpload and
 * onUploadResult, and call onFileUploadSuccess after their upload so the local file kept in mFiles
 * under that request code is deleted.
 */
package cc.velledex.android.basicuse.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.util.BitmapUtil;
import cc.velledex.android.basicuse.util.FileUtils;
import cc.velledex.android.basicuse.util.StringUtils;

import com.yalantis.ucrop.UCrop;
import com.zhy.m.permission.MPermissions;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class MediaActivity2 extends TitleActivity {
    /**
     * Folder for captured, compressed and cropped images, read once when the class loads;
     * showPhotos, setPicToView and startCrop build file paths by appending a generated file name
     * directly to this string.
     */
    public static final String mFolderPath = DataTransfer.data().getExternalPathImages();
    /**
     * Each request code marks one case in onActivityResult; UCrop results come back under
     * UCrop.REQUEST_CROP instead of a code from this list.
     */
    private static final int PHOTO_REQUEST_TAKE_PHOTO = 1521;
    private static final int PHOTO_REQUEST_GALLERY = 1522;
    private static final int PHOTO_REQUEST_CUT = 1523;
    private static final int REQUEST_AUDIO = 2524;
    private static final int PHOTO_REQUEST_CHECK = 1524;
    // 相机
    private String mOutputImagePath;
    // 裁剪的时候 图片的比例
    private Photo mPhotoData;
    private boolean isPermission = false;

    private static final int BASIC_PERMISSION_REQUEST_CODE = 10100;
    /**
     * Files handed to fileUpload, keyed by request code, so onFileUploadSuccess can delete the
     * right one; a second upload under the same code replaces the earlier entry in the map.
     */
    private SparseArray<File> mFiles = new SparseArray<File>();

    protected void selectPhoto() {
        selectPhoto(null);
    }

    /**
     * The Photo is kept for the whole round trip (pick, optional crop, processing); null means no
     * crop, no upload and request code 0. Cancelling the dialog clears it, while either choice
     * keeps it until showPhotos runs.
     */
    public void selectPhoto(Photo photoData) {
        mPhotoData = photoData;
        new AlertDialog.Builder(getThis()).setTitle("图片").setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the camera entry and item 1 the album entry, in the order of the array
                // above.
                if (which == 0) {
                    openCamera();
                } else if (which == 1) {
                    openAlbum();
                }
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mPhotoData = null;
            }
        }).show();
    }

    protected void selectAudio() {
        // If starting the picker throws, for example because no app handles GET_CONTENT for audio,
        // only a toast is shown; a chosen file returns under REQUEST_AUDIO.
        try {
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, REQUEST_AUDIO);
        } catch (Exception e) {
            showToast("选择失败");
        }
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        Intent intent;
        intent = new Intent(Intent.ACTION_PICK, null);
        // Picks from the external image MediaStore; the returned content Uri is turned into a path
        // later by getPath.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        // An empty target file is created first so the camera writes to a known path;
        // mOutputImagePath keeps that path because the camera result intent is not read.
        String fileName = FileUtils.getPhotoFileName();
        File file = new File(mFolderPath, fileName);
        try {
            File dir = new File(mFolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A leftover file with the same name is removed so the capture starts from an empty
            // file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            mOutputImagePath = file.getPath();
            Intent intent;
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri u;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                u = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            } else {
                u = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
            startActivityForResult(intent, PHOTO_REQUEST_TAKE_PHOTO);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("拍照失败");
        }
    }

    protected void onAudioResult(String path) {

    }

    protected void onImageResult(int requestCode, String path) {
        // Decodes a 100x100 thumbnail for preview and passes it on together with the full path.
        onImageResult(requestCode, BitmapUtil.getThumbnail(path, 100, 100), path);
    }

    protected void onImageResult(int requestCode, Bitmap bitmap, String path) {

    }

    private void showPhotos(String path) {
        // Without a Photo, the defaults mean no crop, no upload and request code 0.
        boolean isCrop = false;
        boolean isUpload = false;
        int requestCode = 0;
        if (mPhotoData != null) {
            isCrop = mPhotoData.isCrop();
            isUpload = mPhotoData.isUpload();
            requestCode = mPhotoData.getImageRequestCode();
        }
        // An uncropped image, such as a full camera photo, is scaled against a 1080x1080 bound and
        // compressed with limit 300 into a new file, leaving the source untouched; a cropped image
        // was already bounded by UCrop's max result size and is used as is.
        if (!isCrop) {
            // 压缩后保存的图片地址
            // 保存图片的地址 不存在创建文件夹
            File directory = new File(mFolderPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            String filePath = mFolderPath + FileUtils.getPhotoFileName();
            try {
                // 获取bitmap进行压缩
                Bitmap bitmap = BitmapUtil.ratio(path, 1080F, 1080F);
                BitmapUtil.compressAndGenImage(bitmap, filePath, 300);
                // When uploading, the compressed copy is recorded in mFiles and deleted after
                // onFileUploadSuccess; otherwise its path goes to onImageResult.
                if (isUpload) {
                    fileUpload(requestCode, new File(filePath));
                } else {
                    onImageResult(requestCode, filePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("图片处理失败");
            }
        } else {
            if (isUpload) {
                fileUpload(requestCode, new File(path));
            } else {
                onImageResult(requestCode, path);
            }
        }

        // Runs after a processing failure as well, so a later selectPhoto() without options starts
        // from defaults.
        mPhotoData = null;
    }

    public void fileUpload(int requestCode, File file) {
        // Missing paths and directories are ignored without any callback.
        if (file == null || !file.exists() || !file.isFile()) {
            return;
        }
        mFiles.put(requestCode, file);

        MediaType type = MediaType.parse("multipart/form-data");
        String name = "file";
        // showPhotos calls this before it clears mPhotoData, so the Photo's part name still
        // applies; otherwise the part is named "file". The body type is fixed to
        // multipart/form-data.
        if (mPhotoData != null) {
            name = mPhotoData.getName();
        }

        RequestBody fileBody = RequestBody.create(type, file);

        MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), fileBody);

        onFileUpload(requestCode, part);
    }

    /**
     * Subclasses send the part here and, on success, pass the same requestCode to
     * onFileUploadSuccess so the matching local file is removed.
     */
    protected void onFileUpload(int requestCode, MultipartBody.Part part) {
    }

    protected void onUploadResult(int requestCode, String filePath) {
    }

    protected void onFileUploadSuccess(int requestCode, String filePath) {
        // The local copy is deleted before the result is checked; a blank server path only skips
        // onUploadResult.
        deleteFile(requestCode);
        if (!StringUtils.isBlank(filePath)) {
            onUploadResult(requestCode, filePath);
        }
    }

    private void deleteFile(int requestCode) {
        if (mFiles != null) {
            File file = mFiles.get(requestCode);
            if (file != null && file.exists() && file.isFile()) {
                file.delete();
            }
            // The entry is removed even when the file is already gone, so the map holds no stale
            // files.
            mFiles.delete(requestCode);
        }
    }

    /**
     * 保存裁剪之后的图片数据
     */
    private void setPicToView(Intent picData) {
        int requestCode = 0;
        if (mPhotoData != null) {
            requestCode = mPhotoData.getImageRequestCode();
        }
        // The system crop was asked for return-data, so the cropped bitmap comes back in the
        // "data" extra. It is scaled to the image max size, compressed into a new file and
        // reported through onImageResult. This path never uploads and does not clear mPhotoData.
        Bundle bundle = picData.getExtras();
        if (bundle != null) {
            Bitmap photo = bundle.getParcelable("data");
            String filePath = mFolderPath + FileUtils.getPhotoFileName();
            try {
                photo = BitmapUtil.ratio(photo, DataTransfer.data().getImageMaxSize(), DataTransfer.data().getImageMaxSize());
                BitmapUtil.compressAndGenImage(photo, filePath, 300);
                onImageResult(requestCode, filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri        原图路径
     * @param outputSize 输出图片的大小
     */
    private void startPhotoZoom(Uri uri, int outputSize) {
        // 调用系统中类与图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Asks the system crop activity for a square crop (aspect 1:1) of outputSize by outputSize
        // pixels, returned as an inline bitmap under PHOTO_REQUEST_CUT.
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", outputSize);
        intent.putExtra("outputY", outputSize);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    private void startCrop(String path, float aspectRatioX, float aspectRatioY) {
        // 保存图片的地址 不存在创建文件夹
        File directory = new File(mFolderPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The crop goes to a new file, so the camera or gallery original stays unchanged; the
        // result arrives as UCrop.REQUEST_CROP and goes through showCrop to showPhotos.
        String filePath = mFolderPath + FileUtils.getPhotoFileName();

        Uri u = Uri.fromFile(new File(path));
        Uri dest = Uri.fromFile(new File(filePath));

        UCrop.Options options = new UCrop.Options();
        // Caps the cropped image on each side at the configured crop max size.
        options.withMaxResultSize(DataTransfer.data().getImageCropMaxSize(), DataTransfer.data().getImageCropMaxSize());
        options.setStatusBarColor(ContextCompat.getColor(getThis(), R.color.ucrop_color_statusbar));
        UCrop.of(u, dest)
                .withOptions(options)
                .start(getThis());
    }

    private void showCrop(Intent data) {
        // A result with no output path is dropped silently, and mPhotoData stays set until the
        // next selectPhoto.
        Uri uri = UCrop.getOutput(data);
        if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
            showPhotos(uri.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // Cancelled or failed results end here without clearing mPhotoData.
        if (result != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_REQUEST_TAKE_PHOTO:
                // The camera result intent is not read; the photo is at mOutputImagePath. With
                // setCrop(true) the flow is startCrop, then UCrop.REQUEST_CROP, showCrop and
                // showPhotos; without it, showPhotos compresses the photo directly.
                if (mPhotoData != null && mPhotoData.isCrop()) {
                    startCrop(mOutputImagePath, mPhotoData.getAspectRatioX(), mPhotoData.getAspectRatioY());
                } else {
                    showPhotos(mOutputImagePath);
                }
                break;
            case PHOTO_REQUEST_GALLERY:
                // 从相册返回的数据
                if (data != null) {
                    if (mPhotoData != null && mPhotoData.isCrop()) {
                        startCrop(getPath(data), mPhotoData.getAspectRatioX(), mPhotoData.getAspectRatioY());
                    } else {
                        showPhotos(getPath(data));
                    }
                }
                break;
            case PHOTO_REQUEST_CUT:
                // 从剪切图片返回的数据
                if (data != null) {
                    setPicToView(data);
                }
                break;
            case REQUEST_AUDIO:
                // getPath returns null when data has no Uri; the MIME check then decides whether
                // onAudioResult runs.
                String path = getPath(data);
                String type = FileUtils.getMIMEType(path);
                if (!"audio/*".equals(type)) {
                    showToast("请选择音频文件");
                    return;
                }
                onAudioResult(path);
                break;
            case UCrop.REQUEST_CROP:
                showCrop(data);
                break;
            default:
                break;
        }
    }

    /**
     * Resolves a content Uri to a file path via the MediaStore DATA column, falling back to the
     * Uri's own path when the query returns no cursor, no row or no path column. Returns null when
     * there is no data Uri.
     */
    private String getPath(Intent data) {
        if (data != null && data.getData() != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor != null) {
                // An empty cursor or a missing path column falls back to the Uri's own path.
                try {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        return cursor.getString(columnIndex);
                    }
                } finally {
                    // The cursor is closed in finally, including when a path is returned from
                    // inside the try.
                    cursor.close();
                }
            }
            return selectedImage.getPath();
        }
        return null;
    }

    private void requestBasicPermission() {
        // Requests storage read/write and camera permissions together under one request code.
        MPermissions.requestPermissions(this, BASIC_PERMISSION_REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions handles the grant results first, then the default handling runs.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Chainable options for one selectPhoto call; each setter returns this. Defaults are request
     * code 0, no crop, no upload and part name "file".
     */
    public static class Photo {
        /**
         * 请求代码
         */
        private int imageRequestCode = 0;
        /**
         * 裁剪的时候 图片的比例 X
         */
        private float aspectRatioX = 0;
        /**
         * 裁剪的时候 图片的比例 Y
         */
        private float aspectRatioY = 0;
        private boolean isUpload = false;
        private boolean isCrop = false;
        private boolean isUpPhotoOrVideo;
        private String contentType = "multipart/form-data";
        private String name = "file";

        public int getImageRequestCode() {
            return imageRequestCode;
        }

        public Photo setImageRequestCode(int imageRequestCode) {
            this.imageRequestCode = imageRequestCode;
            return this;
        }

        public Photo setAspectRatio(float aspectRatioX, float aspectRatioY) {
            return setAspectRatioX(aspectRatioX).setAspectRatioY(aspectRatioY);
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
    }
}
