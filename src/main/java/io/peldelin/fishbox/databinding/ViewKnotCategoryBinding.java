/*
 * Gives typed access to the cardTitle TextView and categoryPicture ImageView of the knot category
 * card, with static factories that inflate R.layout.view_knot_category or attach to an existing
 * view from it. The overloads without a component delegate to the ones that take one, using
 * DataBindingUtil.getDefaultComponent(), and those end in the library's inflateInternal or bind.
 * Whatever concrete subclass the library returns fills both fields through the protected
 * constructor.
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
 * Typed handles to the views of R.layout.view_knot_category that have an id.
 */
public abstract class ViewKnotCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView categoryPicture;

  /**
   * Only subclasses call this. The two views are stored once in final fields, in the order
   * cardTitle then categoryPicture.
   */
  protected ViewKnotCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle,
      ImageView categoryPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.categoryPicture = categoryPicture;
  }

  @NonNull
  public static ViewKnotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKnotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding wraps the inflated card, even if attachToRoot makes root its parent.
    return ViewDataBinding.<ViewKnotCategoryBinding>inflateInternal(inflater, R.layout.view_knot_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKnotCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKnotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the card root receives no LayoutParams from a container during
    // inflation.
    return ViewDataBinding.<ViewKnotCategoryBinding>inflateInternal(inflater, R.layout.view_knot_category, null, false, component);
  }

  public static ViewKnotCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKnotCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_knot_category, because the library maps
    // that layout id to its binding class.
    return (ViewKnotCategoryBinding)bind(component, view, R.layout.view_knot_category);
  }
}
