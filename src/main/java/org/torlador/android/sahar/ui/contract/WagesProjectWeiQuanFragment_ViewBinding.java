/*
 * Connects the two recycler views and the empty-state text of WagesProjectWeiQuanFragment to the
 * views with matching ids in a given root view, and nulls them again on unbind. Only the
 * two-argument constructor exists, so the caller must supply the fragment's root view.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WagesProjectWeiQuanFragment_ViewBinding implements Unbinder {
	private WagesProjectWeiQuanFragment target;

	@UiThread
	public WagesProjectWeiQuanFragment_ViewBinding(
			WagesProjectWeiQuanFragment target, View source) {
		this.target = target;

		// Each lookup fails immediately if the id is absent or the view has another class.
		target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseRecyclerView, "field 'baseRecyclerView'", RecyclerView.class);
		target.bottomRecycleView = Utils.findRequiredViewAsType(source, R.id.bottomRecyclerView, "field 'bottomRecycleView'", RecyclerView.class);
		target.weiquan_null_tv = Utils.findRequiredViewAsType(source, R.id.weiquan_null_tv, "field 'weiquan_null_tv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WagesProjectWeiQuanFragment target = this.target;
		// target is cleared first, so a repeated unbind throws here instead of nulling the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.baseRecyclerView = null;
		target.bottomRecycleView = null;
		target.weiquan_null_tv = null;
	}
}
