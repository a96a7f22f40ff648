/*
 * Holds the four id-bearing views of the forecast content layout as final fields and offers static
 * ways to get an instance. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_fishing_forecast_content, either with a parent and an attach choice or with no
 * parent and no attach. bind wraps a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_fishing_forecast_content that have an id.
 */
public abstract class FragmentFishingForecastContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView info;

  @NonNull
  public final FrameLayout labelInfo;

  @NonNull
  public final RecyclerView negativeFactorsRecyclerView;

  @NonNull
  public final RecyclerView positiveFactorsRecyclerView;

  /**
   * Each field is assigned once here and, being final, refers to the same view for the life of the
   * binding.
   */
  protected FragmentFishingForecastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView info,
      FrameLayout labelInfo,
      RecyclerView negativeFactorsRecyclerView,
      RecyclerView positiveFactorsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.labelInfo = labelInfo;
    this.negativeFactorsRecyclerView = negativeFactorsRecyclerView;
    this.positiveFactorsRecyclerView = positiveFactorsRecyclerView;
  }

  @NonNull
  public static FragmentFishingForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFishingForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent root only supplies layout parameters; with true the
    // inflated tree is also added to it.
    return ViewDataBinding.<FragmentFishingForecastContentBinding>inflateInternal(inflater, R.layout.fragment_fishing_forecast_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFishingForecastContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFishingForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a parent at inflate time and
    // comes back unattached.
    return ViewDataBinding.<FragmentFishingForecastContentBinding>inflateInternal(inflater, R.layout.fragment_fishing_forecast_content, null, false, component);
  }

  public static FragmentFishingForecastContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFishingForecastContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view, and the result is then
    // cast to this type.
    return (FragmentFishingForecastContentBinding)bind(component, view, R.layout.fragment_fishing_forecast_content);
  }
}
