/*
 * Abstract binding for bottom_sheet_fragment_my_places_forecast with three final view handles,
 * assigned once in the constructor. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each with
 * this layout id. DataBindingUtil.getDefaultComponent() is used unless a component is passed.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.bottom_sheet_fragment_my_places_forecast that have an id.
 */
public abstract class BottomSheetFragmentMyPlacesForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView noPlacesLayout;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Handles arrive in alphabetical order of their ids (noPlacesLayout, progressBarLayout,
   * recyclerView), so a subclass must pass its casts in that order.
   */
  protected BottomSheetFragmentMyPlacesForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noPlacesLayout,
      FrameLayout progressBarLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPlacesLayout = noPlacesLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomSheetFragmentMyPlacesForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params only; the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragmentMyPlacesForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFragmentMyPlacesForecastBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_my_places_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFragmentMyPlacesForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragmentMyPlacesForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached.
    return ViewDataBinding.<BottomSheetFragmentMyPlacesForecastBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_my_places_forecast, null, false, component);
  }

  /**
   * Uses the default component, as the shorter inflate overloads do.
   */
  public static BottomSheetFragmentMyPlacesForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFragmentMyPlacesForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be this layout's root.
    return (BottomSheetFragmentMyPlacesForecastBinding)bind(component, view, R.layout.bottom_sheet_fragment_my_places_forecast);
  }
}
