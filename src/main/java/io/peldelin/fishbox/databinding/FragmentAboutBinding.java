/*
 * Holds a typed, final reference to each view of the fragment_about layout that the binding
 * exposes, so callers reach views through fields instead of looking each one up by id. Instances
 * come only from the static factories. The inflate variants build a new view tree from
 * R.layout.fragment_about, and the bind variants wrap a view tree that already exists. Every
 * factory ends in a ViewDataBinding helper, passing either an explicit component or
 * DataBindingUtil's default one, and the protected constructor stores each view once. The class
 * sets no listeners and holds no logic of its own, so any behaviour on these views must be
 * attached by the caller.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.peldelin.fishbox.R;

/**
 * Abstract, so callers never construct it with new. They get an instance from inflate or bind and
 * then read the public fields. ViewDataBinding supplies getRoot and the rest of the binding
 * lifecycle.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutAlgorithms;

  @NonNull
  public final TextView aboutAlgorithmsValue;

  @NonNull
  public final AppBarLayout aboutAppBar;

  @NonNull
  public final TextView aboutAtmosphericPressure;

  /**
   * Like the other ...ShowHide fields, this is an ImageView on which this class sets no click
   * handling. Any reaction to taps must be wired by the caller through this reference.
   */
  @NonNull
  public final ImageView aboutAtmosphericPressureShowHide;

  /**
   * Despite the Text suffix, the ...Text fields are ConstraintLayout containers, not TextViews.
   * Treat them as view groups, because calls such as setText do not exist on this type.
   */
  @NonNull
  public final ConstraintLayout aboutAtmosphericPressureText;

  @NonNull
  public final TextView aboutChangesInTheAtmospheric;

  @NonNull
  public final ImageView aboutChartImage;

  @NonNull
  public final TextView aboutDayConditions;

  @NonNull
  public final ImageView aboutDayConditionsShowHide;

  @NonNull
  public final ConstraintLayout aboutDayConditionsText;

  @NonNull
  public final TextView aboutEachFishSpecies;

  @NonNull
  public final TextView aboutFishingForecast;

  @NonNull
  public final ConstraintLayout aboutFishingForecastText;

  /**
   * This name uses the plural Forecasts, unlike the singular form in the sibling
   * aboutFishingForecastText. Code must use the spelling exactly as declared.
   */
  @NonNull
  public final ImageView aboutFishingForecastsShowHide;

  @NonNull
  public final TextView aboutGuide;

  @NonNull
  public final TextView aboutInEitherCase;

  @NonNull
  public final TextView aboutIntervalThisIsBecause;

  @NonNull
  public final TextView aboutIntervalsHereIs;

  @NonNull
  public final TextView aboutIntervalsOurApp;

  @NonNull
  public final TextView aboutItIsImportantToUnderstand;

  @NonNull
  public final TextView aboutLowLightingMakes;

  @NonNull
  public final TextView aboutMetrics;

  @NonNull
  public final TextView aboutMetricsValue;

  /**
   * The only NestedScrollView here. Any programmatic scrolling of the page content, such as
   * scrollTo(0, 0), has to go through this reference.
   */
  @NonNull
  public final NestedScrollView aboutNested;

  @NonNull
  public final TextView aboutNorthernAndEastern;

  @NonNull
  public final TextView aboutParameters;

  @NonNull
  public final TextView aboutParametersValue;

  @NonNull
  public final TextView aboutPrecipitationAndCloudiness;

  @NonNull
  public final ImageView aboutPrecipitationAndCloudinessShowHide;

  @NonNull
  public final TextView aboutRainBrings;

  @NonNull
  public final TextView aboutRatingReviews;

  @NonNull
  public final TextView aboutReadMore;

  @NonNull
  public final TextView aboutSinceFishMostly;

  @NonNull
  public final TextView aboutSouthernAndWestern;

  @NonNull
  public final ImageView aboutStars;

  @NonNull
  public final TextView aboutSubTitle;

  @NonNull
  public final TextView aboutTapHereText;

  @NonNull
  public final TextView aboutTapTheChart;

  @NonNull
  public final TextView aboutTemperature;

  @NonNull
  public final TextView aboutTemperatureATheTopOfTheRange;

  @NonNull
  public final TextView aboutTemperatureAtTheMinimalLevel;

  @NonNull
  public final ImageView aboutTemperatureShowHide;

  @NonNull
  public final ConstraintLayout aboutTemperatureText;

  @NonNull
  public final TextView aboutTheMostObvious;

  @NonNull
  public final TextView aboutThisMethodUses8Factors;

  @NonNull
  public final TextView aboutTimeIntervals;

  @NonNull
  public final ImageView aboutTimeIntervalsShowHide;

  @NonNull
  public final ConstraintLayout aboutTimeIntervalsText;

  @NonNull
  public final TextView aboutTimeIntervalsWeKnow;

  @NonNull
  public final TextView aboutToGetDetailed;

  @NonNull
  public final Toolbar aboutToolBar;

  @NonNull
  public final TextView aboutToolBarTitle;

  @NonNull
  public final TextView aboutWavesIncrease;

  @NonNull
  public final TextView aboutWeatherFactors;

  @NonNull
  public final TextView aboutWhatIsFishingForecast;

  @NonNull
  public final TextView aboutWhatIsIt;

  @NonNull
  public final TextView aboutWindDirection;

  @NonNull
  public final ImageView aboutWindDirectionShowHide;

  @NonNull
  public final ConstraintLayout aboutWindDirectionText;

  @NonNull
  public final TextView aboutWindSpeed;

  @NonNull
  public final ImageView aboutWindSpeedShowHide;

  @NonNull
  public final ConstraintLayout aboutWindSpeedText;

  /**
   * The MaterialCardView fields carry a CardView suffix and are held separately from the TextView,
   * ImageView and ConstraintLayout fields that share their prefix. Changing one field does nothing
   * to the others through this class.
   */
  @NonNull
  public final MaterialCardView atmosphericPressureCardView;

  /**
   * The ...Point and ...Point1 fields are two independent TextViews with no link between them in
   * this class. Updating one never touches the other.
   */
  @NonNull
  public final TextView atmosphericPressurePoint;

  @NonNull
  public final TextView atmosphericPressurePoint1;

  /**
   * The ...BitesValue fields are ImageViews while the matching ...BitesValueText fields are
   * TextViews. The Value part of the name alone does not tell the view type.
   */
  @NonNull
  public final ImageView averageBitesValue;

  @NonNull
  public final TextView averageBitesValueText;

  @NonNull
  public final TextView coldOrWarmDirection;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView dayConditionsCardView;

  @NonNull
  public final MaterialCardView excellentBitesCardView;

  @NonNull
  public final TextView excellentBitesText;

  @NonNull
  public final ImageView excellentBitesValue;

  @NonNull
  public final TextView excellentBitesValueText;

  @NonNull
  public final TextView firstSectionShows;

  @NonNull
  public final TextView fishBehaviorIsLargely;

  @NonNull
  public final MaterialCardView fishingForecastCardView;

  @NonNull
  public final ImageView fishingForecastImageView;

  @NonNull
  public final TextView fishingForecastRangesFrom;

  @NonNull
  public final ImageView forecastImage;

  /**
   * forecastRating and forecastRatingCardView are both MaterialCardView, so mixing them up still
   * compiles. Check which one is meant before changing code that uses either.
   */
  @NonNull
  public final MaterialCardView forecastRating;

  @NonNull
  public final MaterialCardView forecastRatingCardView;

  @NonNull
  public final TextView forecastRatingText;

  @NonNull
  public final TextView forecastRatingTitle;

  @NonNull
  public final ImageView forecastRatingValue;

  @NonNull
  public final TextView howMuchBiting;

  @NonNull
  public final TextView intervalPoint;

  /**
   * The only MaterialButton in the binding. This class sets no listener on it, so any click
   * handling is attached by the caller.
   */
  @NonNull
  public final MaterialButton leaveFeedbackButton;

  /**
   * The name parent belongs to a CoordinatorLayout field held like any other view. It is not the
   * ViewParent returned by getParent(), and nothing in this class ties it to getRoot().
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final ImageView poorBitesValue;

  @NonNull
  public final TextView poorBitesValueText;

  @NonNull
  public final MaterialCardView precipitationAndCloudinessCardView;

  @NonNull
  public final TextView precipitationAndCloudinessPoint;

  @NonNull
  public final TextView precipitationAndCloudinessPoint1;

  /**
   * Unlike the other ConstraintLayout ...Text fields, this one lacks the about prefix, so a search
   * for about...Text names will miss it.
   */
  @NonNull
  public final ConstraintLayout precipitationAndCloudinessText;

  @NonNull
  public final MaterialCardView previewCardView;

  @NonNull
  public final TextView professionalFisherman;

  @NonNull
  public final TextView readMoreText;

  @NonNull
  public final MaterialCardView scoreCardView;

  @NonNull
  public final MaterialCardView temperatureCardView;

  @NonNull
  public final TextView temperaturePoint;

  @NonNull
  public final TextView temperaturePoint1;

  @NonNull
  public final MaterialCardView timeIntervalsCardView;

  /**
   * verticalLine1 and verticalLine2 are typed as plain View. Only View methods such as
   * setVisibility are reachable on them without a cast.
   */
  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final TextView windDirection;

  @NonNull
  public final MaterialCardView windDirectionCardView;

  @NonNull
  public final TextView windDirectionPoint;

  @NonNull
  public final TextView windDirectionPoint1;

  @NonNull
  public final MaterialCardView windSpeedCardView;

  /**
   * windSpeedPoint has no Point1 partner, unlike the temperature, wind direction, pressure and
   * precipitation pairs above. Code that walks these fields in pairs must not assume a second one
   * here.
   */
  @NonNull
  public final TextView windSpeedPoint;

  /**
   * Takes the binding component, the root view and the local field count for the base class, then
   * one argument per view in the same order as the field declarations. Many neighbouring
   * parameters share a type such as TextView, so a swapped pair still compiles and leaves two
   * fields pointing at each other's views. When adding or removing a view, keep parameter order,
   * field order and assignment order in step.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutAlgorithms, TextView aboutAlgorithmsValue, AppBarLayout aboutAppBar,
      TextView aboutAtmosphericPressure, ImageView aboutAtmosphericPressureShowHide,
      ConstraintLayout aboutAtmosphericPressureText, TextView aboutChangesInTheAtmospheric,
      ImageView aboutChartImage, TextView aboutDayConditions, ImageView aboutDayConditionsShowHide,
      ConstraintLayout aboutDayConditionsText, TextView aboutEachFishSpecies,
      TextView aboutFishingForecast, ConstraintLayout aboutFishingForecastText,
      ImageView aboutFishingForecastsShowHide, TextView aboutGuide, TextView aboutInEitherCase,
      TextView aboutIntervalThisIsBecause, TextView aboutIntervalsHereIs,
      TextView aboutIntervalsOurApp, TextView aboutItIsImportantToUnderstand,
      TextView aboutLowLightingMakes, TextView aboutMetrics, TextView aboutMetricsValue,
      NestedScrollView aboutNested, TextView aboutNorthernAndEastern, TextView aboutParameters,
      TextView aboutParametersValue, TextView aboutPrecipitationAndCloudiness,
      ImageView aboutPrecipitationAndCloudinessShowHide, TextView aboutRainBrings,
      TextView aboutRatingReviews, TextView aboutReadMore, TextView aboutSinceFishMostly,
      TextView aboutSouthernAndWestern, ImageView aboutStars, TextView aboutSubTitle,
      TextView aboutTapHereText, TextView aboutTapTheChart, TextView aboutTemperature,
      TextView aboutTemperatureATheTopOfTheRange, TextView aboutTemperatureAtTheMinimalLevel,
      ImageView aboutTemperatureShowHide, ConstraintLayout aboutTemperatureText,
      TextView aboutTheMostObvious, TextView aboutThisMethodUses8Factors,
      TextView aboutTimeIntervals, ImageView aboutTimeIntervalsShowHide,
      ConstraintLayout aboutTimeIntervalsText, TextView aboutTimeIntervalsWeKnow,
      TextView aboutToGetDetailed, Toolbar aboutToolBar, TextView aboutToolBarTitle,
      TextView aboutWavesIncrease, TextView aboutWeatherFactors,
      TextView aboutWhatIsFishingForecast, TextView aboutWhatIsIt, TextView aboutWindDirection,
      ImageView aboutWindDirectionShowHide, ConstraintLayout aboutWindDirectionText,
      TextView aboutWindSpeed, ImageView aboutWindSpeedShowHide,
      ConstraintLayout aboutWindSpeedText, MaterialCardView atmosphericPressureCardView,
      TextView atmosphericPressurePoint, TextView atmosphericPressurePoint1,
      ImageView averageBitesValue, TextView averageBitesValueText, TextView coldOrWarmDirection,
      CollapsingToolbarLayout collapsingToolbar, MaterialCardView dayConditionsCardView,
      MaterialCardView excellentBitesCardView, TextView excellentBitesText,
      ImageView excellentBitesValue, TextView excellentBitesValueText, TextView firstSectionShows,
      TextView fishBehaviorIsLargely, MaterialCardView fishingForecastCardView,
      ImageView fishingForecastImageView, TextView fishingForecastRangesFrom,
      ImageView forecastImage, MaterialCardView forecastRating,
      MaterialCardView forecastRatingCardView, TextView forecastRatingText,
      TextView forecastRatingTitle, ImageView forecastRatingValue, TextView howMuchBiting,
      TextView intervalPoint, MaterialButton leaveFeedbackButton, CoordinatorLayout parent,
      ImageView poorBitesValue, TextView poorBitesValueText,
      MaterialCardView precipitationAndCloudinessCardView,
      TextView precipitationAndCloudinessPoint, TextView precipitationAndCloudinessPoint1,
      ConstraintLayout precipitationAndCloudinessText, MaterialCardView previewCardView,
      TextView professionalFisherman, TextView readMoreText, MaterialCardView scoreCardView,
      MaterialCardView temperatureCardView, TextView temperaturePoint, TextView temperaturePoint1,
      MaterialCardView timeIntervalsCardView, View verticalLine1, View verticalLine2,
      TextView windDirection, MaterialCardView windDirectionCardView,
      TextView windDirectionPoint, TextView windDirectionPoint1,
      MaterialCardView windSpeedCardView, TextView windSpeedPoint) {
    // Java requires the base constructor to run first. It records the component and root view, and
    // uses _localFieldCount to size the base class's tracking of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks. Whatever reference the caller passes is stored as
    // given, whatever @NonNull says.
    this.aboutAlgorithms = aboutAlgorithms;
    this.aboutAlgorithmsValue = aboutAlgorithmsValue;
    this.aboutAppBar = aboutAppBar;
    this.aboutAtmosphericPressure = aboutAtmosphericPressure;
    this.aboutAtmosphericPressureShowHide = aboutAtmosphericPressureShowHide;
    this.aboutAtmosphericPressureText = aboutAtmosphericPressureText;
    this.aboutChangesInTheAtmospheric = aboutChangesInTheAtmospheric;
    this.aboutChartImage = aboutChartImage;
    this.aboutDayConditions = aboutDayConditions;
    this.aboutDayConditionsShowHide = aboutDayConditionsShowHide;
    this.aboutDayConditionsText = aboutDayConditionsText;
    this.aboutEachFishSpecies = aboutEachFishSpecies;
    this.aboutFishingForecast = aboutFishingForecast;
    this.aboutFishingForecastText = aboutFishingForecastText;
    this.aboutFishingForecastsShowHide = aboutFishingForecastsShowHide;
    this.aboutGuide = aboutGuide;
    this.aboutInEitherCase = aboutInEitherCase;
    this.aboutIntervalThisIsBecause = aboutIntervalThisIsBecause;
    this.aboutIntervalsHereIs = aboutIntervalsHereIs;
    this.aboutIntervalsOurApp = aboutIntervalsOurApp;
    this.aboutItIsImportantToUnderstand = aboutItIsImportantToUnderstand;
    this.aboutLowLightingMakes = aboutLowLightingMakes;
    this.aboutMetrics = aboutMetrics;
    this.aboutMetricsValue = aboutMetricsValue;
    this.aboutNested = aboutNested;
    this.aboutNorthernAndEastern = aboutNorthernAndEastern;
    this.aboutParameters = aboutParameters;
    this.aboutParametersValue = aboutParametersValue;
    this.aboutPrecipitationAndCloudiness = aboutPrecipitationAndCloudiness;
    this.aboutPrecipitationAndCloudinessShowHide = aboutPrecipitationAndCloudinessShowHide;
    this.aboutRainBrings = aboutRainBrings;
    this.aboutRatingReviews = aboutRatingReviews;
    this.aboutReadMore = aboutReadMore;
    this.aboutSinceFishMostly = aboutSinceFishMostly;
    this.aboutSouthernAndWestern = aboutSouthernAndWestern;
    this.aboutStars = aboutStars;
    this.aboutSubTitle = aboutSubTitle;
    this.aboutTapHereText = aboutTapHereText;
    this.aboutTapTheChart = aboutTapTheChart;
    this.aboutTemperature = aboutTemperature;
    this.aboutTemperatureATheTopOfTheRange = aboutTemperatureATheTopOfTheRange;
    this.aboutTemperatureAtTheMinimalLevel = aboutTemperatureAtTheMinimalLevel;
    this.aboutTemperatureShowHide = aboutTemperatureShowHide;
    this.aboutTemperatureText = aboutTemperatureText;
    this.aboutTheMostObvious = aboutTheMostObvious;
    this.aboutThisMethodUses8Factors = aboutThisMethodUses8Factors;
    this.aboutTimeIntervals = aboutTimeIntervals;
    this.aboutTimeIntervalsShowHide = aboutTimeIntervalsShowHide;
    this.aboutTimeIntervalsText = aboutTimeIntervalsText;
    this.aboutTimeIntervalsWeKnow = aboutTimeIntervalsWeKnow;
    this.aboutToGetDetailed = aboutToGetDetailed;
    this.aboutToolBar = aboutToolBar;
    this.aboutToolBarTitle = aboutToolBarTitle;
    this.aboutWavesIncrease = aboutWavesIncrease;
    this.aboutWeatherFactors = aboutWeatherFactors;
    this.aboutWhatIsFishingForecast = aboutWhatIsFishingForecast;
    this.aboutWhatIsIt = aboutWhatIsIt;
    this.aboutWindDirection = aboutWindDirection;
    this.aboutWindDirectionShowHide = aboutWindDirectionShowHide;
    this.aboutWindDirectionText = aboutWindDirectionText;
    this.aboutWindSpeed = aboutWindSpeed;
    this.aboutWindSpeedShowHide = aboutWindSpeedShowHide;
    this.aboutWindSpeedText = aboutWindSpeedText;
    this.atmosphericPressureCardView = atmosphericPressureCardView;
    this.atmosphericPressurePoint = atmosphericPressurePoint;
    this.atmosphericPressurePoint1 = atmosphericPressurePoint1;
    this.averageBitesValue = averageBitesValue;
    this.averageBitesValueText = averageBitesValueText;
    this.coldOrWarmDirection = coldOrWarmDirection;
    this.collapsingToolbar = collapsingToolbar;
    this.dayConditionsCardView = dayConditionsCardView;
    this.excellentBitesCardView = excellentBitesCardView;
    this.excellentBitesText = excellentBitesText;
    this.excellentBitesValue = excellentBitesValue;
    this.excellentBitesValueText = excellentBitesValueText;
    this.firstSectionShows = firstSectionShows;
    this.fishBehaviorIsLargely = fishBehaviorIsLargely;
    this.fishingForecastCardView = fishingForecastCardView;
    this.fishingForecastImageView = fishingForecastImageView;
    this.fishingForecastRangesFrom = fishingForecastRangesFrom;
    this.forecastImage = forecastImage;
    this.forecastRating = forecastRating;
    this.forecastRatingCardView = forecastRatingCardView;
    this.forecastRatingText = forecastRatingText;
    this.forecastRatingTitle = forecastRatingTitle;
    this.forecastRatingValue = forecastRatingValue;
    this.howMuchBiting = howMuchBiting;
    this.intervalPoint = intervalPoint;
    this.leaveFeedbackButton = leaveFeedbackButton;
    this.parent = parent;
    this.poorBitesValue = poorBitesValue;
    this.poorBitesValueText = poorBitesValueText;
    this.precipitationAndCloudinessCardView = precipitationAndCloudinessCardView;
    this.precipitationAndCloudinessPoint = precipitationAndCloudinessPoint;
    this.precipitationAndCloudinessPoint1 = precipitationAndCloudinessPoint1;
    this.precipitationAndCloudinessText = precipitationAndCloudinessText;
    this.previewCardView = previewCardView;
    this.professionalFisherman = professionalFisherman;
    this.readMoreText = readMoreText;
    this.scoreCardView = scoreCardView;
    this.temperatureCardView = temperatureCardView;
    this.temperaturePoint = temperaturePoint;
    this.temperaturePoint1 = temperaturePoint1;
    this.timeIntervalsCardView = timeIntervalsCardView;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.windDirection = windDirection;
    this.windDirectionCardView = windDirectionCardView;
    this.windDirectionPoint = windDirectionPoint;
    this.windDirectionPoint1 = windDirectionPoint1;
    this.windSpeedCardView = windSpeedCardView;
    // Last assignment. After this the binding holds every view reference and the fields never
    // change again.
    this.windSpeedPoint = windSpeedPoint;
  }

  /**
   * Inflates R.layout.fragment_about under root. The root argument supplies layout parameters for
   * the new tree and, when attachToRoot is true, also receives it as a child. With a null root,
   * LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set through setDefaultComponent, or
    // null if nothing was, and that value is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the component explicitly. The three-argument inflate above
   * delegates here, so both paths share one inflation call.
   */
  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result of inflateInternal to this class, so no
    // cast is needed here, unlike bind below.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  /**
   * Inflates without a container. The tree is not attached anywhere and gets no container-derived
   * layout parameters, which suits callers that place the root view themselves, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, mirroring how the
    // three-argument inflate forwards to its four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated no-container form with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so this matches calling the four-argument
    // inflate with those two values.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view passed in is
   * expected to be the root of a tree inflated from fragment_about.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate factories, so bound and inflated instances
    // are set up alike unless a component is given explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes the component explicitly.
   */
  @Deprecated
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper selects the binding by R.layout.fragment_about and returns a general
    // ViewDataBinding, so the result is cast back to this type before it is returned.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
