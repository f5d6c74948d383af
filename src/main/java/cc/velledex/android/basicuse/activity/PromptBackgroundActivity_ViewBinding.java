/*
 * Binds the two views of PromptBackgroundActivity to its mImage and mText fields and clears them
 * again on unbind. The views are looked up from the window's decor view unless a source view is
 * given. Utils.findRequiredViewAsType throws when an id is missing or the view has another type.
 */
package cc.velledex.android.basicuse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.R;

public class PromptBackgroundActivity_ViewBinding implements Unbinder {
  private PromptBackgroundActivity target;

  @UiThread
  public PromptBackgroundActivity_ViewBinding(PromptBackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromptBackgroundActivity_ViewBinding(PromptBackgroundActivity target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.activity_prompt_background_image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.activity_prompt_background_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptBackgroundActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}
