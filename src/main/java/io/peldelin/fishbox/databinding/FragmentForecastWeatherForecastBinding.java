/*
 * Gives typed access to the seven id-bearing views of the weather forecast layout (one ImageView
 * and six TextViews) through final fields filled once by the constructor. Instances come from
 * inflate, which always ends in inflateInternal with R.layout.fragment_forecast_weather_forecast,
 * or from bind on a view that is already inflated. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_forecast_weather_forecast that have an id.
 */
public abstract class FragmentForecastWeatherForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView valueHumidity;

  @NonNull
  public final TextView valueMinMax;

  @NonNull
  public final TextView valuePressure;

  @NonNull
  public final TextView valueWind;

  /**
   * Parameter order is alphabetical by field name, and the subclass relies on it when passing each
   * slot: description (slot 3) comes first and image (slot 1) second.
   */
  protected FragmentForecastWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      ImageView image,
      TextView temperature,
      TextView valueHumidity,
      TextView valueMinMax,
      TextView valuePressure,
      TextView valueWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.temperature = temperature;
    this.valueHumidity = valueHumidity;
    this.valueMinMax = valueMinMax;
    this.valuePressure = valuePressure;
    this.valueWind = valueWind;
  }

  @NonNull
  public static FragmentForecastWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is also added to it.
    return ViewDataBinding.<FragmentForecastWeatherForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast_weather_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is fixed to false, so the root view comes back
    // unattached.
    return ViewDataBinding.<FragmentForecastWeatherForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast_weather_forecast, null, false, component);
  }

  public static FragmentForecastWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class bind builds, and the result is then cast to this
    // type.
    return (FragmentForecastWeatherForecastBinding)bind(component, view, R.layout.fragment_forecast_weather_forecast);
  }
}
