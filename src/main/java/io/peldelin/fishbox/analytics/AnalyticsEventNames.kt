/*
 * Event-name strings for analytics, grouped under heading comments by screen or subsystem. A value
 * passed as the name to AnalyticsEventLogger.logEvent reaches AmplitudeClient.logEvent unchanged
 * through AmplitudeAnalyticsEventLogger, so the string, not the constant, is what appears in the
 * recorded data. Most screens get a load, appear and disappear triple. Renaming a constant changes
 * nothing downstream, while editing or reusing a string merges or splits event history.
 */
package io.peldelin.fishbox.analytics

// Location auth
const val LOCATION_AUTH_REQUEST = "location auth request"

const val LOCATION_AUTH_RESULT = "location auth result"

// Notification auth
const val NOTIFICATION_AUTH_REQUEST = "notification auth request"

const val NOTIFICATION_AUTH_RESULT = "notification auth result"

const val NOTIFICATION_SETTINGS_AUTHORIZATION = "notification settings authorization"

// MyTracker
const val MYTRACKER_CONVERSION = "mytracker conversion"

const val MYTRACKER_CONVERSION_ERROR = "mytracker conversion error"

/**
 * These three sit under the MyTracker heading, but their strings name session start and
 * termination stages, not MyTracker.
 */
const val WILL_START_SESSION = "will start session"

const val DID_START_SESSION = "did start session"

const val WILL_TERMINATE = "will terminate"

// Onboarding
const val ONBOARDING_SCREEN_DID_APPEAR = "onboarding screen did appear"

const val ONBOARDING_SCREEN_DID_LOAD = "onboarding screen did load"

const val ONBOARDING_SCREEN_DID_DISAPPEAR = "onboarding screen did disappear"

// Map
const val MAP_SCREEN_DID_LOAD = "map screen did load"

const val MAP_SCREEN_DID_APPEAR = "map screen did appear"

const val MAP_SCREEN_DID_DISAPPEAR = "map screen did disappear"

const val PIN_TAPPED = "pin tapped"

const val MY_LOCATION_TAPPED = "my location tapped"

const val MAP_TYPE_CHANGED = "map type changed"

const val MARKERS_SWITCHED = "markers switched"

/**
 * The constant's name mentions A/B testing, but the event is recorded as "experiments applied", so
 * search the data by that string.
 */
const val AB_TESTING_VALUES_APPLIED = "experiments applied"

// Map filter
const val MAP_FILTER_SCREEN_DID_LOAD = "map filter screen did load"

const val MAP_FILTER_SCREEN_DID_APPEAR = "map filter screen did appear"

const val MAP_FILTER_SCREEN_DID_DISAPPEAR = "map filter screen did disappear"

/**
 * Same string as KNOTS_SEARCH_TAPPED, so taps from the map filter and from knots search arrive
 * under one event name unless parameters tell them apart.
 */
const val MAP_SEARCH_TAPPED = "search tapped"

// Knots Category
const val KNOTS_CATEGORY_SCREEN_DID_LOAD = "knots category screen did load"

const val KNOTS_CATEGORY_SCREEN_DID_APPEAR = "knots category screen did appear"

const val KNOTS_CATEGORY_SCREEN_DID_DISAPPEAR = "knots category screen did disappear"

// Knot
const val KNOT_SCREEN_DID_LOAD = "knot screen did load"

const val KNOT_SCREEN_DID_APPEAR = "knot screen did appear"

const val KNOT_SCREEN_DID_DISAPPEAR = "knot screen did disappear"

/**
 * The only knot event here that is not a screen load, appear or disappear.
 */
const val KNOT_ADD_TO_FAVORITES = "knot add to favorites"

// Knots Favorites
const val KNOTS_FAVORITES_SCREEN_DID_LOAD = "knots favorites screen did load"

const val KNOTS_FAVORITES_SCREEN_DID_APPEAR = "knots favorites screen did appear"

const val KNOTS_FAVORITES_SCREEN_DID_DISAPPEAR = "knots favorites screen did disappear"

// Knots Search
const val KNOTS_SEARCH_TAPPED = "search tapped"

// Knots
const val KNOTS_SCREEN_DID_LOAD = "knots screen did load"

const val KNOTS_SCREEN_DID_APPEAR = "knots screen did appear"

const val KNOTS_SCREEN_DID_DISAPPEAR = "knots screen did disappear"

// Weather
const val WEATHER_SCREEN_DID_LOAD = "weather screen did load"

const val WEATHER_SCREEN_DID_APPEAR = "weather screen did appear"

const val WEATHER_SCREEN_DID_DISAPPEAR = "weather screen did disappear"

/**
 * These and the subscribe, manage and trial strings below sit under the Weather heading, though
 * they name a premium screen and subscriptions.
 */
const val NEW_PREMIUM_SCREEN_DID_LOAD = "new premium screen did load"

const val NEW_PREMIUM_SCREEN_DID_APPEAR = "new premium screen did appear"

const val NEW_PREMIUM_SCREEN_DID_DISAPPEAR = "new premium screen did disappear"

const val SUBSCRIBE_TAPPED = "subscribe tapped"

/**
 * Unlike its neighbours, this value starts with a capital letter and says "subscription" in the
 * singular; the string is sent exactly as written.
 */
const val MANAGE_SUBSCRIPTIONS_TAPPED = "Manage subscription tapped"

const val START_TRIAL = "start trial"

// Billing
const val BILLING_SERVICE_CONNECT = "billing service connect"

const val BILLING_SETUP_FINISHED = "billing setup finished"

const val BILLING_SERVICE_DISCONNECTED = "billing service disconnected"

