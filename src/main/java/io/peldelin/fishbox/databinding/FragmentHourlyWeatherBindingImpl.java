/*
 * Concrete binding for fragment_hourly_weather. A static table gives each view id a slot, the
 * public constructor has the library walk the inflated tree into a 53-entry array using that
 * table, and the private constructor casts each slot into the matching superclass field. The
 * layout has no variables or observable fields, so rebinding is only bookkeeping on a single
 * dirty-flag word guarded by this object's lock. invalidateAll sets the word, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package io.peldelin.fishbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentHourlyWeatherBindingImpl extends FragmentHourlyWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so every slot comes from sViewsWithIds, except the root
        // at slot 0, which this table omits. Slots 1 to 52 are each used once. A new view needs
        // the next free slot, and the array size in the public constructor must rise to match.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.today, 2);
        sViewsWithIds.put(R.id.host, 3);
        sViewsWithIds.put(R.id.hourlyWeatherRecyclerView, 4);
        sViewsWithIds.put(R.id.unitsShort, 5);
        sViewsWithIds.put(R.id.frame1, 6);
        sViewsWithIds.put(R.id.timeImage, 7);
        sViewsWithIds.put(R.id.frame2, 8);
        sViewsWithIds.put(R.id.weatherImage, 9);
        sViewsWithIds.put(R.id.timeLineShort, 10);
        sViewsWithIds.put(R.id.frame3, 11);
        sViewsWithIds.put(R.id.windDirectionImage, 12);
        sViewsWithIds.put(R.id.weatherLineShort, 13);
        sViewsWithIds.put(R.id.frame4, 14);
        sViewsWithIds.put(R.id.windSpeedDescriptionShort, 15);
        sViewsWithIds.put(R.id.windDirectionLineShort, 16);
        sViewsWithIds.put(R.id.frame5, 17);
        sViewsWithIds.put(R.id.temperatureDescriptionShort, 18);
        sViewsWithIds.put(R.id.windSpeedLineShort, 19);
        sViewsWithIds.put(R.id.frame6, 20);
        sViewsWithIds.put(R.id.precipitationDescriptionShort, 21);
        sViewsWithIds.put(R.id.temperatureLineShort, 22);
        sViewsWithIds.put(R.id.frame7, 23);
        sViewsWithIds.put(R.id.pressureDescriptionShort, 24);
        sViewsWithIds.put(R.id.precipitationLineShort, 25);
        sViewsWithIds.put(R.id.frame8, 26);
        sViewsWithIds.put(R.id.humidityDescriptionShort, 27);
        sViewsWithIds.put(R.id.pressureLineShort, 28);
        sViewsWithIds.put(R.id.unitsFull, 29);
        sViewsWithIds.put(R.id.unitsFullFrame1, 30);
        sViewsWithIds.put(R.id.timeDescription, 31);
        sViewsWithIds.put(R.id.unitsFullFrame2, 32);
        sViewsWithIds.put(R.id.weatherDescription, 33);
        sViewsWithIds.put(R.id.timeLine, 34);
        sViewsWithIds.put(R.id.unitsFullFrame3, 35);
        sViewsWithIds.put(R.id.windDirection, 36);
        sViewsWithIds.put(R.id.weatherLine, 37);
        sViewsWithIds.put(R.id.unitsFullFrame4, 38);
        sViewsWithIds.put(R.id.windSpeedDescription, 39);
        sViewsWithIds.put(R.id.windDirectionLine, 40);
        sViewsWithIds.put(R.id.unitsFullFrame5, 41);
        sViewsWithIds.put(R.id.temperatureDescription, 42);
        sViewsWithIds.put(R.id.windSpeedLine, 43);
        sViewsWithIds.put(R.id.unitsFullFrame6, 44);
        sViewsWithIds.put(R.id.precipitationDescription, 45);
        sViewsWithIds.put(R.id.temperatureLine, 46);
        sViewsWithIds.put(R.id.unitsFullFrame7, 47);
        sViewsWithIds.put(R.id.pressureDescription, 48);
        sViewsWithIds.put(R.id.precipitationLine, 49);
        sViewsWithIds.put(R.id.unitsFullFrame8, 50);
        sViewsWithIds.put(R.id.humidity, 51);
        sViewsWithIds.put(R.id.pressureLine, 52);
    }

    public FragmentHourlyWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array length: the highest slot, 52, plus one for slot 0. The array is built as
        // an argument to this(...) because the superclass call must come first in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from the static table, but argument order follows the superclass parameter
     * list, which is alphabetical by field name. For example, R.id.frame1 was given slot 6, so
     * bindings[6] is cast to FrameLayout and becomes frame1, and the root at bindings[0] becomes
     * hourlyWeatherConstraint.
     */
    private FragmentHourlyWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which fits onFieldChange having
        // no ids to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.NestedScrollableHost) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[19]);
        // Resets the root's plain view tag once the mapping is done. setRootTag then records the
        // binding under the library's own key.
        this.hourlyWeatherConstraint.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * The lock guards mDirtyFlags against the pass that clears it. 0x1L is the only bit in use
     * because there are no variables needing bits of their own. requestRebind schedules the pass
     * rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings, and also for the initial
     * all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is accepted, the value is dropped, and the result is
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Without observed fields, no change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so a pass only clears the dirty word. View contents are
     * set by whichever code uses the public fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
