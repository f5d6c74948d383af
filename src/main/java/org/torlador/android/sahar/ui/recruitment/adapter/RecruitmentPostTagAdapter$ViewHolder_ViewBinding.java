/*
 * Binds the single tag text view of a RecruitmentPostTagAdapter row into its holder and clears it
 * on unbind. A repeated unbind throws.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class RecruitmentPostTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecruitmentPostTagAdapter.ViewHolder target;

  @UiThread
  public RecruitmentPostTagAdapter$ViewHolder_ViewBinding(RecruitmentPostTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails, naming tv_post_tag, when the row layout lacks this id or it is not a
    // TextView.
    target.tv_post_tag = Utils.findRequiredViewAsType(source, R.id.tv_post_tag, "field 'tv_post_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentPostTagAdapter.ViewHolder target = this.target;
    // The target is set to null just after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_post_tag = null;
  }
}
