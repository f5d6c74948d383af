/*
 * Binds the editing screen's views by id into its fields and routes clicks on the send button to
 * onSendClicked; unbind reverses both.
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

public class EditDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws IllegalStateException.
     */
    private EditDetailActivity target;

    /**
     * Kept so unbind can detach the send button's listener.
     */
    private View view7f0900b5;

    @UiThread
    public EditDetailActivity_ViewBinding(EditDetailActivity target) {
        // Binds against the window's decor view, so it must run after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditDetailActivity_ViewBinding(final EditDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type.
        target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
        target.pay_money_normal = Utils.findRequiredViewAsType(source, R.id.pay_money_normal, "field 'pay_money_normal'", EditText.class);
        target.reward_amt_et = Utils.findRequiredViewAsType(source, R.id.reward_amt_et, "field 'reward_amt_et'", EditText.class);
        target.delete_amt_et = Utils.findRequiredViewAsType(source, R.id.delete_amt_et, "field 'delete_amt_et'", EditText.class);
        target.reward_remark_et = Utils.findRequiredViewAsType(source, R.id.reward_remark_et, "field 'reward_remark_et'", EditText.class);
        target.delete_remark_et = Utils.findRequiredViewAsType(source, R.id.delete_remark_et, "field 'delete_remark_et'", EditText.class);
        target.real_amt_et = Utils.findRequiredViewAsType(source, R.id.real_amt_et, "field 'real_amt_et'", TextView.class);
        target.projectPics = Utils.findRequiredViewAsType(source, R.id.project_pics, "field 'projectPics'", RecyclerView.class);
        view7f0900b5 = Utils.findRequiredView(source, R.id.send_tv, "method 'onSendClicked'");
        // DebouncingOnClickListener drops clicks that follow another in quick succession, so a
        // double tap sends once.
        view7f0900b5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.top_tv = null;
        target.pay_money_normal = null;
        target.reward_amt_et = null;
        target.delete_amt_et = null;
        target.reward_remark_et = null;
        target.delete_remark_et = null;
        target.real_amt_et = null;
        target.projectPics = null;

        view7f0900b5.setOnClickListener(null);
        view7f0900b5 = null;
    }
}
