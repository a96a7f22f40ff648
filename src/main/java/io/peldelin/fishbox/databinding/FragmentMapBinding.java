/*
 * Holds final references to ten views of the fragment_map layout and offers static factories that
 * produce them. The inflate overloads build a new view tree from R.layout.fragment_map, while the
 * bind overloads wrap a tree that already exists. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one, which
 * make the call into ViewDataBinding. A concrete subclass supplies the views, so every field is
 * set once, in the constructor, and stays fixed for the binding's lifetime.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_map that have an id.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  /**
   * This and the nine fields below must receive non-null views from the subclass; the annotations
   * state that contract, but the constructor does not check it.
   */
  @NonNull
  public final MaterialButton addMapPlace;

  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialButton mapLocation;

  @NonNull
  public final MaterialButton mapSettings;

  @NonNull
  public final MaterialToolbar mapToolBar;

  @NonNull
  public final MaterialButton myPlacesForecastButton;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final FrameLayout searchResultLayout;

  @NonNull
  public final View settingsIndicator;

  @NonNull
  public final MaterialButton unlockFishingSpots;

  /**
   * The view arguments are stored by position, so their order here must match the order the
   * subclass passes them in. Six of them are MaterialButtons, so swapping two of those would still
   * compile but would put the wrong button behind a field.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addMapPlace,
      MapView map,
      MaterialButton mapLocation,
      MaterialButton mapSettings,
      MaterialToolbar mapToolBar,
      MaterialButton myPlacesForecastButton,
      TextView searchResult,
      FrameLayout searchResultLayout,
      View settingsIndicator,
      MaterialButton unlockFishingSpots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMapPlace = addMapPlace;
    this.map = map;
    this.mapLocation = mapLocation;
    this.mapSettings = mapSettings;
    this.mapToolBar = mapToolBar;
    this.myPlacesForecastButton = myPlacesForecastButton;
    this.searchResult = searchResult;
    this.searchResultLayout = searchResultLayout;
    this.settingsIndicator = settingsIndicator;
    this.unlockFishingSpots = unlockFishingSpots;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set through DataBindingUtil.setDefaultComponent, and
    // it is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters for the inflated tree and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree comes back detached, and the caller must add the root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the inflated root gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_map layout id selects which binding to create for the view, so the view should
    // be the root of a tree built from that layout for the cast to succeed.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
