/*
 * Abstract binding for fragment_fishing_forecast_bites with six final view handles set once by the
 * constructor. The static inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind, both with this layout id.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_fishing_forecast_bites that have an id.
 */
public abstract class FragmentFishingForecastBitesBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as colorLabel is, so only View methods are available without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout bitesText;

  @NonNull
  public final View colorLabel;

  @NonNull
  public final TextView quote;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView summary;

  /**
   * Parameters run in alphabetical order of id. quote, scoreValue and summary are all TextView,
   * and background and colorLabel are both View, so swapping any of these would compile but bind
   * the wrong views.
   */
  protected FragmentFishingForecastBitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background,
      LinearLayout bitesText,
      View colorLabel,
      TextView quote,
      TextView scoreValue,
      TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bitesText = bitesText;
    this.colorLabel = colorLabel;
    this.quote = quote;
    this.scoreValue = scoreValue;
    this.summary = summary;
  }

  @NonNull
  public static FragmentFishingForecastBitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFishingForecastBitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFishingForecastBitesBinding>inflateInternal(inflater, R.layout.fragment_fishing_forecast_bites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFishingForecastBitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFishingForecastBitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentFishingForecastBitesBinding>inflateInternal(inflater, R.layout.fragment_fishing_forecast_bites, null, false, component);
  }

  public static FragmentFishingForecastBitesBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFishingForecastBitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this layout.
    return (FragmentFishingForecastBitesBinding)bind(component, view, R.layout.fragment_fishing_forecast_bites);
  }
}
