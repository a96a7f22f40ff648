/*
 * Declares the binding type for the fragment_choose_map_place layout, which exposes two views: a
 * MapView and an ImageView named mapCursor. Its static inflate and bind overloads pass
 * R.layout.fragment_choose_map_place to ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import io.peldelin.fishbox.R;

public abstract class FragmentChooseMapPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mapCursor;

  @NonNull
  public final MapView mapView;

  /**
   * Only subclasses call this. It stores both views once in final fields after ViewDataBinding has
   * taken the local field count.
   */
  protected FragmentChooseMapPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mapCursor, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapCursor = mapCursor;
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentChooseMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and shares the deprecated overload's single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated views
    // are added to it.
    return ViewDataBinding.<FragmentChooseMapPlaceBinding>inflateInternal(inflater, R.layout.fragment_choose_map_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMapPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseMapPlaceBinding>inflateInternal(inflater, R.layout.fragment_choose_map_place, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentChooseMapPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseMapPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for view, which is then cast to this
    // type.
    return (FragmentChooseMapPlaceBinding)bind(component, view, R.layout.fragment_choose_map_place);
  }
}
