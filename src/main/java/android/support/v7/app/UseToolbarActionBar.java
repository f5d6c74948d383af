package android.support.v7.app;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.WindowCallbackWrapper;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * An ActionBar over a fragment's own Toolbar, for fragments that carry their action bar in their
 * layout. It sits in appcompat's package to build on the package-private ToolbarActionBar. Menu
 * item clicks, and the home / up button (android.R.id.home), go to the fragment's
 * onOptionsItemSelected; other window callbacks go to the activity.
 */
public class UseToolbarActionBar extends ToolbarActionBar {
    public UseToolbarActionBar(Toolbar toolbar, final Fragment fragment) {
        super(toolbar, null, new WindowCallbackWrapper(fragment.getActivity().getWindow().getCallback()) {
            @Override
            public boolean onMenuItemSelected(int featureId, MenuItem item) {
                return fragment.onOptionsItemSelected(item);
            }
        });
    }

    /** Inflates menus with the toolbar's theme. */
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(getThemedContext());
    }

    /**
     * Inflater factory set first on the inflater of a fragment's content that uses this action
     * bar. It creates no view itself: each view falls through to the inflater's own factories
     * (AppCompat's, copied from the activity's inflater) and the default inflation.
     */
    public static class ToolbarLayoutFactory implements LayoutInflater.Factory2 {

        public ToolbarLayoutFactory(UseToolbarActionBar actionBar) {
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return null;
        }
    }
}
