/*
 * Gives typed access to the height and time TextViews of a view_holder_forecast_tides_extreme_tide
 * tree. A subclass passes both views through the constructor. Every static inflate and bind
 * overload resolves through inflateInternal or bind with
 * R.layout.view_holder_forecast_tides_extreme_tide, substituting DataBindingUtil's default
 * component when none is given.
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
 * Typed handles to the views of R.layout.view_holder_forecast_tides_extreme_tide that have an id.
 */
public abstract class ViewHolderForecastTidesExtremeTideBinding extends ViewDataBinding {
  /**
   * Slot 2 in the implementation's array.
   */
  @NonNull
  public final TextView height;

  /**
   * Slot 1 in the implementation's array.
   */
  @NonNull
  public final TextView time;

  /**
   * Order is height then time; both are TextViews, so swapped arguments would compile and cross
   * the fields.
   */
  protected ViewHolderForecastTidesExtremeTideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView height,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.height = height;
    this.time = time;
  }

  /**
   * A parent passed with attachToRoot false still supplies layout params to the inflated root.
   */
  @NonNull
  public static ViewHolderForecastTidesExtremeTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderForecastTidesExtremeTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderForecastTidesExtremeTideBinding>inflateInternal(inflater, R.layout.view_holder_forecast_tides_extreme_tide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root.
   */
  @NonNull
  public static ViewHolderForecastTidesExtremeTideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderForecastTidesExtremeTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderForecastTidesExtremeTideBinding>inflateInternal(inflater, R.layout.view_holder_forecast_tides_extreme_tide, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout and casts the result to this type.
   */
  public static ViewHolderForecastTidesExtremeTideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderForecastTidesExtremeTideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderForecastTidesExtremeTideBinding)bind(component, view, R.layout.view_holder_forecast_tides_extreme_tide);
  }
}
