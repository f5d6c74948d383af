/*
 * Butter Knife binding for CameraSurfaceViewActivity. The constructor finds each annotated view in
 * the source tree and casts it into the matching activity field. Clicks on the shutter, flash and
 * back views go to target.onClick through a DebouncingOnClickListener. The clickable views are
 * kept in fields so unbind can detach their listeners. unbind nulls every bound field and throws
 * if called a second time. Binding must happen after the layout is set, since findRequiredView
 * throws when an id is missing.
 */
package org.torlador.android.sahar.previewidcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.RotateTextView;

public class CameraSurfaceViewActivity_ViewBinding implements Unbinder {
  private CameraSurfaceViewActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The same holds for the two fields
   * below.
   */
  private View view2131297091;

  private View view2131297090;

  private View view2131296637;

  @UiThread
  public CameraSurfaceViewActivity_ViewBinding(CameraSurfaceViewActivity target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraSurfaceViewActivity_ViewBinding(final CameraSurfaceViewActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.im_camera_takepic, "field 'mBtnTake' and method 'onClick'");
    target.mBtnTake = Utils.castView(view, R.id.im_camera_takepic, "field 'mBtnTake'", ImageView.class);
    view2131297091 = view;
    // Debouncing drops rapid repeat clicks, so one tap can't trigger onClick twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.mAspectLayout = Utils.findRequiredViewAsType(source, R.id.layout_aspect, "field 'mAspectLayout'", FrameLayout.class);
    target.tv_camerasurface_arrow = Utils.findRequiredViewAsType(source, R.id.tv_camerasurface_arrow, "field 'tv_camerasurface_arrow'", RotateTextView.class);
    view = Utils.findRequiredView(source, R.id.im_camera_light, "field 'im_camera_light' and method 'onClick'");
    target.im_camera_light = Utils.castView(view, R.id.im_camera_light, "field 'im_camera_light'", ImageView.class);
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_camerasurface_root = Utils.findRequiredViewAsType(source, R.id.rl_camerasurface_root, "field 'rl_camerasurface_root'", RelativeLayout.class);
    target.rl_camerasurface_faceroot = Utils.findRequiredViewAsType(source, R.id.rl_camerasurface_faceroot, "field 'rl_camerasurface_faceroot'", RelativeLayout.class);
    target.im_screen_test = Utils.findRequiredViewAsType(source, R.id.im_screen_test, "field 'im_screen_test'", ImageView.class);
    // The back view has no field, only a click handler, so it is kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraSurfaceViewActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnTake = null;
    target.tv_title_describe = null;
    target.mAspectLayout = null;
    target.tv_camerasurface_arrow = null;
    target.im_camera_light = null;
    target.rl_camerasurface_root = null;
    target.rl_camerasurface_faceroot = null;
    target.im_screen_test = null;

    // Removing the listeners drops their references to the activity.
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
