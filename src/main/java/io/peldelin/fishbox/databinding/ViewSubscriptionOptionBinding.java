/*
 * Gives typed access to five views of the subscription option layout: the contentParent
 * ConstraintLayout, the description, sale and title TextViews, and the icChecked ImageView. Static
 * factories inflate R.layout.view_subscription_option or bind an existing view from it, passing
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. Every path ends in the
 * library's inflateInternal or bind, and the subclass it creates supplies all five views through
 * the protected constructor.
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

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.view_subscription_option that have an id.
 */
public abstract class ViewSubscriptionOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icChecked;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the five views in this parameter order. Each is stored once in its final
   * field. Unlike the rating bar binding, getRoot is not narrowed here, so callers receive the
   * root as a plain View.
   */
  protected ViewSubscriptionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentParent,
      TextView description,
      ImageView icChecked,
      TextView sale,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.description = description;
    this.icChecked = icChecked;
    this.sale = sale;
    this.title = title;
  }

  @NonNull
  public static ViewSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding wraps the inflated option layout even when attachToRoot makes root its parent. A
    // non-null root also supplies the LayoutParams used during inflation.
    return ViewDataBinding.<ViewSubscriptionOptionBinding>inflateInternal(inflater, R.layout.view_subscription_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the option's root gets no LayoutParams until the caller adds it to a
    // container.
    return ViewDataBinding.<ViewSubscriptionOptionBinding>inflateInternal(inflater, R.layout.view_subscription_option, null, false, component);
  }

  public static ViewSubscriptionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubscriptionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException unless view came from view_subscription_option, because the
    // library picks the binding class by that layout id.
    return (ViewSubscriptionOptionBinding)bind(component, view, R.layout.view_subscription_option);
  }
}
