/*
 * Connects a CommitFormSecondFragment to its inflated layout. The constructor looks up each
 * required view in source, stores six of them in the fragment's fields, and routes clicks on five
 * views to the fragment's one onViewClick handler, which tells them apart by view id. The binding
 * keeps its own references to the fragment and to the clickable views so that unbind, called once
 * after construction, can remove each listener and null every field it set.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class CommitFormSecondFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    private CommitFormSecondFragment target;

    /**
     * Kept only so unbind can detach the click listeners; arrow3View and checkRootView have no
     * fragment field and could not be reached otherwise.
     */
    private View des3View;
    private View describeView;
    private View nextView;
    private View arrow3View;
    private View checkRootView;


    @UiThread
    public CommitFormSecondFragment_ViewBinding(final CommitFormSecondFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws, using the description string, if the layout lacks the id, so a
        // missing view stops binding here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_commitformsecond_des3, "field 'tv_commitformsecond_des3' and method 'onViewClick'");
        target.tv_commitformsecond_des3 = Utils.castView(view, R.id.tv_commitformsecond_des3, "field 'tv_commitformsecond_des3'", TextView.class);
        des3View = view;
        // The debouncing listener filters rapid repeat clicks and forwards the clicked view
        // itself, so onViewClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_commitformsecond_describe, "field 'tv_commitformsecond_describe' and method 'onViewClick'");
        target.tv_commitformsecond_describe = Utils.castView(view, R.id.tv_commitformsecond_describe, "field 'tv_commitformsecond_describe'", TextView.class);
        describeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // These three views get no click listener, so unbind only nulls their fields.
        target.cb_commitformsecond_check = Utils.findRequiredViewAsType(source, R.id.cb_commitformsecond_check, "field 'cb_commitformsecond_check'", CheckBox.class);
        target.tv_commitformsecond_mailaddress = Utils.findRequiredViewAsType(source, R.id.tv_commitformsecond_mailaddress, "field 'tv_commitformsecond_mailaddress'", TextView.class);
        target.et_commitformfirst_contactadd  = Utils.findRequiredViewAsType(source, R.id.et_commitformfirst_contactadd, "field 'et_commitformfirst_contactadd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_commitformsecond_next, "field 'tv_commitformsecond_next' and method 'onViewClick'");
        target.tv_commitformsecond_next = Utils.castView(view, R.id.tv_commitformsecond_next, "field 'tv_commitformsecond_next'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // Only a listener is attached here; the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_commitformsecond_arrow3, "method 'onViewClick'");
        arrow3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_commitformsecond_checkroot, "method 'onViewClick'");
        checkRootView = view;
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
        CommitFormSecondFragment target = this.target;
        // A repeated unbind throws here instead of failing later on an already nulled view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_commitformsecond_des3 = null;
        target.tv_commitformsecond_describe = null;
        target.cb_commitformsecond_check = null;
        target.tv_commitformsecond_mailaddress = null;
        target.et_commitformfirst_contactadd = null;
        target.tv_commitformsecond_next = null;

        // Listeners are removed before the references are dropped, so a click on a view that
        // outlives the fragment does not call back into it.
        des3View.setOnClickListener(null);
        des3View = null;
        describeView.setOnClickListener(null);
        describeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        arrow3View.setOnClickListener(null);
        arrow3View = null;
        checkRootView.setOnClickListener(null);
        checkRootView = null;
    }
}
