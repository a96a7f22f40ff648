/*
 * Exposes the views of the fragment_units layout as typed, non-null final fields, so callers can
 * reach them without findViewById. It also offers static factories that either inflate that layout
 * or bind a view tree already built from it. The views include heading TextViews for temperature,
 * wind, precipitation, pressure, humidity and height, plus ConstraintLayout rows, each with a
 * title TextView and an indicator ImageView, and View lines on some rows. The fields are filled
 * only through the protected constructor, which FragmentUnitsBindingImpl calls with views it found
 * in the inflated tree. Every factory ends in the data binding library's inflateInternal or bind.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.peldelin.fishbox.R;

public abstract class FragmentUnitsBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the same ASCII order of view ids, so hPaConstraint
   * comes before heightConstraint because 'P' sorts before 'e'. To add or remove a view, edit the
   * field, the parameter, the assignment and the matching argument in FragmentUnitsBindingImpl at
   * the same position. Otherwise the casts there hand the wrong view to a neighbouring field.
   */
  @NonNull
  public final ConstraintLayout cConstraint;

  @NonNull
  public final ConstraintLayout fConstraint;

  /**
   * Only some rows have a line view. fLine exists but the C row has none, and kmConstraint,
   * mmHourConstraint, torrConstraint, percentConstraint and ftConstraint have no matching line
   * field either, so code that walks the rows must not assume one line per row.
   */
  @NonNull
  public final View fLine;

  @NonNull
  public final ConstraintLayout ftConstraint;

  @NonNull
  public final ConstraintLayout hPaConstraint;

  @NonNull
  public final View hPaLine;

  @NonNull
  public final ConstraintLayout heightConstraint;

  @NonNull
  public final AppBarLayout howToUseAppBar;

  @NonNull
  public final ConstraintLayout humidityConstraint;

  @NonNull
  public final ConstraintLayout inHgConstraint;

  @NonNull
  public final View inHgLine;

  @NonNull
  public final ConstraintLayout inchesHourConstraint;

  @NonNull
  public final View inchesHourLine;

  @NonNull
  public final ConstraintLayout kmConstraint;

  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final View mLine;

  @NonNull
  public final ConstraintLayout meterConstraint;

  @NonNull
  public final View meterLine;

  @NonNull
  public final ConstraintLayout miConstraint;

  @NonNull
  public final View miLine;

  @NonNull
  public final ConstraintLayout millibarConstraint;

  @NonNull
  public final View millibarLine;

  @NonNull
  public final ConstraintLayout mmHgConstraint;

  @NonNull
  public final View mmHgLine;

  @NonNull
  public final ConstraintLayout mmHourConstraint;

  @NonNull
  public final ConstraintLayout percentConstraint;

  @NonNull
  public final ConstraintLayout precipitationConstraint;

  @NonNull
  public final ConstraintLayout pressureConstraint;

  @NonNull
  public final ConstraintLayout temperatureConstraint;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout torrConstraint;

  /**
   * Each unit row pairs an ImageView ending in Indicator with a TextView ending in Title. The
   * headings, such as unitsTemperatureTitle, unitsWindTitle and unitsHeightTitle, have a Title but
   * no Indicator.
   */
  @NonNull
  public final ImageView unitsCIndicator;

  @NonNull
  public final TextView unitsCTitle;

  @NonNull
  public final ImageView unitsFIndicator;

  @NonNull
  public final TextView unitsFTitle;

  @NonNull
  public final ImageView unitsFtIndicator;

  @NonNull
  public final TextView unitsFtTitle;

  @NonNull
  public final ImageView unitsHPaIndicator;

  @NonNull
  public final TextView unitsHPaTitle;

  @NonNull
  public final TextView unitsHeightTitle;

  @NonNull
  public final TextView unitsHumidityTitle;

  @NonNull
  public final ImageView unitsInHgIndicator;

  @NonNull
  public final TextView unitsInHgTitle;

  @NonNull
  public final ImageView unitsInchesHourIndicator;

  @NonNull
  public final TextView unitsInchesHourTitle;

  @NonNull
  public final ImageView unitsKmIndicator;

  @NonNull
  public final TextView unitsKmTitle;

  @NonNull
  public final ImageView unitsMIndicator;

  @NonNull
  public final TextView unitsMTitle;

  @NonNull
  public final ImageView unitsMeterIndicator;

  @NonNull
  public final TextView unitsMeterTitle;

  @NonNull
  public final ImageView unitsMiIndicator;

  @NonNull
  public final TextView unitsMiTitle;

  @NonNull
  public final ImageView unitsMillibarIndicator;

  @NonNull
  public final TextView unitsMillibarTitle;

  @NonNull
  public final ImageView unitsMmHgIndicator;

  @NonNull
  public final TextView unitsMmHgTitle;

  @NonNull
  public final ImageView unitsMmHourIndicator;

  @NonNull
  public final TextView unitsMmHourTitle;

  @NonNull
  public final ImageView unitsPercentIndicator;

  @NonNull
  public final TextView unitsPercentTitle;

  @NonNull
  public final TextView unitsPrecipitationTitle;

  @NonNull
  public final TextView unitsPressureTitle;

  @NonNull
  public final TextView unitsTemperatureTitle;

  @NonNull
  public final ImageView unitsTorrIndicator;

  @NonNull
  public final TextView unitsTorrTitle;

  @NonNull
  public final TextView unitsWindTitle;

  @NonNull
  public final ConstraintLayout windConstraint;

  /**
   * Takes every view already resolved and cast by the subclass. _localFieldCount is the number of
   * observed fields given to ViewDataBinding, and FragmentUnitsBindingImpl passes 0. Arguments are
   * matched only by position, so swapping two neighbours of the same type at a call site still
   * compiles and binds the wrong views.
   */
  protected FragmentUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cConstraint, ConstraintLayout fConstraint, View fLine,
      ConstraintLayout ftConstraint, ConstraintLayout hPaConstraint, View hPaLine,
      ConstraintLayout heightConstraint, AppBarLayout howToUseAppBar,
      ConstraintLayout humidityConstraint, ConstraintLayout inHgConstraint, View inHgLine,
      ConstraintLayout inchesHourConstraint, View inchesHourLine, ConstraintLayout kmConstraint,
      ConstraintLayout mConstraint, View mLine, ConstraintLayout meterConstraint, View meterLine,
      ConstraintLayout miConstraint, View miLine, ConstraintLayout millibarConstraint,
      View millibarLine, ConstraintLayout mmHgConstraint, View mmHgLine,
      ConstraintLayout mmHourConstraint, ConstraintLayout percentConstraint,
      ConstraintLayout precipitationConstraint, ConstraintLayout pressureConstraint,
      ConstraintLayout temperatureConstraint, MaterialToolbar toolbar,
      ConstraintLayout torrConstraint, ImageView unitsCIndicator, TextView unitsCTitle,
      ImageView unitsFIndicator, TextView unitsFTitle, ImageView unitsFtIndicator,
      TextView unitsFtTitle, ImageView unitsHPaIndicator, TextView unitsHPaTitle,
      TextView unitsHeightTitle, TextView unitsHumidityTitle, ImageView unitsInHgIndicator,
      TextView unitsInHgTitle, ImageView unitsInchesHourIndicator, TextView unitsInchesHourTitle,
      ImageView unitsKmIndicator, TextView unitsKmTitle, ImageView unitsMIndicator,
      TextView unitsMTitle, ImageView unitsMeterIndicator, TextView unitsMeterTitle,
      ImageView unitsMiIndicator, TextView unitsMiTitle, ImageView unitsMillibarIndicator,
      TextView unitsMillibarTitle, ImageView unitsMmHgIndicator, TextView unitsMmHgTitle,
      ImageView unitsMmHourIndicator, TextView unitsMmHourTitle, ImageView unitsPercentIndicator,
      TextView unitsPercentTitle, TextView unitsPrecipitationTitle, TextView unitsPressureTitle,
      TextView unitsTemperatureTitle, ImageView unitsTorrIndicator, TextView unitsTorrTitle,
      TextView unitsWindTitle, ConstraintLayout windConstraint) {
    // The base constructor must run first: it records the component and root and sets up tracking
    // for _localFieldCount observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cConstraint = cConstraint;
    this.fConstraint = fConstraint;
    this.fLine = fLine;
    this.ftConstraint = ftConstraint;
    this.hPaConstraint = hPaConstraint;
    this.hPaLine = hPaLine;
    this.heightConstraint = heightConstraint;
    this.howToUseAppBar = howToUseAppBar;
    this.humidityConstraint = humidityConstraint;
    this.inHgConstraint = inHgConstraint;
    this.inHgLine = inHgLine;
    this.inchesHourConstraint = inchesHourConstraint;
    this.inchesHourLine = inchesHourLine;
    this.kmConstraint = kmConstraint;
    this.mConstraint = mConstraint;
    this.mLine = mLine;
    this.meterConstraint = meterConstraint;
    this.meterLine = meterLine;
    this.miConstraint = miConstraint;
    this.miLine = miLine;
    this.millibarConstraint = millibarConstraint;
    this.millibarLine = millibarLine;
    this.mmHgConstraint = mmHgConstraint;
    this.mmHgLine = mmHgLine;
    this.mmHourConstraint = mmHourConstraint;
    this.percentConstraint = percentConstraint;
    this.precipitationConstraint = precipitationConstraint;
    this.pressureConstraint = pressureConstraint;
    this.temperatureConstraint = temperatureConstraint;
    this.toolbar = toolbar;
    this.torrConstraint = torrConstraint;
    this.unitsCIndicator = unitsCIndicator;
    this.unitsCTitle = unitsCTitle;
    this.unitsFIndicator = unitsFIndicator;
    this.unitsFTitle = unitsFTitle;
    this.unitsFtIndicator = unitsFtIndicator;
    this.unitsFtTitle = unitsFtTitle;
    this.unitsHPaIndicator = unitsHPaIndicator;
    this.unitsHPaTitle = unitsHPaTitle;
    this.unitsHeightTitle = unitsHeightTitle;
    this.unitsHumidityTitle = unitsHumidityTitle;
    this.unitsInHgIndicator = unitsInHgIndicator;
    this.unitsInHgTitle = unitsInHgTitle;
    this.unitsInchesHourIndicator = unitsInchesHourIndicator;
    this.unitsInchesHourTitle = unitsInchesHourTitle;
    this.unitsKmIndicator = unitsKmIndicator;
    this.unitsKmTitle = unitsKmTitle;
    this.unitsMIndicator = unitsMIndicator;
    this.unitsMTitle = unitsMTitle;
    this.unitsMeterIndicator = unitsMeterIndicator;
    this.unitsMeterTitle = unitsMeterTitle;
    this.unitsMiIndicator = unitsMiIndicator;
    this.unitsMiTitle = unitsMiTitle;
    this.unitsMillibarIndicator = unitsMillibarIndicator;
    this.unitsMillibarTitle = unitsMillibarTitle;
    this.unitsMmHgIndicator = unitsMmHgIndicator;
    this.unitsMmHgTitle = unitsMmHgTitle;
    this.unitsMmHourIndicator = unitsMmHourIndicator;
    this.unitsMmHourTitle = unitsMmHourTitle;
    this.unitsPercentIndicator = unitsPercentIndicator;
    this.unitsPercentTitle = unitsPercentTitle;
    this.unitsPrecipitationTitle = unitsPrecipitationTitle;
    this.unitsPressureTitle = unitsPressureTitle;
    this.unitsTemperatureTitle = unitsTemperatureTitle;
    this.unitsTorrIndicator = unitsTorrIndicator;
    this.unitsTorrTitle = unitsTorrTitle;
    this.unitsWindTitle = unitsWindTitle;
    this.windConstraint = windConstraint;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed to inflateInternal unchanged. root and
   * attachToRoot follow LayoutInflater.inflate, so with attachToRoot false the root only supplies
   * layout parameters and the inflated tree is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_units and returns its binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<FragmentUnitsBinding>inflateInternal(inflater, R.layout.fragment_units, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * against any container. Use the three-argument overload when a parent is available.
   */
  @NonNull
  public static FragmentUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentUnitsBinding>inflateInternal(inflater, R.layout.fragment_units, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view must be the root of a
   * tree inflated from fragment_units.
   */
  public static FragmentUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentUnitsBinding)bind(component, view, R.layout.fragment_units);
  }
}
