/*
 * Holds typed references to 77 views of the forecast table layout, so callers reach them as fields
 * instead of looking each one up. The static inflate overloads build
 * R.layout.fragment_forecast_table through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view tree that is already inflated. Both hand back an instance of a concrete subclass,
 * because this class is abstract. The protected constructor is the only place the final fields are
 * set, so a subclass must pass every view in the exact parameter order. Night, morning, afternoon
 * and evening each repeat the same fifteen views, and 17 further views stand outside those groups.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Abstract, so instances only come from inflate or bind, which return the subclass the data
 * binding library ties to R.layout.fragment_forecast_table. Code should hold this type, not the
 * subclass.
 */
public abstract class FragmentForecastTableBinding extends ViewDataBinding {
  /**
   * Start of a group that repeats with the same fifteen suffixes for afternoon, evening, morning
   * and night: Constraint and ValuesConstraint are ConstraintLayout, ScoreConstraint is a
   * FrameLayout, Image and WindImage are ImageView, Selected and ScoreSelected are plain View, and
   * the other eight (Humidity, NoImage, Pressure, ScoreTitle, Speed, Temperature, Title, Wind) are
   * TextView.
   */
  @NonNull
  public final ConstraintLayout afternoonConstraint;

  @NonNull
  public final TextView afternoonHumidity;

  @NonNull
  public final ImageView afternoonImage;

  @NonNull
  public final TextView afternoonNoImage;

  @NonNull
  public final TextView afternoonPressure;

  @NonNull
  public final FrameLayout afternoonScoreConstraint;

  /**
   * Typed as a plain View, so only View methods such as visibility or background changes are
   * available on it without a cast. The same holds for the other Selected and ScoreSelected
   * fields.
   */
  @NonNull
  public final View afternoonScoreSelected;

  @NonNull
  public final TextView afternoonScoreTitle;

  @NonNull
  public final View afternoonSelected;

  @NonNull
  public final TextView afternoonSpeed;

  @NonNull
  public final TextView afternoonTemperature;

  @NonNull
  public final TextView afternoonTitle;

  @NonNull
  public final ConstraintLayout afternoonValuesConstraint;

  @NonNull
  public final TextView afternoonWind;

  @NonNull
  public final ImageView afternoonWindImage;

  /**
   * Belongs to no part-of-day group; it is one of the 17 views outside the four repeated sets.
   */
  @NonNull
  public final FrameLayout bitesContainer;

  @NonNull
  public final ConstraintLayout eveningConstraint;

  @NonNull
  public final TextView eveningHumidity;

  @NonNull
  public final ImageView eveningImage;

  @NonNull
  public final TextView eveningNoImage;

  @NonNull
  public final TextView eveningPressure;

  @NonNull
  public final FrameLayout eveningScoreConstraint;

  @NonNull
  public final View eveningScoreSelected;

  @NonNull
  public final TextView eveningScoreTitle;

  @NonNull
  public final View eveningSelected;

  @NonNull
  public final TextView eveningSpeed;

  @NonNull
  public final TextView eveningTemperature;

  @NonNull
  public final TextView eveningTitle;

  @NonNull
  public final ConstraintLayout eveningValuesConstraint;

  @NonNull
  public final TextView eveningWind;

  @NonNull
  public final ImageView eveningWindImage;

  @NonNull
  public final TextView fishingForecastWind;

