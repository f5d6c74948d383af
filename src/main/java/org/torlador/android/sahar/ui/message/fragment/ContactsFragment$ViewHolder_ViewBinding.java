/*
 * Binds the three header text views of the contacts holder from a root view and gives each a click
 * handler, then undoes that on unbind. The constructor looks up each view by id, stores it in the
 * holder's field, keeps its own reference to the same view, and sets a debouncing listener that
 * calls the holder's matching method. Unbind may run only once, after construction. It clears the
 * holder's fields and then removes the listeners through the kept references.
 */
package org.torlador.android.sahar.ui.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ContactsFragment$ViewHolder_ViewBinding implements Unbinder {
    private ContactsFragment.ViewHolder target;

    /**
     * Kept so that unbind can still reach the AddFriends view after the holder's field has been
     * set to null.
     */
    private View view2131296264;

    private View view2131296369;

    private View view2131296426;

    @UiThread
    public ContactsFragment$ViewHolder_ViewBinding(final ContactsFragment.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if source has no view with this id. The description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.AddFriends, "field 'AddFriends' and method 'OnMAddFriendsClick'");
        target.AddFriends = Utils.castView(view, R.id.AddFriends, "field 'AddFriends'", TextView.class);
        view2131296264 = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap runs
        // OnMAddFriendsClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnMAddFriendsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.Group, "field 'Group' and method 'OnMGroupClick'");
        target.Group = Utils.castView(view, R.id.Group, "field 'Group'", TextView.class);
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnMGroupClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.Org, "field 'Org' and method 'OnMOrgClick'");
        target.Org = Utils.castView(view, R.id.Org, "field 'Org'", TextView.class);
        view2131296426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnMOrgClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsFragment.ViewHolder target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AddFriends = null;
        target.Group = null;
        target.Org = null;

        // The listeners are removed through the kept references because the holder's fields were
        // already nulled above.
        view2131296264.setOnClickListener(null);
        view2131296264 = null;
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296426.setOnClickListener(null);
        view2131296426 = null;
    }
}
