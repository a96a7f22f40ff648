/*
 * Gives typed access to the cardTitle TextView and knotPicture ImageView of the knot category
 * content card. Static factories either inflate R.layout.view_knot_category_content or bind a view
 * already inflated from it. Every factory ends in the library's inflateInternal or bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the subclass the
 * library creates supplies the two views through the protected constructor.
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
 * Typed handles to the views of R.layout.view_knot_category_content that have an id.
 */
public abstract class ViewKnotCategoryContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView knotPicture;

  /**
   * Subclasses pass the views they located. Each one is assigned once to its final field and never
   * reassigned.
   */
  protected ViewKnotCategoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle,
      ImageView knotPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.knotPicture = knotPicture;
  }

  @NonNull
  public static ViewKnotCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKnotCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends LayoutParams to the inflated card. The card is added to root only when
    // attachToRoot is true, and the binding wraps the card in both cases.
    return ViewDataBinding.<ViewKnotCategoryContentBinding>inflateInternal(inflater, R.layout.view_knot_category_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKnotCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKnotCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card's root layout attributes are not resolved against a container until
    // the caller adds it.
    return ViewDataBinding.<ViewKnotCategoryContentBinding>inflateInternal(inflater, R.layout.view_knot_category_content, null, false, component);
  }

  public static ViewKnotCategoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKnotCategoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view did not come from view_knot_category_content, since the
    // library selects the binding by that layout id.
    return (ViewKnotCategoryContentBinding)bind(component, view, R.layout.view_knot_category_content);
  }
}
