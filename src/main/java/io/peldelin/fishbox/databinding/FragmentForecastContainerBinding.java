/*
 * Holds one typed, non-null reference to each view of the fragment_forecast_container layout: an
 * app bar with a toolbar, a week strip of seven day slots (each a container with two text views, a
 * weather image and an indicator, with plain separator views between slots), a ViewPager2, a
 * progress bar and an error panel with a retry button. The static inflate overloads build the
 * hierarchy through ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a hierarchy that has already been inflated. The subclass below finds the views and passes
 * them to the protected constructor. Every field is final, so the references stay fixed for the
 * life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import io.peldelin.fishbox.R;

/**
 * Abstract so callers depend only on these fields and factories. The concrete subclass decides how
 * the views are located in the inflated tree.
 */
public abstract class FragmentForecastContainerBinding extends ViewDataBinding {
  /**
   * The six after* fields have the plain View type. In the layout's id order each one sits between
   * one day slot and the next; for example afterFifth is index 33, after fifthDay's group at 28–32
   * and before sixthDay at 34.
   */
  @NonNull
  public final View afterFifth;

  @NonNull
  public final View afterFirst;

  @NonNull
  public final View afterFourth;

  @NonNull
  public final View afterSecond;

  @NonNull
  public final View afterSixth;

  @NonNull
  public final View afterThird;

  /**
   * Container of the error panel. Its group takes indices 47–52 in the subclass table: errorImage,
   * sorryTv, somethingWentWrong, textView and retryBtn.
   */
  @NonNull
  public final ConstraintLayout errorConstraint;

  @NonNull
  public final ImageView errorImage;

  /**
   * Each day slot repeats the same five-view pattern (container, DayTv, WeatherImage, WeekDayTv,
   * Indicator). The fields are ordered alphabetically, not by day, so the fifth day's views come
   * before the first's.
   */
  @NonNull
  public final ConstraintLayout fifthDay;

  @NonNull
  public final TextView fifthDayTv;

  @NonNull
  public final ImageView fifthIndicator;

  @NonNull
  public final ImageView fifthWeatherImage;

  @NonNull
  public final TextView fifthWeekDayTv;

  @NonNull
  public final ConstraintLayout firstDay;

  @NonNull
  public final TextView firstDayTv;

  @NonNull
  public final ImageView firstIndicator;

  @NonNull
  public final ImageView firstWeatherImage;

  @NonNull
  public final TextView firstWeekDayTv;

  /**
   * Index 1 in the id table, the first view under the root. The toolbar at index 2 follows it.
   */
  @NonNull
  public final AppBarLayout fishingForecastAppBar;

  @NonNull
  public final ConstraintLayout fourthDay;

  @NonNull
  public final TextView fourthDayTv;

  @NonNull
  public final ImageView fourthIndicator;

  @NonNull
  public final ImageView fourthWeatherImage;

  @NonNull
  public final TextView fourthWeekDayTv;

  /**
   * Shares this root with viewPager2 and errorConstraint, at indices 46, 45 and 47.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final ConstraintLayout secondDay;

  @NonNull
  public final TextView secondDayTv;

  @NonNull
  public final ImageView secondIndicator;

  @NonNull
  public final ImageView secondWeatherImage;

  @NonNull
  public final TextView secondWeekDayTv;

  @NonNull
  public final ConstraintLayout seventhDay;

  @NonNull
  public final TextView seventhDayTv;

  @NonNull
  public final ImageView seventhIndicator;

  @NonNull
  public final ImageView seventhWeatherImage;

  @NonNull
  public final TextView seventhWeekDayTv;

  @NonNull
  public final ConstraintLayout sixthDay;

  @NonNull
  public final TextView sixthDayTv;

  @NonNull
  public final ImageView sixthIndicator;

  @NonNull
  public final ImageView sixthWeatherImage;

  @NonNull
  public final TextView sixthWeekDayTv;

  @NonNull
  public final TextView somethingWentWrong;

  @NonNull
  public final TextView sorryTv;

  /**
   * Sits inside the error group at index 51, between somethingWentWrong and retryBtn.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout thirdDay;

  @NonNull
  public final TextView thirdDayTv;

  @NonNull
  public final ImageView thirdIndicator;

  @NonNull
  public final ImageView thirdWeatherImage;

  @NonNull
  public final TextView thirdWeekDayTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Index 3, directly before firstDay at 4, so it comes before all seven day groups in layout
   * order.
   */
  @NonNull
  public final ConstraintLayout weekNavigation;

