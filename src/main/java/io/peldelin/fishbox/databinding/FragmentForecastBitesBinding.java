/*
 * Holds typed references to the six views of fragment_forecast_bites and offers static factories
 * that inflate that layout or attach to an existing view. As with the other bindings, factories
 * without a component use DataBindingUtil's default component and forward to deprecated twins.
 * Those twins call inflateInternal or bind with R.layout.fragment_forecast_bites. The protected
 * constructor only stores the views a subclass passes in.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.peldelin.fishbox.R;

/**
 * The layout root is not among these fields; background is a separate ConstraintLayout, and the
 * root is reached through getRoot().
 */
public abstract class FragmentForecastBitesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionNoData;

  @NonNull
  public final TextView scoreNoData;

  @NonNull
  public final TextView value;

  @NonNull
  public final MaterialCardView valueBackground;

  /**
   * Parameters are in alphabetical order of view name, and the subclass passes them positionally.
   * Swapping two TextView parameters, such as value and scoreNoData, compiles fine but sends each
   * view to the wrong field.
   */
  protected FragmentForecastBitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, TextView description, TextView descriptionNoData,
      TextView scoreNoData, TextView value, MaterialCardView valueBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.descriptionNoData = descriptionNoData;
    this.scoreNoData = scoreNoData;
    this.value = value;
    this.valueBackground = valueBackground;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, LayoutInflater adds
   * the inflated tree to it.
   */
  @NonNull
  public static FragmentForecastBitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForecastBitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastBitesBinding>inflateInternal(inflater, R.layout.fragment_forecast_bites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastBitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForecastBitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false make this a detached inflate with no parent layout parameters.
    return ViewDataBinding.<FragmentForecastBitesBinding>inflateInternal(inflater, R.layout.fragment_forecast_bites, null, false, component);
  }

  public static FragmentForecastBitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastBitesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that bind returns to this binding class.
    return (FragmentForecastBitesBinding)bind(component, view, R.layout.fragment_forecast_bites);
  }
}
