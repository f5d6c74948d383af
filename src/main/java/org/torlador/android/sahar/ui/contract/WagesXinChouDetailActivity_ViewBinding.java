/*
 * Connects WagesXinChouDetailActivity's two recycler views, input field and two text views to the
 * views with matching ids in its layout, and nulls them on unbind. The one-argument constructor
 * searches the activity window's decor view, so the content view must already be set when it runs.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesXinChouDetailActivity_ViewBinding implements Unbinder {
	private WagesXinChouDetailActivity target;

	@UiThread
	public WagesXinChouDetailActivity_ViewBinding(WagesXinChouDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WagesXinChouDetailActivity_ViewBinding(WagesXinChouDetailActivity target,
			View source) {
		this.target = target;

		// Each lookup fails immediately when the id is missing or the view is of another class,
		// instead of leaving a null field.
		target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseRecyclerView, "field 'baseRecyclerView'", RecyclerView.class);
		target.warningRecyclerView = Utils.findRequiredViewAsType(source, R.id.warningRecyclerView, "field 'warningRecyclerView'", RecyclerView.class);
		target.handle_ev = Utils.findRequiredViewAsType(source, R.id.handle_ev, "field 'handle_ev'", EditText.class);
		target.handle_tv = Utils.findRequiredViewAsType(source, R.id.handle_tv, "field 'handle_tv'", TextView.class);
		target.deal_tv = Utils.findRequiredViewAsType(source, R.id.deal_tv, "field 'deal_tv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WagesXinChouDetailActivity target = this.target;
		// target is cleared before the fields, so unbind may be called only once; a second call
		// throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.baseRecyclerView = null;
		target.warningRecyclerView = null;
		target.handle_ev = null;
		target.handle_tv = null;
		target.deal_tv = null;
	}
}
