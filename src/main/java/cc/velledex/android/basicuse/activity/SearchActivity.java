/*
 * A search screen built on the toolbar: it swaps in a search layout and hides the Up arrow. The
 * keyboard search action or Enter key is routed to onSearch and the cancel view's click to
 * onCancel, both implemented by subclasses.
 */
package cc.velledex.android.basicuse.activity;

import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cc.velledex.android.basicuse.R;

public abstract class SearchActivity extends ActionBarActivity {

    protected EditText mEditText;
    protected TextView mCancel;

    @Override
    protected int getActionLayoutId() {
        return R.layout.tool_bar_search;
    }

    @Override
    protected void initActionLayout(Toolbar toolbar, View actionLayout) {
        super.initActionLayout(toolbar, actionLayout);
        // Hides the Up arrow; the cancel view's click leads to onCancel instead.
        setDisplayHomeAsUpEnabled(false);

        // Both ids must exist in tool_bar_search, or the calls below fail on a null view.
        mEditText = (EditText) findActionViewById(R.id.toolbar_search_editText);
        mCancel = (TextView) findActionViewById(R.id.toolbar_search_cancel);

        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event may be null for IME actions. Both the search action and Enter
                // trigger onSearch, once per key press.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The Enter key's ACTION_UP still returns true, so the event is consumed and
                    // does not fall through to the editor's default handling.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        onSearch(v.getText());
                    }
                    return true;
                }
                return false;
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
    }

    protected abstract void onCancel();
    protected abstract void onSearch(CharSequence text);
}
