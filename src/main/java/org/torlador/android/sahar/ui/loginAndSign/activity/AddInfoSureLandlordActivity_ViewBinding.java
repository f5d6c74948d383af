/*
 * Connects AddInfoSureLandlordActivity's five TextView fields and its ok and back methods to the
 * views of its layout, and disconnects them in unbind. The constructor resolves every field under
 * the given root before wiring the two debounced click listeners. The clickable views are stored
 * so unbind can clear their listeners after the fields are nulled.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddInfoSureLandlordActivity_ViewBinding implements Unbinder {
  private AddInfoSureLandlordActivity target;

  private View view2131296733;

  private View view2131296637;

  @UiThread
  public AddInfoSureLandlordActivity_ViewBinding(AddInfoSureLandlordActivity target) {
    // Binds against the window's decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInfoSureLandlordActivity_ViewBinding(final AddInfoSureLandlordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView makes this throw, with the field named in the
    // message.
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_layer = Utils.findRequiredViewAsType(source, R.id.tv_layer, "field 'tv_layer'", TextView.class);
    target.tv_county = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    target.tv_id_card_no = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tv_id_card_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view2131296733 = view;
    // Repeated taps that arrive before the main thread has handled the first one are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInfoSureLandlordActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_real_name = null;
    target.tv_address = null;
    target.tv_layer = null;
    target.tv_county = null;
    target.tv_id_card_no = null;

    // Detaching the listeners stops them from calling into the activity after unbind.
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
