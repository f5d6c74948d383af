/*
 * Connects EditPicActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's field, and routes clicks on back and the right title button to onViewClick;
 * unbind reverses all of this. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any given root. Construction must come after the layout is
 * inflated, and unbind may run only once.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.ClipImageLayout;

public class EditPicActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private EditPicActivity target;

    /**
     * Keeps the right title button so unbind can take its listener off again.
     */
    private View view2131298012;

    private View view2131296637;

    @UiThread
    public EditPicActivity_ViewBinding(EditPicActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPicActivity_ViewBinding(final EditPicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or of another
        // type, and the message names the field given here.
        target.cp_editpic_img = Utils.findRequiredViewAsType(source, R.id.cp_editpic_img, "field 'cp_editpic_img'", ClipImageLayout.class);
        // This view is both a field and a click source, so it is found once, then cast, and the
        // same found view gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_rightbtn, "field 'tv_title_rightbtn' and method 'onViewClick'");
        target.tv_title_rightbtn = Utils.castView(view, R.id.tv_title_rightbtn, "field 'tv_title_rightbtn'", TextView.class);
        view2131298012 = view;
        // DebouncingOnClickListener ignores further clicks on any view until its posted reset runs
        // on the main thread, so a fast double tap clips only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
        target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
        target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
        target.im_editpic_result = Utils.findRequiredViewAsType(source, R.id.im_editpic_result, "field 'im_editpic_result'", ImageView.class);
        // back is only a click source with no field in the activity, so view2131296637 is the only
        // place it is kept.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cp_editpic_img = null;
        target.tv_title_rightbtn = null;
        target.tv_title_describe = null;
        target.app_statusbar_color = null;
        target.app_titlebar_color = null;
        target.im_editpic_result = null;

        // Removing the listeners drops their captured reference to target, so views that outlive
        // the activity do not keep it in memory.
        view2131298012.setOnClickListener(null);
        view2131298012 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}
