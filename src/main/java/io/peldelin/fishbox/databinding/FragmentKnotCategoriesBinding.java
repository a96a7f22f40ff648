/*
 * Gives typed access to the six id-bearing views of the knot categories layout: a MaterialToolbar,
 * a FrameLayout, a RecyclerView, a ProgressBar, a LinearLayout and a MaterialButton. The fields
 * are final and set once by the constructor. Instances come from inflate, which always reaches
 * inflateInternal with R.layout.fragment_knot_categories, or from bind on a view that is already
 * inflated.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_knot_categories that have an id.
 */
public abstract class FragmentKnotCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final FrameLayout knotsFrame;

  @NonNull
  public final MaterialToolbar knotsToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final MaterialButton tipOkButton;

  /**
   * Parameters follow alphabetical field order, and the subclass matches it by passing slot 3
   * (categoryRecycler) first and slot 1 (knotsToolBar) third.
   */
  protected FragmentKnotCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecycler,
      FrameLayout knotsFrame,
      MaterialToolbar knotsToolBar,
      ProgressBar progressBar,
      LinearLayout tipContainer,
      MaterialButton tipOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecycler = categoryRecycler;
    this.knotsFrame = knotsFrame;
    this.knotsToolBar = knotsToolBar;
    this.progressBar = progressBar;
    this.tipContainer = tipContainer;
    this.tipOkButton = tipOkButton;
  }

  @NonNull
  public static FragmentKnotCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, attachToRoot true adds the new tree to it, while false only takes
    // root's layout parameters.
    return ViewDataBinding.<FragmentKnotCategoriesBinding>inflateInternal(inflater, R.layout.fragment_knot_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnotCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentKnotCategoriesBinding>inflateInternal(inflater, R.layout.fragment_knot_categories, null, false, component);
  }

  public static FragmentKnotCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnotCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class bind builds for the view, and the cast then narrows
    // the result to this type.
    return (FragmentKnotCategoriesBinding)bind(component, view, R.layout.fragment_knot_categories);
  }
}
