/*
 * Exposes the LottieAnimationView of the fragment_onboarding_tide_weather_forecast layout as a
 * final field, alongside static inflate and bind factories. Overloads without a component take
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding to inflate or wrap the tree. The field is assigned once by the
 * subclass constructor.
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
 * Typed handles to the views of R.layout.fragment_onboarding_tide_weather_forecast that have an id.
 */
public abstract class FragmentOnboardingTideWeatherForecastBinding extends ViewDataBinding {
  /**
   * The subclass must pass a non-null animation view; the annotation documents this, but nothing
   * checks it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Apart from the animation view, the arguments go unchanged to ViewDataBinding's constructor.
   */
  protected FragmentOnboardingTideWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static FragmentOnboardingTideWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTideWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root provides layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentOnboardingTideWeatherForecastBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tide_weather_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTideWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTideWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout parameters, which the caller must attach.
    return ViewDataBinding.<FragmentOnboardingTideWeatherForecastBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tide_weather_forecast, null, false, component);
  }

  public static FragmentOnboardingTideWeatherForecastBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingTideWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding created, so the view should belong to a
    // fragment_onboarding_tide_weather_forecast tree.
    return (FragmentOnboardingTideWeatherForecastBinding)bind(component, view, R.layout.fragment_onboarding_tide_weather_forecast);
  }
}
