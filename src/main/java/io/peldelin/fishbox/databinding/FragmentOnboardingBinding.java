/*
 * Exposes the continue button, the indicator image and the ViewPager2 of the fragment_onboarding
 * layout as final fields, and offers static inflate and bind factories. Calls without a component
 * pick up DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_onboarding to ViewDataBinding. A subclass constructor assigns the fields once,
 * and they cannot be replaced afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_onboarding that have an id.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  /**
   * The subclass must supply all three views non-null; the annotation documents this, but nothing
   * here enforces it.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The three view arguments have different types, so passing them out of order fails at compile
   * time rather than binding the wrong view.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton,
      ImageView indicator,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.indicator = indicator;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed and is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the returned tree
    // stays detached.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, and it forwards the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    // Binds views that are already inflated, rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_onboarding layout id selects the binding created for the view, so the view
    // should come from that layout.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
