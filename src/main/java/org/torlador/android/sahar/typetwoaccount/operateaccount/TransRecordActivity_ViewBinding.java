/*
 * Connects TransRecordActivity to its layout. It looks up eleven views by id into the activity's
 * fields and routes clicks on back and on the date-choice row to the single onViewClick, which
 * tells them apart by id. unbind clears all of this once. backView and chooseRootView are kept
 * only so that their listeners can be removed then.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.torlador.android.sahar.R;

public class TransRecordActivity_ViewBinding implements Unbinder {
  private TransRecordActivity target;

  private View backView;

  private View chooseRootView;

  @UiThread
  public TransRecordActivity_ViewBinding(TransRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransRecordActivity_ViewBinding(final TransRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has another view type; for example, refreshLayout
    // must be a SmartRefreshLayout in the layout. The quoted text names the field in that error.
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    target.tv_typetwotransrecord_starttime = Utils.findRequiredViewAsType(source, R.id.tv_typetwotransrecord_starttime, "field 'tv_typetwotransrecord_starttime'", TextView.class);
    target.tv_typetwotransrecord_endtime = Utils.findRequiredViewAsType(source, R.id.tv_typetwotransrecord_endtime, "field 'tv_typetwotransrecord_endtime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_typetwotransrecord_recordlist = Utils.findRequiredViewAsType(source, R.id.rl_typetwotransrecord_recordlist, "field 'rl_typetwotransrecord_recordlist'", RecyclerView.class);
    target.tv_typetwotransrecord_all = Utils.findRequiredViewAsType(source, R.id.tv_typetwotransrecord_all, "field 'tv_typetwotransrecord_all'", TextView.class);
    target.tv_typetwotransrecord_arrow = Utils.findRequiredViewAsType(source, R.id.tv_typetwotransrecord_arrow, "field 'tv_typetwotransrecord_arrow'", TextView.class);
    target.im_typetwo_empty = Utils.findRequiredViewAsType(source, R.id.im_typetwo_empty, "field 'im_typetwo_empty'", ImageView.class);
    target.tv_typetwo_empty = Utils.findRequiredViewAsType(source, R.id.tv_typetwo_empty, "field 'tv_typetwo_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    // The debouncing listener drops a tap that comes before clicks are re-enabled, so a quick
    // double tap on back calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Reuses the same local view variable for the second click target; chooseRootView keeps it so
    // that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.cl_typetwotransrecord_chooseroot, "method 'onViewClick'");
    chooseRootView = view;
    // Forwards the tapped view itself, so onViewClick sees the cl_typetwotransrecord_chooseroot id
    // and opens the date chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TransRecordActivity target = this.target;
    // A second unbind finds target already null and throws here, because the line below clears it
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;
    target.tv_typetwotransrecord_starttime = null;
    target.tv_typetwotransrecord_endtime = null;
    target.refreshLayout = null;
    target.rl_typetwotransrecord_recordlist = null;
    target.tv_typetwotransrecord_all = null;
    target.tv_typetwotransrecord_arrow = null;
    target.im_typetwo_empty = null;
    target.tv_typetwo_empty = null;

    // Both click targets' listeners hold the activity through the captured target, so removing
    // them lets those views stop referencing it.
    backView.setOnClickListener(null);
    backView = null;
    chooseRootView.setOnClickListener(null);
    chooseRootView = null;
  }
}
