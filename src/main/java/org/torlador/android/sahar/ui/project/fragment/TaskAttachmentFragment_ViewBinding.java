/*
 * Binds TaskAttachmentFragment's photo grid and attachment container to views in the inflated
 * layout, and clears them on unbind.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.PhotosLayout;

public class TaskAttachmentFragment_ViewBinding implements Unbinder {
  private TaskAttachmentFragment target;

  @UiThread
  public TaskAttachmentFragment_ViewBinding(TaskAttachmentFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view has the wrong type.
    target.mPhotos = Utils.findRequiredViewAsType(source, R.id.Photos, "field 'mPhotos'", PhotosLayout.class);
    target.mAttachments = Utils.findRequiredViewAsType(source, R.id.Attachments, "field 'mAttachments'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAttachmentFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be released while the fragment lives on.
    target.mPhotos = null;
    target.mAttachments = null;
  }
}
