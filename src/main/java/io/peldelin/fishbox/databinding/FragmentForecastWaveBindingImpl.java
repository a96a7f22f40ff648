/*
 * Fills the wave binding's fields from its inflated tree. The public constructor has mapBindings
 * place the root and nine id views into a ten-slot array, then the private constructor casts each
 * slot and passes it on. After that, only a lock-guarded dirty flag changes: invalidateAll sets it
 * and executeBindings clears it.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_forecast_wave. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentForecastWaveBindingImpl extends FragmentForecastWaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read back in the private constructor; topTab,
        // for example, is slot 1 and is cast to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topTab, 1);
        sViewsWithIds.put(R.id.lineChart, 2);
        sViewsWithIds.put(R.id.contentTypeTitle, 3);
        sViewsWithIds.put(R.id.contentTypeTitleValue, 4);
        sViewsWithIds.put(R.id.noDataWaveRightNow, 5);
        sViewsWithIds.put(R.id.valuePeriod, 6);
        sViewsWithIds.put(R.id.valueDirection, 7);
        sViewsWithIds.put(R.id.valueSeaTemperature, 8);
        sViewsWithIds.put(R.id.valueSeaCurrent, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForecastWaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForecastWaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical field order. Slot 7 goes to valueDirection
        // before slot 6 goes to valuePeriod, and slot 9 goes to valueSeaCurrent before slot 8 goes
        // to valueSeaTemperature.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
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
        // Reads the 64-bit flag under the same lock that executeBindings uses to clear it, so a
        // check never sees a half-written value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
