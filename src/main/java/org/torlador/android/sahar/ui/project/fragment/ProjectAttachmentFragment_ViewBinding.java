/*
 * Binds ProjectAttachmentFragment's two photo grids and its attachment container to views in the
 * inflated layout, and clears them on unbind.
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

public class ProjectAttachmentFragment_ViewBinding implements Unbinder {
  private ProjectAttachmentFragment target;

  @UiThread
  public ProjectAttachmentFragment_ViewBinding(ProjectAttachmentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the expected type.
    target.mPhotos = Utils.findRequiredViewAsType(source, R.id.Photos, "field 'mPhotos'", PhotosLayout.class);
    target.mCertificates = Utils.findRequiredViewAsType(source, R.id.Certificates, "field 'mCertificates'", PhotosLayout.class);
    target.mAttachments = Utils.findRequiredViewAsType(source, R.id.Attachments, "field 'mAttachments'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAttachmentFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the old views.
    target.mPhotos = null;
    target.mCertificates = null;
    target.mAttachments = null;
  }
}
