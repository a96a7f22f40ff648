/*
 * Builds the fragment_map binding from an inflated tree. The public constructor has mapBindings
 * gather the views into an 11-slot array using the id-to-slot table, and the private constructor
 * hands each slot to the parent's typed fields. A single long dirty flag, guarded by synchronizing
 * on the binding, records whether a rebind is pending. invalidateAll raises the flag and requests
 * a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_map. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that there are no included layouts to resolve.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is held by the root layout, so
        // the ten ids take slots 1 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapToolBar, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.searchResultLayout, 3);
        sViewsWithIds.put(R.id.searchResult, 4);
        sViewsWithIds.put(R.id.mapSettings, 5);
        sViewsWithIds.put(R.id.settingsIndicator, 6);
        sViewsWithIds.put(R.id.mapLocation, 7);
        sViewsWithIds.put(R.id.unlockFishingSpots, 8);
        sViewsWithIds.put(R.id.myPlacesForecastButton, 9);
        sViewsWithIds.put(R.id.addMapPlace, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is one root slot plus the ten ids in sViewsWithIds. A smaller count
        // would leave no room for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken by slot, not in field order: addMapPlace comes from slot 10 because its
        // id was put at 10, while mapToolBar comes from slot 1. A local field count of 0 means no
        // observable object is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that later lookups from that view return this
        // same binding.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only bit this binding uses to mean that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. For example, the flag is 1 right after
            // construction, so this returns true, and after executeBindings sets it to 0 it
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, and reports true in every case.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind step; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. The initializer runs after the super constructor returns and
     * before the constructor body, whose invalidateAll then lowers the flag to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
