/*
 * Binds SignActivity's four annotated view fields and its three click handlers. The constructor
 * looks up each view by id under a source view and stores it in the activity field. It also
 * attaches a debouncing click listener that forwards to the matching handler. unbind reverses all
 * of this once, clearing the fields and detaching the listeners, and a second call throws.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.signview.SignatureView;

public class SignActivity_ViewBinding implements Unbinder {
	private SignActivity target;

	private View idCardInfoView;
	private View clearView;
	private View okView;

	@UiThread
	public SignActivity_ViewBinding(SignActivity target) {
		// Uses the window's decor view as the source, so the whole activity layout is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SignActivity_ViewBinding(final SignActivity target, View source) {
		this.target = target;

		View view;
		// Fails with this description if the id is absent, so the layout must contain all four
		// ids.
		view = Utils.findRequiredView(source, R.id.IdCardInfo, "field 'vIdCardInfo' and method 'onVIdCardInfoClicked'");
		target.vIdCardInfo = Utils.castView(view, R.id.IdCardInfo, "field 'vIdCardInfo'", ValueTextView.class);
		idCardInfoView = view;
		// The debouncing listener ignores a rapid second click, which limits duplicate handler
		// calls such as a double submit from Ok.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onVIdCardInfoClicked();
			}
		});
		target.vSignature = Utils.findRequiredViewAsType(source, R.id.Signature, "field 'vSignature'", SignatureView.class);
		view = Utils.findRequiredView(source, R.id.Clear, "field 'vClear' and method 'onVClearClicked'");
		target.vClear = Utils.castView(view, R.id.Clear, "field 'vClear'", TextView.class);
		clearView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onVClearClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClicked'");
		target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
		okView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onVOkClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SignActivity target = this.target;
		// target is cleared on the first call, which makes any repeated unbind fail at this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vIdCardInfo = null;
		target.vSignature = null;
		target.vClear = null;
		target.vOk = null;

		idCardInfoView.setOnClickListener(null);
		idCardInfoView = null;
		clearView.setOnClickListener(null);
		clearView = null;
		okView.setOnClickListener(null);
		okView = null;
	}
}
