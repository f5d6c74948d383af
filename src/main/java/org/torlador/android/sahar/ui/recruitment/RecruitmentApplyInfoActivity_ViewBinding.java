/*
 * Connects RecruitmentApplyInfoActivity's annotated fields to views found in a container and
 * routes five clickable views to its handler methods. The constructor looks up each view by id,
 * fails if one is missing or has the wrong type, and wraps the clicks in debouncing listeners.
 * unbind reverses this exactly once: it nulls the activity's fields and detaches every listener it
 * attached.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.FlowLayout;

import org.torlador.android.sahar.R;

public class RecruitmentApplyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private RecruitmentApplyInfoActivity target;

    /**
     * Keeps the clickable views so unbind can detach their listeners after the activity's own
     * fields have been cleared.
     */
    private View phoneClick;
    private View invitationClick;
    private View employClick;
    private View eliminateClick;
    private View closeClick;

    @UiThread
    public RecruitmentApplyInfoActivity_ViewBinding(RecruitmentApplyInfoActivity obj) {
        // With the window's decor view as the container, lookups search the whole screen.
        this(obj, obj.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentApplyInfoActivity_ViewBinding(final RecruitmentApplyInfoActivity obj, View container) {
        this.target = obj;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted text names the field in that error.
        obj.vAvatar = Utils.findRequiredViewAsType(container, R.id.Avatar, "field 'vAvatar'", CircleImageView.class);
        obj.vRealName = Utils.findRequiredViewAsType(container, R.id.RealName, "field 'vRealName'", TextView.class);
        obj.vGenderAndAge = Utils.findRequiredViewAsType(container, R.id.GenderAndAge, "field 'vGenderAndAge'", TextView.class);

        // A view that serves both as a field and as a click source is found once and then cast, so
        // the field and the listener refer to the same instance.
        View phone_view = Utils.findRequiredView(container, R.id.Phone, "field 'vPhone' and method 'onVPhoneClicked'");
        obj.vPhone = Utils.castView(phone_view, R.id.Phone, "field 'vPhone'", TextView.class);
        this.phoneClick = phone_view;
        // DebouncingOnClickListener collapses rapid repeated taps into one handler call.
        phone_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // obj is declared final so this anonymous listener can call back into the
                // activity.
                obj.onVPhoneClicked();
            }
        });

        obj.vState = Utils.findRequiredViewAsType(container, R.id.State, "field 'vState'", CornerTextView.class);
        obj.vWorkTypeLayout = Utils.findRequiredViewAsType(container, R.id.WorkTypeLayout, "field 'vWorkTypeLayout'", FlowLayout.class);
        obj.vBlackInfo = Utils.findRequiredViewAsType(container, R.id.BlackInfo, "field 'vBlackInfo'", RecyclerView.class);
        obj.vResumeInfo = Utils.findRequiredViewAsType(container, R.id.ResumeInfo, "field 'vResumeInfo'", RecyclerView.class);

        View invitation_view = Utils.findRequiredView(container, R.id.Invitation, "field 'vInvitation' and method 'onVInvitationClicked'");
        obj.vInvitation = Utils.castView(invitation_view, R.id.Invitation, "field 'vInvitation'", TextView.class);
        this.invitationClick = invitation_view;
        invitation_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                obj.onVInvitationClicked();
            }
        });

        View employ_view = Utils.findRequiredView(container, R.id.Employ, "field 'vEmploy' and method 'onVEmployClicked'");
        obj.vEmploy = Utils.castView(employ_view, R.id.Employ, "field 'vEmploy'", TextView.class);
        this.employClick = employ_view;
        employ_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                obj.onVEmployClicked();
            }
        });

        View eliminate_view = Utils.findRequiredView(container, R.id.Eliminate, "field 'vEliminate' and method 'onVEliminateClicked'");
        obj.vEliminate = Utils.castView(eliminate_view, R.id.Eliminate, "field 'vEliminate'", TextView.class);
        this.eliminateClick = eliminate_view;
        eliminate_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                obj.onVEliminateClicked();
            }
        });

        View close_view = Utils.findRequiredView(container, R.id.Close, "field 'vClose' and method 'onVCloseClicked'");
        obj.vClose = Utils.castView(close_view, R.id.Close, "field 'vClose'", TextView.class);
        this.closeClick = close_view;
        close_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                obj.onVCloseClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally because it is cleared immediately after the check.
        RecruitmentApplyInfoActivity obj = this.target;
        if (obj == null) {
            // Calling unbind twice is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Clearing the fields drops the activity's references to the views.
        obj.vAvatar = null;
        obj.vRealName = null;
        obj.vGenderAndAge = null;
        obj.vPhone = null;
        obj.vState = null;
        obj.vWorkTypeLayout = null;
        obj.vBlackInfo = null;
        obj.vResumeInfo = null;
        obj.vInvitation = null;
        obj.vEmploy = null;
        obj.vEliminate = null;
        obj.vClose = null;

        // Each listener holds the activity, so removing it stops the views from keeping the
        // activity reachable.
        this.phoneClick.setOnClickListener(null);
        this.phoneClick = null;

        this.invitationClick.setOnClickListener(null);
        this.invitationClick = null;

        this.employClick.setOnClickListener(null);
        this.employClick = null;

        this.eliminateClick.setOnClickListener(null);
        this.eliminateClick = null;

        this.closeClick.setOnClickListener(null);
        this.closeClick = null;

    }
}
