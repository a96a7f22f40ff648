/*
 * Holds six views of the knot description layout in final fields that a concrete subclass fills
 * once through the protected constructor: the toolbar, the pager, the page indicator and three
 * text views. An instance comes from inflating the layout with a static inflate overload or from
 * wrapping an inflated view with bind. Every overload lacking a component argument forwards
 * DataBindingUtil's default component.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import io.peldelin.fishbox.R;
import io.peldelin.fishbox.presentation.screen.useful.knots.description.indicator.KnotDescriptionIndicatorView;

/**
 * Typed handles to the views of R.layout.fragment_knot_description that have an id.
 */
public abstract class FragmentKnotDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView knotCategory;

  @NonNull
  public final TextView knotDescription;

  @NonNull
  public final MaterialToolbar knotDescriptionToolBar;

  @NonNull
  public final TextView knotTitle;

  /**
   * Typed as the app's own indicator view, so the cast that fills this field needs that class in
   * the layout.
   */
  @NonNull
  public final KnotDescriptionIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The six views arrive in field-name order and are stored as given, with no null check.
   */
  protected FragmentKnotDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView knotCategory,
      TextView knotDescription,
      MaterialToolbar knotDescriptionToolBar,
      TextView knotTitle,
      KnotDescriptionIndicatorView pageIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knotCategory = knotCategory;
    this.knotDescription = knotDescription;
    this.knotDescriptionToolBar = knotDescriptionToolBar;
    this.knotTitle = knotTitle;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentKnotDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_knot_description under root and returns the
    // binding tied to the new tree; attachToRoot decides whether that tree is added to root.
    return ViewDataBinding.<FragmentKnotDescriptionBinding>inflateInternal(inflater, R.layout.fragment_knot_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnotDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the top view gets no
    // layout parameters from a container.
    return ViewDataBinding.<FragmentKnotDescriptionBinding>inflateInternal(inflater, R.layout.fragment_knot_description, null, false, component);
  }

  public static FragmentKnotDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnotDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_knot_description, and the result of the generic
    // bind is cast to this type.
    return (FragmentKnotDescriptionBinding)bind(component, view, R.layout.fragment_knot_description);
  }
}
