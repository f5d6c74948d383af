package cc.velledex.android.basicuse.activity;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cc.velledex.android.basicuse.R;

/** 带标题栏Activity
 * @see #setTitle(int)
 * @see #setTitle(CharSequence)
 *
 * Activity extends TitleActivity,
 * <pre>该类包含标题{@link #mTitle}/副标题{@link #mSubtitle}成员</pre>
 */
public abstract class TitleActivity extends ActionBarActivity{
    protected TextView mTitle;
    protected TextView mSubtitle;

    @Override
    protected void initActionLayout(Toolbar toolbar,View actionLayout) {
        super.initActionLayout(toolbar,actionLayout);
        // Only the title view is looked up here; mSubtitle is never assigned in this class, so
        // setSubtitle(int) throws NullPointerException unless a subclass assigns it.
        this.mTitle = (TextView) findActionViewById(R.id.activity_action_bar_title);
        // Copies the activity's current title into the custom title view once it exists.
        this.setTitle(this.getTitle());
    }
    @Override
    protected int getActionLayoutId() {
        return R.layout.tool_bar_title;
    }

    /** 设置标题
     * @see Activity#setTitle(CharSequence)
     * @param title 标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // Both overrides dereference mTitle, so calling setTitle before initActionLayout throws
        // NullPointerException.
        super.setTitle(title);
        this.mTitle.setText(title);
    }

    /** 设置标题
     * @see Activity#setTitle(int)
     * @param titleId 标题id
     */
    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        this.mTitle.setText(titleId);
    }

    /** 设置副标题
     * @param subtitleId 标题id
     */
    public void setSubtitle(int subtitleId) {
        this.mSubtitle.setText(subtitleId);
    }

    /** 设置副标题
     * @param subtitle 标题
     */
    public void setSubtitle(CharSequence subtitle) {
    }

    /** 设置标题字体颜色
     * @param colorId 颜色Id
     */
    public void setTitleStyle_Color(@ColorRes int colorId){
        // Resolves the colour resource against this activity's theme through getThis().
        this.mTitle.setTextColor(ContextCompat.getColor(getThis(), colorId));
    }

}
