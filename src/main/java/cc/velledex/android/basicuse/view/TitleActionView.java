/*
 * Inflates a title view and installs it as the centred custom view of a support action bar, then
 * offers setters for its title, subtitle, click target and right icon. The subtitle is hidden
 * whenever its text is empty, so an empty subtitle takes no space.
 */
package cc.velledex.android.basicuse.view;

import android.support.v7.app.ActionBar;
import android.support.v7.app.UseToolbarActionBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.velledex.android.basicuse.R;

/**
 * Centred title for a fragment's action bar: a title with an optional icon at its right, and a
 * subtitle below it that shows only when it has text.
 */
public class TitleActionView {
    private final View mTitleLayout;
    private final TextView mTitle;
    private final TextView mSubtitle;
    private final ImageView mIconRight;

    public TitleActionView(LayoutInflater inflater, UseToolbarActionBar actionBar) {
        // Inflated with no parent; its layout params come from the ActionBar.LayoutParams passed
        // to setCustomView below.
        View view = inflater.inflate(R.layout.view_title_action, null);
        mTitleLayout = view.findViewById(R.id.title_action_title_layout);
        mTitle = view.findViewById(R.id.title_action_title);
        mSubtitle = view.findViewById(R.id.title_action_subtitle);
        mIconRight = view.findViewById(R.id.title_action_icon_right);
        actionBar.setCustomView(view, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Without this flag the action bar does not display the custom view set just above.
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setTitle(int titleId) {
        mTitle.setText(titleId);
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitle.setText(subtitle);
        // GONE for null or empty text so the row takes no space; any text makes it visible again.
        mSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    public void setSubtitle(int subtitleId) {
        // Routed through the CharSequence setter so resource text follows the same visibility
        // rule.
        setSubtitle(mSubtitle.getResources().getText(subtitleId));
    }

    public void setTitleOnClickListener(View.OnClickListener listener) {
        // The click area is the whole title layout, not just the title text.
        mTitleLayout.setOnClickListener(listener);
    }

    public void setIconTitleRightVisibility(int visibility) {
        mIconRight.setVisibility(visibility);
    }
}
