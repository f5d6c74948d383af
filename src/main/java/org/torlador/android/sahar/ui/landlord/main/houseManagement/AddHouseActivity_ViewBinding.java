/*
 * Connects AddHouseActivity's annotated fields and click handlers to the inflated views. The
 * constructor looks up each id in the source view, assigns the typed fields and installs click
 * listeners that call choiceLayer, choiceVillage, choiceCounty or choiceArea. The clickable views
 * are kept in fields so that unbind can detach their listeners. unbind must be called at most
 * once.
 */
package org.torlador.android.sahar.ui.landlord.main.houseManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddHouseActivity_ViewBinding implements Unbinder {
  private AddHouseActivity target;

  private View editLayerView;
  private View rlLayerView;
  private View rlVillageView;
  private View rlCountyView;
  private View rlAreaView;

  @UiThread
  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    // The activity's decor view is the search root, so every id must be present in that window's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message.
    // edit_layer is both a bound field and a click target, so it is looked up once and reused for
    // both.
    view = Utils.findRequiredView(source, R.id.edit_layer, "field 'edit_layer' and method 'choiceLayer'");
    target.edit_layer = Utils.castView(view, R.id.edit_layer, "field 'edit_layer'", EditText.class);
    editLayerView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceLayer();
      }
    });
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.tv_county = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    target.tv_village = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tv_village'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layer, "method 'choiceLayer'");
    rlLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceLayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_village, "method 'choiceVillage'");
    rlVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceVillage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_county, "method 'choiceCounty'");
    rlCountyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCounty();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'choiceArea'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceArea();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseActivity target = this.target;
    // A second call finds the target already cleared and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_layer = null;
    target.edit_address = null;
    target.tv_county = null;
    target.tv_village = null;
    target.tv_area = null;

    // Listeners are removed before the view references are dropped, because each listener captures
    // the target activity.
    editLayerView.setOnClickListener(null);
    editLayerView = null;
    rlLayerView.setOnClickListener(null);
    rlLayerView = null;
    rlVillageView.setOnClickListener(null);
    rlVillageView = null;
    rlCountyView.setOnClickListener(null);
    rlCountyView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
  }
}
