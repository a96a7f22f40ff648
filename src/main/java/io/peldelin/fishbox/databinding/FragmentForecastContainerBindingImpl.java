/*
 * Concrete binding for the forecast container layout. A static table maps each view id to a slot
 * number, and the public constructor has mapBindings fill a 53-slot array from the view tree. The
 * private constructor casts each slot to its widget type and hands it to the superclass, then tags
 * the root and marks the binding dirty. The layout has no variables or observed fields, so the
 * dirty-flag methods only track state and executeBindings just clears it.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.peldelin.fishbox.R;

public class FragmentForecastContainerBindingImpl extends FragmentForecastContainerBinding {

    /**
     * Null means the layout has no included sub-layouts to expand while mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are positions in the bindings array. Slots 1–52 are taken
     * here, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each day group takes six consecutive slots: container, DayTv, WeatherImage, WeekDayTv,
        // Indicator, then the after separator. firstDay is 4 and secondDay is 4+6=10. The seventh
        // day has no separator, so seventhIndicator at 44 is followed directly by viewPager2 at
        // 45.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fishingForecastAppBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.weekNavigation, 3);
        sViewsWithIds.put(R.id.firstDay, 4);
        sViewsWithIds.put(R.id.firstDayTv, 5);
        sViewsWithIds.put(R.id.firstWeatherImage, 6);
        sViewsWithIds.put(R.id.firstWeekDayTv, 7);
        sViewsWithIds.put(R.id.firstIndicator, 8);
        sViewsWithIds.put(R.id.afterFirst, 9);
        sViewsWithIds.put(R.id.secondDay, 10);
        sViewsWithIds.put(R.id.secondDayTv, 11);
        sViewsWithIds.put(R.id.secondWeatherImage, 12);
        sViewsWithIds.put(R.id.secondWeekDayTv, 13);
        sViewsWithIds.put(R.id.secondIndicator, 14);
        sViewsWithIds.put(R.id.afterSecond, 15);
        sViewsWithIds.put(R.id.thirdDay, 16);
        sViewsWithIds.put(R.id.thirdDayTv, 17);
        sViewsWithIds.put(R.id.thirdWeatherImage, 18);
        sViewsWithIds.put(R.id.thirdWeekDayTv, 19);
        sViewsWithIds.put(R.id.thirdIndicator, 20);
        sViewsWithIds.put(R.id.afterThird, 21);
        sViewsWithIds.put(R.id.fourthDay, 22);
        sViewsWithIds.put(R.id.fourthDayTv, 23);
        sViewsWithIds.put(R.id.fourthWeatherImage, 24);
        sViewsWithIds.put(R.id.fourthWeekDayTv, 25);
        sViewsWithIds.put(R.id.fourthIndicator, 26);
        sViewsWithIds.put(R.id.afterFourth, 27);
        sViewsWithIds.put(R.id.fifthDay, 28);
        sViewsWithIds.put(R.id.fifthDayTv, 29);
        sViewsWithIds.put(R.id.fifthWeatherImage, 30);
        sViewsWithIds.put(R.id.fifthWeekDayTv, 31);
        sViewsWithIds.put(R.id.fifthIndicator, 32);
        sViewsWithIds.put(R.id.afterFifth, 33);
        sViewsWithIds.put(R.id.sixthDay, 34);
        sViewsWithIds.put(R.id.sixthDayTv, 35);
        sViewsWithIds.put(R.id.sixthWeatherImage, 36);
        sViewsWithIds.put(R.id.sixthWeekDayTv, 37);
        sViewsWithIds.put(R.id.sixthIndicator, 38);
        sViewsWithIds.put(R.id.afterSixth, 39);
        sViewsWithIds.put(R.id.seventhDay, 40);
        sViewsWithIds.put(R.id.seventhDayTv, 41);
        sViewsWithIds.put(R.id.seventhWeatherImage, 42);
        sViewsWithIds.put(R.id.seventhWeekDayTv, 43);
        sViewsWithIds.put(R.id.seventhIndicator, 44);
        sViewsWithIds.put(R.id.viewPager2, 45);
        sViewsWithIds.put(R.id.progressBar, 46);
        sViewsWithIds.put(R.id.errorConstraint, 47);
        sViewsWithIds.put(R.id.errorImage, 48);
        sViewsWithIds.put(R.id.sorryTv, 49);
        sViewsWithIds.put(R.id.somethingWentWrong, 50);
        sViewsWithIds.put(R.id.textView, 51);
        sViewsWithIds.put(R.id.retryBtn, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 53 is the highest slot (52) plus one for the root at index 0. Adding a view to the table
     * without raising this size would put its slot past the end of the array.
     */
    public FragmentForecastContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is passed as the local field count because nothing is observed.
     */
    private FragmentForecastContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the superclass parameter order, which is alphabetical by field
        // name. The first argument, bindings[33], is afterFifth by the table above, and the
        // second, bindings[9], is afterFirst.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Slot 0 is the root of the layout and is cast to its ConstraintLayout type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the binding starts with pending work and a rebind request.
        invalidateAll();
    }

    /**
     * Writes the flag under the instance lock and calls requestRebind outside it, so the
     * scheduling call never runs while holding the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. The field
     * starts with every bit set, so a pending state is reported even before the constructor's
     * invalidateAll runs.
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
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view properties. It only resets the flags, after which hasPendingBindings returns
     * false until invalidateAll is called again.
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
