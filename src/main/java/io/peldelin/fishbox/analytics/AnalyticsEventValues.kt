/*
 * Declares top-level string constants that analytics code sends as event and property values, such
 * as screen and entry-point labels, paywall names, forecast-table actions, pin types, permission
 * states, experiment names and push types. Each is a const val, so the string is inlined at every
 * use site, and changing one changes what gets reported.
 */
package io.peldelin.fishbox.analytics

 const val MAP_ACTIVITY = "Map"
 const val FORECAST_ACTIVITY = "Forecast"
 const val MAP_FRAGMENT = "map - unlock secret fishing spots"
 const val FISHING_FORECAST = "fishing forecast"
 const val MORE_FRAGMENT = "more - get fishbox premium features"
 const val USEFUL_FRAGMENT = "useful - get fishbox premium features"
 const val WATERWAYS = "waterways"
 /**
  * PUSH and WEATHER_PUSH share the value "push", so a recorded value alone cannot tell them apart.
  */
 const val PUSH = "push"
 const val MY_PLACES = "my places"
 const val STANDARD_PAYWALL = "new_premium"
 const val TRIAL_PAYWALL = "trial_switch"
 const val ONBORDING_FRAGMENT = "onboarding"
 const val WATERWAY_LOCKED_TIDES = "waterway - locked tides"
 const val WATERWAY_HOURLY_WEATHER = "waterway - locked hourly weather"
 const val WATERWAY_LOCKED_WAVES = "waterway - locked waves"
const val WATERWAY_FISHING_FORECAST = "waterway - locked fishing forecast"
const val MAP_FILTER = "map filter - secret fishing spots"

const val FORECAST_TABLE_RESULT_OPENED = "open"
const val FORECAST_TABLE_RESULT_CLOSED = "close"
const val FORECAST_TABLE_FROM_FORECAST = "weather"
const val FORECAST_TABLE_FROM_FORECAST_FF = "modal-weather"
const val FORECAST_TABLE_FROM_MAP_FF = "modal"
const val WEATHER_SEARCH = "search"
const val WEATHER_PUSH = "push"
const val WEATHER_MAP_PLACE = "map - place"
const val WEATHER_MAP_SPOT = "map - spot"
const val WEATHER_MAP_WATERWAY = "map - waterway"
const val WEATHER_MAP_NEW_PLACE = "map - new place"
const val WEATHER_FORECAST_PLACE = "forecast - place"
const val WEATHER_FORECAST_NEW_PLACE = "forecast - new place"

const val SECRET_SPOTS = "secret spots"

/**
 * A waterway pin is reported as "place" and a saved place as "user-place", not by the names the
 * constants use.
 */
const val PIN_TAPPED_SECRET_SPOT = "spot"
const val PIN_TAPPED_WATERWAY = "place"
const val PIN_TAPPED_SAVED_PLACE = "user-place"


const val FAQ_OPENED_FROM_FORECAST = "forecast"
const val FAQ_OPENED_FROM_MAP = "map"
const val FAQ_OPENED_FROM_MORE = "more"

/**
 * AUTHORIZED_REQUEST_DENIED and AUTHORIZED_DENIED below both hold "denied".
 */
const val AUTHORIZED_REQUEST_AUTHORIZED = "authorized"
const val AUTHORIZED_REQUEST_DENIED = "denied"

 const val AUTHORIZED_DENIED = "denied"
 const val AUTHORIZED_WHEN_IN_USE = "authorized-when-in-use"
 const val AUTHORIZED_ALWAYS = "authorized-always"

/**
 * The value of PRICES_EXPERIMENT_START is the same prefix RemoteConfigLoadListener matches to pick
 * the price experiment from remote config, so the two must change together.
 */
const val TRIAL_EXPERIMENT_START = "experiment-trial"
const val PRICES_EXPERIMENT_START = "experiment-price"

const val NOTIFICATION_SETTINGS_AUTHORIZATION_ENABLE = "enable"
const val NOTIFICATION_SETTINGS_AUTHORIZATION_DISABLE = "disable"

/**
 * Push values are sent exactly as written, with underscores, unlike most values above.
 */
const val PUSH_FISHING_WEEKEND = "all_weekend"
const val PUSH_TIME_TO_FIND = "find_new_spots"
const val PUSH_CHECK_ACTIVITY = "spots_high_activity"
const val PUSH_ACTIVITY_REGION = "no_spots_high_activity"
const val PUSH_ACTIVITY_EXPECTED = "spots_high_activity_60"

const val TRIAL_SWITCHED_YES = "yes"
const val TRIAL_SWITCHED_NO = "no"
