/*
 * Holds typed references to the views of the fragment_hourly_weather layout, so callers reach them
 * as fields instead of looking them up by id. A concrete subclass gets every view from the
 * data-binding library's mapping of the inflated tree and passes them to the protected
 * constructor, which stores each one once in a final field. Callers get an instance in one of two
 * ways: inflate builds R.layout.fragment_hourly_weather and binds it, while bind wraps a view tree
 * already inflated from that layout. No binding variables are declared, so once created the object
 * only holds these views.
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
import androidx.recyclerview.widget.RecyclerView;

import io.peldelin.fishbox.R;
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.NestedScrollableHost;

public abstract class FragmentHourlyWeatherBinding extends ViewDataBinding {

    /**
     * FragmentHourlyWeatherBindingImpl fills frame1 through frame8 from mapped slots 6, 8, 11, 14,
     * 17, 20, 23 and 26.
     */
    public final FrameLayout frame1;

    public final FrameLayout frame2;

    public final FrameLayout frame3;

    public final FrameLayout frame4;

    public final FrameLayout frame5;

    public final FrameLayout frame6;

    public final FrameLayout frame7;

    public final FrameLayout frame8;

    /**
     * Typed as the app's NestedScrollableHost rather than a platform view, so callers need no cast
     * to use it. It is filled from slot 3.
     */
    public final NestedScrollableHost host;

    /**
     * The layout's root view. The Impl takes it from slot 0 of the mapped array, the one slot its
     * id table leaves out.
     */
    public final ConstraintLayout hourlyWeatherConstraint;

    public final RecyclerView hourlyWeatherRecyclerView;

    public final TextView humidity;

    public final TextView humidityDescriptionShort;

    public final TextView precipitationDescription;

    public final TextView precipitationDescriptionShort;

    public final View precipitationLine;

    public final View precipitationLineShort;

    public final TextView pressureDescription;

    public final TextView pressureDescriptionShort;

    public final View pressureLine;

    public final View pressureLineShort;

    public final TextView temperatureDescription;

    public final TextView temperatureDescriptionShort;

    public final View temperatureLine;

    public final View temperatureLineShort;

    public final TextView timeDescription;

    public final ImageView timeImage;

    public final View timeLine;

    public final View timeLineShort;

    public final TextView title;

    public final TextView today;

    /**
     * unitsFull sits in slot 29 and unitsShort in slot 5. The Short-suffixed views fall between
     * slots 10 and 28, and their full-named counterparts fall between slots 31 and 52.
     */
    public final ConstraintLayout unitsFull;

    /**
     * unitsFullFrame1 to unitsFullFrame8 take slots 30, 32, 35, 38, 41, 44, 47 and 50.
     */
    public final FrameLayout unitsFullFrame1;

    public final FrameLayout unitsFullFrame2;

    public final FrameLayout unitsFullFrame3;

    public final FrameLayout unitsFullFrame4;

    public final FrameLayout unitsFullFrame5;

    public final FrameLayout unitsFullFrame6;

    public final FrameLayout unitsFullFrame7;

    public final FrameLayout unitsFullFrame8;

    public final ConstraintLayout unitsShort;

    public final TextView weatherDescription;

    public final ImageView weatherImage;

    public final View weatherLine;

    public final View weatherLineShort;

    public final TextView windDirection;

    public final ImageView windDirectionImage;

    public final View windDirectionLine;

    public final View windDirectionLineShort;

    public final TextView windSpeedDescription;

    public final TextView windSpeedDescriptionShort;

    public final View windSpeedLine;

    public final View windSpeedLineShort;

    /**
     * The superclass keeps the component, the root and the local field count, and then each view
     * goes into its same-named field. Many neighbouring parameters share a type, such as the runs
     * of TextView and View. A subclass that passes them out of order still compiles but wires the
     * wrong views, so the argument order in FragmentHourlyWeatherBindingImpl must follow this list
     * exactly.
     */
    protected FragmentHourlyWeatherBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3,
        FrameLayout frame4, FrameLayout frame5, FrameLayout frame6, FrameLayout frame7,
        FrameLayout frame8, NestedScrollableHost host, ConstraintLayout hourlyWeatherConstraint,
        RecyclerView hourlyWeatherRecyclerView, TextView humidity, TextView humidityDescriptionShort,
        TextView precipitationDescription, TextView precipitationDescriptionShort,
        View precipitationLine, View precipitationLineShort, TextView pressureDescription,
        TextView pressureDescriptionShort, View pressureLine, View pressureLineShort,
        TextView temperatureDescription, TextView temperatureDescriptionShort,
        View temperatureLine, View temperatureLineShort, TextView timeDescription,
        ImageView timeImage, View timeLine, View timeLineShort, TextView title, TextView today,
        ConstraintLayout unitsFull, FrameLayout unitsFullFrame1, FrameLayout unitsFullFrame2,
        FrameLayout unitsFullFrame3, FrameLayout unitsFullFrame4, FrameLayout unitsFullFrame5,
        FrameLayout unitsFullFrame6, FrameLayout unitsFullFrame7, FrameLayout unitsFullFrame8,
        ConstraintLayout unitsShort, TextView weatherDescription, ImageView weatherImage,
        View weatherLine, View weatherLineShort, TextView windDirection,
        ImageView windDirectionImage, View windDirectionLine, View windDirectionLineShort,
        TextView windSpeedDescription, TextView windSpeedDescriptionShort, View windSpeedLine,
        View windSpeedLineShort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.frame6 = frame6;
        this.frame7 = frame7;
        this.frame8 = frame8;
        this.host = host;
        this.hourlyWeatherConstraint = hourlyWeatherConstraint;
        this.hourlyWeatherRecyclerView = hourlyWeatherRecyclerView;
        this.humidity = humidity;
        this.humidityDescriptionShort = humidityDescriptionShort;
        this.precipitationDescription = precipitationDescription;
        this.precipitationDescriptionShort = precipitationDescriptionShort;
        this.precipitationLine = precipitationLine;
        this.precipitationLineShort = precipitationLineShort;
        this.pressureDescription = pressureDescription;
        this.pressureDescriptionShort = pressureDescriptionShort;
        this.pressureLine = pressureLine;
        this.pressureLineShort = pressureLineShort;
        this.temperatureDescription = temperatureDescription;
        this.temperatureDescriptionShort = temperatureDescriptionShort;
        this.temperatureLine = temperatureLine;
        this.temperatureLineShort = temperatureLineShort;
        this.timeDescription = timeDescription;
        this.timeImage = timeImage;
        this.timeLine = timeLine;
        this.timeLineShort = timeLineShort;
        this.title = title;
        this.today = today;
        this.unitsFull = unitsFull;
        this.unitsFullFrame1 = unitsFullFrame1;
        this.unitsFullFrame2 = unitsFullFrame2;
        this.unitsFullFrame3 = unitsFullFrame3;
        this.unitsFullFrame4 = unitsFullFrame4;
        this.unitsFullFrame5 = unitsFullFrame5;
        this.unitsFullFrame6 = unitsFullFrame6;
        this.unitsFullFrame7 = unitsFullFrame7;
        this.unitsFullFrame8 = unitsFullFrame8;
        this.unitsShort = unitsShort;
        this.weatherDescription = weatherDescription;
        this.weatherImage = weatherImage;
        this.weatherLine = weatherLine;
        this.weatherLineShort = weatherLineShort;
        this.windDirection = windDirection;
        this.windDirectionImage = windDirectionImage;
        this.windDirectionLine = windDirectionLine;
        this.windDirectionLineShort = windDirectionLineShort;
        this.windSpeedDescription = windSpeedDescription;
        this.windSpeedDescriptionShort = windSpeedDescriptionShort;
        this.windSpeedLine = windSpeedLine;
        this.windSpeedLineShort = windSpeedLineShort;
    }

    /**
     * Inflates with DataBindingUtil's default component, which is whatever was last set through
     * setDefaultComponent and may be null. A non-null root supplies layout parameters, and
     * attachToRoot decides whether the new view is also added to root.
     */
    public static FragmentHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id and an explicit component to ViewDataBinding.inflateInternal, which
     * does the real work for the three-argument overload.
     */
    @Deprecated
    public static FragmentHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHourlyWeatherBinding>inflateInternal(inflater, R.layout.fragment_hourly_weather, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout parameters are derived and nothing is attached. The
     * caller must add getRoot() to a container itself.
     */
    public static FragmentHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHourlyWeatherBinding>inflateInternal(inflater, R.layout.fragment_hourly_weather, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_hourly_weather, using the default component
     * instead of inflating again.
     */
    public static FragmentHourlyWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's layout-id based bind and narrows the result to this type. The
     * view must come from R.layout.fragment_hourly_weather for the mapping to match.
     */
    @Deprecated
    public static FragmentHourlyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHourlyWeatherBinding)bind(component, view, R.layout.fragment_hourly_weather);
    }
}
