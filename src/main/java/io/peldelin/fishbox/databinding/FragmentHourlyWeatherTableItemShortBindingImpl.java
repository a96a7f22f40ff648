/*
 * Binds the short hourly weather table item layout using a 35-slot form of the same id-to-slot
 * scheme. The id table assigns slots 1 to 34 and the root ConstraintLayout takes slot 0. The
 * constructor casts 34 slots into the fields of FragmentHourlyWeatherTableItemShortBinding in that
 * class's alphabetical parameter order. A single dirty bit is set on construction and by
 * invalidateAll, and executeBindings clears it without touching any view.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.peldelin.fishbox.R;

public class FragmentHourlyWeatherTableItemShortBindingImpl extends FragmentHourlyWeatherTableItemShortBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots differ from the full item's table even for the same ids, such as R.id.time at 5
        // here against 29 there, so the two tables are not interchangeable.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.precipitationBackground, 21);
        sViewsWithIds.put(R.id.precipitationViewHorizontal, 23);
        sViewsWithIds.put(R.id.precipitation, 22);
        sViewsWithIds.put(R.id.pressureBackground, 25);
        sViewsWithIds.put(R.id.pressureViewHorizontal, 27);
        sViewsWithIds.put(R.id.pressure, 26);
        sViewsWithIds.put(R.id.weatherValuesConstraint, 2);
        sViewsWithIds.put(R.id.windBackground, 13);
        sViewsWithIds.put(R.id.windViewHorizontal, 10);
        sViewsWithIds.put(R.id.wind, 11);
        sViewsWithIds.put(R.id.windSpeed, 14);
        // hourPoint and weatherValuesConstraint take the lowest slots, 1 and 2.
        sViewsWithIds.put(R.id.hourPoint, 1);
        sViewsWithIds.put(R.id.frame1, 3);
        sViewsWithIds.put(R.id.timeViewHorizontal, 4);
        sViewsWithIds.put(R.id.weatherViewHorizontal, 7);
        sViewsWithIds.put(R.id.frame6, 20);
        sViewsWithIds.put(R.id.leftVertical, 32);
        sViewsWithIds.put(R.id.rightVertical, 33);
        sViewsWithIds.put(R.id.bottomViewHorizontal, 31);
        sViewsWithIds.put(R.id.frame2, 6);
        sViewsWithIds.put(R.id.weather, 8);
        sViewsWithIds.put(R.id.frame3, 9);
        sViewsWithIds.put(R.id.frame4, 12);
        sViewsWithIds.put(R.id.frame5, 16);
        sViewsWithIds.put(R.id.temperatureBackground, 17);
        sViewsWithIds.put(R.id.temperatureViewHorizontal, 19);
        sViewsWithIds.put(R.id.frame7, 24);
        sViewsWithIds.put(R.id.percent, 29);
        sViewsWithIds.put(R.id.percentViewHorizontal, 30);
        sViewsWithIds.put(R.id.frame8, 28);
        sViewsWithIds.put(R.id.temperature, 18);
        sViewsWithIds.put(R.id.windSpeedViewHorizontal, 15);
        // greyBackground has the highest slot, 34, which is why mapBindings is asked for 35
        // entries.
        sViewsWithIds.put(R.id.greyBackground, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHourlyWeatherTableItemShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: slot 0 for the root plus the 34 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentHourlyWeatherTableItemShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field rather
        // than by slot. bottomViewHorizontal comes first and is read from bindings[31], then
        // frame1 to frame8 from slots 3, 6, 9, 12, 16, 20, 24 and 28.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[31]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and queues the first executeBindings.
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
            // Nonzero means a pass is still queued; the value stays nonzero until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view in the item is updated by it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
