/*
 * Gives typed, non-null references to the views of the fragment_map_settings layout, so callers
 * reach them through fields instead of looking views up by id. Callers get an instance from the
 * static methods. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated
 * through ViewDataBinding.bind. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent(). A concrete subclass constructor
 * fills every final field once, so the set of view references never changes for the life of the
 * binding.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.peldelin.fishbox.R;

/**
 * Abstract because the concrete subclass does the view lookup and passes each found view up
 * through the constructor; this class only stores the views and offers the static entry points.
 */
public abstract class FragmentMapSettingsBinding extends ViewDataBinding {
  /**
   * Fields are grouped by screen area rather than listed in layout order, so the constructor's
   * parameter order, not the layout, decides which argument lands in which field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * First of four views for one map-type option: the card, its image, a selection marker image and
   * a title. The Standart and Satellite options repeat the same four-view pattern.
   */
  @NonNull
  public final MaterialCardView mapHybrid;

  @NonNull
  public final ImageView mapHybridImage;

  @NonNull
  public final ImageView mapHybridSelected;

  @NonNull
  public final TextView mapHybridTitle;

  @NonNull
  public final MaterialCardView mapSatellite;

  @NonNull
  public final ImageView mapSatelliteImage;

  @NonNull
  public final ImageView mapSatelliteSelected;

  @NonNull
  public final TextView mapSatelliteTitle;

  @NonNull
  public final TextView mapSettingsAddedPlaces;

  @NonNull
  public final AppBarLayout mapSettingsAppBar;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View mapSettingsHorizontalLine;

  @NonNull
  public final TextView mapSettingsLayersMarkers;

  @NonNull
  public final MaterialCardView mapSettingsMyPlaces;

  @NonNull
  public final MaterialCardView mapSettingsSecretSpotsCard;

  @NonNull
  public final MaterialToolbar mapSettingsToolbar;

  @NonNull
  public final MaterialCardView mapSettingsWaterways;

  @NonNull
  public final MaterialCardView mapStandart;

  @NonNull
  public final ImageView mapStandartImage;

  @NonNull
  public final ImageView mapStandartSelected;

  @NonNull
  public final TextView mapStandartTitle;

  /**
   * Despite its name this is a TextView, not a map widget.
   */
  @NonNull
  public final TextView mapView;

  @NonNull
  public final ImageView myPlacesIcon;

  @NonNull
  public final ImageView myPlacesImage;

  @NonNull
  public final TextView myPlacesText;

  @NonNull
  public final TextView myPlacesTitle;

  /**
   * The three SwitchMaterial fields (placesSwitch, secretSpotsSwitch, waterwaysSwitch) sit one on
   * each of the My Places, Secret Spots and Waterways cards.
   */
  @NonNull
  public final SwitchMaterial placesSwitch;

  @NonNull
  public final ImageView secretSpotsIcon;

  @NonNull
  public final ImageView secretSpotsImage;

  @NonNull
  public final SwitchMaterial secretSpotsSwitch;

  /**
   * Despite its name this holds a ConstraintLayout view, not a listener object; any click handling
   * must be attached to it by the caller.
   */
  @NonNull
  public final ConstraintLayout secretSpotsSwitchListener;

  @NonNull
  public final TextView secretSpotsText;

  @NonNull
  public final TextView secretSpotsTitle;

  @NonNull
  public final ImageView waterwaysIcon;

  @NonNull
  public final ImageView waterwaysImage;

  @NonNull
  public final SwitchMaterial waterwaysSwitch;

  @NonNull
  public final TextView waterwaysText;

  @NonNull
  public final TextView waterwaysTitle;