  /**
   * A ConstraintLayout Guideline is a helper that only positions other views and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout headerStroke;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ConstraintLayout morningConstraint;

  @NonNull
  public final TextView morningHumidity;

  @NonNull
  public final ImageView morningImage;

  @NonNull
  public final TextView morningNoImage;

  @NonNull
  public final TextView morningPressure;

  @NonNull
  public final FrameLayout morningScoreConstraint;

  @NonNull
  public final View morningScoreSelected;

  @NonNull
  public final TextView morningScoreTitle;

  @NonNull
  public final View morningSelected;

  @NonNull
  public final TextView morningSpeed;

  @NonNull
  public final TextView morningTemperature;

  @NonNull
  public final TextView morningTitle;

  @NonNull
  public final ConstraintLayout morningValuesConstraint;

  @NonNull
  public final TextView morningWind;

  @NonNull
  public final ImageView morningWindImage;

  @NonNull
  public final ConstraintLayout nightConstraint;

  @NonNull
  public final TextView nightHumidity;

  @NonNull
  public final ImageView nightImage;

  @NonNull
  public final TextView nightNoImage;

  @NonNull
  public final TextView nightPressure;

  @NonNull
  public final FrameLayout nightScoreConstraint;

  @NonNull
  public final View nightScoreSelected;

  @NonNull
  public final TextView nightScoreTitle;

  @NonNull
  public final View nightSelected;

  @NonNull
  public final TextView nightSpeed;

  @NonNull
  public final TextView nightTemperature;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final ConstraintLayout nightValuesConstraint;

  @NonNull
  public final TextView nightWind;

  @NonNull
  public final ImageView nightWindImage;

  @NonNull
  public final ConstraintLayout scoreConstraint;

  @NonNull
  public final View scoreStroke;

  @NonNull
  public final ConstraintLayout tableConstraint;

  @NonNull
  public final ImageView tableOpenClosed;

  @NonNull
  public final ConstraintLayout tableStroke;

  /**
   * The four valueTitle fields differ from valuesConstraint and valuesTitles by one letter. In the
   * constructor they come first because fields are ordered by name, and uppercase T sorts before
   * lowercase s.
   */
  @NonNull
  public final TextView valueTitleHumidity;

  @NonNull
  public final TextView valueTitlePressure;

  @NonNull
  public final TextView valueTitleSpeed;

  @NonNull
  public final TextView valueTitleTemperature;

  @NonNull
  public final ConstraintLayout valuesConstraint;

  @NonNull
  public final ConstraintLayout valuesTitles;

