/*
 * Declares the typed handle for the short hourly weather table item layout. It has one final field
 * per named view, each assigned once by the constructor. Static inflate and bind factories build
 * the concrete binding from R.layout.fragment_hourly_weather_table_item_short. Callers either
 * inflate a new tree, with or without a parent, or wrap a view already inflated from that layout.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
 * which do the work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.R;
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.BackgroundGradientView;

/**
 * Abstract, so a subclass supplies the mapping from the layout's views to these fields and the
 * dirty-flag handling; no bindable variable fields are declared here.
 */
public abstract class FragmentHourlyWeatherTableItemShortBinding extends ViewDataBinding {
    @NonNull
    public final View bottomViewHorizontal;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final FrameLayout frame3;

    @NonNull
    public final FrameLayout frame4;

    @NonNull
    public final FrameLayout frame5;

    @NonNull
    public final FrameLayout frame6;

    @NonNull
    public final FrameLayout frame7;

    @NonNull
    public final FrameLayout frame8;

    @NonNull
    public final ConstraintLayout greyBackground;

    @NonNull
    public final ImageView hourPoint;

    @NonNull
    public final View leftVertical;

    @NonNull
    public final TextView percent;

    @NonNull
    public final View percentViewHorizontal;

    @NonNull
    public final TextView precipitation;

    /**
     * precipitationBackground, pressureBackground, temperatureBackground and windBackground are
     * the four fields typed as BackgroundGradientView. The views at those ids must be of that
     * class, or the subclass's casts fail.
     */
    @NonNull
    public final BackgroundGradientView precipitationBackground;

    @NonNull
    public final View precipitationViewHorizontal;

    @NonNull
    public final TextView pressure;

    @NonNull
    public final BackgroundGradientView pressureBackground;

    @NonNull
    public final View pressureViewHorizontal;

    @NonNull
    public final View rightVertical;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final BackgroundGradientView temperatureBackground;

    @NonNull
    public final View temperatureViewHorizontal;

    @NonNull
    public final TextView time;

    @NonNull
    public final View timeViewHorizontal;

    @NonNull
    public final ImageView weather;

    @NonNull
    public final ConstraintLayout weatherValuesConstraint;

    @NonNull
    public final View weatherViewHorizontal;

    @NonNull
    public final ImageView wind;

    @NonNull
    public final BackgroundGradientView windBackground;

    @NonNull
    public final TextView windSpeed;

    @NonNull
    public final View windSpeedViewHorizontal;

    @NonNull
    public final View windViewHorizontal;

    /**
     * Takes every view in alphabetical field order after the base-class arguments. A subclass must
     * pass them in exactly this order: many neighbouring parameters share a type, so a swap would
     * still compile but put the wrong view into a field.
     */
    protected FragmentHourlyWeatherTableItemShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomViewHorizontal, FrameLayout frame1, FrameLayout frame2,
      FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, FrameLayout frame6,
      FrameLayout frame7, FrameLayout frame8, ConstraintLayout greyBackground,
      ImageView hourPoint, View leftVertical, TextView percent, View percentViewHorizontal,
      TextView precipitation, BackgroundGradientView precipitationBackground,
      View precipitationViewHorizontal, TextView pressure,
      BackgroundGradientView pressureBackground, View pressureViewHorizontal,
      View rightVertical, TextView temperature, BackgroundGradientView temperatureBackground,
      View temperatureViewHorizontal, TextView time, View timeViewHorizontal, ImageView weather,
      ConstraintLayout weatherValuesConstraint, View weatherViewHorizontal, ImageView wind,
      BackgroundGradientView windBackground, TextView windSpeed, View windSpeedViewHorizontal,
      View windViewHorizontal) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomViewHorizontal = bottomViewHorizontal;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.frame6 = frame6;
        this.frame7 = frame7;
        this.frame8 = frame8;
        this.greyBackground = greyBackground;
        this.hourPoint = hourPoint;
        this.leftVertical = leftVertical;
        this.percent = percent;
        this.percentViewHorizontal = percentViewHorizontal;
        this.precipitation = precipitation;
        this.precipitationBackground = precipitationBackground;
        this.precipitationViewHorizontal = precipitationViewHorizontal;
        this.pressure = pressure;
        this.pressureBackground = pressureBackground;
        this.pressureViewHorizontal = pressureViewHorizontal;
        this.rightVertical = rightVertical;
        this.temperature = temperature;
        this.temperatureBackground = temperatureBackground;
        this.temperatureViewHorizontal = temperatureViewHorizontal;
        this.time = time;
        this.timeViewHorizontal = timeViewHorizontal;
        this.weather = weather;
        this.weatherValuesConstraint = weatherValuesConstraint;
        this.weatherViewHorizontal = weatherViewHorizontal;
        this.wind = wind;
        this.windBackground = windBackground;
        this.windSpeed = windSpeed;
        this.windSpeedViewHorizontal = windSpeedViewHorizontal;
        this.windViewHorizontal = windViewHorizontal;
    }

    /**
     * Inflates under the given parent with the default component. With attachToRoot true the new
     * tree is added to root; with false, root only supplies layout parameters and may be null.
     */
    public static FragmentHourlyWeatherTableItemShortBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHourlyWeatherTableItemShortBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it. The
        // type argument fixes the result as this class, which holds because the resource is the
        // short item layout.
        return ViewDataBinding.<FragmentHourlyWeatherTableItemShortBinding>inflateInternal(inflater, R.layout.fragment_hourly_weather_table_item_short, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    public static FragmentHourlyWeatherTableItemShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHourlyWeatherTableItemShortBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return ViewDataBinding.<FragmentHourlyWeatherTableItemShortBinding>inflateInternal(inflater, R.layout.fragment_hourly_weather_table_item_short, null, false, component);
    }

    /**
     * Wraps a view that already exists, using the default component, instead of inflating a new
     * tree.
     */
    public static FragmentHourlyWeatherTableItemShortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHourlyWeatherTableItemShortBinding bind(@NonNull View view,
       @Nullable Object component) {
        // The cast assumes view was inflated from fragment_hourly_weather_table_item_short, the
        // layout id passed alongside it.
        return (FragmentHourlyWeatherTableItemShortBinding)bind(component, view, R.layout.fragment_hourly_weather_table_item_short);
    }
}
