/*
 * Exposes the nine id-bearing views of the wave layout (a TabLayout, a LineChart and seven
 * TextViews) as final fields set once by the constructor. Callers get an instance in one of two
 * ways. They can inflate R.layout.fragment_forecast_wave through one of four inflate overloads,
 * all ending in inflateInternal, or they can wrap an existing view with bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_forecast_wave that have an id.
 */
public abstract class FragmentForecastWaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTypeTitle;

  @NonNull
  public final TextView contentTypeTitleValue;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView noDataWaveRightNow;

  @NonNull
  public final TabLayout topTab;

  @NonNull
  public final TextView valueDirection;

  @NonNull
  public final TextView valuePeriod;

  @NonNull
  public final TextView valueSeaCurrent;

  @NonNull
  public final TextView valueSeaTemperature;

  /**
   * Parameters come in alphabetical field order, which the subclass must match when it passes its
   * slots. Swapping two TextView arguments would still compile but would hand callers the wrong
   * view.
   */
  protected FragmentForecastWaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTypeTitle,
      TextView contentTypeTitleValue,
      LineChart lineChart,
      TextView noDataWaveRightNow,
      TabLayout topTab,
      TextView valueDirection,
      TextView valuePeriod,
      TextView valueSeaCurrent,
      TextView valueSeaTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTypeTitle = contentTypeTitle;
    this.contentTypeTitleValue = contentTypeTitleValue;
    this.lineChart = lineChart;
    this.noDataWaveRightNow = noDataWaveRightNow;
    this.topTab = topTab;
    this.valueDirection = valueDirection;
    this.valuePeriod = valuePeriod;
    this.valueSeaCurrent = valueSeaCurrent;
    this.valueSeaTemperature = valueSeaTemperature;
  }

  @NonNull
  public static FragmentForecastWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentForecastWaveBinding>inflateInternal(inflater, R.layout.fragment_forecast_wave, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's parent-dependent layout attributes are not applied
    // here.
    return ViewDataBinding.<FragmentForecastWaveBinding>inflateInternal(inflater, R.layout.fragment_forecast_wave, null, false, component);
  }

  public static FragmentForecastWaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastWaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build. The cast assumes the view is the root
    // of fragment_forecast_wave.
    return (FragmentForecastWaveBinding)bind(component, view, R.layout.fragment_forecast_wave);
  }
}
