/*
 * Concrete binding for the fragment_map_settings layout. A static table maps each view id to a
 * slot number. The public constructor has mapBindings walk the root view into a 39-slot array, and
 * the private constructor casts each slot into the parent's fields. No variables or observed
 * fields exist here, so setVariable, onFieldChange and executeBindings do no view work. The only
 * mutable state is mDirtyFlags, guarded by this: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentMapSettingsBindingImpl extends FragmentMapSettingsBinding  {

    /**
     * Null because no layouts are included into this one, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. Slots run from 1 to 38; slot 0 is kept for the root, which
        // has no entry here. For example, R.id.mapView maps to 4, so the matching view ends up in
        // bindings[4] and then in the mapView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapSettingsAppBar, 1);
        sViewsWithIds.put(R.id.mapSettingsToolbar, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.mapStandart, 5);
        sViewsWithIds.put(R.id.mapStandartImage, 6);
        sViewsWithIds.put(R.id.mapStandartSelected, 7);
        sViewsWithIds.put(R.id.mapStandartTitle, 8);
        sViewsWithIds.put(R.id.mapSatellite, 9);
        sViewsWithIds.put(R.id.mapSatelliteImage, 10);
        sViewsWithIds.put(R.id.mapSatelliteSelected, 11);
        sViewsWithIds.put(R.id.mapSatelliteTitle, 12);
        sViewsWithIds.put(R.id.mapHybrid, 13);
        sViewsWithIds.put(R.id.mapHybridImage, 14);
        sViewsWithIds.put(R.id.mapHybridSelected, 15);
        sViewsWithIds.put(R.id.mapHybridTitle, 16);
        sViewsWithIds.put(R.id.mapSettingsAddedPlaces, 17);
        sViewsWithIds.put(R.id.mapSettingsHorizontalLine, 18);
        sViewsWithIds.put(R.id.mapSettingsLayersMarkers, 19);
        sViewsWithIds.put(R.id.mapSettingsSecretSpotsCard, 20);
        sViewsWithIds.put(R.id.secretSpotsImage, 21);
        sViewsWithIds.put(R.id.secretSpotsTitle, 22);
        sViewsWithIds.put(R.id.secretSpotsText, 23);
        sViewsWithIds.put(R.id.secretSpotsSwitchListener, 24);
        sViewsWithIds.put(R.id.secretSpotsSwitch, 25);
        sViewsWithIds.put(R.id.secretSpotsIcon, 26);
        sViewsWithIds.put(R.id.mapSettingsMyPlaces, 27);
        sViewsWithIds.put(R.id.myPlacesImage, 28);
        sViewsWithIds.put(R.id.myPlacesTitle, 29);
        sViewsWithIds.put(R.id.myPlacesText, 30);
        sViewsWithIds.put(R.id.placesSwitch, 31);
        sViewsWithIds.put(R.id.myPlacesIcon, 32);
        sViewsWithIds.put(R.id.mapSettingsWaterways, 33);
        sViewsWithIds.put(R.id.waterwaysImage, 34);
        sViewsWithIds.put(R.id.waterwaysTitle, 35);
        sViewsWithIds.put(R.id.waterwaysText, 36);
        sViewsWithIds.put(R.id.waterwaysSwitch, 37);
        sViewsWithIds.put(R.id.waterwaysIcon, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 table entries plus the root slot. Adding a view id to the table without
        // raising this count would put a slot number outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMapSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast index must match the
        // table: the first parameter is constraintLayout, and R.id.constraintLayout maps to 3,
        // hence bindings[3].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it, and setRootTag then ties this binding to
        // root so later lookups on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to bind, the initial
                // state; this replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling the rebind never holds the binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means an invalidation has not yet been executed; the lock keeps
            // this read consistent with writes from invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this binding holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no change needs a rebind, which fits a layout
        // with zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with nothing bound there is no view update, and clearing makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones so the binding reports pending work even before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
