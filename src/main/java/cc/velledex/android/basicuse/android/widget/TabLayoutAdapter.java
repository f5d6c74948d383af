/*
 * Pager adapter over a fixed list of ready-made page views, where each page object is the view
 * itself. A page is added to the container when instantiated and removed when destroyed, and its
 * title comes from the optional titles array by position.
 */
package cc.velledex.android.basicuse.android.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TabLayoutAdapter extends PagerAdapter{
    private List<View> viewList;
    private String[] titles;

    public TabLayoutAdapter(List<View> viewList,String ... titles){
        this.viewList = viewList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the given titles fall back to PagerAdapter's default title.
        if (position < titles.length){
            return titles[position];
        }
        return super.getPageTitle(position);
    }
}
