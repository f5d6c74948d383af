/*
 * Resolves generated data-binding classes for two layouts. getDataBinder turns a root view and its
 * layout id into the matching binding. getLayoutId maps a root tag back to a layout id, and
 * convertBrIdToString maps a bindable-property id to its name. The tag strings used in both
 * lookups must match.
 */
package android.databinding;

import android.view.View;

import org.torlador.android.sahar.databinding.ActivityTypetwoopenaccountBanklistBinding;
import org.torlador.android.sahar.databinding.ItemTypetwoSupportbankBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Layout ids not listed here fall through to return null, so callers get no binding rather
    // than an exception.
    switch(layoutId) {
      case org.torlador.android.sahar.R.layout.activity_typetwoopenaccount_banklist:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Only the tag ending in "_0" is accepted; any other tag on a view of this layout is
          // rejected below, with the tag in the message.
          if("layout/activity_typetwoopenaccount_banklist_0".equals(tag)) {
              return new ActivityTypetwoopenaccountBanklistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_typetwoopenaccount_banklist is invalid. Received: " + tag);
      }
      case org.torlador.android.sahar.R.layout.item_typetwo_supportbank:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/item_typetwo_supportbank_0".equals(tag)) {
              return new ItemTypetwoSupportbankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_typetwo_supportbank is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Every layout id yields null here, so this mapper never builds a binding from several root
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hash switch narrows the search to one candidate, and each case still checks equals
    // because different strings can share a hash; a null or unmatched tag gives 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1038872408: {
        if (tag.equals("layout/item_typetwo_supportbank_0")) {
          return org.torlador.android.sahar.R.layout.item_typetwo_supportbank;
        }
        break;
      }
      case -266039346: {
        if (tag.equals("layout/activity_typetwoopenaccount_banklist_0")) {
          return org.torlador.android.sahar.R.layout.activity_typetwoopenaccount_banklist;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The id is used directly as an array index, so 1 gives "bankName"; negative or too-large ids
    // give null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all",
      "bankName",
      "itemClick"};
  }
}
