/*
 * Holds the toolbar and recycler of the knot category content layout in final fields that a
 * concrete subclass fills once through the protected constructor. Callers obtain an instance by
 * inflating the layout through one of the static inflate overloads or by wrapping an already
 * inflated view through bind. Each overload without a component argument forwards
 * DataBindingUtil's default component to its counterpart.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_knot_category_content that have an id.
 */
public abstract class FragmentKnotCategoryContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final MaterialToolbar knotsToolBar;

  /**
   * The count tells ViewDataBinding how many observable fields to watch; the two views are stored
   * as given, without a null check.
   */
  protected FragmentKnotCategoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecycler,
      MaterialToolbar knotsToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecycler = contentRecycler;
    this.knotsToolBar = knotsToolBar;
  }

  @NonNull
  public static FragmentKnotCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, a non-null root only
    // supplies layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnotCategoryContentBinding>inflateInternal(inflater, R.layout.fragment_knot_category_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnotCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the top view gets no layout parameters until something adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKnotCategoryContentBinding>inflateInternal(inflater, R.layout.fragment_knot_category_content, null, false, component);
  }

  public static FragmentKnotCategoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnotCategoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view should come from
    // fragment_knot_category_content.
    return (FragmentKnotCategoryContentBinding)bind(component, view, R.layout.fragment_knot_category_content);
  }
}
