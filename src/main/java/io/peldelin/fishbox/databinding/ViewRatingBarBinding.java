/*
 * Gives typed access to the five star ImageViews of the rating bar layout and narrows the root to
 * LinearLayout. Static factories inflate R.layout.view_rating_bar or bind an existing view from
 * it, falling back to DataBindingUtil.getDefaultComponent() when no component is given. All of
 * them end in the library's inflateInternal or bind, and the returned subclass supplies the stars
 * in order one to five.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.view_rating_bar that have an id.
 */
public abstract class ViewRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStar1;

  @NonNull
  public final ImageView imageStar2;

  @NonNull
  public final ImageView imageStar3;

  @NonNull
  public final ImageView imageStar4;

  @NonNull
  public final ImageView imageStar5;

  /**
   * Subclasses pass the stars in order one to five. Each is kept in a final field of the same
   * number, so callers can index the stars by field name without searching the tree.
   */
  protected ViewRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageStar1,
      ImageView imageStar2,
      ImageView imageStar3,
      ImageView imageStar4,
      ImageView imageStar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStar1 = imageStar1;
    this.imageStar2 = imageStar2;
    this.imageStar3 = imageStar3;
    this.imageStar4 = imageStar4;
    this.imageStar5 = imageStar5;
  }

  /**
   * The root is the row of stars; FeedbackBar walks its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Throws ClassCastException if the root of view_rating_bar is ever something other than a
    // LinearLayout, because the base getRoot returns a plain View.
    return (LinearLayout) super.getRoot();
  }

  @NonNull
  public static ViewRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding wraps the inflated star row, even when attachToRoot makes root its parent.
    return ViewDataBinding.<ViewRatingBarBinding>inflateInternal(inflater, R.layout.view_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's LayoutParams come only from the container it is later
    // added to.
    return ViewDataBinding.<ViewRatingBarBinding>inflateInternal(inflater, R.layout.view_rating_bar, null, false, component);
  }

  public static ViewRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_rating_bar, since the library resolves the
    // binding class from that layout id.
    return (ViewRatingBarBinding)bind(component, view, R.layout.view_rating_bar);
  }
}
