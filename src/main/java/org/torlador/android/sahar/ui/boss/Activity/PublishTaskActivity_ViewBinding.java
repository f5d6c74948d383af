/*
 * Connects the publish-task screen's views to the fields of PublishTaskActivity, attaches two
 * click handlers, and undoes both in unbind. The constructor looks up each id in the source view,
 * casts the view to the field's type and stores it on the target. The send text and the add-style
 * row also get debounced listeners that call onSendClicked and addStyleClicked. Those two views
 * are kept in fields so unbind can detach their listeners later. unbind works once; a second call
 * throws because target is already null.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PublishTaskActivity_ViewBinding implements Unbinder {
  private PublishTaskActivity target;

  private View sendTvClickView;

  private View addPublishLinClickView;

  @UiThread
  public PublishTaskActivity_ViewBinding(PublishTaskActivity target) {
    // The single-argument form uses the window's decor view as the source, so every id is searched
    // in the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTaskActivity_ViewBinding(final PublishTaskActivity target, View source) {
    this.target = target;

    target.style_allnum = Utils.findRequiredViewAsType(source, R.id.style_allnum, "field 'style_allnum'", TextView.class);
    target.total_allnum = Utils.findRequiredViewAsType(source, R.id.total_allnum, "field 'total_allnum'", TextView.class);
    target.use_work_num = Utils.findRequiredViewAsType(source, R.id.use_work_num, "field 'use_work_num'", TextView.class);
    target.remake_et = Utils.findRequiredViewAsType(source, R.id.remake_et, "field 'remake_et'", EditText.class);
    View view;
    // The lookup throws if the id is missing, and the description names both the field and the
    // method for that error; the view is then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'send_tv' and method 'onSendClicked'");
    target.send_tv = Utils.castView(view, R.id.send_tv, "field 'send_tv'", TextView.class);
    sendTvClickView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap calls
    // onSendClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    target.add_style_rv = Utils.findRequiredViewAsType(source, R.id.add_style_rv, "field 'add_style_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_publish_lin, "field 'add_publish_lin' and method 'addStyleClicked'");
    target.add_publish_lin = Utils.castView(view, R.id.add_publish_lin, "field 'add_publish_lin'", LinearLayout.class);
    addPublishLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStyleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTaskActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.style_allnum = null;
    target.total_allnum = null;
    target.use_work_num = null;
    target.remake_et = null;
    target.send_tv = null;
    target.add_style_rv = null;
    target.add_publish_lin = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    sendTvClickView.setOnClickListener(null);
    sendTvClickView = null;
    addPublishLinClickView.setOnClickListener(null);
    addPublishLinClickView = null;
  }
}
