/*
 * Binds the views of TouSuDetailActivity's layout into its fields, and clears them again, as a
 * butterknife Unbinder. One constructor looks views up under the activity window's decor view, and
 * the other looks under any given root view. Each constructor assigns every listed field in turn,
 * and a missing id stops construction with an exception. unbind() sets each of the same fields
 * back to null so the activity no longer holds the views, and it may be called only once per
 * instance.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class TouSuDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, and that is how a second
     * unbind() call is detected.
     */
    private TouSuDetailActivity target;

    /**
     * The decor view is the root of the whole window, so every id in the activity's content layout
     * can be found beneath it.
     */
    @UiThread
    public TouSuDetailActivity_ViewBinding(TouSuDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root the ids are searched under, and target must declare each field below with
     * a type the found view can be cast to.
     */
    @UiThread
    public TouSuDetailActivity_ViewBinding(TouSuDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id under source, casts it to the given class
        // and throws if it is absent. The quoted text names the field in that error message. Each
        // lookup is independent, so the order of these assignments has no effect on the result.
        target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseRecyclerView, "field 'baseRecyclerView'", RecyclerView.class);
        target.baseSaoMaRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseSaoMaRecyclerView, "field 'baseSaoMaRecyclerView'", RecyclerView.class);
        target.wages_time = Utils.findRequiredViewAsType(source, R.id.wages_time, "field 'wages_time'", TextView.class);
        target.wages_des = Utils.findRequiredViewAsType(source, R.id.wages_des, "field 'wages_des'", TextView.class);
        target.govment_tv = Utils.findRequiredViewAsType(source, R.id.govment_tv, "field 'govment_tv'", TextView.class);
        target.govment_des = Utils.findRequiredViewAsType(source, R.id.govment_des, "field 'govment_des'", TextView.class);
        target.bottom_lin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottom_lin'", LinearLayout.class);
        target.govment_lin = Utils.findRequiredViewAsType(source, R.id.govment_lin, "field 'govment_lin'", LinearLayout.class);
        target.wage_lin = Utils.findRequiredViewAsType(source, R.id.wage_lin, "field 'wage_lin'", LinearLayout.class);
        target.status_daichuli_rl = Utils.findRequiredViewAsType(source, R.id.status_daichuli_rl, "field 'status_daichuli_rl'", RelativeLayout.class);
        target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.daichuli_icon = Utils.findRequiredViewAsType(source, R.id.daichuli_icon, "field 'daichuli_icon'", ImageView.class);
        target.daichuli_tv = Utils.findRequiredViewAsType(source, R.id.daichuli_tv, "field 'daichuli_tv'", TextView.class);
        target.zhihui_iv = Utils.findRequiredViewAsType(source, R.id.zhihui_iv, "field 'zhihui_iv'", ImageView.class);
        target.zhihui_tv = Utils.findRequiredViewAsType(source, R.id.zhihui_tv, "field 'zhihui_tv'", TextView.class);
        target.status_three_rl = Utils.findRequiredViewAsType(source, R.id.status_three_rl, "field 'status_three_rl'", RelativeLayout.class);
        target.one_icon = Utils.findRequiredViewAsType(source, R.id.one_icon, "field 'one_icon'", ImageView.class);
        target.two_iv = Utils.findRequiredViewAsType(source, R.id.two_iv, "field 'two_iv'", ImageView.class);
        target.three_iv = Utils.findRequiredViewAsType(source, R.id.three_iv, "field 'three_iv'", ImageView.class);
        target.one_tv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'one_tv'", TextView.class);
        target.two_tv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'two_tv'", TextView.class);
        target.three_tv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'three_tv'", TextView.class);
        // These fields are bound as plain View without a cast, so the layout may use any view type
        // for first_view, two_view, daichuli_view and saoma_view.
        target.first_view = Utils.findRequiredView(source, R.id.first_view, "field 'first_view'");
        target.two_view = Utils.findRequiredView(source, R.id.two_view, "field 'two_view'");
        target.daichuli_view = Utils.findRequiredView(source, R.id.daichuli_view, "field 'daichuli_view'");
        target.status_saoma_rl = Utils.findRequiredViewAsType(source, R.id.status_saoma_rl, "field 'status_saoma_rl'", RelativeLayout.class);
        target.saoma_icon = Utils.findRequiredViewAsType(source, R.id.saoma_icon, "field 'saoma_icon'", ImageView.class);
        target.saoma_iv = Utils.findRequiredViewAsType(source, R.id.saoma_iv, "field 'saoma_iv'", ImageView.class);
        target.saoma_tv = Utils.findRequiredViewAsType(source, R.id.saoma_tv, "field 'saoma_tv'", TextView.class);
        target.saoma2_tv = Utils.findRequiredViewAsType(source, R.id.saoma2_tv, "field 'saoma2_tv'", TextView.class);
        target.saoma_view = Utils.findRequiredView(source, R.id.saoma_view, "field 'saoma_view'");
        target.bottom_saoma_lin = Utils.findRequiredViewAsType(source, R.id.bottom_saoma_lin, "field 'bottom_saoma_lin'", LinearLayout.class);
        target.right_saoma_tv = Utils.findRequiredViewAsType(source, R.id.right_saoma_tv, "field 'right_saoma_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so its fields can still
        // be reached after the guard state changes.
        TouSuDetailActivity target = this.target;
        // A second call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is nulled here. A field added there needs a matching
        // line here, or the activity keeps a reference to that view after unbinding.
        target.baseRecyclerView = null;
        target.baseSaoMaRecyclerView = null;
        target.wages_time = null;
        target.wages_des = null;
        target.govment_tv = null;
        target.govment_des = null;
        target.bottom_lin = null;
        target.govment_lin = null;
        target.wage_lin = null;
        target.status_daichuli_rl = null;
        target.left_tv = null;
        target.right_tv = null;
        target.daichuli_icon = null;
        target.daichuli_tv = null;
        target.zhihui_iv = null;
        target.zhihui_tv = null;
        target.status_three_rl = null;
        target.one_icon = null;
        target.two_iv = null;
        target.three_iv = null;
        target.one_tv = null;
        target.two_tv = null;
        target.three_tv = null;
        target.first_view = null;
        target.two_view = null;
        target.daichuli_view = null;
        target.status_saoma_rl = null;
        target.saoma_icon = null;
        target.saoma_iv = null;
        target.saoma_tv = null;
        target.saoma2_tv = null;
        target.saoma_view = null;
        target.bottom_saoma_lin = null;
        target.right_saoma_tv = null;
    }
}