/**
 * Receipt, features and config steps use initiated, completed and failed; products, purchases
 * query and acknowledge use finished instead of completed, which matters when matching these
 * names.
 */
const val RECEIPT_REFRESH_FAILED = "receipt refresh failed"

const val RECEIPT_REFRESH_COMPLETED = "receipt refresh completed"

const val RECEIPT_REFRESH_INITIATED = "receipt refresh initiated"

const val RECEIPT_SENDING_COMPLETED = "receipt sending completed"

const val RECEIPT_SENDING_FAILED = "receipt sending failed"

const val RECEIPT_SENDING_INITIATED = "receipt sending initiated"

const val PRODUCTS_REQUEST_FINISHED = "products request finished"

const val PRODUCTS_REQUEST_INITIATED = "products request initiated"

const val PURCHASES_QUERY_FINISHED = "purchases query finished"

const val PURCHASES_QUERY_INITIATED = "purchases query initiated"

/**
 * Has no matching initiated string, unlike the other purchase steps.
 */
const val PURCHASES_UPDATE_FINISHED = "purchases update finished"

const val PURCHASE_ACKNOWLEDGE_FINISHED = "purchase acknowledge finished"

const val PURCHASE_ACKNOWLEDGE_INITIATED = "purchase acknowledge initiated"

const val PURCHASE_FAILED = "purchase failed"

const val PURCHASE_INITIATED = "purchase initiated"

const val FEATURES_REQUEST_COMPLETED = "features request completed"

/**
 * The constant name is singular, but the string reads "features request failed", matching the
 * other features events.
 */
const val FEATURE_REQUEST_FAILED = "features request failed"

const val FEATURES_REQUEST_INITIATED = "features request initiated"

const val CONFIG_REQUEST_COMPLETED = "config request completed"

const val CONFIG_REQUEST_FAILED = "config request failed"

const val CONFIG_REQUEST_INITIATED = "config request initiated"

/**
 * From here to DID_FINISH_LAUNCHING the strings name AppsFlyer and Branch conversions, push, URL,
 * session, day and lifecycle events rather than billing, despite the heading above.
 */
const val APPSFLYER_CONVERSION = "appsflyer conversion"

const val BRANCH_CONVERSION = "branch conversion"

const val BRANCH_CONVERSION_ERROR = "branch conversion error"

const val OPEN_PUSH = "open push"

const val OPEN_URL = "open url"

const val NEW_SESSION_DETECTED = "new session detected"

const val DAY_CHANGED = "day changed"

/**
 * Distinct from RECEIVE_MEMORY_WARNING ("receive memory warning") at the end of the file, so the
 * two are recorded as separate events.
 */
const val APP_RECEIVED_MEMORY_WARNING = "app received memory warning"

const val APP_TERMINATED = "app terminated"

/**
 * Six activity strings cover created, started, resumed, paused, stopped and destroyed, one per
 * Android Activity lifecycle stage.
 */
const val ACTIVITY_DESTROYED = "activity destroyed"

const val ACTIVITY_STOPPED = "activity stopped"

const val ACTIVITY_PAUSED = "activity paused"

const val ACTIVITY_STARTED = "activity started"

const val ACTIVITY_RESUMED = "activity resumed"

const val ACTIVITY_CREATED = "activity created"

const val APP_CREATED = "app created"

const val DEEPLINK = "deeplink"

const val DID_FINISH_LAUNCHING = "did finish launching"

// Places
const val DID_ADD_PLACE = "did add place"

const val PLACE_SCREEN_DID_LOAD = "place screen did load"

const val PLACE_SCREEN_DID_APPEAR = "place screen did appear"

const val PLACE_SCREEN_DID_DISAPPEAR = "place screen did disappear"

const val PLACE_DELETED = "place deleted"

// More
const val MORE_SCREEN_DID_LOAD = "more screen did load"

const val MORE_SCREEN_DID_APPEAR = "more screen did appear"

const val MORE_SCREEN_DID_DISAPPEAR = "more screen did disappear"

/**
 * This and LEAVE_FEEDBACK use title case, unlike the other More strings.
 */
const val SEND_FEEDBACK_INITIATED = "Send Feedback initiated"

const val LEAVE_FEEDBACK = "Leave Feedback"

// Useful
const val USEFUL_SCREEN_DID_LOAD = "useful screen did load"

const val USEFUL_SCREEN_DID_APPEAR = "useful screen did appear"

const val USEFUL_SCREEN_DID_DISAPPEAR = "useful screen did disappear"

// Forecast
const val DROP_DOWN_FORECAST_FACTORS_TAPPED = "Drop-down forecast factors tapped"

const val FORECAST_SCREEN_DID_APPEAR = "forecast screen did appear"

const val FORECAST_SCREEN_DID_DISAPPEAR = "forecast screen did disappear"

const val FORECAST_FAQ_SCREEN_DID_APPEAR = "forecast FAQ screen did appear"

const val FORECAST_FAQ_SCREEN_DID_DISAPPEAR = "forecast FAQ screen did disappear"

const val FORECAST_FACTORS_MODAL_WINDOW_DID_APPEAR = "forecast factors modal window did appear"

const val FORECAST_FACTORS_MODAL_WINDOW_DID_DISAPPEAR = "forecast factors modal window did disappear"

const val FISHING_FORECAST_MODAL_WINDOW_DID_APPEAR = "fishing forecast modal window did appear"

const val FISHING_FORECAST_MODAL_WINDOW_DID_DISAPPEAR = "fishing forecast modal window did disappear"

/**
 * Listed under the Forecast heading but names no forecast; see APP_RECEIVED_MEMORY_WARNING for the
 * other memory-warning string.
 */
const val RECEIVE_MEMORY_WARNING = "receive memory warning"
