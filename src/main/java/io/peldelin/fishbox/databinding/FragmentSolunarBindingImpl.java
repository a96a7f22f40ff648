/*
 * Connects an inflated fragment_solunar view tree to the typed view fields of
 * FragmentSolunarBinding. The public constructor has mapBindings fill a ten-slot array from the
 * tree. The private constructor passes those slots to the superclass and registers the binding on
 * the root. Nothing is bound from data, so mDirtyFlags is the only state: invalidateAll sets it,
 * the rebind it requests ends in executeBindings clearing it, and hasPendingBindings reports
 * whether that has happened.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_solunar. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentSolunarBindingImpl extends FragmentSolunarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root layout, so the nine ids take slots 1 to 9.
        sViewsWithIds.put(R.id.solunarTabLayout, 1);
        sViewsWithIds.put(R.id.moonConstraint, 2);
        sViewsWithIds.put(R.id.moonView, 3);
        sViewsWithIds.put(R.id.moonPhaseImage, 4);
        sViewsWithIds.put(R.id.moonPhaseText, 5);
        sViewsWithIds.put(R.id.moonDistanceValue, 6);
        sViewsWithIds.put(R.id.moonAgeValue, 7);
        sViewsWithIds.put(R.id.moonLightValue, 8);
        sViewsWithIds.put(R.id.sunView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSolunarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSolunarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order, so the first
        // TextView is slot 7, moonAgeValue; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (io.peldelin.fishbox.presentation.screen.forecast.solunar.moon.MoonView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (io.peldelin.fishbox.presentation.screen.forecast.solunar.sun.SunView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the root view.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and any non-zero value counts as pending; invalidateAll narrows it to
     * the single bit 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
