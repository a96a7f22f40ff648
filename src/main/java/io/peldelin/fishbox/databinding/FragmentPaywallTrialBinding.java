/*
 * Holds typed references to the views with ids in fragment_paywall_trial. Many field names match
 * those of the fragment_paywall binding, but there are two SubOptionView fields instead of three,
 * plus a FrameLayout, a trial title, a SwitchMaterial and two bottom text views. The inflate and
 * bind overloads reach inflateInternal or the ViewDataBinding bind helper with
 * R.layout.fragment_paywall_trial; those without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets all eighteen final fields
 * once.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.peldelin.fishbox.R;
import io.peldelin.fishbox.presentation.screen.paywall.view.SubOptionView;

/**
 * Typed handles to the views of R.layout.fragment_paywall_trial that have an id.
 */
public abstract class FragmentPaywallTrialBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartTrialTitle;

  @NonNull
  public final View closeClickListener;

  @NonNull
  public final MaterialCardView closeIconCardView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final View flareView;

  /**
   * Typed as FrameLayout rather than plain View, so container methods are available through it.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView indicator;

  /**
   * Only month12Cart and month1Cart exist here, so code written against this type cannot reach a
   * month6Cart.
   */
  @NonNull
  public final SubOptionView month12Cart;

  @NonNull
  public final SubOptionView month1Cart;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView saleLabel;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView textBottomNoPayment;

  @NonNull
  public final TextView textBottomSecured;

  /**
   * Typed as SwitchMaterial, so callers can read its checked state or listen for changes.
   */
  @NonNull
  public final SwitchMaterial trialSwitch;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Six TextView parameters are spread among the arguments in field-name order. A subclass that
   * passes two of them swapped compiles but binds the wrong text.
   */
  protected FragmentPaywallTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartTrialTitle,
      View closeClickListener,
      MaterialCardView closeIconCardView,
      NestedScrollView content,
      MaterialButton continueButton,
      View flareView,
      FrameLayout frame,
      ImageView indicator,
      SubOptionView month12Cart,
      SubOptionView month1Cart,
      TextView privacyPolicy,
      ProgressBar progress,
      TextView saleLabel,
      TextView termsOfUse,
      TextView textBottomNoPayment,
      TextView textBottomSecured,
      SwitchMaterial trialSwitch,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartTrialTitle = cartTrialTitle;
    this.closeClickListener = closeClickListener;
    this.closeIconCardView = closeIconCardView;
    this.content = content;
    this.continueButton = continueButton;
    this.flareView = flareView;
    this.frame = frame;
    this.indicator = indicator;
    this.month12Cart = month12Cart;
    this.month1Cart = month1Cart;
    this.privacyPolicy = privacyPolicy;
    this.progress = progress;
    this.saleLabel = saleLabel;
    this.termsOfUse = termsOfUse;
    this.textBottomNoPayment = textBottomNoPayment;
    this.textBottomSecured = textBottomSecured;
    this.trialSwitch = trialSwitch;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentPaywallTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallTrialBinding>inflateInternal(inflater, R.layout.fragment_paywall_trial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the component overload with root null and attachToRoot false.
   */
  @NonNull
  public static FragmentPaywallTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallTrialBinding>inflateInternal(inflater, R.layout.fragment_paywall_trial, null, false, component);
  }

  /**
   * Wraps a trial paywall tree that is already inflated, using the default component.
   */
  public static FragmentPaywallTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding registered for
    // R.layout.fragment_paywall_trial.
    return (FragmentPaywallTrialBinding)bind(component, view, R.layout.fragment_paywall_trial);
  }
}
