/*
 * Typed access to the thirty-two views of the fragment_fishing_forecast layout. Among them are
 * ConstraintLayout sections, two NestedScrollViews, a ProgressBar, a ViewPager2, a
 * FragmentContainerView, MaterialCardViews, a MaterialButton and several TextViews and ImageViews.
 * Each reference is a final field assigned once by the protected constructor, so a caller holds
 * the same view objects for the whole life of the binding. Instances come from the inflate
 * overloads, which inflate fragment_fishing_forecast, or from bind on a view that already holds
 * it. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * forms that do the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.peldelin.fishbox.R;

public abstract class FragmentFishingForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomHorizontalLine;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout errorConstraint;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ConstraintLayout fishingForecastParent;

  @NonNull
  public final ConstraintLayout forecastTip;

  /**
   * The fragment shown in this container is managed through a FragmentManager, not through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fragmentForecastTable;

  @NonNull
  public final ImageView goTo7dayImage;

  @NonNull
  public final TextView goTo7dayText;

  @NonNull
  public final MaterialCardView info;

  @NonNull
  public final FrameLayout labelInfo;

  @NonNull
  public final ConstraintLayout layoutDataForShownFromMap;

  /**
   * Typed as a plain View like bottomHorizontalLine; this binding attaches no listener to it.
   */
  @NonNull
  public final View listenerGoTo7day;

  @NonNull
  public final ImageView notVipImage;

  @NonNull
  public final ConstraintLayout notVipLayout;

  @NonNull
  public final NestedScrollView notVipScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView smallTitleText;

  @NonNull
  public final TextView somethingWentWrong;

  @NonNull
  public final TextView sorryTv;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final MaterialButton tipOkButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final MaterialCardView unlockFishingForecast;

  @NonNull
  public final ImageView unlockFishingSpotsButton;

  @NonNull
  public final TextView unlockFishingSpotsTextView;

  /**
   * ViewPager2 needs an adapter set by the caller before it shows pages, and this binding sets
   * none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Thirty-two views are passed in alphabetical field order. Many share a type (ConstraintLayout,
   * TextView, ImageView), so a caller that shifts one position still compiles but stores the wrong
   * view in every field after it.
   */
  protected FragmentFishingForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bigTitle, View bottomHorizontalLine, TextView bottomText,
      ConstraintLayout errorConstraint, ImageView errorImage,
      ConstraintLayout fishingForecastParent, ConstraintLayout forecastTip,
      FragmentContainerView fragmentForecastTable, ImageView goTo7dayImage, TextView goTo7dayText,
      MaterialCardView info, FrameLayout labelInfo, ConstraintLayout layoutDataForShownFromMap,
      View listenerGoTo7day, ImageView notVipImage, ConstraintLayout notVipLayout,
      NestedScrollView notVipScrollView, ProgressBar progressBar,
      ConstraintLayout progressBarLayout, NestedScrollView scrollView, TextView smallTitleText,
      TextView somethingWentWrong, TextView sorryTv, ConstraintLayout tipContainer,
      MaterialButton tipOkButton, TextView tipText, ConstraintLayout titleLayout,
      MaterialCardView unlockFishingForecast, ImageView unlockFishingSpotsButton,
      TextView unlockFishingSpotsTextView, ViewPager2 viewPager, ConstraintLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigTitle = bigTitle;
    this.bottomHorizontalLine = bottomHorizontalLine;
    this.bottomText = bottomText;
    this.errorConstraint = errorConstraint;
    this.errorImage = errorImage;
    this.fishingForecastParent = fishingForecastParent;
    this.forecastTip = forecastTip;
    this.fragmentForecastTable = fragmentForecastTable;
    this.goTo7dayImage = goTo7dayImage;
    this.goTo7dayText = goTo7dayText;
    this.info = info;
    this.labelInfo = labelInfo;
    this.layoutDataForShownFromMap = layoutDataForShownFromMap;
    this.listenerGoTo7day = listenerGoTo7day;
    this.notVipImage = notVipImage;
    this.notVipLayout = notVipLayout;
    this.notVipScrollView = notVipScrollView;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.scrollView = scrollView;
    this.smallTitleText = smallTitleText;
    this.somethingWentWrong = somethingWentWrong;
    this.sorryTv = sorryTv;
    this.tipContainer = tipContainer;
    this.tipOkButton = tipOkButton;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.unlockFishingForecast = unlockFishingForecast;
    this.unlockFishingSpotsButton = unlockFishingSpotsButton;
    this.unlockFishingSpotsTextView = unlockFishingSpotsTextView;
    this.viewPager = viewPager;
    this.vipLayout = vipLayout;
  }

  @NonNull
  public static FragmentFishingForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFishingForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: a non-null root with false gives the
    // inflated view that parent's layout parameters without adding it.
    return ViewDataBinding.<FragmentFishingForecastBinding>inflateInternal(inflater, R.layout.fragment_fishing_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFishingForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFishingForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentFishingForecastBinding>inflateInternal(inflater, R.layout.fragment_fishing_forecast, null, false, component);
  }

  public static FragmentFishingForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFishingForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_fishing_forecast; the binding returned for that layout id
    // is cast to this type.
    return (FragmentFishingForecastBinding)bind(component, view, R.layout.fragment_fishing_forecast);
  }
}
