/*
 * Extends MediaActivity3 to supply the main screen layout; the camera, image-result and
 * photo-processing hooks only pass their arguments to the superclass, and initView and initData do
 * nothing.
 */
package org.torlador.android.sahar;

import android.graphics.Bitmap;
import android.net.Uri;

import org.torlador.android.sahar.ui.base.activity.MediaActivity3;

public class MainActivity extends MediaActivity3 {

  private final static String TAG = "MainActivity";

  private final static int REQUEST_CODE_BACK = 1101;//相机后置
  private final static int REQUEST_CODE_FRONT = 1102;//相机前置

  @Override
  protected void onOpenCamera(int requestCode, Uri uri, int camerFront) {
    super.onOpenCamera(requestCode, uri, camerFront);
  }

  /**
   * The layout returned here is the one the base activity inflates for this screen.
   */
  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {

  }


  @Override
  protected void onImageResult(int requestCode, Bitmap bm, String path) {
    super.onImageResult(requestCode, bm, path);
  }

  @Override
  protected Bitmap onPhotoProcess(int requestCode, String path) {
    return super.onPhotoProcess(requestCode, path);
  }

}
