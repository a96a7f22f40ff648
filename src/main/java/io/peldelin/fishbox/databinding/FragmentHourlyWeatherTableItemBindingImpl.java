/*
 * Binds the full hourly weather table item layout. A static table gives each view id in the layout
 * a slot in a 59-entry array. The constructor has mapBindings fill that array from the inflated
 * view tree, then passes 58 of the slots to the superclass as typed view references and keeps slot
 * 0 as the root ConstraintLayout. No data is bound. A single dirty-flag word is raised by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, and none of these
 * changes any view.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.peldelin.fishbox.R;

public class FragmentHourlyWeatherTableItemBindingImpl extends FragmentHourlyWeatherTableItemBinding {

    /**
     * Null because no included layouts are declared here, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 1 to 58 are each taken
        // once below and slot 0 is left for the root, which gives the 59 passed to mapBindings.
        // For example, R.id.greyBackground gets slot 58, the highest, so an array of 59 is the
        // smallest that can hold it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeDescription, 3);
        sViewsWithIds.put(R.id.timeLine, 6);
        sViewsWithIds.put(R.id.weatherDescription, 5);
        sViewsWithIds.put(R.id.weatherLine, 9);
        sViewsWithIds.put(R.id.windDirection, 8);
        sViewsWithIds.put(R.id.windDirectionLine, 12);
        sViewsWithIds.put(R.id.windSpeedDescription, 11);
        sViewsWithIds.put(R.id.windSpeedLine, 15);
        sViewsWithIds.put(R.id.temperatureDescription, 14);
        sViewsWithIds.put(R.id.temperatureLine, 18);
        sViewsWithIds.put(R.id.precipitationDescription, 17);
        sViewsWithIds.put(R.id.precipitationLine, 21);
        sViewsWithIds.put(R.id.pressureDescription, 20);
        sViewsWithIds.put(R.id.pressureLine, 24);
        // leftVertical, rightVertical and bottomViewHorizontal take slots 56, 57 and 55, out of
        // step with the lines around them. The slot numbers decide where each view lands, not the
        // order of these puts.
        sViewsWithIds.put(R.id.leftVertical, 56);
        sViewsWithIds.put(R.id.rightVertical, 57);
        sViewsWithIds.put(R.id.bottomViewHorizontal, 55);
        // The unitsFull container and its eight frames take slots 1, 2, 4, 7, 10, 13, 16, 19 and
        // 22, interleaved with the description and line views, such as timeDescription at 3 and
        // timeLine at 6.
        sViewsWithIds.put(R.id.unitsFull, 1);
        sViewsWithIds.put(R.id.unitsFullFrame1, 2);
        sViewsWithIds.put(R.id.unitsFullFrame2, 4);
        sViewsWithIds.put(R.id.unitsFullFrame3, 7);
        sViewsWithIds.put(R.id.unitsFullFrame4, 10);
        sViewsWithIds.put(R.id.unitsFullFrame5, 13);
        sViewsWithIds.put(R.id.unitsFullFrame6, 16);
        sViewsWithIds.put(R.id.unitsFullFrame7, 19);
        sViewsWithIds.put(R.id.unitsFullFrame8, 22);
        // frame1 to frame8 hold slots 27 to 52 at uneven steps, because value views such as time
        // at 29 and weather at 32 sit between them.
        sViewsWithIds.put(R.id.frame1, 27);
        sViewsWithIds.put(R.id.frame2, 30);
        sViewsWithIds.put(R.id.frame3, 33);
        sViewsWithIds.put(R.id.frame4, 36);
        sViewsWithIds.put(R.id.frame5, 40);
        sViewsWithIds.put(R.id.frame6, 44);
        sViewsWithIds.put(R.id.frame7, 48);
        sViewsWithIds.put(R.id.frame8, 52);
        sViewsWithIds.put(R.id.weather, 32);
        sViewsWithIds.put(R.id.time, 29);
        sViewsWithIds.put(R.id.pressureBackground, 49);
        sViewsWithIds.put(R.id.pressureViewHorizontal, 51);
        sViewsWithIds.put(R.id.precipitationBackground, 45);
        sViewsWithIds.put(R.id.precipitationViewHorizontal, 47);
        sViewsWithIds.put(R.id.humidity, 23);
        sViewsWithIds.put(R.id.precipitation, 46);
        sViewsWithIds.put(R.id.pressure, 50);
        sViewsWithIds.put(R.id.timeViewHorizontal, 28);
        sViewsWithIds.put(R.id.weatherViewHorizontal, 31);
        sViewsWithIds.put(R.id.temperatureBackground, 41);
        sViewsWithIds.put(R.id.temperatureViewHorizontal, 43);
        sViewsWithIds.put(R.id.temperature, 42);
        sViewsWithIds.put(R.id.weatherValuesConstraint, 26);
        sViewsWithIds.put(R.id.windBackground, 37);
        sViewsWithIds.put(R.id.windViewHorizontal, 34);
        sViewsWithIds.put(R.id.wind, 35);
        sViewsWithIds.put(R.id.windSpeed, 38);
        sViewsWithIds.put(R.id.percent, 53);
        sViewsWithIds.put(R.id.percentViewHorizontal, 54);
        sViewsWithIds.put(R.id.hourPoint, 25);
        sViewsWithIds.put(R.id.greyBackground, 58);
        sViewsWithIds.put(R.id.windSpeedViewHorizontal, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the tree under root into an array of 59 slots using
     * sViewsWithIds, and the private constructor then reads the views out of that array by slot.
     */
    public FragmentHourlyWeatherTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast below must match the view type found at that slot, or a
     * ClassCastException is thrown during construction.
     */
    private FragmentHourlyWeatherTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since nothing observable is tracked, followed by 58
        // views in the superclass's parameter order. The first, bindings[55], is the view the
        // table puts at R.id.bottomViewHorizontal, so changing a slot in the table without
        // changing the matching cast here would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[55]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[42]
            , (io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[34]
            );
        // Slot 0 never appears in sViewsWithIds; mapBindings puts the root layout itself there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag ties this binding to root so
        // it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables or expressions to track
                // separately; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than binding inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // all bits set and invalidateAll sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the id and the value are ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there is no observed field that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass and no view is written, so hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
