/*
 * Binds the activity's views and its send click. The constructor looks up each required view by id
 * in the source view and assigns it to the activity's package-private field. It routes clicks on
 * send_tv through a debouncing listener to onSendClicked. unbind clears the fields and detaches
 * the listener, so the activity must not use these views afterwards.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class NoPayDetailActivity_ViewBinding implements Unbinder {
    private NoPayDetailActivity target;

    private View sendTv;

    @UiThread
    public NoPayDetailActivity_ViewBinding(NoPayDetailActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must exist in the
        // layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoPayDetailActivity_ViewBinding(NoPayDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // field name is given for its error message.
        target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
        target.pay_money_normal = Utils.findRequiredViewAsType(source, R.id.pay_money_normal, "field 'pay_money_normal'", EditText.class);
        target.reward_amt_et = Utils.findRequiredViewAsType(source, R.id.reward_amt_et, "field 'reward_amt_et'", EditText.class);
        target.delete_amt_et = Utils.findRequiredViewAsType(source, R.id.delete_amt_et, "field 'delete_amt_et'", EditText.class);
        target.reward_remark_et = Utils.findRequiredViewAsType(source, R.id.reward_remark_et, "field 'reward_remark_et'", EditText.class);
        target.delete_remark_et = Utils.findRequiredViewAsType(source, R.id.delete_remark_et, "field 'delete_remark_et'", EditText.class);
        target.real_amt_et = Utils.findRequiredViewAsType(source, R.id.real_amt_et, "field 'real_amt_et'", TextView.class);
        target.projectPics = Utils.findRequiredViewAsType(source, R.id.project_pics, "field 'projectPics'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.send_tv, "method 'onSendClicked'");
        // Kept so unbind can detach the click listener.
        sendTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoPayDetailActivity target = this.target;
        // A second unbind call throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_tv = null;
        target.pay_money_normal = null;
        target.reward_amt_et = null;
        target.delete_amt_et = null;
        target.reward_remark_et = null;
        target.delete_remark_et = null;
        target.real_amt_et = null;
        target.projectPics = null;

        sendTv.setOnClickListener(null);
        sendTv = null;
    }
}
