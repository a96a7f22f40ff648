/*
 * Gives typed access to the single title TextView of the search title layout, and provides static
 * factories that inflate R.layout.view_holder_search_title or bind a view already inflated from
 * it. Every path ends in the library's inflateInternal or bind call. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used, and the concrete subclass the library selects
 * supplies the title view.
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

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.view_holder_search_title that have an id.
 */
public abstract class ViewHolderSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Subclasses supply the located TextView. It is stored once in the final title field and is not
   * replaced later.
   */
  protected ViewHolderSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ViewHolderSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. The
    // binding still wraps the inflated layout itself.
    return ViewDataBinding.<ViewHolderSearchTitleBinding>inflateInternal(inflater, R.layout.view_holder_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container before it is
    // shown.
    return ViewDataBinding.<ViewHolderSearchTitleBinding>inflateInternal(inflater, R.layout.view_holder_search_title, null, false, component);
  }

  public static ViewHolderSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException unless view was inflated from view_holder_search_title,
    // since the library selects the binding class by that layout id.
    return (ViewHolderSearchTitleBinding)bind(component, view, R.layout.view_holder_search_title);
  }
}
