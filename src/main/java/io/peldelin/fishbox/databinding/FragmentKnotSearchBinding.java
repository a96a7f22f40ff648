/*
 * Holds six views of the knot search layout in final fields set once by a concrete subclass: a
 * toolbar, a search field, a title, a result list, a progress bar and a not-found text view. An
 * instance is obtained by inflating the layout with a static inflate overload or by wrapping an
 * inflated view with bind. The overloads without a component forward DataBindingUtil's default
 * component.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_knot_search that have an id.
 */
public abstract class FragmentKnotSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView notFoundLayer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Material text input field rather than a plain EditText, so the layout view with id
   * searchEditText must be of this class.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * The views arrive in field-name order and are stored as given, without null checks.
   */
  protected FragmentKnotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecycler,
      TextView notFoundLayer,
      ProgressBar progressBar,
      TextInputEditText searchEditText,
      TextView searchTitle,
      MaterialToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecycler = contentRecycler;
    this.notFoundLayer = notFoundLayer;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.searchTitle = searchTitle;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentKnotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise a non-null root
    // just supplies layout parameters for the top view.
    return ViewDataBinding.<FragmentKnotSearchBinding>inflateInternal(inflater, R.layout.fragment_knot_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKnotSearchBinding>inflateInternal(inflater, R.layout.fragment_knot_search, null, false, component);
  }

  public static FragmentKnotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view should come from
    // fragment_knot_search.
    return (FragmentKnotSearchBinding)bind(component, view, R.layout.fragment_knot_search);
  }
}
