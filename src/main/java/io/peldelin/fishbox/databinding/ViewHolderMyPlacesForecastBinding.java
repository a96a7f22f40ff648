/*
 * Gives typed access to the icon, menu, name and temperature views of a
 * view_holder_my_places_forecast tree. A subclass passes the four views through the constructor.
 * The static inflate and bind overloads all resolve through inflateInternal or bind with
 * R.layout.view_holder_my_places_forecast, supplying DataBindingUtil's default component when none
 * is given.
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
 * Typed handles to the views of R.layout.view_holder_my_places_forecast that have an id.
 */
public abstract class ViewHolderMyPlacesForecastBinding extends ViewDataBinding {
  /**
   * ImageView at slot 1 of the implementation's array.
   */
  @NonNull
  public final ImageView icon;

  /**
   * ImageView at slot 4.
   */
  @NonNull
  public final ImageView menu;

  /**
   * TextView at slot 2.
   */
  @NonNull
  public final TextView name;

  /**
   * TextView at slot 3.
   */
  @NonNull
  public final TextView temperature;

  /**
   * Parameters go icon, menu, name, temperature. The two ImageViews share a type, as do the two
   * TextViews, so swapping within a pair compiles but crosses the fields.
   */
  protected ViewHolderMyPlacesForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      ImageView menu,
      TextView name,
      TextView temperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.menu = menu;
    this.name = name;
    this.temperature = temperature;
  }

  /**
   * With attachToRoot true, the root is added to root before returning.
   */
  @NonNull
  public static ViewHolderMyPlacesForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMyPlacesForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderMyPlacesForecastBinding>inflateInternal(inflater, R.layout.view_holder_my_places_forecast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewHolderMyPlacesForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMyPlacesForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderMyPlacesForecastBinding>inflateInternal(inflater, R.layout.view_holder_my_places_forecast, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout and casts the result to this type.
   */
  public static ViewHolderMyPlacesForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMyPlacesForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderMyPlacesForecastBinding)bind(component, view, R.layout.view_holder_my_places_forecast);
  }
}
