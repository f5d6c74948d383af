/*
 * Base for fragments whose action bar is a MyTitleActionView: initActionView creates it, and the
 * setters forward title, subtitle and left-text changes to it.
 */
package org.torlador.android.sahar.ui.common.fragment;

import android.support.annotation.StringRes;
import android.support.v7.app.UseToolbarActionBar;
import android.view.LayoutInflater;

import cc.velledex.android.basicuse.fargment.ActionBarFragment;

import org.torlador.android.sahar.view.MyTitleActionView;

public abstract class MyTitleFragment extends ActionBarFragment {

    /**
     * Stays null until initActionView runs, so none of the setters may be called before then.
     */
    MyTitleActionView mTitle;

    @Override
    protected void initActionView(LayoutInflater inflater, UseToolbarActionBar actionView) {
        mTitle = new MyTitleActionView(inflater, actionView);
    }

    public void setTitle(CharSequence title) {
        mTitle.setTitle(title);
    }

    public void setTitle(@StringRes int resId) {
        mTitle.setTitle(resId);
    }

    public void setSubtitle(CharSequence subtitle) {
        mTitle.setSubtitle(subtitle);
    }

    public void setSubtitle(@StringRes int resId) {
        mTitle.setSubtitle(resId);
    }

    public void setActionLeftText(String text) {
        mTitle.setLeftText(text);
    }
}
