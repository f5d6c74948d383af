/*
 * Binds the three RecyclerViews of ShiMingDetailActivity by view id and nulls them on unbind. The
 * one-argument constructor searches the activity's decor view, so the layout must be set before it
 * runs.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ShiMingDetailActivity_ViewBinding implements Unbinder {
    private ShiMingDetailActivity target;

    @UiThread
    public ShiMingDetailActivity_ViewBinding(ShiMingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShiMingDetailActivity_ViewBinding(ShiMingDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails at once with the quoted field name if the id is missing or the view is
        // not a RecyclerView.
        target.person_rv = Utils.findRequiredViewAsType(source, R.id.person_rv, "field 'person_rv'", RecyclerView.class);
        target.project_rv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'project_rv'", RecyclerView.class);
        target.worker_rv = Utils.findRequiredViewAsType(source, R.id.worker_rv, "field 'worker_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShiMingDetailActivity target = this.target;
        // unbind may run only once; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.person_rv = null;
        target.project_rv = null;
        target.worker_rv = null;
    }
}
