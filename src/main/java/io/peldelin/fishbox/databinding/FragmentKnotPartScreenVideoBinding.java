/*
 * Holds the player view of the part screen knot video layout in a final field that a concrete
 * subclass sets once through the protected constructor. Instances come either from inflating that
 * layout with a static inflate overload or from wrapping an inflated view with bind. Overloads
 * lacking a component forward DataBindingUtil's default component.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import io.peldelin.fishbox.R;

/**
 * Typed handles to the views of R.layout.fragment_knot_part_screen_video that have an id.
 */
public abstract class FragmentKnotPartScreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  /**
   * The player view is stored as given, with no null check, and the field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentKnotPartScreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentKnotPartScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotPartScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnotPartScreenVideoBinding>inflateInternal(inflater, R.layout.fragment_knot_part_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnotPartScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating through the component overload below with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnotPartScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKnotPartScreenVideoBinding>inflateInternal(inflater, R.layout.fragment_knot_part_screen_video, null, false, component);
  }

  public static FragmentKnotPartScreenVideoBinding bind(@NonNull View view) {
    // Takes a view already inflated from the part screen video layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnotPartScreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKnotPartScreenVideoBinding)bind(component, view, R.layout.fragment_knot_part_screen_video);
  }
}
