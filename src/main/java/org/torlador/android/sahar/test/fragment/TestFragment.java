/*
 * A fragment on TitleFragment that shows activity_main and adds the test_menu_one_drawer menu. Its
 * home and item handlers only pass through to the superclass.
 */
package org.torlador.android.sahar.test.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cc.velledex.android.basicuse.fargment.TitleFragment;

import org.torlador.android.sahar.R;

public class TestFragment extends TitleFragment {

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.test_menu_one_drawer, menu);
        // The menu items are inflated first, and the superclass's return value then decides
        // whether the menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onHomeClicked() {
        super.onHomeClicked();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
