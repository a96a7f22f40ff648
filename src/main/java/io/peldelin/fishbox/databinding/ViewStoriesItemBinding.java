/*
 * Gives typed access to the storyImageView of the stories item layout, with static factories that
 * inflate R.layout.view_stories_item or bind a view already inflated from it. The overloads
 * without a component delegate using DataBindingUtil.getDefaultComponent(). The component-taking
 * versions call the library's inflateInternal or bind, whose concrete subclass provides the single
 * ImageView.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.view_stories_item that have an id.
 */
public abstract class ViewStoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storyImageView;

  /**
   * Only subclasses call this. The ImageView they pass is stored once in the final storyImageView
   * field.
   */
  protected ViewStoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storyImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyImageView = storyImageView;
  }

  @NonNull
  public static ViewStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether or not attachToRoot adds the item to root, the binding wraps the inflated item
    // layout.
    return ViewDataBinding.<ViewStoriesItemBinding>inflateInternal(inflater, R.layout.view_stories_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the item's LayoutParams unset until a container adopts it.
    return ViewDataBinding.<ViewStoriesItemBinding>inflateInternal(inflater, R.layout.view_stories_item, null, false, component);
  }

  public static ViewStoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from view_stories_item, since the library maps
    // that layout id to its binding.
    return (ViewStoriesItemBinding)bind(component, view, R.layout.view_stories_item);
  }
}