  /**
   * The arguments must arrive in exactly this order, because the subclass passes views
   * positionally. Swapping two views of the same type, such as two ImageViews, would still compile
   * but would wire the wrong view to a field. _localFieldCount goes to the base class, which sizes
   * its tracking of observed fields with it.
   */
  protected FragmentMapSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, MaterialCardView mapHybrid, ImageView mapHybridImage,
      ImageView mapHybridSelected, TextView mapHybridTitle, MaterialCardView mapSatellite,
      ImageView mapSatelliteImage, ImageView mapSatelliteSelected, TextView mapSatelliteTitle,
      TextView mapSettingsAddedPlaces, AppBarLayout mapSettingsAppBar,
      View mapSettingsHorizontalLine, TextView mapSettingsLayersMarkers,
      MaterialCardView mapSettingsMyPlaces, MaterialCardView mapSettingsSecretSpotsCard,
      MaterialToolbar mapSettingsToolbar, MaterialCardView mapSettingsWaterways,
      MaterialCardView mapStandart, ImageView mapStandartImage, ImageView mapStandartSelected,
      TextView mapStandartTitle, TextView mapView, ImageView myPlacesIcon, ImageView myPlacesImage,
      TextView myPlacesText, TextView myPlacesTitle, SwitchMaterial placesSwitch,
      ImageView secretSpotsIcon, ImageView secretSpotsImage, SwitchMaterial secretSpotsSwitch,
      ConstraintLayout secretSpotsSwitchListener, TextView secretSpotsText,
      TextView secretSpotsTitle, ImageView waterwaysIcon, ImageView waterwaysImage,
      SwitchMaterial waterwaysSwitch, TextView waterwaysText, TextView waterwaysTitle) {
    // The base constructor must run before any field is set, as Java requires, and records the
    // component and root for later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.mapHybrid = mapHybrid;
    this.mapHybridImage = mapHybridImage;
    this.mapHybridSelected = mapHybridSelected;
    this.mapHybridTitle = mapHybridTitle;
    this.mapSatellite = mapSatellite;
    this.mapSatelliteImage = mapSatelliteImage;
    this.mapSatelliteSelected = mapSatelliteSelected;
    this.mapSatelliteTitle = mapSatelliteTitle;
    this.mapSettingsAddedPlaces = mapSettingsAddedPlaces;
    this.mapSettingsAppBar = mapSettingsAppBar;
    this.mapSettingsHorizontalLine = mapSettingsHorizontalLine;
    this.mapSettingsLayersMarkers = mapSettingsLayersMarkers;
    this.mapSettingsMyPlaces = mapSettingsMyPlaces;
    this.mapSettingsSecretSpotsCard = mapSettingsSecretSpotsCard;
    this.mapSettingsToolbar = mapSettingsToolbar;
    this.mapSettingsWaterways = mapSettingsWaterways;
    this.mapStandart = mapStandart;
    this.mapStandartImage = mapStandartImage;
    this.mapStandartSelected = mapStandartSelected;
    this.mapStandartTitle = mapStandartTitle;
    this.mapView = mapView;
    this.myPlacesIcon = myPlacesIcon;
    this.myPlacesImage = myPlacesImage;
    this.myPlacesText = myPlacesText;
    this.myPlacesTitle = myPlacesTitle;
    this.placesSwitch = placesSwitch;
    this.secretSpotsIcon = secretSpotsIcon;
    this.secretSpotsImage = secretSpotsImage;
    this.secretSpotsSwitch = secretSpotsSwitch;
    this.secretSpotsSwitchListener = secretSpotsSwitchListener;
    this.secretSpotsText = secretSpotsText;
    this.secretSpotsTitle = secretSpotsTitle;
    this.waterwaysIcon = waterwaysIcon;
    this.waterwaysImage = waterwaysImage;
    this.waterwaysSwitch = waterwaysSwitch;
    this.waterwaysText = waterwaysText;
    this.waterwaysTitle = waterwaysTitle;
  }

  /**
   * Use this when a parent is known. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters and the caller attaches the view later, which is
   * the usual case for fragments.
   */
  @NonNull
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument deprecated overload. Both name
   * R.layout.fragment_map_settings, so inflateInternal inflates that layout and returns the
   * binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSettingsBinding>inflateInternal(inflater, R.layout.fragment_map_settings, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent and attach flag, matching LayoutInflater behaviour for
    // a detached view.
    return ViewDataBinding.<FragmentMapSettingsBinding>inflateInternal(inflater, R.layout.fragment_map_settings, null, false, component);
  }

  /**
   * For a view already inflated from fragment_map_settings, for example one returned by a
   * fragment's onCreateView; the default component is supplied here.
   */
  public static FragmentMapSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding class registered for this layout id.
    return (FragmentMapSettingsBinding)bind(component, view, R.layout.fragment_map_settings);
  }
}
