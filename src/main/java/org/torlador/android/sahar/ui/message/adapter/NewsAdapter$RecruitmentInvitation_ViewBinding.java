/*
 * Fills the seven view fields of the recruitment invitation card holder from its item view by id.
 * It has the same fields as the employ card's binding except ContentTitle. Each lookup is required
 * and checked against the stated class. unbind clears the fields and may run only once.
 */
package org.torlador.android.sahar.ui.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class NewsAdapter$RecruitmentInvitation_ViewBinding implements Unbinder {
    private NewsAdapter.RecruitmentInvitation target;

    /**
     * Called from the holder's construction, so every id below must be present in
     * item_m_message__recruitment_invitation.
     */
    @UiThread
    public NewsAdapter$RecruitmentInvitation_ViewBinding(NewsAdapter.RecruitmentInvitation target, View source) {
        this.target = target;

        // DateTime must be a CornerTextView in this layout too; the holder declares that type for
        // the field.
        target.vDateTime = Utils.findRequiredViewAsType(source, R.id.DateTime, "field 'vDateTime'", CornerTextView.class);
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
        target.vProjectName = Utils.findRequiredViewAsType(source, R.id.ProjectName, "field 'vProjectName'", ValueTextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
        target.vTime = Utils.findRequiredViewAsType(source, R.id.Time, "field 'vTime'", ValueTextView.class);
        target.vAddress = Utils.findRequiredViewAsType(source, R.id.Address, "field 'vAddress'", ValueTextView.class);
        // ViewContract is the view the adapter registers for child clicks on this card.
        target.vViewContract = Utils.findRequiredViewAsType(source, R.id.ViewContract, "field 'vViewContract'", ValueTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsAdapter.RecruitmentInvitation target = this.target;
        // Guards against a second unbind: the target is nulled just below, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners were set, so clearing these seven fields is the whole teardown.
        target.vDateTime = null;
        target.vTitle = null;
        target.vProjectName = null;
        target.vContent = null;
        target.vTime = null;
        target.vAddress = null;
        target.vViewContract = null;
    }
}
