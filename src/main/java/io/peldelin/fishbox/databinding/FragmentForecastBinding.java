/*
 * Holds typed references to the views of the fragment_forecast layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. The twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_forecast. A concrete subclass finds the views and hands them to the protected
 * constructor, which only stores them, so each field is assigned exactly once. No binding
 * variables, setters or expressions are declared here; callers reach the views solely through the
 * public fields.
 */
package io.peldelin.fishbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.peldelin.fishbox.R;

public abstract class FragmentForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView bottomTextNotVip;

  /**
   * One of the FragmentContainerView fields, alongside fragmentContainerBriefDescription and
   * weatherContainerFragment. Nothing in this class adds fragments to these containers; it only
   * exposes them.
   */
  @NonNull
  public final FragmentContainerView containerFragmentDiagram;

  @NonNull
  public final FragmentContainerView containerFragmentForecastTable;

  @NonNull
  public final FragmentContainerView containerFragmentHourlyWeather;

  @NonNull
  public final FragmentContainerView containerFragmentSolunar;

  @NonNull
  public final FragmentContainerView containerFragmentTides;

  @NonNull
  public final FragmentContainerView containerFragmentWaves;

  @NonNull
  public final MaterialCardView fishingForecastCardView;

  @NonNull
  public final FrameLayout fishingForecastFrame;

  /**
   * The NotVip fields mirror the regular card views: title, image, card, info label, bottom line
   * and text. This class exposes both sets and does not decide which one is shown.
   */
  @NonNull
  public final ImageView fishingForecastImageNotVip;

  @NonNull
  public final MaterialCardView fishingForecastNotVip;

  @NonNull
  public final MaterialCardView fishingForecastNotVipClickable;

  @NonNull
  public final TextView fishingForecastTitle;

  @NonNull
  public final TextView fishingForecastTitleNotVip;

  @NonNull
  public final MaterialCardView fishingForecastUnlock;

  /**
   * Filled from slot 0 of the subclass's bindings array, which holds the layout root. It is
   * therefore the same view the binding was created for.
   */
  @NonNull
  public final ConstraintLayout forecastParent;

  @NonNull
  public final ConstraintLayout forecastTip;

  @NonNull
  public final FragmentContainerView fragmentContainerBriefDescription;

  @NonNull
  public final MaterialCardView hourlyWeatherCardView;

  @NonNull
  public final ImageView hourlyWeatherImageNotVip;

  @NonNull
  public final MaterialCardView hourlyWeatherNotVip;

  @NonNull
  public final TextView hourlyWeatherTitleNotVip;

  @NonNull
  public final MaterialCardView hourlyWeatherUnlock;

  @NonNull
  public final MaterialCardView info;

  @NonNull
  public final FrameLayout infoLabel;

  @NonNull
  public final FrameLayout infoLabelNotVip;

  @NonNull
  public final MaterialCardView infoNotVip;

  @NonNull
  public final MaterialCardView solunar;

  @NonNull
  public final MaterialCardView tides;

  @NonNull
  public final ImageView tidesImageNotVip;

  @NonNull
  public final MaterialCardView tidesNotVip;

  @NonNull
  public final TextView tidesTitleNotVip;

  @NonNull
  public final MaterialCardView tidesUnlock;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final MaterialButton tipOkButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView unlockFishingSpotsTextView;

  @NonNull
  public final TextView unlockHourlyWeatherTextView;

  @NonNull
  public final TextView unlockTidesTextView;

  @NonNull
  public final TextView unlockWavesTextView;

  @NonNull
  public final MaterialCardView waves;

  @NonNull
  public final ImageView wavesImageNotVip;

  @NonNull
  public final MaterialCardView wavesNotVip;

  @NonNull
  public final TextView wavesTitleNotVip;

  @NonNull
  public final MaterialCardView wavesUnlock;

  @NonNull
  public final MaterialCardView weather;

  @NonNull
  public final FragmentContainerView weatherContainerFragment;

  /**
   * These three fields are declared last, but the constructor takes bottomHorizontalLine and
   * bottomHorizontalLineNotVip first and nestedScrollView in the middle. Field order is
   * irrelevant; only the parameter order matters.
   */
  @NonNull
  public final View bottomHorizontalLine;

  @NonNull
  public final View bottomHorizontalLineNotVip;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The view parameters follow alphabetical order of the view names, not the order in which the
   * fields are declared. The subclass passes its casts positionally, so swapping two parameters of
   * the same type compiles fine but puts the wrong view into a field. An example would be two
   * TextViews such as tipText and bottomText. _localFieldCount is the number of observable fields
   * the binding watches; the subclass passes 0.
   */
  protected FragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomHorizontalLine, View bottomHorizontalLineNotVip, TextView bottomText,
      TextView bottomTextNotVip, FragmentContainerView containerFragmentDiagram,
      FragmentContainerView containerFragmentForecastTable,
      FragmentContainerView containerFragmentHourlyWeather,
      FragmentContainerView containerFragmentSolunar, FragmentContainerView containerFragmentTides,
      FragmentContainerView containerFragmentWaves, MaterialCardView fishingForecastCardView,
      FrameLayout fishingForecastFrame, ImageView fishingForecastImageNotVip,
      MaterialCardView fishingForecastNotVip, MaterialCardView fishingForecastNotVipClickable,
      TextView fishingForecastTitle, TextView fishingForecastTitleNotVip,
      MaterialCardView fishingForecastUnlock, ConstraintLayout forecastParent,
      ConstraintLayout forecastTip, FragmentContainerView fragmentContainerBriefDescription,
      MaterialCardView hourlyWeatherCardView, ImageView hourlyWeatherImageNotVip,
      MaterialCardView hourlyWeatherNotVip, TextView hourlyWeatherTitleNotVip,
      MaterialCardView hourlyWeatherUnlock, MaterialCardView info, FrameLayout infoLabel,
      FrameLayout infoLabelNotVip, MaterialCardView infoNotVip, NestedScrollView nestedScrollView,
      MaterialCardView solunar, MaterialCardView tides, ImageView tidesImageNotVip,
      MaterialCardView tidesNotVip, TextView tidesTitleNotVip, MaterialCardView tidesUnlock,
      ConstraintLayout tipContainer, MaterialButton tipOkButton, TextView tipText,
      TextView unlockFishingSpotsTextView, TextView unlockHourlyWeatherTextView,
      TextView unlockTidesTextView, TextView unlockWavesTextView, MaterialCardView waves,
      ImageView wavesImageNotVip, MaterialCardView wavesNotVip, TextView wavesTitleNotVip,
      MaterialCardView wavesUnlock, MaterialCardView weather,
      FragmentContainerView weatherContainerFragment) {
    // Java requires super first; it records the binding component, the root view and the
    // observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHorizontalLine = bottomHorizontalLine;
    this.bottomHorizontalLineNotVip = bottomHorizontalLineNotVip;
    this.bottomText = bottomText;
    this.bottomTextNotVip = bottomTextNotVip;
    this.containerFragmentDiagram = containerFragmentDiagram;
    this.containerFragmentForecastTable = containerFragmentForecastTable;
    this.containerFragmentHourlyWeather = containerFragmentHourlyWeather;
    this.containerFragmentSolunar = containerFragmentSolunar;
    this.containerFragmentTides = containerFragmentTides;
    this.containerFragmentWaves = containerFragmentWaves;
    this.fishingForecastCardView = fishingForecastCardView;
    this.fishingForecastFrame = fishingForecastFrame;
    this.fishingForecastImageNotVip = fishingForecastImageNotVip;
    this.fishingForecastNotVip = fishingForecastNotVip;
    this.fishingForecastNotVipClickable = fishingForecastNotVipClickable;
    this.fishingForecastTitle = fishingForecastTitle;
    this.fishingForecastTitleNotVip = fishingForecastTitleNotVip;
    this.fishingForecastUnlock = fishingForecastUnlock;
    this.forecastParent = forecastParent;
    this.forecastTip = forecastTip;
    this.fragmentContainerBriefDescription = fragmentContainerBriefDescription;
    this.hourlyWeatherCardView = hourlyWeatherCardView;
    this.hourlyWeatherImageNotVip = hourlyWeatherImageNotVip;
    this.hourlyWeatherNotVip = hourlyWeatherNotVip;
    this.hourlyWeatherTitleNotVip = hourlyWeatherTitleNotVip;
    this.hourlyWeatherUnlock = hourlyWeatherUnlock;
    this.info = info;
    this.infoLabel = infoLabel;
    this.infoLabelNotVip = infoLabelNotVip;
    this.infoNotVip = infoNotVip;
    this.nestedScrollView = nestedScrollView;
    this.solunar = solunar;
    this.tides = tides;
    this.tidesImageNotVip = tidesImageNotVip;
    this.tidesNotVip = tidesNotVip;
    this.tidesTitleNotVip = tidesTitleNotVip;
    this.tidesUnlock = tidesUnlock;
    this.tipContainer = tipContainer;
    this.tipOkButton = tipOkButton;
    this.tipText = tipText;
    this.unlockFishingSpotsTextView = unlockFishingSpotsTextView;
    this.unlockHourlyWeatherTextView = unlockHourlyWeatherTextView;
    this.unlockTidesTextView = unlockTidesTextView;
    this.unlockWavesTextView = unlockWavesTextView;
    this.waves = waves;
    this.wavesImageNotVip = wavesImageNotVip;
    this.wavesNotVip = wavesNotVip;
    this.wavesTitleNotVip = wavesTitleNotVip;
    this.wavesUnlock = wavesUnlock;
    this.weather = weather;
    this.weatherContainerFragment = weatherContainerFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it. With true, LayoutInflater adds the inflated tree to root.
   */
  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation: inflateInternal inflates R.layout.fragment_forecast and returns the
   * binding typed through the generic argument.
   */
  @Deprecated
  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and attachToRoot false. The root
   * view therefore gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false here are what make the parentless overload behave as a detached inflate.
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, null, false, component);
  }

  public static FragmentForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding class.
    return (FragmentForecastBinding)bind(component, view, R.layout.fragment_forecast);
  }
}
