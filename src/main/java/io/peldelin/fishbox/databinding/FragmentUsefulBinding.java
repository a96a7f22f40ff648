/*
 * Exposes the views of fragment_useful as typed, non-null final fields: a RecyclerView with a
 * ProgressBar, two MaterialCardViews, a MaterialButton, an app bar with its toolbar and three
 * Guidelines, among others. It offers the same inflate and bind factories as the units binding.
 * The fields are set once by the protected constructor, which a subclass calls with views found in
 * the tree. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_useful.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.peldelin.fishbox.R;

public abstract class FragmentUsefulBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDescription;

  /**
   * Guidelines are ConstraintLayout helpers exposed like any other view. They are not drawn, but
   * code can move one, for example with setGuidelinePercent, to shift the views constrained to it.
   */
  @NonNull
  public final Guideline cardTextGuideline;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView fishingKnotsGuide;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialCardView knotsCard;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final TextView myPersonalInsights;

  @NonNull
  public final ProgressBar storiesProgressBar;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  @NonNull
  public final MaterialCardView unlockFishingPremium;

  @NonNull
  public final ImageView unlockFishingPremiumButton;

  @NonNull
  public final TextView unlockFishingPremiumTextView;

  @NonNull
  public final AppBarLayout usefulAppBar;

  @NonNull
  public final MaterialToolbar usefulToolBar;

  @NonNull
  public final MaterialButton uselessKnotBtn;

  /**
   * Fields and parameters share one ASCII order by id, so an added view needs its field,
   * parameter, assignment and any subclass's positional argument kept in step. Several parameters
   * share a type (five TextViews, three Guidelines, two ImageViews), so a misplaced one still
   * compiles.
   */
  protected FragmentUsefulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardDescription, Guideline cardTextGuideline, TextView cardTitle,
      TextView fishingKnotsGuide, ImageView imageView2, MaterialCardView knotsCard,
      Guideline marginEnd, Guideline marginStart, TextView myPersonalInsights,
      ProgressBar storiesProgressBar, RecyclerView storiesRecyclerView,
      MaterialCardView unlockFishingPremium, ImageView unlockFishingPremiumButton,
      TextView unlockFishingPremiumTextView, AppBarLayout usefulAppBar,
      MaterialToolbar usefulToolBar, MaterialButton uselessKnotBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.cardTextGuideline = cardTextGuideline;
    this.cardTitle = cardTitle;
    this.fishingKnotsGuide = fishingKnotsGuide;
    this.imageView2 = imageView2;
    this.knotsCard = knotsCard;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.myPersonalInsights = myPersonalInsights;
    this.storiesProgressBar = storiesProgressBar;
    this.storiesRecyclerView = storiesRecyclerView;
    this.unlockFishingPremium = unlockFishingPremium;
    this.unlockFishingPremiumButton = unlockFishingPremiumButton;
    this.unlockFishingPremiumTextView = unlockFishingPremiumTextView;
    this.usefulAppBar = usefulAppBar;
    this.usefulToolBar = usefulToolBar;
    this.uselessKnotBtn = uselessKnotBtn;
  }

  /**
   * Uses the default component, which is null unless set with DataBindingUtil.setDefaultComponent.
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsefulBinding>inflateInternal(inflater, R.layout.fragment_useful, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, matching the deprecated two-argument overload with root
   * null and attachToRoot false.
   */
  @NonNull
  public static FragmentUsefulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsefulBinding>inflateInternal(inflater, R.layout.fragment_useful, null, false, component);
  }

  /**
   * Binds an existing fragment_useful view tree instead of inflating one. The view must be that
   * layout's root.
   */
  public static FragmentUsefulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsefulBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsefulBinding)bind(component, view, R.layout.fragment_useful);
  }
}
