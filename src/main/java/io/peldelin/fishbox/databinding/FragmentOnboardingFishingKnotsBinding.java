/*
 * Binds the fragment_onboarding_fishing_knots layout, which has no id-bearing views to expose, so
 * the binding offers only its root through ViewDataBinding. The inflate overloads create a new
 * tree and the bind overloads wrap an existing one. The overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated overloads, which pass this layout's id
 * to ViewDataBinding.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_onboarding_fishing_knots that have an id.
 */
public abstract class FragmentOnboardingFishingKnotsBinding extends ViewDataBinding {
  /**
   * Only the component, root and observable slot count are passed on, since there are no view
   * fields to set.
   */
  protected FragmentOnboardingFishingKnotsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnboardingFishingKnotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is forwarded as is, even when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFishingKnotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOnboardingFishingKnotsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_fishing_knots, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingFishingKnotsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFishingKnotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, with no layout parameters taken from a parent.
    return ViewDataBinding.<FragmentOnboardingFishingKnotsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_fishing_knots, null, false, component);
  }

  public static FragmentOnboardingFishingKnotsBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingFishingKnotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create, so the view should be the root of a
    // fragment_onboarding_fishing_knots tree.
    return (FragmentOnboardingFishingKnotsBinding)bind(component, view, R.layout.fragment_onboarding_fishing_knots);
  }
}
