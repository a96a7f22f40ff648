/*
 * Turns a forecast weather code string, such as "light-rain-night", into the Android drawable
 * resource ID of the icon shown in the forecast table. The single method compares the code against
 * the private string constants in the companion object using exact, case-sensitive equality. It
 * walks one long if-else chain from top to bottom and returns the resource of the first branch
 * that matches. Many codes share one icon, and most conditions come in a plain, a "-day" and a
 * "-night" form that map to the matching icon variants. Any code that is not listed falls through
 * to the clear-day icon.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecasttable

import io.peldelin.fishbox.R

/**
 * Keeps no state of its own, so a single instance can answer any number of lookups, and the calls
 * do not depend on one another or on their order.
 */
class ForecastTableImageHelper {

    /**
     * Despite the verb in its name, this method touches no view: it only returns an R.drawable ID,
     * and the caller applies it to an image. The weather parameter is a non-null Kotlin String, so
     * a null code cannot reach the chain. The empty string, or a code with different case or stray
     * spaces (for example "Clear-Day" or "fog "), matches no constant and gets the clear-day
     * fallback at the end.
     */
    fun setTableImage(weather: String): Int {
        // Each condition uses Kotlin's == on strings, which compares content rather than identity.
        // The first true branch decides the result, so if a code were ever listed in two branches,
        // only the upper one would take effect.
        val image: Int = if (weather == CLEAR_DAY) {
            R.drawable.ic_forecast_weather_clear_day_44
        } else if (weather == CLEAR_NIGHT) {
            R.drawable.ic_forecast_weather_clear_night_44
        } else if (weather == PARTLY_CLOUDY_DAY) {
            R.drawable.ic_forecast_weather_partly_cloudy_day_44
        } else if (weather == PARTLY_CLOUDY_NIGHT) {
            R.drawable.ic_forecast_weather_partly_cloudy_night_44
        } else if (weather == CLOUDY_DAY) {
            R.drawable.ic_forecast_weather_partly_cloudy_day_44
        } else if (weather == CLOUDY_NIGHT) {
            R.drawable.ic_forecast_weather_partly_cloudy_night_44
        } else if (weather == OVERCAST) {
            R.drawable.ic_forecast_weather_cloudy_44
        } else if (weather == OVERCAST_DAY) {
            R.drawable.ic_forecast_weather_partly_cloudy_day_44
        } else if (weather == OVERCAST_NIGHT) {
            R.drawable.ic_forecast_weather_partly_cloudy_night_44
        } else if (weather == MIST_DAY) {
            R.drawable.ic_forecast_weather_fog_day_44
        } else if (weather == MIST) {
            R.drawable.ic_forecast_weather_fog_44
        } else if (weather == PATCHY_RAIN_POSSIBLE_NIGHT) {
            R.drawable.ic_forecast_weather_patchy_rain_night_44
        } else if (weather == PATCHY_SNOW_POSSIBLE_DAY) {
            R.drawable.ic_forecast_weather_patchy_snow_day_44
        } else if (weather == PATCHY_SNOW_POSSIBLE_NIGHT) {
            R.drawable.ic_forecast_weather_patchy_snow_night_44
        } else if (weather == PATCHY_SLEET_POSSIBLE_DAY) {
            R.drawable.ic_forecast_weather_patchy_snow_day_44
        } else if (weather == PATCHY_SLEET_POSSIBLE_NIGHT) {
            R.drawable.ic_forecast_weather_patchy_snow_night_44
        } else if (weather == PATCHY_FREEZING_DRIZZLE_POSSIBLE_DAY || weather == PATCHY_RAIN_POSSIBLE_DAY) {
            R.drawable.ic_forecast_weather_patchy_rain_day_44
        } else if (weather == PATCHY_FREEZING_DRIZZLE_POSSIBLE_NIGHT) {
            R.drawable.ic_forecast_weather_patchy_rain_night_44
        } else if (weather == THUNDERY_OUT_BREAKS_POSSIBLE_DAY) {
            R.drawable.ic_forecast_weather_thundery_outbreaks_day_44
        } else if (weather == THUNDERY_OUT_BREAKS_POSSIBLE_NIGHT) {
            R.drawable.ic_forecast_weather_thundery_outbreaks_night_44
        } else if (weather == PATCHY_LIGHT_RAIN_WITH_THUNDER) {
            R.drawable.ic_forecast_weather_pathy_light_rain_with_thunder_44
        } else if (weather == PATCHY_LIGHT_RAIN_WITH_THUNDER_DAY) {
            R.drawable.ic_forecast_weather_pathy_light_rain_with_thunder_day_44
        } else if (weather == PATCHY_LIGHT_RAIN_WITH_THUNDER_NIGHT) {
            R.drawable.ic_forecast_weather_pathy_light_rain_with_thunder_night_44
        } else if (weather == PATCHY_HEAVY_SNOW_DAY || weather == HEAVY_SNOW_DAY) {
            R.drawable.ic_forecast_weather_light_sleet_day_44
        } else if (weather == PATCHY_HEAVY_SNOW_NIGHT || weather == HEAVY_SNOW_NIGHT) {
            R.drawable.ic_forecast_weather_light_sleet_night_44
        } else if (weather == PATCHY_HEAVY_SNOW) {
            R.drawable.ic_forecast_weather_light_sleet_44
        } else if (weather == PATCHY_MODERATE_SNOW_DAY || weather == PATCHY_LIGHT_SNOW_DAY) {
            R.drawable.ic_forecast_weather_light_sleet_day_44
        } else if (weather == PATCHY_MODERATE_SNOW_NIGHT || weather == PATCHY_LIGHT_SNOW_NIGHT) {
            R.drawable.ic_forecast_weather_light_sleet_night_44
        } else if (weather == PATCHY_MODERATE_SNOW || weather == PATCHY_LIGHT_SNOW) {
            R.drawable.ic_forecast_weather_light_sleet_44
        } else if (weather == PATCHY_LIGHT_RAIN_DAY || weather == LIGHT_RAIN_DAY || weather == PATCHY_LIGHT_DRIZZLE_DAY) {
            R.drawable.ic_forecast_weather_patchy_rain_day_44
        } else if (weather == PATCHY_LIGHT_RAIN_NIGHT || weather == LIGHT_RAIN_NIGHT || weather == MODERATE_RAIN_NIGHT || weather == HEAVY_RAIN_AT_TIMES_NIGHT || weather == LIGHT_DRIZZLE_NIGHT) {
            R.drawable.ic_forecast_weather_patchy_rain_night_44
        } else if (weather == HEAVY_FREEZING_DRIZZLE_DAY || weather == FREEZING_DRIZZLE_DAY || weather == LIGHT_DRIZZLE_DAY || weather == MODERATE_OR_HEAVY_FREEZING_RAIN_DAY || weather == MODERATE_RAIN_DAY || weather == HEAVY_RAIN_DAY || weather == HEAVY_RAIN_AT_TIMES_DAY || weather == LIGHT_FREEZING_RAIN_DAY) {
            R.drawable.ic_forecast_weather_patchy_rain_day_44
        } else if (weather == MODERATE_OR_HEAVY_FREEZING_RAIN || weather == FREEZING_DRIZZLE || weather == PATCHY_LIGHT_RAIN || weather == PATCHY_LIGHT_DRIZZLE || weather == LIGHT_RAIN || weather == MODERATE_RAIN || weather == HEAVY_RAIN || weather == HEAVY_RAIN_AT_TIMES || weather == LIGHT_FREEZING_RAIN || weather == LIGHT_DRIZZLE || weather == HEAVY_FREEZING_DRIZZLE) {
            R.drawable.ic_forecast_weather_rain_44
        } else if (weather == MODERATE_OR_HEAVY_FREEZING_RAIN_NIGHT || weather == FREEZING_DRIZZLE_NIGHT || weather == LIGHT_FREEZING_RAIN_NIGHT || weather == HEAVY_RAIN_NIGHT || weather == PATCHY_LIGHT_DRIZZLE_NIGHT || weather == HEAVY_FREEZING_DRIZZLE_NIGHT) {
            R.drawable.ic_forecast_weather_patchy_rain_night_44
        } else if (weather == MODERATE_OR_HEAVY_RAIN_WITH_THUNDER_DAY) {
            R.drawable.ic_forecast_weather_moderate_or_heavy_rain_with_thunder_day_44
        } else if (weather == MODERATE_OR_HEAVY_RAIN_WITH_THUNDER_NIGHT) {
            R.drawable.ic_forecast_weather_moderate_or_heavy_rain_with_thunder_night_44
        } else if (weather == MODERATE_OR_HEAVY_RAIN_WITH_THUNDER) {
            R.drawable.ic_forecast_weather_moderate_or_heavy_rain_with_thunder_44
        } else if (weather == BLOWING_SNOW) {
            R.drawable.ic_forecast_weather_blowing_snow_44
        } else if (weather == BLOWING_SNOW_DAY) {
            R.drawable.ic_forecast_weather_blowing_snow_day_44
        } else if (weather == BLOWING_SNOW_NIGHT) {
            R.drawable.ic_forecast_weather_blowing_snow_night_44
        } else if (weather == BLIZZARD) {
            R.drawable.ic_forecast_weather_blowing_snow_44
        } else if (weather == BLIZZARD_DAY) {
            R.drawable.ic_forecast_weather_blowing_snow_day_44
        } else if (weather == BLIZZARD_NIGHT) {
            R.drawable.ic_forecast_weather_blowing_snow_night_44
        } else if (weather == FOG) {
            R.drawable.ic_forecast_weather_fog_44
        } else if (weather == FOG_DAY) {
            R.drawable.ic_forecast_weather_fog_day_44
        } else if (weather == FOG_NIGHT || weather == MIST_NIGHT) {
            R.drawable.ic_forecast_weather_fog_night_44
        } else if (weather == FREEZING_FOG) {
            R.drawable.ic_forecast_weather_fog_44
        } else if (weather == FREEZING_FOG_DAY) {
            R.drawable.ic_forecast_weather_fog_day_44
        } else if (weather == FREEZING_FOG_NIGHT) {
            R.drawable.ic_forecast_weather_fog_night_44
        } else if (weather == ICE_PELLETS) {
            R.drawable.ic_forecast_weather_ice_pellets_44
        } else if (weather == ICE_PELLETS_DAY) {
            R.drawable.ic_forecast_weather_ice_pellets_day_44
        } else if (weather == ICE_PELLETS_NIGHT) {
            R.drawable.ic_forecast_weather_ice_pellets_night_44
        } else if (weather == LIGHT_SNOW_DAY) {
            R.drawable.ic_forecast_weather_light_sleet_day_44
        } else if (weather == LIGHT_SNOW_NIGHT) {
            R.drawable.ic_forecast_weather_light_sleet_night_44
        } else if (weather == HEAVY_SNOW || weather == MODERATE_SNOW || weather == LIGHT_SNOW || weather == LIGHT_SLEET || weather == MODERATE_OR_HEAVY_SLEET) {
            R.drawable.ic_forecast_weather_light_sleet_44
        } else if (weather == MODERATE_OR_HEAVY_SNOW_WITH_THUNDER || weather == PATCHY_LIGHT_SNOW_WITH_THUNDER) {
            R.drawable.ic_forecast_weather_pathy_light_snow_with_thunder_44
        } else if (weather == MODERATE_OR_HEAVY_SNOW_WITH_THUNDER_DAY || weather == PATCHY_LIGHT_SNOW_WITH_THUNDER_DAY) {
            R.drawable.ic_forecast_weather_pathy_light_snow_with_thunder_day_44
        } else if (weather == MODERATE_OR_HEAVY_SNOW_WITH_THUNDER_NIGHT || weather == PATCHY_LIGHT_SNOW_WITH_THUNDER_NIGHT) {
            R.drawable.ic_forecast_weather_pathy_light_snow_with_thunder_night_44
        } else if (weather == MODERATE_SNOW_NIGHT || weather == LIGHT_SLEET_NIGHT) {
            R.drawable.ic_forecast_weather_light_sleet_night_44
        } else if (weather == MODERATE_SNOW_DAY || weather == LIGHT_SLEET_DAY) {
            R.drawable.ic_forecast_weather_light_sleet_day_44
        } else if (weather == TORRENTIAL_RAIN_SHOWER) {
            R.drawable.ic_forecast_weather_light_rain_shower_44
        } else if (weather == TORRENTIAL_RAIN_SHOWER_DAY) {
            R.drawable.ic_forecast_weather_light_rain_shower_day_44
        } else if (weather == TORRENTIAL_RAIN_SHOWER_NIGHT) {
            R.drawable.ic_forecast_weather_light_rain_shower_night_44
        } else if (weather == LIGHT_RAIN_SHOWER || weather == LIGHT_SLEET_SHOWERS) {
            R.drawable.ic_forecast_weather_light_rain_shower_44
        } else if (weather == LIGHT_RAIN_SHOWER_DAY || weather == LIGHT_SLEET_SHOWERS_DAY) {
            R.drawable.ic_forecast_weather_light_rain_shower_day_44
        } else if (weather == LIGHT_RAIN_SHOWER_NIGHT || weather == LIGHT_SLEET_SHOWERS_NIGHT) {
            R.drawable.ic_forecast_weather_light_rain_shower_night_44
        } else if (weather == MODERATE_OR_HEAVY_RAIN_SHOWER || weather == MODERATE_OR_HEAVY_SLEET_SHOWERS) {
            R.drawable.ic_forecast_weather_light_rain_shower_44
        } else if (weather == MODERATE_OR_HEAVY_SLEET_SHOWERS_DAY || weather == MODERATE_OR_HEAVY_RAIN_SHOWER_DAY) {
            R.drawable.ic_forecast_weather_light_rain_shower_day_44
        } else if (weather == MODERATE_OR_HEAVY_SLEET_SHOWERS_NIGHT || weather == MODERATE_OR_HEAVY_RAIN_SHOWER_NIGHT) {
            R.drawable.ic_forecast_weather_light_rain_shower_night_44
        } else if (weather == MODERATE_OR_HEAVY_SLEET_DAY) {
            R.drawable.ic_forecast_weather_light_sleet_day_44
        } else if (weather == MODERATE_OR_HEAVY_SLEET_NIGHT) {
            R.drawable.ic_forecast_weather_light_sleet_night_44
        } else if (weather == LIGHT_SHOWERS_OF_ICE_PELLETS || weather == MODERATE_OR_HEAVY_SHOWERS_OF_ICE_PELLETS || weather == LIGHT_SNOW_SHOWERS || weather == MODERATE_OR_HEAVY_SNOW_SHOWERS) {
            R.drawable.ic_forecast_weather_light_snow_showers_44
        } else if (weather == LIGHT_SHOWERS_OF_ICE_PELLETS_DAY || weather == MODERATE_OR_HEAVY_SHOWERS_OF_ICE_PELLETS_DAY || weather == LIGHT_SNOW_SHOWERS_DAY || weather == MODERATE_OR_HEAVY_SNOW_SHOWERS_DAY) {
            R.drawable.ic_forecast_weather_light_snow_showers_day_44
        } else if (weather == LIGHT_SHOWERS_OF_ICE_PELLETS_NIGHT || weather == MODERATE_OR_HEAVY_SHOWERS_OF_ICE_PELLETS_NIGHT || weather == LIGHT_SNOW_SHOWERS_NIGHT || weather == MODERATE_OR_HEAVY_SNOW_SHOWERS_NIGHT) {
            R.drawable.ic_forecast_weather_light_snow_showers_night_44
        } else if (weather == MODERATE_RAIN_AT_TIMES_DAY) {
            R.drawable.ic_forecast_weather_patchy_rain_day_44
        } else if (weather == MODERATE_RAIN_AT_TIMES) {
            R.drawable.ic_forecast_weather_rain_44
        } else if (weather == MODERATE_RAIN_AT_TIMES_NIGHT) {
            R.drawable.ic_forecast_weather_patchy_rain_night_44
        } else {
            R.drawable.ic_forecast_weather_clear_day_44
        }
        // The if-else chain is an expression, so image is always assigned. Every branch, including
        // the final else, yields a drawable ID.
        return image
    }

