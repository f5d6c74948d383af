/*
 * Connects a CommitFormThirdFragment to its layout. The constructor resolves the six image and
 * text views the fragment draws into, and sends clicks from the next button and the three row
 * containers to onViewClick, where the view id selects the action. unbind, called once, clears
 * those fields and detaches the four listeners whose views it keeps.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class CommitFormThirdFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to reject a repeated call.
     */
    private CommitFormThirdFragment target;

    private View nextView;
    /**
     * The three row views have no fragment field, so these references are the only way unbind can
     * reach them to remove their listeners.
     */
    private View addPicRootView;//添加头像的根view
    private View addIdFontRootView;//添加证件
    private View addIdBackRootView;

    @UiThread
    public CommitFormThirdFragment_ViewBinding(final CommitFormThirdFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
        // class, so none of these fields is null once the constructor returns.
        target.im_commitformthird_selfpic = Utils.findRequiredViewAsType(source, R.id.im_commitformthird_selfpic, "field 'im_commitformthird_selfpic'", ImageView.class);
        target.im_commitformthird_idfontpic = Utils.findRequiredViewAsType(source, R.id.im_commitformthird_idfontpic, "field 'im_commitformthird_idfontpic'", ImageView.class);
        target.im_commitformthird_idbackpic = Utils.findRequiredViewAsType(source, R.id.im_commitformthird_idbackpic, "field 'im_commitformthird_idbackpic'", ImageView.class);
        target.tv_commitformthird_selfarrow1 = Utils.findRequiredViewAsType(source, R.id.tv_commitformthird_selfarrow1, "field 'tv_commitformthird_selfarrow1'", TextView.class);
        target.im_commitformthird_addarrow1 = Utils.findRequiredViewAsType(source, R.id.im_commitformthird_addarrow1, "field 'im_commitformthird_addarrow1'", ImageView.class);

        // The next button is both stored in the fragment, which changes its background after an
        // upload, and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_commitformthird_next, "field 'tv_commitformthird_next' and method 'onViewClick'");
        target.tv_commitformthird_next = Utils.castView(view, R.id.tv_commitformthird_next, "field 'tv_commitformthird_next'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_commitformthird_addpicroot, "method 'onViewClick'");
        addPicRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_commitformthird_addidfontroot, "method 'onViewClick'");
        addIdFontRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_commitformthird_addidbackroot, "method 'onViewClick'");
        addIdBackRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        CommitFormThirdFragment target = this.target;
        // Throws on a second call instead of dereferencing the already nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.im_commitformthird_selfpic = null;
        target.im_commitformthird_idfontpic = null;
        target.im_commitformthird_idbackpic = null;
        target.tv_commitformthird_selfarrow1 = null;
        target.im_commitformthird_addarrow1 = null;
        target.tv_commitformthird_next = null;

        // Detaching each listener before dropping its reference stops a click on a surviving view
        // from reaching an unbound fragment.
        nextView.setOnClickListener(null);
        nextView = null;

        addPicRootView.setOnClickListener(null);
        addPicRootView = null;

        addIdFontRootView.setOnClickListener(null);
        addIdFontRootView = null;

        addIdBackRootView.setOnClickListener(null);
        addIdBackRootView = null;
    }
}
