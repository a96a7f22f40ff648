/*
 * Builds the tides layout's binding from its view tree. mapBindings fills a 22-slot array, the
 * private constructor casts slots to their view types for the parent, and the root LinearLayout
 * stays in this class. invalidateAll sets the dirty flag to 1 and requests a rebind, and
 * executeBindings sets it back to 0. hasPendingBindings reports whether the flag is nonzero, and
 * each of these steps runs under the instance lock.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Concrete binding for fragment_forecast_tides. There are no variables or expressions, so only a dirty flag
 * is kept and no view is ever written.
 */
public class FragmentForecastTidesBindingImpl extends FragmentForecastTidesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 21 ids take slots 1 to 21, with slot 0 for the root, which is why mapBindings below
        // is given 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.lineChart, 2);
        sViewsWithIds.put(R.id.tidesPanelGuideline, 3);
        sViewsWithIds.put(R.id.rightNowText, 4);
        sViewsWithIds.put(R.id.rightNowValue, 5);
        sViewsWithIds.put(R.id.rightNowState, 6);
        sViewsWithIds.put(R.id.noDataTideRightNow, 7);
        sViewsWithIds.put(R.id.tidalText, 8);
        sViewsWithIds.put(R.id.tidaCurrentlValue, 9);
        sViewsWithIds.put(R.id.nextExtremeTideText, 10);
        sViewsWithIds.put(R.id.nextHighTideValue, 11);
        sViewsWithIds.put(R.id.horizontalLine, 12);
        sViewsWithIds.put(R.id.highTideText, 13);
        sViewsWithIds.put(R.id.recyclerViewHigh, 14);
        sViewsWithIds.put(R.id.noDataHighTide, 15);
        sViewsWithIds.put(R.id.highTideClickListener, 16);
        sViewsWithIds.put(R.id.verticalLine, 17);
        sViewsWithIds.put(R.id.lowTideText, 18);
        sViewsWithIds.put(R.id.recyclerViewLow, 19);
        sViewsWithIds.put(R.id.noDataLowTide, 20);
        sViewsWithIds.put(R.id.lowTideClickListener, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForecastTidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentForecastTidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order: slot 16 comes first, slot
        // 2 arrives fourth as a LineChart, and slots 14 and 19 are the two RecyclerViews.
        // Reordering or retyping a view in the layout must be matched here, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag, just after, stores the binding itself on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so a rebind requested here never meets an unset
        // field.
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
        // No observable field is watched, since the local field count passed to the parent is 0,
        // so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only until the constructor's invalidateAll turns it into 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
