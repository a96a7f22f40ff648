/*
 * Binding for fragment_paywall_container, whose layout exposes no views with ids, so the class has
 * no view fields and offers only the root held by ViewDataBinding. The inflate and bind overloads
 * all reach inflateInternal or the ViewDataBinding bind helper with
 * R.layout.fragment_paywall_container. Those without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Typed handles to the views of R.layout.fragment_paywall_container that have an id.
 */
public abstract class FragmentPaywallContainerBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because there are no fields to fill.
   */
  protected FragmentPaywallContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout params.
   */
  @NonNull
  public static FragmentPaywallContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallContainerBinding>inflateInternal(inflater, R.layout.fragment_paywall_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. It delegates through the component overload, which passes root null
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentPaywallContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallContainerBinding>inflateInternal(inflater, R.layout.fragment_paywall_container, null, false, component);
  }

  /**
   * Wraps an existing root view using the default component.
   */
  public static FragmentPaywallContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding registered for this layout.
    return (FragmentPaywallContainerBinding)bind(component, view, R.layout.fragment_paywall_container);
  }
}