  /**
   * Parameters follow the alphabetical field order, not layout order. The subclass has to pass
   * views in exactly this sequence, and because many parameters share a type, a swapped pair still
   * compiles and binds the wrong view.
   */
  protected FragmentForecastContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View afterFifth, View afterFirst, View afterFourth, View afterSecond, View afterSixth,
      View afterThird, ConstraintLayout errorConstraint, ImageView errorImage,
      ConstraintLayout fifthDay, TextView fifthDayTv, ImageView fifthIndicator,
      ImageView fifthWeatherImage, TextView fifthWeekDayTv, ConstraintLayout firstDay,
      TextView firstDayTv, ImageView firstIndicator, ImageView firstWeatherImage,
      TextView firstWeekDayTv, AppBarLayout fishingForecastAppBar, ConstraintLayout fourthDay,
      TextView fourthDayTv, ImageView fourthIndicator, ImageView fourthWeatherImage,
      TextView fourthWeekDayTv, ProgressBar progressBar, MaterialButton retryBtn,
      ConstraintLayout secondDay, TextView secondDayTv, ImageView secondIndicator,
      ImageView secondWeatherImage, TextView secondWeekDayTv, ConstraintLayout seventhDay,
      TextView seventhDayTv, ImageView seventhIndicator, ImageView seventhWeatherImage,
      TextView seventhWeekDayTv, ConstraintLayout sixthDay, TextView sixthDayTv,
      ImageView sixthIndicator, ImageView sixthWeatherImage, TextView sixthWeekDayTv,
      TextView somethingWentWrong, TextView sorryTv, TextView textView, ConstraintLayout thirdDay,
      TextView thirdDayTv, ImageView thirdIndicator, ImageView thirdWeatherImage,
      TextView thirdWeekDayTv, MaterialToolbar toolbar, ViewPager2 viewPager2,
      ConstraintLayout weekNavigation) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields. The subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterFifth = afterFifth;
    this.afterFirst = afterFirst;
    this.afterFourth = afterFourth;
    this.afterSecond = afterSecond;
    this.afterSixth = afterSixth;
    this.afterThird = afterThird;
    this.errorConstraint = errorConstraint;
    this.errorImage = errorImage;
    this.fifthDay = fifthDay;
    this.fifthDayTv = fifthDayTv;
    this.fifthIndicator = fifthIndicator;
    this.fifthWeatherImage = fifthWeatherImage;
    this.fifthWeekDayTv = fifthWeekDayTv;
    this.firstDay = firstDay;
    this.firstDayTv = firstDayTv;
    this.firstIndicator = firstIndicator;
    this.firstWeatherImage = firstWeatherImage;
    this.firstWeekDayTv = firstWeekDayTv;
    this.fishingForecastAppBar = fishingForecastAppBar;
    this.fourthDay = fourthDay;
    this.fourthDayTv = fourthDayTv;
    this.fourthIndicator = fourthIndicator;
    this.fourthWeatherImage = fourthWeatherImage;
    this.fourthWeekDayTv = fourthWeekDayTv;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.secondDay = secondDay;
    this.secondDayTv = secondDayTv;
    this.secondIndicator = secondIndicator;
    this.secondWeatherImage = secondWeatherImage;
    this.secondWeekDayTv = secondWeekDayTv;
    this.seventhDay = seventhDay;
    this.seventhDayTv = seventhDayTv;
    this.seventhIndicator = seventhIndicator;
    this.seventhWeatherImage = seventhWeatherImage;
    this.seventhWeekDayTv = seventhWeekDayTv;
    this.sixthDay = sixthDay;
    this.sixthDayTv = sixthDayTv;
    this.sixthIndicator = sixthIndicator;
    this.sixthWeatherImage = sixthWeatherImage;
    this.sixthWeekDayTv = sixthWeekDayTv;
    this.somethingWentWrong = somethingWentWrong;
    this.sorryTv = sorryTv;
    this.textView = textView;
    this.thirdDay = thirdDay;
    this.thirdDayTv = thirdDayTv;
    this.thirdIndicator = thirdIndicator;
    this.thirdWeatherImage = thirdWeatherImage;
    this.thirdWeekDayTv = thirdWeekDayTv;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
    this.weekNavigation = weekNavigation;
  }

  /**
   * Uses the process-wide default component, so callers that never set one get the same result as
   * passing null explicitly.
   */
  @NonNull
  public static FragmentForecastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent is only supplied to the inflater and
    // the new hierarchy is not added to it.
    return ViewDataBinding.<FragmentForecastContainerBinding>inflateInternal(inflater, R.layout.fragment_forecast_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add binding.getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastContainerBinding>inflateInternal(inflater, R.layout.fragment_forecast_container, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_forecast_container hierarchy. The default
   * component is used.
   */
  public static FragmentForecastContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by layout id, and its result is cast here to this binding type.
    return (FragmentForecastContainerBinding)bind(component, view, R.layout.fragment_forecast_container);
  }
}
