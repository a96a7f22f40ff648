/*
 * Concrete binding for fragment_forecast. Its constructor passes the root to
 * ViewDataBinding.mapBindings, which walks the view tree and fills a 51-slot array, using
 * sViewsWithIds to put each view with an id at a fixed slot. Each slot is then cast into the
 * matching parameter of the parent constructor. The root itself lands in slot 0. Because there are
 * no variables, includes or observed fields, the rebinding cycle reduces to one dirty-flag word.
 * invalidateAll sets it, requestRebind schedules executeBindings, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

public class FragmentForecastBindingImpl extends FragmentForecastBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings places only the root and the ids
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots 1 to 50 are each used
     * once and slot 0 is left for the root. For example, R.id.bottomText maps to 12 and the
     * constructor passes bindings[12] as bottomText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.fishingForecastCardView, 2);
        sViewsWithIds.put(R.id.fishingForecastTitle, 3);
        sViewsWithIds.put(R.id.fragmentContainerBriefDescription, 4);
        sViewsWithIds.put(R.id.tipContainer, 5);
        sViewsWithIds.put(R.id.forecastTip, 6);
        sViewsWithIds.put(R.id.tipText, 7);
        sViewsWithIds.put(R.id.tipOkButton, 8);
        sViewsWithIds.put(R.id.containerFragmentForecastTable, 9);
        sViewsWithIds.put(R.id.containerFragmentDiagram, 10);
        sViewsWithIds.put(R.id.bottomHorizontalLine, 11);
        sViewsWithIds.put(R.id.bottomText, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(R.id.infoLabel, 14);
        sViewsWithIds.put(R.id.fishingForecastFrame, 15);
        sViewsWithIds.put(R.id.fishingForecastNotVip, 16);
        sViewsWithIds.put(R.id.fishingForecastNotVipClickable, 17);
        sViewsWithIds.put(R.id.fishingForecastTitleNotVip, 18);
        sViewsWithIds.put(R.id.fishingForecastImageNotVip, 19);
        sViewsWithIds.put(R.id.fishingForecastUnlock, 20);
        sViewsWithIds.put(R.id.unlockFishingSpotsTextView, 21);
        sViewsWithIds.put(R.id.bottomHorizontalLineNotVip, 22);
        sViewsWithIds.put(R.id.bottomTextNotVip, 23);
        sViewsWithIds.put(R.id.infoNotVip, 24);
        sViewsWithIds.put(R.id.infoLabelNotVip, 25);
        sViewsWithIds.put(R.id.weather, 26);
        sViewsWithIds.put(R.id.weatherContainerFragment, 27);
        sViewsWithIds.put(R.id.hourlyWeatherCardView, 28);
        sViewsWithIds.put(R.id.containerFragmentHourlyWeather, 29);
        sViewsWithIds.put(R.id.hourlyWeatherNotVip, 30);
        sViewsWithIds.put(R.id.hourlyWeatherTitleNotVip, 31);
        sViewsWithIds.put(R.id.hourlyWeatherImageNotVip, 32);
        sViewsWithIds.put(R.id.hourlyWeatherUnlock, 33);
        sViewsWithIds.put(R.id.unlockHourlyWeatherTextView, 34);
        sViewsWithIds.put(R.id.solunar, 35);
        sViewsWithIds.put(R.id.containerFragmentSolunar, 36);
        sViewsWithIds.put(R.id.waves, 37);
        sViewsWithIds.put(R.id.containerFragmentWaves, 38);
        sViewsWithIds.put(R.id.wavesNotVip, 39);
        sViewsWithIds.put(R.id.wavesTitleNotVip, 40);
        sViewsWithIds.put(R.id.wavesImageNotVip, 41);
        sViewsWithIds.put(R.id.wavesUnlock, 42);
        sViewsWithIds.put(R.id.unlockWavesTextView, 43);
        sViewsWithIds.put(R.id.tides, 44);
        sViewsWithIds.put(R.id.containerFragmentTides, 45);
        sViewsWithIds.put(R.id.tidesNotVip, 46);
        sViewsWithIds.put(R.id.tidesTitleNotVip, 47);
        sViewsWithIds.put(R.id.tidesImageNotVip, 48);
        sViewsWithIds.put(R.id.tidesUnlock, 49);
        sViewsWithIds.put(R.id.unlockTidesTextView, 50);
    }

    /**
     * The array size 51 must stay one greater than the highest slot in sViewsWithIds. Raising a
     * slot to 51 without raising the size would make mapBindings index past the end of the array.
     */
    public FragmentForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example,
     * forecastParent takes bindings[0] and nestedScrollView takes bindings[1]. Changing a slot in
     * sViewsWithIds means changing the index here too. The 0 passed as the local field count means
     * no observable fields are tracked.
     */
    private FragmentForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[36]
            , (androidx.fragment.app.FragmentContainerView) bindings[45]
            , (androidx.fragment.app.FragmentContainerView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.fragment.app.FragmentContainerView) bindings[27]
            );
        // mapBindings has finished reading the tree at this point, so the root's tag is cleared
        // after the field has been assigned by super.
        this.forecastParent.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once. The field initializer for
        // mDirtyFlags has already run by now, and this call overwrites its all-ones value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the rebind path may touch from a different thread.
        // requestRebind is called after the lock is released.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
