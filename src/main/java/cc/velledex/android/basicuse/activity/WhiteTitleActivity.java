package cc.velledex.android.basicuse.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cc.velledex.android.basicuse.R;

/**
 * Titled activity for a white action bar: black back arrow (from BlackActionBarActivity) and a
 * dark title. The screens colour the bars themselves.
 */
public abstract class WhiteTitleActivity extends BlackActionBarActivity {
    protected TextView mTitle;

    @Override
    protected int getActionLayoutId() {
        return R.layout.tool_bar_title;
    }

    @Override
    protected void initActionLayout(Toolbar toolbar, View actionLayout) {
        super.initActionLayout(toolbar, actionLayout);
        mTitle = (TextView) actionLayout.findViewById(R.id.activity_action_bar_title);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.gray20));
        setTitle(getTitle());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }
}
