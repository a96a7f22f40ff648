/*
 * Wires the views of one screen layout into a FragmentAboutBinding. A static table gives each view
 * id a slot from 1 to 111. The library's mapBindings walks the root view and fills a 112-slot
 * array, with the root in slot 0. The private constructor hands each slot, cast to its widget
 * type, to the superclass in one call. The layout binds no variables or observable fields, so
 * mDirtyFlags is the only state: invalidateAll sets it at the end of construction, executeBindings
 * clears it, and hasPendingBindings reports which of the two happened last.
 */
package io.peldelin.fishbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.peldelin.fishbox.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    /**
     * Stays null because the layout has no included layouts; mapBindings receives it unchanged and
     * has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the array that mapBindings returns. The private
     * constructor reads views back by those same indices, so an entry here must agree with the
     * index and cast used in the super call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned in the static block, so both tables exist before any constructor calls
        // mapBindings with them.
        sIncludes = null;
        // Indices run from 1 to 111 with no gaps or repeats. Index 0 is kept for the root view,
        // which is why the array size passed to mapBindings is 112.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.aboutAppBar gets index 1, so the view found with that id lands in
        // bindings[1], which the constructor casts to AppBarLayout.
        sViewsWithIds.put(R.id.aboutAppBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.aboutToolBarTitle, 3);
        sViewsWithIds.put(R.id.aboutSubTitle, 4);
        sViewsWithIds.put(R.id.previewCardView, 5);
        sViewsWithIds.put(R.id.aboutAlgorithmsValue, 6);
        sViewsWithIds.put(R.id.aboutAlgorithms, 7);
        sViewsWithIds.put(R.id.verticalLine1, 8);
        sViewsWithIds.put(R.id.aboutParametersValue, 9);
        sViewsWithIds.put(R.id.aboutParameters, 10);
        sViewsWithIds.put(R.id.verticalLine2, 11);
        sViewsWithIds.put(R.id.aboutMetricsValue, 12);
        sViewsWithIds.put(R.id.aboutMetrics, 13);
        sViewsWithIds.put(R.id.aboutToolBar, 14);
        sViewsWithIds.put(R.id.aboutNested, 15);
        sViewsWithIds.put(R.id.aboutWhatIsIt, 16);
        sViewsWithIds.put(R.id.aboutWhatIsFishingForecast, 17);
        sViewsWithIds.put(R.id.readMoreText, 18);
        sViewsWithIds.put(R.id.aboutReadMore, 19);
        sViewsWithIds.put(R.id.aboutGuide, 20);
        sViewsWithIds.put(R.id.timeIntervalsCardView, 21);
        sViewsWithIds.put(R.id.aboutTimeIntervals, 22);
        sViewsWithIds.put(R.id.aboutTimeIntervalsShowHide, 23);
        sViewsWithIds.put(R.id.aboutTimeIntervalsText, 24);
        sViewsWithIds.put(R.id.aboutTimeIntervalsWeKnow, 25);
        sViewsWithIds.put(R.id.intervalPoint, 26);
        sViewsWithIds.put(R.id.aboutIntervalThisIsBecause, 27);
        sViewsWithIds.put(R.id.aboutIntervalsHereIs, 28);
        sViewsWithIds.put(R.id.aboutIntervalsOurApp, 29);
        sViewsWithIds.put(R.id.dayConditionsCardView, 30);
        sViewsWithIds.put(R.id.aboutDayConditions, 31);
        sViewsWithIds.put(R.id.aboutDayConditionsShowHide, 32);
        sViewsWithIds.put(R.id.aboutDayConditionsText, 33);
        sViewsWithIds.put(R.id.firstSectionShows, 34);
        sViewsWithIds.put(R.id.excellentBitesCardView, 35);
        sViewsWithIds.put(R.id.scoreCardView, 36);
        sViewsWithIds.put(R.id.excellentBitesText, 37);
        sViewsWithIds.put(R.id.howMuchBiting, 38);
        sViewsWithIds.put(R.id.excellentBitesValue, 39);
        sViewsWithIds.put(R.id.excellentBitesValueText, 40);
        sViewsWithIds.put(R.id.averageBitesValue, 41);
        sViewsWithIds.put(R.id.averageBitesValueText, 42);
        sViewsWithIds.put(R.id.poorBitesValue, 43);
        sViewsWithIds.put(R.id.poorBitesValueText, 44);
        sViewsWithIds.put(R.id.fishingForecastRangesFrom, 45);
        sViewsWithIds.put(R.id.fishingForecastCardView, 46);
        sViewsWithIds.put(R.id.aboutFishingForecast, 47);
        sViewsWithIds.put(R.id.aboutFishingForecastsShowHide, 48);
        sViewsWithIds.put(R.id.aboutFishingForecastText, 49);
        sViewsWithIds.put(R.id.aboutTapHereText, 50);
        sViewsWithIds.put(R.id.forecastImage, 51);
        sViewsWithIds.put(R.id.aboutTapTheChart, 52);
        sViewsWithIds.put(R.id.aboutChartImage, 53);
        sViewsWithIds.put(R.id.aboutToGetDetailed, 54);
        sViewsWithIds.put(R.id.fishingForecastImageView, 55);
        sViewsWithIds.put(R.id.aboutWeatherFactors, 56);
        sViewsWithIds.put(R.id.temperatureCardView, 57);
        sViewsWithIds.put(R.id.aboutTemperature, 58);
        sViewsWithIds.put(R.id.aboutTemperatureShowHide, 59);
        sViewsWithIds.put(R.id.aboutTemperatureText, 60);
        sViewsWithIds.put(R.id.aboutSinceFishMostly, 61);
        sViewsWithIds.put(R.id.aboutEachFishSpecies, 62);
        sViewsWithIds.put(R.id.temperaturePoint, 63);
        sViewsWithIds.put(R.id.aboutTemperatureAtTheMinimalLevel, 64);
        sViewsWithIds.put(R.id.temperaturePoint1, 65);
        sViewsWithIds.put(R.id.aboutTemperatureATheTopOfTheRange, 66);
        sViewsWithIds.put(R.id.windSpeedCardView, 67);
        sViewsWithIds.put(R.id.aboutWindSpeed, 68);
        sViewsWithIds.put(R.id.aboutWindSpeedShowHide, 69);
        sViewsWithIds.put(R.id.aboutWindSpeedText, 70);
        sViewsWithIds.put(R.id.aboutTheMostObvious, 71);
        sViewsWithIds.put(R.id.aboutWavesIncrease, 72);
        sViewsWithIds.put(R.id.windSpeedPoint, 73);
        sViewsWithIds.put(R.id.aboutItIsImportantToUnderstand, 74);
        sViewsWithIds.put(R.id.windDirectionCardView, 75);
        sViewsWithIds.put(R.id.aboutWindDirection, 76);
        sViewsWithIds.put(R.id.aboutWindDirectionShowHide, 77);
        sViewsWithIds.put(R.id.aboutWindDirectionText, 78);
        sViewsWithIds.put(R.id.windDirection, 79);
        sViewsWithIds.put(R.id.coldOrWarmDirection, 80);
        sViewsWithIds.put(R.id.windDirectionPoint, 81);
        sViewsWithIds.put(R.id.aboutSouthernAndWestern, 82);
        sViewsWithIds.put(R.id.windDirectionPoint1, 83);
        sViewsWithIds.put(R.id.aboutNorthernAndEastern, 84);
        sViewsWithIds.put(R.id.atmosphericPressureCardView, 85);
        sViewsWithIds.put(R.id.aboutAtmosphericPressure, 86);
        sViewsWithIds.put(R.id.aboutAtmosphericPressureShowHide, 87);
        sViewsWithIds.put(R.id.aboutAtmosphericPressureText, 88);
        sViewsWithIds.put(R.id.professionalFisherman, 89);
        sViewsWithIds.put(R.id.atmosphericPressurePoint, 90);
        sViewsWithIds.put(R.id.aboutChangesInTheAtmospheric, 91);
        sViewsWithIds.put(R.id.atmosphericPressurePoint1, 92);
        sViewsWithIds.put(R.id.aboutInEitherCase, 93);
        sViewsWithIds.put(R.id.precipitationAndCloudinessCardView, 94);
        sViewsWithIds.put(R.id.aboutPrecipitationAndCloudiness, 95);
        sViewsWithIds.put(R.id.aboutPrecipitationAndCloudinessShowHide, 96);
        sViewsWithIds.put(R.id.precipitationAndCloudinessText, 97);
        sViewsWithIds.put(R.id.fishBehaviorIsLargely, 98);
        sViewsWithIds.put(R.id.precipitationAndCloudinessPoint, 99);
        sViewsWithIds.put(R.id.aboutRainBrings, 100);
        sViewsWithIds.put(R.id.precipitationAndCloudinessPoint1, 101);
        sViewsWithIds.put(R.id.aboutLowLightingMakes, 102);
        sViewsWithIds.put(R.id.aboutThisMethodUses8Factors, 103);
        sViewsWithIds.put(R.id.forecastRating, 104);
        sViewsWithIds.put(R.id.forecastRatingCardView, 105);
        sViewsWithIds.put(R.id.forecastRatingValue, 106);
        sViewsWithIds.put(R.id.forecastRatingTitle, 107);
        sViewsWithIds.put(R.id.aboutStars, 108);
        sViewsWithIds.put(R.id.aboutRatingReviews, 109);
        sViewsWithIds.put(R.id.forecastRatingText, 110);
        // This is the highest index, 111. Any new entry needs an unused index below the size
        // passed to mapBindings, or it has no slot in the array.
        sViewsWithIds.put(R.id.leaveFeedbackButton, 111);
    }

    /**
     * Public entry point. It looks up every view under root once through mapBindings and passes
     * the filled array to the private constructor.
     */
    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 112 is the array length: the root in slot 0 plus the 111 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already filled array so every superclass field can be set in the single super
     * call, which Java requires to come first.
     */
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange tracking nothing. Each
        // argument is the slot that sViewsWithIds gave its id, cast to its widget type and placed
        // in the superclass parameter order rather than slot order: bindings[7] is aboutAlgorithms
        // as a TextView, and bindings[0] is the CoordinatorLayout root. A wrong cast throws
        // ClassCastException here, while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[86]
            , (android.widget.ImageView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[95]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[82]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (com.google.android.material.card.MaterialCardView) bindings[85]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[80]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[98]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[104]
            , (com.google.android.material.card.MaterialCardView) bindings[105]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[107]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[111]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[94]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[79]
            , (com.google.android.material.card.MaterialCardView) bindings[75]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (com.google.android.material.card.MaterialCardView) bindings[67]
            , (android.widget.TextView) bindings[73]
            );
        // Clears the tag of the superclass's parent view. This comes after mapBindings has walked
        // the views and before setRootTag marks the root with this binding.
        this.parent.setTag(null);
        // Stores this binding on the root view, so the library can hand it back for that root
        // later, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every field and tag is set, so the first binding pass it schedules sees
        // a complete object. It also replaces the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }
    /**
     * Marks the binding dirty by setting bit 0, then schedules executeBindings through
     * requestRebind. With no variables, bit 0 is the only flag this binding uses.
     */
    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor that hasPendingBindings and executeBindings use, so a
        // read of mDirtyFlags never sees a write half done.
        synchronized(this) {
                // Overwrites the flags rather than OR-ing a bit in, because 1 is already the full
                // set of flags for this binding.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The pass it triggers takes the lock again in executeBindings
        // when it clears the flags.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs. The field starts at all ones,
     * invalidateAll sets it to 1, and only executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the starting all-ones value and 1
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has set the flags to 0 and invalidateAll has not run
        // since.
        return false;
    }

    /**
     * The layout declares no variables, so every variableId, with any value including null, is
     * accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is never changed, so the method reports success for every call and
        // stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so every call reports
     * no change and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so the pass only resets mDirtyFlags. Afterward
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock so this write cannot interleave with invalidateAll setting
            // the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
