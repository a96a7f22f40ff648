/*
 * Exposes typed handles to the toolbar, search field, list, progress bar and not-found text of
 * fragment_search, along with static ways to inflate that layout or bind a tree that already
 * exists. Every path ends in inflateInternal or the ViewDataBinding bind helper with
 * R.layout.fragment_search; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the fields once.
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
 * Typed handles to the views of R.layout.fragment_search that have an id.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * layoutNotFound is typed as TextView, so callers get text methods on it, not ViewGroup ones.
   */
  @NonNull
  public final TextView layoutNotFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Parameters follow field-name order, with layoutNotFound first and toolBar last. This is the
   * reverse of their slot numbers in the concrete binding.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutNotFound,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      TextInputEditText searchEditText,
      MaterialToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotFound = layoutNotFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.toolBar = toolBar;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the component overload with root null and attachToRoot false.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps a search tree that is already inflated, using the default component.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding registered for R.layout.fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
