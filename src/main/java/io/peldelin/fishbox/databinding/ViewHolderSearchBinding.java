/*
 * Gives typed access to the distance and name TextViews of the search row layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in the library's inflateInternal or bind call with R.layout.view_holder_search. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the library then
 * picks the concrete subclass that fills both fields.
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
 * Typed handles to the views of R.layout.view_holder_search that have an id.
 */
public abstract class ViewHolderSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  /**
   * Only subclasses call this, passing the views they found. Both fields are assigned once here
   * and stay fixed for the life of the binding.
   */
  protected ViewHolderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.name = name;
  }

  @NonNull
  public static ViewHolderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding wraps the inflated row, not root, even when attachToRoot adds the row
    // to root.
    return ViewDataBinding.<ViewHolderSearchBinding>inflateInternal(inflater, R.layout.view_holder_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's root gets no parent LayoutParams until some container adds it.
    return ViewDataBinding.<ViewHolderSearchBinding>inflateInternal(inflater, R.layout.view_holder_search, null, false, component);
  }

  public static ViewHolderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_holder_search, because the library
    // chooses the binding class from that layout id.
    return (ViewHolderSearchBinding)bind(component, view, R.layout.view_holder_search);
  }
}
