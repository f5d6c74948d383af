/*
 * Binds MessageDetailActivity's three text views and two linear layouts from a root view, and
 * nulls them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root. Every lookup fails if its id is missing or the view has another type.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.adminMessageLin = Utils.findRequiredViewAsType(source, R.id.admin_message_lin, "field 'adminMessageLin'", LinearLayout.class);
    target.TicketLayout = Utils.findRequiredViewAsType(source, R.id.TicketLayout, "field 'TicketLayout'", LinearLayout.class);
  }

  /**
   * A second call throws because target was already cleared. After the first call, the activity's
   * five view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.content = null;
    target.adminMessageLin = null;
    target.TicketLayout = null;
  }
}
