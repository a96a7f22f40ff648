/*
 * Shared string constants. One put as a Bundle key and logged through
 * AmplitudeAnalyticsEventLogger becomes a JSON property name verbatim. All values are lower-case,
 * with a hyphen only in TIME and a space only in TRIAL_WAS_SWITCHED.
 */
package io.peldelin.fishbox.analytics

const val EXPERIMENTS = "experiments"

const val PRODUCT_ID = "product_id"

const val PRODUCT_IDS = "product_ids"

const val TYPE = "type"

const val STATUS = "status"

const val IDENTIFIER = "identifier"

const val TIME = "time-ms"

const val ERROR = "error"

const val SOURCE = "source"

const val RESULT = "result"

const val SUCCESS = "success"

const val TRIAL_WAS_SWITCHED = "trial switched"

const val MODE = "mode"

const val KNOTS = "knots"

const val OFFSET = "offset"

const val ID = "id"

const val LONGTITUDE = "longtitude"

const val LATITUDE = "latitude"

const val MAP = "map"

const val VIDEO = "video"

const val SESSION = "session"

const val SCREEN = "screen"
