/*
 * Concrete fragment_diagram binding that holds views only and evaluates no expressions.
 * mapBindings walks the root view and fills a six-slot array using the id table, and the private
 * constructor casts each slot to the parent's field types. Construction and invalidateAll set the
 * dirty flag, and executeBindings clears it, which is all a rebind does here.
 */
package io.peldelin.fishbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentDiagramBindingImpl extends FragmentDiagramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, which has no entry here. The ids take slots 1 to 5, and the
        // constructor reads those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fishingForecastDiagram, 1);
        sViewsWithIds.put(R.id.eveningColumn, 2);
        sViewsWithIds.put(R.id.afternoonColumn, 3);
        sViewsWithIds.put(R.id.morningColumn, 4);
        sViewsWithIds.put(R.id.nightColumn, 5);
    }

    public FragmentDiagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. bindings[3] goes first as
        // afternoonColumn, and bindings[0], the root, goes second as diagramParent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (io.peldelin.fishbox.presentation.screen.forecast.forecastdiagram.ForecastDiagram) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // diagramParent is the root from slot 0. Its tag is cleared before setRootTag links the
        // root to this binding.
        this.diagramParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the same lock that hasPendingBindings reads with, so a check after a rebind
        // sees 0 and reports nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
