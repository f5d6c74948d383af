/*
 * Adds a title view to the action bar fragment: initActionView builds a TitleActionView from the
 * inflater and the toolbar action bar. Every title method here forwards to it, so each one works
 * only after onCreateView has run initActionView.
 */
package cc.velledex.android.basicuse.fargment;

import android.support.v7.app.UseToolbarActionBar;
import android.view.LayoutInflater;
import android.view.View;

import cc.velledex.android.basicuse.view.TitleActionView;

public abstract class TitleFragment extends ActionBarFragment {
    /**
     * Set only in initActionView; it is null before then.
     */
    TitleActionView mTitle;

    @Override
    protected void initActionView(LayoutInflater inflater, UseToolbarActionBar actionBar) {
        mTitle = new TitleActionView(inflater, actionBar);
    }

    public String getTitle() {
        return mTitle.getTitle();
    }

    public void setTitle(CharSequence title) {
        mTitle.setTitle(title);
    }

    public void setTitle(int title) {
        mTitle.setTitle(title);
    }

    public void setSubtitle(CharSequence title) {
        mTitle.setSubtitle(title);
    }

    public void setSubtitle(int titleId) {
        mTitle.setSubtitle(titleId);
    }

    public void setTitleOnClickListener(View.OnClickListener listener) {
        mTitle.setTitleOnClickListener(listener);
    }

    public void setIconTitleRightVisibility(int visibility) {
        mTitle.setIconTitleRightVisibility(visibility);
    }
}
