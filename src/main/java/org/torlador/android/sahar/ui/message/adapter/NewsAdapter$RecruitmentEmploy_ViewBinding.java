/*
 * Fills the eight view fields of the recruitment employ card holder, looking each up by id under
 * the item view. Every lookup is required and type-checked, so the layout must contain all eight
 * ids with compatible classes. unbind releases the references and may run only once; no listeners
 * are involved.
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

public class NewsAdapter$RecruitmentEmploy_ViewBinding implements Unbinder {
    private NewsAdapter.RecruitmentEmploy target;

    /**
     * Runs when the holder is constructed, so a layout missing any of these ids fails as soon as
     * the first card of this kind is created.
     */
    @UiThread
    public NewsAdapter$RecruitmentEmploy_ViewBinding(NewsAdapter.RecruitmentEmploy target, View source) {
        this.target = target;

        target.vDateTime = Utils.findRequiredViewAsType(source, R.id.DateTime, "field 'vDateTime'", CornerTextView.class);
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
        target.vProjectName = Utils.findRequiredViewAsType(source, R.id.ProjectName, "field 'vProjectName'", ValueTextView.class);
        // ContentTitle is the one view this card has beyond the invitation card; removing it from
        // the layout without also removing the field makes this line throw.
        target.vContentTitle = Utils.findRequiredViewAsType(source, R.id.ContentTitle, "field 'vContentTitle'", TextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
        // Time, Address and ViewContract are all ValueTextView; the adapter sets text on the first
        // two and uses the last one as the tappable child.
        target.vTime = Utils.findRequiredViewAsType(source, R.id.Time, "field 'vTime'", ValueTextView.class);
        target.vAddress = Utils.findRequiredViewAsType(source, R.id.Address, "field 'vAddress'", ValueTextView.class);
        target.vViewContract = Utils.findRequiredViewAsType(source, R.id.ViewContract, "field 'vViewContract'", ValueTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsAdapter.RecruitmentEmploy target = this.target;
        // Reads the target into a local first so this.target can be cleared before the fields; a
        // second call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only field references are cleared; the views themselves stay with the recycled item
        // view.
        target.vDateTime = null;
        target.vTitle = null;
        target.vProjectName = null;
        target.vContentTitle = null;
        target.vContent = null;
        target.vTime = null;
        target.vAddress = null;
        target.vViewContract = null;
    }
}
