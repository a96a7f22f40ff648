/*
 * Gives typed access to a view_fishing_forecast_factors tree, whose single exposed view is the
 * TextView text. Subclasses hand that view to the constructor. The static inflate and bind
 * overloads all reach inflateInternal or bind with R.layout.view_fishing_forecast_factors, using
 * DataBindingUtil's default component when none is passed.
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

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.view_fishing_forecast_factors that have an id.
 */
public abstract class ViewFishingForecastFactorsBinding extends ViewDataBinding {
  /**
   * The TextView at slot 0, which the implementation treats as the layout's root view.
   */
  @NonNull
  public final TextView text;

  /**
   * Stores the view passed by the subclass; the field is final, so it cannot be swapped later.
   */
  protected ViewFishingForecastFactorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Inflates into an optional parent; attachToRoot decides whether the root is added to it.
   */
  @NonNull
  public static ViewFishingForecastFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFishingForecastFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFishingForecastFactorsBinding>inflateInternal(inflater, R.layout.view_fishing_forecast_factors, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFishingForecastFactorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFishingForecastFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFishingForecastFactorsBinding>inflateInternal(inflater, R.layout.view_fishing_forecast_factors, null, false, component);
  }

  /**
   * Binds an existing view from this layout and casts the result to this type.
   */
  public static ViewFishingForecastFactorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFishingForecastFactorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFishingForecastFactorsBinding)bind(component, view, R.layout.view_fishing_forecast_factors);
  }
}
