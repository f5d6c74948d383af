// Generated code from Butter Knife. Do not modify!
package org.torlador.android.sahar.ui.project.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;
import org.torlador.android.sahar.R;

/**
 * Binds the six views of the target activity when constructed and nulls them in unbind; the
 * binding holds the target reference, which lets unbind run only once.
 */
public class ProjectDetailsActivity_ViewBinding implements Unbinder {
  private ProjectDetailsActivity target;

  @UiThread
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
    // The window's decor view is the search root, so the ids are looked up anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.vName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'vName'", TextView.class);
    target.vCompany = Utils.findRequiredViewAsType(source, R.id.Company, "field 'vCompany'", TextView.class);
    target.vPrincipal = Utils.findRequiredViewAsType(source, R.id.Principal, "field 'vPrincipal'", TextView.class);
    target.vCounts = Utils.findRequiredViewAsType(source, R.id.Counts, "field 'vCounts'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer keeps the activity reachable.
    this.target = null;

    target.vName = null;
    target.vCompany = null;
    target.vPrincipal = null;
    target.vCounts = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
