/*
 * Builds the knot categories binding. The public constructor has mapBindings collect the root and
 * six id views into a seven-slot array, and the private constructor casts each slot and passes it
 * to the parent. A dirty flag under the instance lock then tracks pending rebinds: invalidateAll
 * sets it and executeBindings clears it.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_knot_categories. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentKnotCategoriesBindingImpl extends FragmentKnotCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 6 in this order, and slot 0 is the root, so mapBindings gets 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.knotsToolBar, 1);
        sViewsWithIds.put(R.id.knotsFrame, 2);
        sViewsWithIds.put(R.id.categoryRecycler, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tipContainer, 5);
        sViewsWithIds.put(R.id.tipOkButton, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKnotCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentKnotCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout (slot 6 as MaterialButton, for
        // example); a mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is accepted and ignored, and the true result reports the variable as
        // handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction, and the constructor's invalidateAll call replaces them
     * with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
