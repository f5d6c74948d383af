/*
 * Exposes the views of a layout whose LinearLayout root holds a status bar view, a title bar view
 * and a RecyclerView. The static inflate and bind factories either inflate that layout or accept
 * an already inflated view. The two-argument bind checks the view's layout tag before constructing
 * the binding. The constructor uses mapBindings with the id table from the static block to find
 * each view by its slot. The class declares no variables, so its binding pass only clears dirty
 * flags.
 */
package org.torlador.android.sahar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.torlador.android.sahar.R;

public class ActivityTypetwoopenaccountBanklistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports pending work from
     * construction onward.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final View appSatusbar;
    @Nullable
    public final View appTitlebar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvTypetwoopenaccountBanklist;

    public ActivityTypetwoopenaccountBanklistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the bindings array: the root plus the three ids registered in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appSatusbar = (View)bindings[1];
        this.appTitlebar = (View)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's plain tag, which bind compared against the layout name; setRootTag
        // then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.rvTypetwoopenaccountBanklist = (RecyclerView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag because the layout has no variables; requestRebind schedules
            // executeBindings to clear it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock. With no expressions to apply, this only
            // marks the bindings as done.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityTypetwoopenaccountBanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTypetwoopenaccountBanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_typetwoopenaccount_banklist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTypetwoopenaccountBanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTypetwoopenaccountBanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, and then goes through bind, so it
        // must carry the expected layout tag.
        return bind(inflater.inflate(R.layout.activity_typetwoopenaccount_banklist, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTypetwoopenaccountBanklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTypetwoopenaccountBanklistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails the equals test, so bind throws with that
        // tag in the message instead of casting the wrong views.
        if (!"layout/activity_typetwoopenaccount_banklist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityTypetwoopenaccountBanklistBinding(bindingComponent, view);
        }
    }

    static {
        // Slots 1 to 3 here must match the indexes the constructor reads from the bindings array.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_satusbar, 1);
        viewsWithIds.put(R.id.app_titlebar, 2);
        viewsWithIds.put(R.id.rv_typetwoopenaccount_banklist, 3);
        sViewsWithIds = viewsWithIds;
    }
}
