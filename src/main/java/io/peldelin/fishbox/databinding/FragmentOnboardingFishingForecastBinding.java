/*
 * Gives typed access to the single LottieAnimationView of the fragment_onboarding_fishing_forecast
 * layout and offers static inflate and bind factories for it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which hand the layout id
 * to ViewDataBinding. The subclass sets the one field once, in the constructor.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_onboarding_fishing_forecast that have an id.
 */
public abstract class FragmentOnboardingFishingForecastBinding extends ViewDataBinding {
  /**
   * The animation view passed by the subclass is stored unchanged; it must be non-null to meet the
   * annotation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Only the animation view is passed on, beside the component, root and observable slot count
   * that ViewDataBinding needs.
   */
  protected FragmentOnboardingFishingForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static FragmentOnboardingFishingForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFishingForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the creation of the concrete binding both happen inside inflateInternal, keyed
    // by this layout id.
    return ViewDataBinding.<FragmentOnboardingFishingForecastBinding>inflateInternal(inflater, R.layout.fragment_onboarding_fishing_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingFishingForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, which forwards the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFishingForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<FragmentOnboardingFishingForecastBinding>inflateInternal(inflater, R.layout.fragment_onboarding_fishing_forecast, null, false, component);
  }

  public static FragmentOnboardingFishingForecastBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingFishingForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, so the view should come from
    // fragment_onboarding_fishing_forecast.
    return (FragmentOnboardingFishingForecastBinding)bind(component, view, R.layout.fragment_onboarding_fishing_forecast);
  }
}
