/*
 * Connects PDFReaderActivity's view fields and back button to the views of its layout, and undoes
 * that on unbind. The constructor looks up each view by id under source and keeps the back view,
 * so unbind can detach its listener. unbind clears every field and may run only once.
 */
package org.torlador.android.sahar.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PDFReaderActivity_ViewBinding implements Unbinder {
  private PDFReaderActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131296637;

  @UiThread
  public PDFReaderActivity_ViewBinding(PDFReaderActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFReaderActivity_ViewBinding(final PDFReaderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_pdf_page, "field 'tabLayout'", TabLayout.class);
    target.ll_pdf_root = Utils.findRequiredViewAsType(source, R.id.ll_pdf_root, "field 'll_pdf_root'", LinearLayout.class);
    // Clicks on back go through a debouncing listener to onBackClick.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFReaderActivity target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.tabLayout = null;
    target.ll_pdf_root = null;

    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
