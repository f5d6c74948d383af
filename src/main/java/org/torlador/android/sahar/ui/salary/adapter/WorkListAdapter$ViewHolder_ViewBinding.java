/*
 * Binds the nine view fields of a WorkListAdapter.ViewHolder to views found by id inside a row's
 * root view, and clears them again on unbind. The constructor must run first. Unbind then nulls
 * every field and drops the holder reference, so a second unbind throws instead of doing nothing.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class WorkListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkListAdapter.ViewHolder target;

    /**
     * Must run on the UI thread. Every lookup is required, so a row layout that lacks any of these
     * ids fails here rather than at bind time.
     */
    @UiThread
    public WorkListAdapter$ViewHolder_ViewBinding(WorkListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView; the quoted string only names the field in that error message.
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
        target.vStatus = Utils.findRequiredViewAsType(source, R.id.Status, "field 'vStatus'", TextView.class);
        target.vCompanyName = Utils.findRequiredViewAsType(source, R.id.CompanyName, "field 'vCompanyName'", TextView.class);
        target.vArea = Utils.findRequiredViewAsType(source, R.id.Area, "field 'vArea'", TextView.class);
        target.vNumber = Utils.findRequiredViewAsType(source, R.id.Number, "field 'vNumber'", TextView.class);
        target.vApplyEmpCount = Utils.findRequiredViewAsType(source, R.id.ApplyEmpCount, "field 'vApplyEmpCount'", TextView.class);
        target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
        target.vMoneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'vMoneyNumber'", TextView.class);
        // The top wrapper is fetched as a plain View with no cast, matching the field's declared
        // View type.
        target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before clearing makes a repeated call
        // see null and fail fast.
        WorkListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTitle = null;
        target.vStatus = null;
        target.vCompanyName = null;
        target.vArea = null;
        target.vNumber = null;
        target.vApplyEmpCount = null;
        target.vDelete = null;
        target.vMoneyNumber = null;
        target.vTopWrapper = null;
    }
}
