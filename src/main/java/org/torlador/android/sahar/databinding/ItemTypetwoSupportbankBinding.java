/*
 * Binds one list row: a ConstraintLayout root holding a TextView for a bank name. The row has two
 * variables, the bank name and a click listener. Each setter stores its value, sets a dirty bit,
 * notifies and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * applies only the affected parts: the text when the name changed or everything was invalidated,
 * and the root click handler only on full invalidation. A click reaches _internalCallbackOnClick,
 * which reads the name and listener as they are at click time.
 */
package org.torlador.android.sahar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.adapter.SupportBankListAdapter;

public class ItemTypetwoSupportbankBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 means the bank name changed, 2 means the click listener changed, 4 means full
     * invalidation; -1 sets all of them until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mBankName;
    @Nullable
    private SupportBankListAdapter.OnBankListClickListener mItemClick;
    @NonNull
    public final ConstraintLayout clTypetwobanklistRoot;
    /**
     * Built once in the constructor and attached to the root only when bit 4 is set; it forwards
     * clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    public final TextView tvTypetwobanklistBankname;

    public ItemTypetwoSupportbankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.clTypetwobanklistRoot = (ConstraintLayout)bindings[0];
        this.clTypetwobanklistRoot.setTag(null);
        this.tvTypetwobanklistBankname = (TextView)bindings[1];
        this.tvTypetwobanklistBankname.setTag(null);
        this.setRootTag(root);
        // The callback is built before invalidateAll schedules the first binding pass, which
        // attaches it to the root.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Value 4 forces both the click handler and the text to be applied on the next pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 match those the setters pass to notifyPropertyChanged. An object of the
        // wrong type for either id throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            this.setBankName((String)variable);
        } else if (2 == variableId) {
            this.setItemClick((SupportBankListAdapter.OnBankListClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBankName(@Nullable String BankName) {
        this.mBankName = BankName;
        synchronized(this) {
            // The field is written outside the lock; bit 1 makes the next pass copy the new name
            // into the TextView.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public String getBankName() {
        return this.mBankName;
    }

    public void setItemClick(@Nullable SupportBankListAdapter.OnBankListClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 2 alone triggers no view update in executeBindings, because the click callback
            // reads mItemClick only when the row is clicked.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SupportBankListAdapter.OnBankListClickListener getItemClick() {
        return this.mItemClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits for a later pass instead of losing them.
            this.mDirtyFlags = 0L;
        }

        String bankName = this.mBankName;
        // Mask 5 combines bit 1 and bit 4. For example, flags 2 (only the listener changed) & 5 is
        // 0, so the text is left as it is.
        long dirtyFlagsAnd5 = dirtyFlags & 5L;
        if ((dirtyFlags & 4L) != 0L) {
            this.clTypetwobanklistRoot.setOnClickListener(this.mCallback1);
        }

        if (dirtyFlagsAnd5 != 0L) {
            TextViewBindingAdapter.setText(this.tvTypetwobanklistBankname, bankName);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        String bankName = this.mBankName;
        SupportBankListAdapter.OnBankListClickListener itemClick = this.mItemClick;
        // With no listener set, clicks are ignored; the bank name is passed on even when it is
        // null.
        if (itemClick != null) {
            itemClick.onBankItemClick(callbackArg_0, bankName);
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemTypetwoSupportbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypetwoSupportbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_typetwo_supportbank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTypetwoSupportbankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypetwoSupportbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_typetwo_supportbank, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTypetwoSupportbankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypetwoSupportbankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, is rejected here before any
        // view is cast.
        if (!"layout/item_typetwo_supportbank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTypetwoSupportbankBinding(bindingComponent, view);
        }
    }
}
