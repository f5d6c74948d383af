/*
 * Connects AppropriationDetailsActivity's annotated fields and click methods to the views of its
 * layout. The constructor looks up each view by id, checks its type and stores it in the matching
 * activity field. For the six clickable views it also installs a listener that forwards to the
 * activity's handler method, and it keeps those views in its own fields. unbind reverses all of
 * this: it nulls every activity field, detaches the six listeners and clears target, so a second
 * unbind call throws.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class AppropriationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the "still bound" flag; unbind sets it to null.
     */
    private AppropriationDetailsActivity target;

    /**
     * Clickable views are held here so unbind can remove their listeners even after the activity's
     * fields are nulled.
     */
    private View mCompanyView;
    private View mCancelView;
    private View mOkView;
    private View mAllPayrollLayoutView;
    private View mLeadingOfficialLayoutView;
    private View mRelevantPersonnelLayoutView;

    @UiThread
    public AppropriationDetailsActivity_ViewBinding(AppropriationDetailsActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppropriationDetailsActivity_ViewBinding(final AppropriationDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // the wrong type. The quoted text names the field in that message.
        target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'",
                TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.Date, "field 'mDate'",
                ValueTextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.Money, "field 'mMoney'",
                ValueTextView.class);
        target.mAllPayroll = Utils.findRequiredViewAsType(source, R.id.AllPayroll, "field " +
                "'mAllPayroll'", TextView.class);
        // Reused for each view that needs both a field and a click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.Company, "field 'mCompany' and method " +
                "'onMCompanyClicked'");
        // castView checks the type of a view already found, so the same lookup feeds both the
        // field and the listener below.
        target.mCompany = Utils.castView(view, R.id.Company, "field 'mCompany'", ValueTextView.class);
        mCompanyView = view;
        // A DebouncingOnClickListener ignores further clicks until the first has been handled on
        // the main thread, so a double tap calls onMCompanyClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCompanyClicked();
            }
        });
        target.mLeadingOfficialAvatar = Utils.findRequiredViewAsType(source, R.id
                .LeadingOfficialAvatar, "field 'mLeadingOfficialAvatar'", CircleImageView.class);
        target.mLeadingOfficialName = Utils.findRequiredViewAsType(source, R.id
                .LeadingOfficialName, "field 'mLeadingOfficialName'", TextView.class);
        target.mExplain = Utils.findRequiredViewAsType(source, R.id.Explain, "field 'mExplain'",
                TextView.class);
        target.mRelevantPersonnel = Utils.findRequiredViewAsType(source, R.id.RelevantPersonnel,
                "field 'mRelevantPersonnel'", TextView.class);
        target.mApproverLayout = Utils.findRequiredViewAsType(source, R.id.ApproverLayout,
                "field 'mApproverLayout'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.Cancel, "field 'mCancel' and method " +
                "'onMCancelClicked'");
        target.mCancel = Utils.castView(view, R.id.Cancel, "field 'mCancel'", TextView.class);
        mCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This opens the refusal remark screen; debouncing prevents two screens from
                // stacking on a quick double tap.
                target.onMCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.Ok, "field 'mOk' and method " +
                "'onMOkClicked'");
        target.mOk = Utils.castView(view, R.id.Ok, "field 'mOk'", TextView.class);
        mOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Like Cancel, this routes to the activity, which starts the approval remark
                // screen.
                target.onMOkClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.AllPayrollLayout, "field 'AllPayrollLayout' " +
                "and method 'onAllPayrollLayoutClicked'");
        target.AllPayrollLayout = Utils.castView(view, R.id.AllPayrollLayout, "field 'AllPayrollLayout'", LinearLayout.class);
        mAllPayrollLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllPayrollLayoutClicked();
            }
        });
        view =
                Utils.findRequiredView(source, R.id.LeadingOfficialLayout, "field " +
                        "'LeadingOfficialLayout' and method 'onLeadingOfficialLayoutClicked'");
        target.LeadingOfficialLayout = Utils.castView(view, R.id.LeadingOfficialLayout,
                "field 'LeadingOfficialLayout'", LinearLayout.class);
        mLeadingOfficialLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeadingOfficialLayoutClicked();
            }
        });
        view =
                Utils.findRequiredView(source, R.id.RelevantPersonnelLayout, "field " +
                        "'RelevantPersonnelLayout' and method 'onRelevantPersonnelLayoutClicked'");
        target.RelevantPersonnelLayout = Utils.castView(view, R.id.RelevantPersonnelLayout,
                "field 'RelevantPersonnelLayout'", LinearLayout.class);
        mRelevantPersonnelLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelevantPersonnelLayoutClicked();
            }
        });
        // Bound last and without a listener; ui_setData toggles its visibility.
        target.mActionLayout = Utils.findRequiredViewAsType(source, R.id
                .ActionLayout, "field 'mActionLayout'", LinearLayout.class);
    }

    /**
     * Must be called at most once. The second call hits the null target check and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppropriationDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a failure later in this method still marks the binding
        // as cleared.
        this.target = null;
        target.mName = null;
        target.mDate = null;
        target.mMoney = null;
        target.mAllPayroll = null;
        target.mCompany = null;
        target.mLeadingOfficialAvatar = null;
        target.mLeadingOfficialName = null;
        target.mExplain = null;
        target.mRelevantPersonnel = null;
        target.mApproverLayout = null;
        target.mCancel = null;
        target.mOk = null;
        target.AllPayrollLayout = null;
        target.LeadingOfficialLayout = null;
        target.RelevantPersonnelLayout = null;
        target.mActionLayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        mCompanyView.setOnClickListener(null);
        mCompanyView = null;
        mCancelView.setOnClickListener(null);
        mCancelView = null;
        mOkView.setOnClickListener(null);
        mOkView = null;
        mAllPayrollLayoutView.setOnClickListener(null);
        mAllPayrollLayoutView = null;
        mLeadingOfficialLayoutView.setOnClickListener(null);
        mLeadingOfficialLayoutView = null;
        mRelevantPersonnelLayoutView.setOnClickListener(null);
        mRelevantPersonnelLayoutView = null;
    }
}
