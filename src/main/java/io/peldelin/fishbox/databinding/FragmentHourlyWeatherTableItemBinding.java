/*
 * Holds typed references to the views of the fragment_hourly_weather_table_item layout, with the
 * same inflate and bind entry points as FragmentHourlyWeatherBinding but for a separate layout
 * resource. A subclass passes every view into the protected constructor, which stores each one in
 * a final field, and from then on the object only exposes those views. Several field names, such
 * as frame1 to frame8 and the unitsFull group, repeat names from the screen binding, but here they
 * refer only to this layout's views. Four fields have the app's BackgroundGradientView type and
 * carry @NonNull.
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

public abstract class FragmentHourlyWeatherTableItemBinding extends ViewDataBinding {

    /**
     * bottomViewHorizontal and the other ViewHorizontal and Line fields are typed as plain View,
     * so callers get only the View API from them without a cast.
     */
    public final View bottomViewHorizontal;

    /**
     * frame1 to frame8 share names with the screen binding's fields. Each instance points into its
     * own inflated item, so changes made through one item's fields affect only that item.
     */
    public final FrameLayout frame1;

    public final FrameLayout frame2;

    public final FrameLayout frame3;

    public final FrameLayout frame4;

    public final FrameLayout frame5;

    public final FrameLayout frame6;

    public final FrameLayout frame7;

    public final FrameLayout frame8;

    public final ConstraintLayout greyBackground;

    public final ImageView hourPoint;

    public final TextView humidity;

    public final View leftVertical;

    public final TextView percent;

    public final View percentViewHorizontal;

    public final TextView precipitation;

    @NonNull
    public final BackgroundGradientView precipitationBackground;

    public final TextView precipitationDescription;

    public final View precipitationLine;

    public final View precipitationViewHorizontal;

    public final TextView pressure;

    @NonNull
    public final BackgroundGradientView pressureBackground;

    public final TextView pressureDescription;

    public final View pressureLine;

    public final View pressureViewHorizontal;

    public final View rightVertical;

    public final TextView temperature;

    @NonNull
    public final BackgroundGradientView temperatureBackground;

    public final TextView temperatureDescription;

    public final View temperatureLine;

    public final View temperatureViewHorizontal;

    public final TextView time;

    public final TextView timeDescription;

    public final View timeLine;

    public final View timeViewHorizontal;

    public final ConstraintLayout unitsFull;

    public final FrameLayout unitsFullFrame1;

    public final FrameLayout unitsFullFrame2;

    public final FrameLayout unitsFullFrame3;

    public final FrameLayout unitsFullFrame4;

    public final FrameLayout unitsFullFrame5;

    public final FrameLayout unitsFullFrame6;

    public final FrameLayout unitsFullFrame7;

    public final FrameLayout unitsFullFrame8;

    /**
     * weather and wind are ImageView fields, unlike neighbouring TextView fields on the same
     * topics, such as windSpeed and windDirection.
     */
    public final ImageView weather;

    public final TextView weatherDescription;

    public final View weatherLine;

    public final ConstraintLayout weatherValuesConstraint;

    public final View weatherViewHorizontal;

    public final ImageView wind;

    @NonNull
    public final BackgroundGradientView windBackground;

    public final TextView windDirection;

    public final View windDirectionLine;

    public final TextView windSpeed;

    public final TextView windSpeedDescription;

    public final View windSpeedLine;

    public final View windSpeedViewHorizontal;

    public final View windViewHorizontal;

    /**
     * The superclass stores the component, the root and the local field count, and then each
     * parameter goes into its same-named field. Parameters follow alphabetical field order and
     * contain long runs of one type, such as the TextView, View, View triple for each measurement.
     * A subclass that passes them out of order still compiles but wires views to the wrong fields.
     */
    protected FragmentHourlyWeatherTableItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomViewHorizontal, FrameLayout frame1, FrameLayout frame2,
        FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, FrameLayout frame6,
        FrameLayout frame7, FrameLayout frame8, ConstraintLayout greyBackground,
        ImageView hourPoint, TextView humidity, View leftVertical, TextView percent,
        View percentViewHorizontal, TextView precipitation,
        BackgroundGradientView precipitationBackground, TextView precipitationDescription,
        View precipitationLine, View precipitationViewHorizontal, TextView pressure,
        BackgroundGradientView pressureBackground, TextView pressureDescription, View pressureLine,
        View pressureViewHorizontal, View rightVertical, TextView temperature,
        BackgroundGradientView temperatureBackground, TextView temperatureDescription,
        View temperatureLine, View temperatureViewHorizontal, TextView time,
        TextView timeDescription, View timeLine, View timeViewHorizontal,
        ConstraintLayout unitsFull, FrameLayout unitsFullFrame1, FrameLayout unitsFullFrame2,
        FrameLayout unitsFullFrame3, FrameLayout unitsFullFrame4, FrameLayout unitsFullFrame5,
        FrameLayout unitsFullFrame6, FrameLayout unitsFullFrame7, FrameLayout unitsFullFrame8,
        ImageView weather, TextView weatherDescription, View weatherLine,
        ConstraintLayout weatherValuesConstraint, View weatherViewHorizontal, ImageView wind,
        BackgroundGradientView windBackground, TextView windDirection, View windDirectionLine,
        TextView windSpeed, TextView windSpeedDescription, View windSpeedLine,
        View windSpeedViewHorizontal, View windViewHorizontal) {
        // The local field count sets how many observable fields the library tracks for this
        // binding.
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
        this.humidity = humidity;
        this.leftVertical = leftVertical;
        this.percent = percent;
        this.percentViewHorizontal = percentViewHorizontal;
        this.precipitation = precipitation;
        this.precipitationBackground = precipitationBackground;
        this.precipitationDescription = precipitationDescription;
        this.precipitationLine = precipitationLine;
        this.precipitationViewHorizontal = precipitationViewHorizontal;
        this.pressure = pressure;
        this.pressureBackground = pressureBackground;
        this.pressureDescription = pressureDescription;
        this.pressureLine = pressureLine;
        this.pressureViewHorizontal = pressureViewHorizontal;
        this.rightVertical = rightVertical;
        this.temperature = temperature;
        this.temperatureBackground = temperatureBackground;
        this.temperatureDescription = temperatureDescription;
        this.temperatureLine = temperatureLine;
        this.temperatureViewHorizontal = temperatureViewHorizontal;
        this.time = time;
        this.timeDescription = timeDescription;
        this.timeLine = timeLine;
        this.timeViewHorizontal = timeViewHorizontal;
        this.unitsFull = unitsFull;
        this.unitsFullFrame1 = unitsFullFrame1;
        this.unitsFullFrame2 = unitsFullFrame2;
        this.unitsFullFrame3 = unitsFullFrame3;
        this.unitsFullFrame4 = unitsFullFrame4;
        this.unitsFullFrame5 = unitsFullFrame5;
        this.unitsFullFrame6 = unitsFullFrame6;
        this.unitsFullFrame7 = unitsFullFrame7;
        this.unitsFullFrame8 = unitsFullFrame8;
        this.weather = weather;
        this.weatherDescription = weatherDescription;
        this.weatherLine = weatherLine;
        this.weatherValuesConstraint = weatherValuesConstraint;
        this.weatherViewHorizontal = weatherViewHorizontal;
        this.wind = wind;
        this.windBackground = windBackground;
        this.windDirection = windDirection;
        this.windDirectionLine = windDirectionLine;
        this.windSpeed = windSpeed;
        this.windSpeedDescription = windSpeedDescription;
        this.windSpeedLine = windSpeedLine;
        this.windSpeedViewHorizontal = windSpeedViewHorizontal;
        this.windViewHorizontal = windViewHorizontal;
    }

    /**
     * Inflates the item with DataBindingUtil's default component. If root is non-null and
     * attachToRoot is false, the view takes layout parameters from root but stays detached, and
     * attaching it is left to the caller.
     */
    public static FragmentHourlyWeatherTableItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.fragment_hourly_weather_table_item, root, attachToRoot and the given
     * component to ViewDataBinding.inflateInternal, which the three-argument overload also
     * reaches.
     */
    @Deprecated
    public static FragmentHourlyWeatherTableItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHourlyWeatherTableItemBinding>inflateInternal(inflater, R.layout.fragment_hourly_weather_table_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout parameters are derived. The caller must place
     * getRoot() in a container itself.
     */
    public static FragmentHourlyWeatherTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHourlyWeatherTableItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false attachment mean the returned binding's root view is detached.
        return ViewDataBinding.<FragmentHourlyWeatherTableItemBinding>inflateInternal(inflater, R.layout.fragment_hourly_weather_table_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_hourly_weather_table_item, using the default
     * component.
     */
    public static FragmentHourlyWeatherTableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's layout-id based bind and narrows the result to this type. The
     * view must come from the table item layout for the mapping to match.
     */
    @Deprecated
    public static FragmentHourlyWeatherTableItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentHourlyWeatherTableItemBinding)bind(component, view, R.layout.fragment_hourly_weather_table_item);
    }
}