    /**
     * Holds the exact weather code strings the chain compares against. They are private, so no
     * other class can refer to them, and they are compile-time constants, so they cost no
     * per-instance storage.
     */
    companion object {
        /**
         * Codes are lowercase words joined by hyphens. Most conditions have a suffix-free form
         * plus "-day" and "-night" forms, and every form must be spelled exactly as it arrives for
         * its branch to match.
         */
        private const val BLIZZARD = "blizzard"
        private const val BLIZZARD_DAY = "blizzard-day"
        private const val BLIZZARD_NIGHT = "blizzard-night"
        private const val BLOWING_SNOW = "blowing-snow"
        private const val BLOWING_SNOW_DAY = "blowing-snow-day"
        private const val BLOWING_SNOW_NIGHT = "blowing-snow-night"
        /**
         * The clear codes come only in day and night forms. The clear-day value is also what the
         * fallback branch shows for unrecognised input.
         */
        private const val CLEAR_DAY = "clear-day"
        private const val CLEAR_NIGHT = "clear-night"
        private const val CLOUDY_DAY = "cloudy-day"
        private const val CLOUDY_NIGHT = "cloudy-night"
        private const val FOG = "fog"
        private const val FOG_DAY = "fog-day"
        private const val FOG_NIGHT = "fog-night"
        private const val FREEZING_DRIZZLE = "freezing-drizzle"
        private const val FREEZING_DRIZZLE_DAY = "freezing-drizzle-day"
        private const val FREEZING_DRIZZLE_NIGHT = "freezing-drizzle-night"
        private const val FREEZING_FOG = "freezing-fog"
        private const val FREEZING_FOG_DAY = "freezing-fog-day"
        private const val FREEZING_FOG_NIGHT = "freezing-fog-night"
        private const val HEAVY_FREEZING_DRIZZLE = "heavy-freezing-drizzle"
        private const val HEAVY_FREEZING_DRIZZLE_DAY = "heavy-freezing-drizzle-day"
        private const val HEAVY_FREEZING_DRIZZLE_NIGHT = "heavy-freezing-drizzle-night"
        private const val HEAVY_RAIN = "heavy-rain"
        private const val HEAVY_RAIN_AT_TIMES = "heavy-rain-at-times"
        private const val HEAVY_RAIN_AT_TIMES_DAY = "heavy-rain-at-times-day"
        private const val HEAVY_RAIN_AT_TIMES_NIGHT = "heavy-rain-at-times-night"
        private const val HEAVY_RAIN_DAY = "heavy-rain-day"
        private const val HEAVY_RAIN_NIGHT = "heavy-rain-night"
        private const val HEAVY_SNOW = "heavy-snow"
        private const val HEAVY_SNOW_DAY = "heavy-snow-day"
        private const val HEAVY_SNOW_NIGHT = "heavy-snow-night"
        private const val ICE_PELLETS = "ice-pellets"
        private const val ICE_PELLETS_DAY = "ice-pellets-day"
        private const val ICE_PELLETS_NIGHT = "ice-pellets-night"
        private const val LIGHT_DRIZZLE = "light-drizzle"
        private const val LIGHT_DRIZZLE_DAY = "light-drizzle-day"
        private const val LIGHT_DRIZZLE_NIGHT = "light-drizzle-night"
        private const val LIGHT_FREEZING_RAIN = "light-freezing-rain"
        private const val LIGHT_FREEZING_RAIN_DAY = "light-freezing-rain-day"
        private const val LIGHT_FREEZING_RAIN_NIGHT = "light-freezing-rain-night"
        private const val LIGHT_RAIN = "light-rain"
        private const val LIGHT_RAIN_DAY = "light-rain-day"
        private const val LIGHT_RAIN_NIGHT = "light-rain-night"
        private const val LIGHT_RAIN_SHOWER = "light-rain-shower"
        private const val LIGHT_RAIN_SHOWER_DAY = "light-rain-shower-day"
        private const val LIGHT_RAIN_SHOWER_NIGHT = "light-rain-shower-night"
        private const val LIGHT_SHOWERS_OF_ICE_PELLETS = "light-showers-of-ice-pellets"
        private const val LIGHT_SHOWERS_OF_ICE_PELLETS_DAY = "light-showers-of-ice-pellets-day"
        private const val LIGHT_SHOWERS_OF_ICE_PELLETS_NIGHT = "light-showers-of-ice-pellets-night"
        private const val LIGHT_SLEET = "light-sleet"
        private const val LIGHT_SLEET_DAY = "light-sleet-day"
        private const val LIGHT_SLEET_NIGHT = "light-sleet-night"
        private const val LIGHT_SLEET_SHOWERS = "light-sleet-showers"
        private const val LIGHT_SLEET_SHOWERS_DAY = "light-sleet-showers-day"
        private const val LIGHT_SLEET_SHOWERS_NIGHT = "light-sleet-showers-night"
        private const val LIGHT_SNOW = "light-snow"
        private const val LIGHT_SNOW_DAY = "light-snow-day"
        private const val LIGHT_SNOW_NIGHT = "light-snow-night"
        private const val LIGHT_SNOW_SHOWERS = "light-snow-showers"
        private const val LIGHT_SNOW_SHOWERS_DAY = "light-snow-showers-day"
        private const val LIGHT_SNOW_SHOWERS_NIGHT = "light-snow-showers-night"
        private const val MIST = "mist"
        private const val MIST_DAY = "mist-day"
        private const val MIST_NIGHT = "mist-night"
        private const val MODERATE_OR_HEAVY_FREEZING_RAIN = "moderate-or-heavy-freezing-rain"
        private const val MODERATE_OR_HEAVY_FREEZING_RAIN_DAY = "moderate-or-heavy-freezing-rain-day"
        private const val MODERATE_OR_HEAVY_FREEZING_RAIN_NIGHT = "moderate-or-heavy-freezing-rain-night"
        private const val MODERATE_OR_HEAVY_RAIN_SHOWER = "moderate-or-heavy-rain-shower"
        private const val MODERATE_OR_HEAVY_RAIN_SHOWER_DAY = "moderate-or-heavy-rain-shower-day"
        private const val MODERATE_OR_HEAVY_RAIN_SHOWER_NIGHT = "moderate-or-heavy-rain-shower-night"
        private const val MODERATE_OR_HEAVY_RAIN_WITH_THUNDER = "moderate-or-heavy-rain-with-thunder"
        private const val MODERATE_OR_HEAVY_RAIN_WITH_THUNDER_DAY = "moderate-or-heavy-rain-with-thunder-day"
        private const val MODERATE_OR_HEAVY_RAIN_WITH_THUNDER_NIGHT = "moderate-or-heavy-rain-with-thunder-night"
        private const val MODERATE_OR_HEAVY_SHOWERS_OF_ICE_PELLETS = "moderate-or-heavy-showers-of-ice-pellets"
        private const val MODERATE_OR_HEAVY_SHOWERS_OF_ICE_PELLETS_DAY = "moderate-or-heavy-showers-of-ice-pellets-day"
        private const val MODERATE_OR_HEAVY_SHOWERS_OF_ICE_PELLETS_NIGHT = "moderate-or-heavy-showers-of-ice-pellets-night"
        private const val MODERATE_OR_HEAVY_SLEET = "moderate-or-heavy-sleet"
        private const val MODERATE_OR_HEAVY_SLEET_DAY = "moderate-or-heavy-sleet-day"
        private const val MODERATE_OR_HEAVY_SLEET_NIGHT = "moderate-or-heavy-sleet-night"
        private const val MODERATE_OR_HEAVY_SLEET_SHOWERS = "moderate-or-heavy-sleet-showers"
        private const val MODERATE_OR_HEAVY_SLEET_SHOWERS_DAY = "moderate-or-heavy-sleet-showers-day"
        private const val MODERATE_OR_HEAVY_SLEET_SHOWERS_NIGHT = "moderate-or-heavy-sleet-showers-night"
        private const val MODERATE_OR_HEAVY_SNOW_SHOWERS = "moderate-or-heavy-snow-showers"
        private const val MODERATE_OR_HEAVY_SNOW_SHOWERS_DAY = "moderate-or-heavy-snow-showers-day"
        private const val MODERATE_OR_HEAVY_SNOW_SHOWERS_NIGHT = "moderate-or-heavy-snow-showers-night"
        private const val MODERATE_OR_HEAVY_SNOW_WITH_THUNDER = "moderate-or-heavy-snow-with-thunder"
        private const val MODERATE_OR_HEAVY_SNOW_WITH_THUNDER_DAY = "moderate-or-heavy-snow-with-thunder-day"
        private const val MODERATE_OR_HEAVY_SNOW_WITH_THUNDER_NIGHT = "moderate-or-heavy-snow-with-thunder-night"
        private const val MODERATE_RAIN = "moderate-rain"
        private const val MODERATE_RAIN_AT_TIMES = "moderate-rain-at-times"
        private const val MODERATE_RAIN_AT_TIMES_DAY = "moderate-rain-at-times-day"
        private const val MODERATE_RAIN_AT_TIMES_NIGHT = "moderate-rain-at-times-night"
        private const val MODERATE_RAIN_DAY = "moderate-rain-day"
        private const val MODERATE_RAIN_NIGHT = "moderate-rain-night"
        private const val MODERATE_SNOW = "moderate-snow"
        private const val MODERATE_SNOW_DAY = "moderate-snow-day"
        private const val MODERATE_SNOW_NIGHT = "moderate-snow-night"
        /**
         * "overcast" is one of the few conditions whose suffix-free form does not share an icon
         * with its suffixed forms.
         */
        private const val OVERCAST = "overcast"
        private const val OVERCAST_DAY = "overcast-day"
        private const val OVERCAST_NIGHT = "overcast-night"
        private const val PARTLY_CLOUDY_DAY = "partly-cloudy-day"
        private const val PARTLY_CLOUDY_NIGHT = "partly-cloudy-night"
        /**
         * The "possible" codes carry the suffix after the word "possible", so
         * "patchy-rain-possible-day" is a different string from "patchy-light-rain-day".
         */
        private const val PATCHY_FREEZING_DRIZZLE_POSSIBLE_DAY = "patchy-freezing-drizzle-possible-day"
        private const val PATCHY_FREEZING_DRIZZLE_POSSIBLE_NIGHT = "patchy-freezing-drizzle-possible-night"
        private const val PATCHY_HEAVY_SNOW = "patchy-heavy-snow"
        private const val PATCHY_HEAVY_SNOW_DAY = "patchy-heavy-snow-day"
        private const val PATCHY_HEAVY_SNOW_NIGHT = "patchy-heavy-snow-night"
        private const val PATCHY_LIGHT_DRIZZLE = "patchy-light-drizzle"
        private const val PATCHY_LIGHT_DRIZZLE_DAY = "patchy-light-drizzle-day"
        private const val PATCHY_LIGHT_DRIZZLE_NIGHT = "patchy-light-drizzle-night"
        private const val PATCHY_LIGHT_RAIN = "patchy-light-rain"
        private const val PATCHY_LIGHT_RAIN_DAY = "patchy-light-rain-day"
        private const val PATCHY_LIGHT_RAIN_NIGHT = "patchy-light-rain-night"
        private const val PATCHY_LIGHT_RAIN_WITH_THUNDER = "patchy-light-rain-with-thunder"
        private const val PATCHY_LIGHT_RAIN_WITH_THUNDER_DAY = "patchy-light-rain-with-thunder-day"
        private const val PATCHY_LIGHT_RAIN_WITH_THUNDER_NIGHT = "patchy-light-rain-with-thunder-night"
        private const val PATCHY_LIGHT_SNOW = "patchy-light-snow"
        private const val PATCHY_LIGHT_SNOW_DAY = "patchy-light-snow-day"
        private const val PATCHY_LIGHT_SNOW_NIGHT = "patchy-light-snow-night"
        private const val PATCHY_LIGHT_SNOW_WITH_THUNDER = "patchy-light-snow-with-thunder"
        private const val PATCHY_LIGHT_SNOW_WITH_THUNDER_DAY = "patchy-light-snow-with-thunder-day"
        private const val PATCHY_LIGHT_SNOW_WITH_THUNDER_NIGHT = "patchy-light-snow-with-thunder-night"
        private const val PATCHY_MODERATE_SNOW = "patchy-moderate-snow"
        private const val PATCHY_MODERATE_SNOW_DAY = "patchy-moderate-snow-day"
        private const val PATCHY_MODERATE_SNOW_NIGHT = "patchy-moderate-snow-night"
        private const val PATCHY_RAIN_POSSIBLE_DAY = "patchy-rain-possible-day"
        private const val PATCHY_RAIN_POSSIBLE_NIGHT = "patchy-rain-possible-night"
        private const val PATCHY_SLEET_POSSIBLE_DAY = "patchy-sleet-possible-day"
        private const val PATCHY_SLEET_POSSIBLE_NIGHT = "patchy-sleet-possible-night"
        private const val PATCHY_SNOW_POSSIBLE_DAY = "patchy-snow-possible-day"
        private const val PATCHY_SNOW_POSSIBLE_NIGHT = "patchy-snow-possible-night"
        /**
         * The constant name splits "out breaks" into two words, but the string compared is the
         * single word "outbreaks".
         */
        private const val THUNDERY_OUT_BREAKS_POSSIBLE_DAY = "thundery-outbreaks-possible-day"
        private const val THUNDERY_OUT_BREAKS_POSSIBLE_NIGHT = "thundery-outbreaks-possible-night"
        /**
         * Torrential rain shower is the last group of constants. Like most groups, its three forms
         * feed three separate branches in the chain.
         */
        private const val TORRENTIAL_RAIN_SHOWER = "torrential-rain-shower"
        private const val TORRENTIAL_RAIN_SHOWER_DAY = "torrential-rain-shower-day"
        private const val TORRENTIAL_RAIN_SHOWER_NIGHT = "torrential-rain-shower-night"
    }
}
