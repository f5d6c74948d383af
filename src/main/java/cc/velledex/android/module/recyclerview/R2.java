package cc.velledex.android.module.recyclerview;

/**
 * Compile-time view ids of this module's list layout, for ButterKnife annotations. The values are
 * those of the same views in cc.velledex.android.basicuse.R2 (test_data is
 * content_list_TextView_AddTestData, layout_empty content_list_empty_layout, list_view_data
 * content_list_listview, swipe_refresh_layout content_list_refreshLayout); the generated
 * _ViewBinding looks the views up by the app's R.id values.
 */
public final class R2 {
    public static final class id {
        public static final int test_data = 2131492933;
        public static final int layout_empty = 2131492934;
        public static final int list_view_data = 2131492935;
        public static final int swipe_refresh_layout = 2131492936;
    }
}
