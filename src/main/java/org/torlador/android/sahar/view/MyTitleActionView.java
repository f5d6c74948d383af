package org.torlador.android.sahar.view;

import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.UseToolbarActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.torlador.android.sahar.R;

/**
 * Title view set as the custom view of a fragment's toolbar action bar: a centred title with an
 * optional subtitle below it and an optional text on the left.
 */
public class MyTitleActionView {
    private final TextView tvLeft;
    private final TextView tvTitle;
    private final TextView tvSubtitle;

    public MyTitleActionView(LayoutInflater inflater, UseToolbarActionBar actionBar) {
        View view = inflater.inflate(R.layout.view_my_title_action, null);
        tvLeft = view.findViewById(R.id.tv_title_left);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubtitle = view.findViewById(R.id.tv_subtitle);
        actionBar.setCustomView(view, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        tvTitle.setText(resId);
    }

    /**
     * An empty subtitle hides the line.
     */
    public void setSubtitle(CharSequence subtitle) {
        tvSubtitle.setText(subtitle);
        tvSubtitle.setVisibility(subtitle == null || subtitle.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setSubtitle(@StringRes int resId) {
        setSubtitle(tvSubtitle.getResources().getText(resId));
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }
}
