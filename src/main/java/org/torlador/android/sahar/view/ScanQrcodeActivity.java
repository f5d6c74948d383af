/*
 * Stand-in for the camera QR-code scanner: the camera is a device that is not driven here. The
 * code is read from a picture the user picks (decoded with zxing core), or taken as given from the
 * SCAN_RESULT extra of the starting Intent, and handed back as the scanner does: RESULT_OK with
 * the text under "SCAN_RESULT". The callers (staff home and mine, the boss's renting list) start
 * it for result 13001 and route on the torlador://addWokers and torlador://addBoss links
 * themselves.
 */
package org.torlador.android.sahar.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.torlador.android.sahar.R;

@SuppressLint("NonConstantResourceId")
public class ScanQrcodeActivity extends TitleActivity {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private static final int REQUEST_CODE_PICK = 13002;

    /**
     * Pictures are decoded at most this many pixels on their longer side.
     */
    private static final int MAX_SIDE = 2048;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected void initView() {
        setTitle("扫一扫");
    }

    @Override
    protected void initData() {
        String text = getStringExtra(SCAN_RESULT, null);
        if (text != null) {
            handBack(text);
        }
    }

    @OnClick(R.id.btn_album)
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            showProgressDialog();
            new Thread(() -> {
                String text = decode(uri);
                runOnUiThread(() -> {
                    closeProgressDialog();
                    if (text == null) {
                        ToastUtil.showToast("未识别到二维码");
                    } else {
                        handBack(text);
                    }
                });
            }).start();
        }
    }

    private void handBack(String text) {
        setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        finish();
    }

    /**
     * The text of the QR code in the picture, or null when the picture can't be read or holds
     * none.
     */
    private String decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            bitmap.recycle();
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            MultiFormatReader reader = new MultiFormatReader();
            try {
                return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
            } catch (NotFoundException e) {
                // Photos with uneven light are read better by the global histogram.
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            }
        } catch (IOException | ReaderException | SecurityException e) {
            return null;
        }
    }
}
