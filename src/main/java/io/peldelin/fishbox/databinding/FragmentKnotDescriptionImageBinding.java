/*
 * Holds the single image view of the knot description image layout in a final field set once by a
 * concrete subclass. Instances come from inflating that layout with a static inflate overload or
 * from wrapping an inflated view with bind. The overloads without a component argument forward
 * DataBindingUtil's default component.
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

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_knot_description_image that have an id.
 */
public abstract class FragmentKnotDescriptionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * imageView is stored as given, with no null check, and the count is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentKnotDescriptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentKnotDescriptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root may still be non-null, and then it only sets layout
    // parameters for the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotDescriptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnotDescriptionImageBinding>inflateInternal(inflater, R.layout.fragment_knot_description_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnotDescriptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotDescriptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKnotDescriptionImageBinding>inflateInternal(inflater, R.layout.fragment_knot_description_image, null, false, component);
  }

  public static FragmentKnotDescriptionImageBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than creating one; the view should come from
    // fragment_knot_description_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnotDescriptionImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKnotDescriptionImageBinding)bind(component, view, R.layout.fragment_knot_description_image);
  }
}
