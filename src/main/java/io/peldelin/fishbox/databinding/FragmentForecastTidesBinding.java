/*
 * Holds typed references to 20 views of the tides layout, including a LineChart from the
 * MPAndroidChart library and two RecyclerView lists, all set once through the protected
 * constructor. The static inflate overloads build R.layout.fragment_forecast_tides through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. Both return an instance of a concrete subclass, because this class is abstract.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import io.peldelin.fishbox.R;

public abstract class FragmentForecastTidesBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available on it
   * without a cast. The same holds for lowTideClickListener.
   */
  @NonNull
  public final View highTideClickListener;

  @NonNull
  public final TextView highTideText;

  @NonNull
  public final View horizontalLine;

  /**
   * Typed as the chart class itself, so chart data and styling can be set on this field directly.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final View lowTideClickListener;

  @NonNull
  public final TextView lowTideText;

  @NonNull
  public final TextView nextExtremeTideText;

  @NonNull
  public final TextView nextHighTideValue;

  @NonNull
  public final LinearLayout noDataHighTide;

  @NonNull
  public final LinearLayout noDataLowTide;

  @NonNull
  public final TextView noDataTideRightNow;

  @NonNull
  public final RecyclerView recyclerViewHigh;

  @NonNull
  public final RecyclerView recyclerViewLow;

  @NonNull
  public final TextView rightNowState;

  @NonNull
  public final TextView rightNowText;

  @NonNull
  public final TextView rightNowValue;

  @NonNull
  public final TextView tidaCurrentlValue;

  @NonNull
  public final TextView tidalText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  /**
   * Views arrive ordered by field name and are matched by position alone. 11 of them are TextView,
   * so two swapped TextView arguments still compile but put views into the wrong fields.
   */
  protected FragmentForecastTidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View highTideClickListener, TextView highTideText, View horizontalLine, LineChart lineChart,
      View lowTideClickListener, TextView lowTideText, TextView nextExtremeTideText,
      TextView nextHighTideValue, LinearLayout noDataHighTide, LinearLayout noDataLowTide,
      TextView noDataTideRightNow, RecyclerView recyclerViewHigh, RecyclerView recyclerViewLow,
      TextView rightNowState, TextView rightNowText, TextView rightNowValue,
      TextView tidaCurrentlValue, TextView tidalText, TextView title, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highTideClickListener = highTideClickListener;
    this.highTideText = highTideText;
    this.horizontalLine = horizontalLine;
    this.lineChart = lineChart;
    this.lowTideClickListener = lowTideClickListener;
    this.lowTideText = lowTideText;
    this.nextExtremeTideText = nextExtremeTideText;
    this.nextHighTideValue = nextHighTideValue;
    this.noDataHighTide = noDataHighTide;
    this.noDataLowTide = noDataLowTide;
    this.noDataTideRightNow = noDataTideRightNow;
    this.recyclerViewHigh = recyclerViewHigh;
    this.recyclerViewLow = recyclerViewLow;
    this.rightNowState = rightNowState;
    this.rightNowText = rightNowText;
    this.rightNowValue = rightNowValue;
    this.tidaCurrentlValue = tidaCurrentlValue;
    this.tidalText = tidalText;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent. The root argument supplies layout params and, when
   * attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static FragmentForecastTidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForecastTidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastTidesBinding>inflateInternal(inflater, R.layout.fragment_forecast_tides, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the caller places getRoot() in a container itself.
   */
  @NonNull
  public static FragmentForecastTidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForecastTidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastTidesBinding>inflateInternal(inflater, R.layout.fragment_forecast_tides, null, false, component);
  }

  public static FragmentForecastTidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastTidesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id. The cast assumes the
    // view tree was inflated from R.layout.fragment_forecast_tides.
    return (FragmentForecastTidesBinding)bind(component, view, R.layout.fragment_forecast_tides);
  }
}
