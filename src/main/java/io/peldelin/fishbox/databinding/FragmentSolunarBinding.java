/*
 * Holds typed handles to the moon detail texts and image, the moon ConstraintLayout, the MoonView
 * and SunView widgets, and the TabLayout of fragment_solunar, along with static ways to create the
 * binding. The inflate and bind overloads reach inflateInternal or the ViewDataBinding bind helper
 * with R.layout.fragment_solunar, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. The protected constructor assigns each of the nine final fields once.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import io.peldelin.fishbox.R;
import io.peldelin.fishbox.presentation.screen.forecast.solunar.moon.MoonView;
import io.peldelin.fishbox.presentation.screen.forecast.solunar.sun.SunView;

/**
 * Typed handles to the views of R.layout.fragment_solunar that have an id.
 */
public abstract class FragmentSolunarBinding extends ViewDataBinding {
  @NonNull
  public final TextView moonAgeValue;

  /**
   * Typed as ConstraintLayout, so constraint-specific container methods are available through it.
   */
  @NonNull
  public final ConstraintLayout moonConstraint;

  @NonNull
  public final TextView moonDistanceValue;

  @NonNull
  public final TextView moonLightValue;

  @NonNull
  public final ImageView moonPhaseImage;

  @NonNull
  public final TextView moonPhaseText;

  /**
   * This binding only holds the MoonView and SunView references; it sets nothing on them.
   */
  @NonNull
  public final MoonView moonView;

  @NonNull
  public final TabLayout solunarTabLayout;

  @NonNull
  public final SunView sunView;

  /**
   * Nine views arrive in field-name order. Four of them are TextView, so a swap among
   * moonAgeValue, moonDistanceValue, moonLightValue and moonPhaseText compiles but binds the wrong
   * text.
   */
  protected FragmentSolunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moonAgeValue,
      ConstraintLayout moonConstraint,
      TextView moonDistanceValue,
      TextView moonLightValue,
      ImageView moonPhaseImage,
      TextView moonPhaseText,
      MoonView moonView,
      TabLayout solunarTabLayout,
      SunView sunView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moonAgeValue = moonAgeValue;
    this.moonConstraint = moonConstraint;
    this.moonDistanceValue = moonDistanceValue;
    this.moonLightValue = moonLightValue;
    this.moonPhaseImage = moonPhaseImage;
    this.moonPhaseText = moonPhaseText;
    this.moonView = moonView;
    this.solunarTabLayout = solunarTabLayout;
    this.sunView = sunView;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentSolunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSolunarBinding>inflateInternal(inflater, R.layout.fragment_solunar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the component overload with root null and attachToRoot false.
   */
  @NonNull
  public static FragmentSolunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSolunarBinding>inflateInternal(inflater, R.layout.fragment_solunar, null, false, component);
  }

  /**
   * Wraps a solunar tree that is already inflated, using the default component.
   */
  public static FragmentSolunarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSolunarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding registered for
    // R.layout.fragment_solunar.
    return (FragmentSolunarBinding)bind(component, view, R.layout.fragment_solunar);
  }
}
