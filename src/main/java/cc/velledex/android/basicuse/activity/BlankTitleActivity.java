/*
 * Abstract ActionBarActivity subclass whose action layout id is zero and whose two-argument
 * initActionLayout only calls the inherited one.
 */
package cc.velledex.android.basicuse.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * 空的标题栏
 */

public abstract class BlankTitleActivity extends ActionBarActivity {


    @Override
    protected void initActionLayout(Toolbar toolbar, View v) {
        super.initActionLayout(toolbar, v);

    }

    @Override
    protected int getActionLayoutId() {
        return 0;
    }


}