  /**
   * Passes the binding component, the root and the count of observed local fields on to
   * ViewDataBinding, then takes 77 views ordered by field name. Arguments are matched by position
   * alone, and 37 of them are TextView, so two swapped TextView arguments still compile but put
   * views into the wrong fields.
   */
  protected FragmentForecastTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout afternoonConstraint, TextView afternoonHumidity, ImageView afternoonImage,
      TextView afternoonNoImage, TextView afternoonPressure, FrameLayout afternoonScoreConstraint,
      View afternoonScoreSelected, TextView afternoonScoreTitle, View afternoonSelected,
      TextView afternoonSpeed, TextView afternoonTemperature, TextView afternoonTitle,
      ConstraintLayout afternoonValuesConstraint, TextView afternoonWind, ImageView afternoonWindImage,
      FrameLayout bitesContainer, ConstraintLayout eveningConstraint, TextView eveningHumidity,
      ImageView eveningImage, TextView eveningNoImage, TextView eveningPressure,
      FrameLayout eveningScoreConstraint, View eveningScoreSelected, TextView eveningScoreTitle,
      View eveningSelected, TextView eveningSpeed, TextView eveningTemperature, TextView eveningTitle,
      ConstraintLayout eveningValuesConstraint, TextView eveningWind, ImageView eveningWindImage,
      TextView fishingForecastWind, Guideline guideline2, ConstraintLayout headerConstraint,
      ConstraintLayout headerStroke, View horizontalLine, ConstraintLayout morningConstraint,
      TextView morningHumidity, ImageView morningImage, TextView morningNoImage,
      TextView morningPressure, FrameLayout morningScoreConstraint, View morningScoreSelected,
      TextView morningScoreTitle, View morningSelected, TextView morningSpeed,
      TextView morningTemperature, TextView morningTitle, ConstraintLayout morningValuesConstraint,
      TextView morningWind, ImageView morningWindImage, ConstraintLayout nightConstraint,
      TextView nightHumidity, ImageView nightImage, TextView nightNoImage, TextView nightPressure,
      FrameLayout nightScoreConstraint, View nightScoreSelected, TextView nightScoreTitle,
      View nightSelected, TextView nightSpeed, TextView nightTemperature, TextView nightTitle,
      ConstraintLayout nightValuesConstraint, TextView nightWind, ImageView nightWindImage,
      ConstraintLayout scoreConstraint, View scoreStroke, ConstraintLayout tableConstraint,
      ImageView tableOpenClosed, ConstraintLayout tableStroke, TextView valueTitleHumidity,
      TextView valueTitlePressure, TextView valueTitleSpeed, TextView valueTitleTemperature,
      ConstraintLayout valuesConstraint, ConstraintLayout valuesTitles) {
    // Java requires the superclass call first; ViewDataBinding keeps the component and the root
    // view from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.afternoonConstraint = afternoonConstraint;
    this.afternoonHumidity = afternoonHumidity;
    this.afternoonImage = afternoonImage;
    this.afternoonNoImage = afternoonNoImage;
    this.afternoonPressure = afternoonPressure;
    this.afternoonScoreConstraint = afternoonScoreConstraint;
    this.afternoonScoreSelected = afternoonScoreSelected;
    this.afternoonScoreTitle = afternoonScoreTitle;
    this.afternoonSelected = afternoonSelected;
    this.afternoonSpeed = afternoonSpeed;
    this.afternoonTemperature = afternoonTemperature;
    this.afternoonTitle = afternoonTitle;
    this.afternoonValuesConstraint = afternoonValuesConstraint;
    this.afternoonWind = afternoonWind;
    this.afternoonWindImage = afternoonWindImage;
    this.bitesContainer = bitesContainer;
    this.eveningConstraint = eveningConstraint;
    this.eveningHumidity = eveningHumidity;
    this.eveningImage = eveningImage;
    this.eveningNoImage = eveningNoImage;
    this.eveningPressure = eveningPressure;
    this.eveningScoreConstraint = eveningScoreConstraint;
    this.eveningScoreSelected = eveningScoreSelected;
    this.eveningScoreTitle = eveningScoreTitle;
    this.eveningSelected = eveningSelected;
    this.eveningSpeed = eveningSpeed;
    this.eveningTemperature = eveningTemperature;
    this.eveningTitle = eveningTitle;
    this.eveningValuesConstraint = eveningValuesConstraint;
    this.eveningWind = eveningWind;
    this.eveningWindImage = eveningWindImage;
    this.fishingForecastWind = fishingForecastWind;
    this.guideline2 = guideline2;
    this.headerConstraint = headerConstraint;
    this.headerStroke = headerStroke;
    this.horizontalLine = horizontalLine;
    this.morningConstraint = morningConstraint;
    this.morningHumidity = morningHumidity;
    this.morningImage = morningImage;
    this.morningNoImage = morningNoImage;
    this.morningPressure = morningPressure;
    this.morningScoreConstraint = morningScoreConstraint;
    this.morningScoreSelected = morningScoreSelected;
    this.morningScoreTitle = morningScoreTitle;
    this.morningSelected = morningSelected;
    this.morningSpeed = morningSpeed;
    this.morningTemperature = morningTemperature;
    this.morningTitle = morningTitle;
    this.morningValuesConstraint = morningValuesConstraint;
    this.morningWind = morningWind;
    this.morningWindImage = morningWindImage;
    this.nightConstraint = nightConstraint;
    this.nightHumidity = nightHumidity;
    this.nightImage = nightImage;
    this.nightNoImage = nightNoImage;
    this.nightPressure = nightPressure;
    this.nightScoreConstraint = nightScoreConstraint;
    this.nightScoreSelected = nightScoreSelected;
    this.nightScoreTitle = nightScoreTitle;
    this.nightSelected = nightSelected;
    this.nightSpeed = nightSpeed;
    this.nightTemperature = nightTemperature;
    this.nightTitle = nightTitle;
    this.nightValuesConstraint = nightValuesConstraint;
    this.nightWind = nightWind;
    this.nightWindImage = nightWindImage;
    this.scoreConstraint = scoreConstraint;
    this.scoreStroke = scoreStroke;
    this.tableConstraint = tableConstraint;
    this.tableOpenClosed = tableOpenClosed;
    this.tableStroke = tableStroke;
    this.valueTitleHumidity = valueTitleHumidity;
    this.valueTitlePressure = valueTitlePressure;
    this.valueTitleSpeed = valueTitleSpeed;
    this.valueTitleTemperature = valueTitleTemperature;
    this.valuesConstraint = valuesConstraint;
    this.valuesTitles = valuesTitles;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent, which stays null unless setDefaultComponent was
   * called. The root argument supplies layout params and, when attachToRoot is true, becomes the
   * parent.
   */
  @NonNull
  public static FragmentForecastTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForecastTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call. The explicit type argument makes the result typed
    // to this class, with no cast at the call site.
    return ViewDataBinding.<FragmentForecastTableBinding>inflateInternal(inflater, R.layout.fragment_forecast_table, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent, so the inflated root gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentForecastTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForecastTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentForecastTableBinding>inflateInternal(inflater, R.layout.fragment_forecast_table, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentForecastTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastTableBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id. The cast assumes the
    // view tree was inflated from R.layout.fragment_forecast_table.
    return (FragmentForecastTableBinding)bind(component, view, R.layout.fragment_forecast_table);
  }
}
