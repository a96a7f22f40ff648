/*
 * Gives typed access to the image view and the two text views of fragment_paywall_content, along
 * with static ways to create the binding. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or the ViewDataBinding
 * bind helper with R.layout.fragment_paywall_content. The constructor fills the three final fields
 * once.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_paywall_content that have an id.
 */
public abstract class FragmentPaywallContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  /**
   * Views arrive in field-name order: image, description, name. The last two are both TextView, so
   * swapping them compiles but binds the wrong text.
   */
  protected FragmentPaywallContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage,
      TextView textDescription,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  /**
   * Uses the default component. When attachToRoot is false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentPaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallContentBinding>inflateInternal(inflater, R.layout.fragment_paywall_content, root, attachToRoot, component);
  }

  /**
   * No parent is used: null root and false attach are passed on.
   */
  @NonNull
  public static FragmentPaywallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallContentBinding>inflateInternal(inflater, R.layout.fragment_paywall_content, null, false, component);
  }

  /**
   * Wraps a content root that is already inflated, using the default component.
   */
  public static FragmentPaywallContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding registered for
    // R.layout.fragment_paywall_content.
    return (FragmentPaywallContentBinding)bind(component, view, R.layout.fragment_paywall_content);
  }
}
