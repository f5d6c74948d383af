/*
 * Wires ExamineResultActivity to its inflated layout. Each of the fifteen annotated fields is
 * found by id and cast to its declared type. The five clickable views (confirm, confirm2, back,
 * confirm3 and confirm4) get listeners that forward to onViewClick. Because every lookup throws
 * when an id is missing, each of these views must exist in activity_examineresult even when a
 * given examineCode hides it. unbind clears the fields and listeners, and may run only once.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ExamineResultActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; while it is non-null, the bindings are live.
     */
    private ExamineResultActivity target;

    /**
     * Each viewNNN field pairs with one clickable view below and is read only by unbind.
     */
    private View view2131297873;

    private View view2131297874;

    private View view2131296637;

    private View view2131297875;

    private View view2131297876;

    @UiThread
    public ExamineResultActivity_ViewBinding(ExamineResultActivity target) {
        // Searches from the window's decor view, so any id in the content layout is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamineResultActivity_ViewBinding(final ExamineResultActivity target, View source) {
        this.target = target;

        View view;
        // Views with only @BindView use findRequiredViewAsType, which finds and casts in one step
        // and throws, naming the field, if either step fails.
        target.im_examineresult_status = Utils.findRequiredViewAsType(source, R.id.im_examineresult_status, "field 'im_examineresult_status'", ImageView.class);
        target.tv_examineresult_describe1 = Utils.findRequiredViewAsType(source, R.id.tv_examineresult_describe1, "field 'tv_examineresult_describe1'", TextView.class);
        target.tv_examineresult_describe2 = Utils.findRequiredViewAsType(source, R.id.tv_examineresult_describe2, "field 'tv_examineresult_describe2'", TextView.class);
        // Views that are both fields and click sources are found first and then cast, so the same
        // found view also receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_examineresult_confirm, "field 'tv_examineresult_confirm' and method 'onViewClick'");
        target.tv_examineresult_confirm = Utils.castView(view, R.id.tv_examineresult_confirm, "field 'tv_examineresult_confirm'", TextView.class);
        view2131297873 = view;
        // All DebouncingOnClickListener instances share one enable flag, so a tap on one button
        // briefly blocks taps on the others too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.tv_examineresult_describe3 = Utils.findRequiredViewAsType(source, R.id.tv_examineresult_describe3, "field 'tv_examineresult_describe3'", TextView.class);
        target.tv_examineresult_describe4 = Utils.findRequiredViewAsType(source, R.id.tv_examineresult_describe4, "field 'tv_examineresult_describe4'", TextView.class);
        target.tv_examineresult_describe5 = Utils.findRequiredViewAsType(source, R.id.tv_examineresult_describe5, "field 'tv_examineresult_describe5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_examineresult_confirm2, "field 'tv_examineresult_confirm2' and method 'onViewClick'");
        target.tv_examineresult_confirm2 = Utils.castView(view, R.id.tv_examineresult_confirm2, "field 'tv_examineresult_confirm2'", TextView.class);
        view2131297874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
        // back is cast to LinearLayout because the activity hides it as a whole when isFinish is
        // set.
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.tv_examineresult_describe6 = Utils.findRequiredViewAsType(source, R.id.tv_examineresult_describe6, "field 'tv_examineresult_describe6'", TextView.class);
        target.tv_examineresult_describe7 = Utils.findRequiredViewAsType(source, R.id.tv_examineresult_describe7, "field 'tv_examineresult_describe7'", TextView.class);
        target.tv_examineresult_describe8 = Utils.findRequiredViewAsType(source, R.id.tv_examineresult_describe8, "field 'tv_examineresult_describe8'", TextView.class);
        // confirm3 and confirm4 get listeners like the other buttons, so their taps do reach
        // onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_examineresult_confirm3, "field 'tv_examineresult_confirm3' and method 'onViewClick'");
        target.tv_examineresult_confirm3 = Utils.castView(view, R.id.tv_examineresult_confirm3, "field 'tv_examineresult_confirm3'", TextView.class);
        view2131297875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_examineresult_confirm4, "field 'tv_examineresult_confirm4' and method 'onViewClick'");
        target.tv_examineresult_confirm4 = Utils.castView(view, R.id.tv_examineresult_confirm4, "field 'tv_examineresult_confirm4'", TextView.class);
        view2131297876 = view;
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
        ExamineResultActivity target = this.target;
        // A second unbind fails here rather than calling setOnClickListener on view fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, any later use of these fields in the activity throws NullPointerException,
        // so nothing may touch them after unbind.
        target.im_examineresult_status = null;
        target.tv_examineresult_describe1 = null;
        target.tv_examineresult_describe2 = null;
        target.tv_examineresult_confirm = null;
        target.tv_examineresult_describe3 = null;
        target.tv_examineresult_describe4 = null;
        target.tv_examineresult_describe5 = null;
        target.tv_examineresult_confirm2 = null;
        target.tv_title_describe = null;
        target.back = null;
        target.tv_examineresult_describe6 = null;
        target.tv_examineresult_describe7 = null;
        target.tv_examineresult_describe8 = null;
        target.tv_examineresult_confirm3 = null;
        target.tv_examineresult_confirm4 = null;

        // Taking the listeners off drops their captured reference to target, so views that outlive
        // the activity do not keep it alive.
        view2131297873.setOnClickListener(null);
        view2131297873 = null;
        view2131297874.setOnClickListener(null);
        view2131297874 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
        view2131297875.setOnClickListener(null);
        view2131297875 = null;
        view2131297876.setOnClickListener(null);
        view2131297876 = null;
    }
}
