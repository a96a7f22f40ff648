/*
 * Turns app lifecycle, screen, paywall, billing, map, forecast, knot, feedback and config events
 * into named calls on the event logger, each with a parameter bundle. Every public method except
 * the feedback-initiated one starts its own coroutine on the IO dispatcher and returns that Job.
 * Inside the coroutine it reads what it needs from the storages, builds the bundle and passes it
 * to the logger. Nearly every event gets the session counter from the app storage. Paywall and
 * some purchase events also read the paywall type from the experiment storage, and the trial and
 * some purchase events read the stored product id or fragment name from the analytics storage. The
 * class keeps no mutable state of its own; all shared values live in the injected storages.
 */
package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.analytics.trialexperiment.RemoteConfigLoadListener
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentTrialStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Logs app and activity lifecycle events, each tagged with the current session counter.
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage,
    private val analyticsDataStorage: AnalyticsDataStorage,
    private val experimentTrialStorage: AbExperimentTrialStorage,
    remoteConfigLoadListener: RemoteConfigLoadListener
) {

    /**
     * The listener is used only here and is not kept as a field. Each new instance registers
     * itself again, so creating more than one instance means more than one registration.
     */
    init {
        remoteConfigLoadListener.registerObserver(this)
    }

    /**
     * Each call makes a fresh CoroutineScope with no parent job, so the returned Job is the only
     * handle. Nothing cancels it when a screen or activity goes away, and a caller that needs the
     * event logged before continuing must join it. Two events launched back to back on the IO pool
     * can run at the same time, so their logging order is not guaranteed to match the call order.
     */
    fun appCreated(): Job = CoroutineScope(Dispatchers.IO).launch {
        // The session counter is read when the coroutine runs, not when the method is called, so a
        // counter change in between shows up in the event. An exception from the storage read or
        // the logger stays inside the launched coroutine. With no handler in this scope it goes to
        // the thread's uncaught-exception handler, not back to the caller.
        eventLogger.logEvent(
            "app created",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * Same shape as the created event: a fixed name plus the session read at run time.
     */
    fun appTerminated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "app terminated",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * Carries no memory figures, only the session, so reports can count warnings per session but
     * not their severity.
     */
    fun appReceivedMemoryWarning(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "app received memory warning",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * The activity events below mirror the lifecycle callbacks one to one, each with only the
     * session key.
     */
    fun activityCreated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "activity created",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun activityStarted(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "activity started",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun activityResumed(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "activity resumed",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun activityPaused(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "activity paused",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * Written as a block body with named arguments, but it builds the same bundle as the
     * expression-bodied lifecycle methods above.
     */
    fun activityStopped(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "activity stopped",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    fun activityDestroyed(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "activity destroyed",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                ),
            )
        }
    }

    /**
     * The counter is read when the coroutine runs. Whether the event shows the new session's
     * number depends on whether the caller updated the app storage before that read.
     */
    fun newSessionDetected(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "new session detected",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                ),
            )
        }
    }

    /**
     * The onboarding load, appear and disappear events share the same bundle shape, so they can be
     * paired by session alone.
     */
    fun onboardingScreenDidLoad(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "onboarding screen did load",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                ),
            )
        }
    }

    fun onboardingScreenDidAppear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "onboarding screen did appear",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    fun onboardingScreenDidDisappear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "onboarding screen did disappear",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                ),
            )
        }
    }

    /**
     * The identifier is put in the bundle unchanged. Among the app and activity events above, this
     * is the only one with a caller-supplied value besides the session.
     */
    fun openPush(analyticId: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "open push",
                params = bundleOf(
                    "identifier" to analyticId,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    // Paywall events
    fun newPremiumScreenDidLoad(source: String): Job = CoroutineScope(Dispatchers.IO).launch {
        // The screen value comes from the experiment storage at run time. If the paywall type
        // changes between load and disappear, the events of one paywall visit can report different
        // screens.
        eventLogger.logEvent("new premium screen did load",
            bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter(),
                "screen" to experimentTrialStorage.getPaywallType())
        )
    }

    /**
     * Same keys as the load event, so appear and load differ only by event name.
     */
    fun newPremiumScreenDidAppear(source: String): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("new premium screen did appear",
            bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter(),
                "screen" to experimentTrialStorage.getPaywallType())
        )
    }

    /**
     * trialWasSwitched is logged as the string yes or no, not as a boolean; leaving the argument
     * out logs no. The result string is passed through as the caller built it.
     */
    fun newPremiumScreenDidDisappear(source: String, result: String, trialWasSwitched: Boolean = false): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("new premium screen did disappear",
            bundleOf(
                "source" to source,
                "result" to result,
                "session" to appDataStorage.getSessionCounter(),
                "screen" to experimentTrialStorage.getPaywallType(),
                "trial switched" to if (trialWasSwitched) "yes" else "no"
            )
        )
    }

    /**
     * Unlike the paywall events, the source is not passed in. It is read from the analytics
     * storage, so it reports whatever fragment name was stored before the coroutine runs. No
     * screen key is added.
     */
    fun startTrial(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("start trial",
            bundleOf(
                "source" to analyticsDataStorage.getFragmentName(),
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }

    /**
     * Carries only the session; the finished overloads below add the result or results.
     */
    fun productsRequestInitiated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("products request initiated",
            bundleOf(
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }

    /**
     * Each list entry goes under its own numbered key. For example, the list ok, timeout yields
     * result0=ok and result1=timeout next to session. An empty list logs only session.
     */
    fun productsRequestFinished(listOfResults: List<String>): Job = CoroutineScope(Dispatchers.IO).launch {
        // The bundle starts with the session and is then filled with putString, because the number
        // of result keys is only known from the list.
        val bundle = bundleOf("session" to appDataStorage.getSessionCounter())
        listOfResults.forEachIndexed { index, result ->
            bundle.putString("result$index", result)
        }
        eventLogger.logEvent("products request finished", bundle)
    }

    /**
     * Uses the same event name as the list overload but a single unnumbered result key, so this
     * event appears with two key shapes.
     */
    fun productsRequestFinished(result: String): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("products request finished", bundleOf("session" to appDataStorage.getSessionCounter(), "result" to result))
    }

    /**
     * The billing and purchases-query events below all carry the session. The setup-finished and
     * query-finished ones add the caller's result string unchanged.
     */
    fun billingServiceConnect(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("billing service connect", bundleOf("session" to appDataStorage.getSessionCounter()))
    }

    fun billingSetupFinished(result: String): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("billing setup finished", bundleOf("session" to appDataStorage.getSessionCounter(), "result" to result))
    }

    /**
     * No result or reason is attached; only the session tells when the disconnect happened.
     */
    fun billingServiceDisconnected(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("billing service disconnected", bundleOf("session" to appDataStorage.getSessionCounter()))
    }

    fun purchasesQueryInitiated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("purchases query initiated", bundleOf("session" to appDataStorage.getSessionCounter()))
    }

    fun purchasesQueryFinished(result: String): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("purchases query finished", bundleOf("session" to appDataStorage.getSessionCounter(), "result" to result))
    }

    /**
     * Product id and source come from the caller here. The failure and update events below read
     * them from the analytics storage instead, so those report what was stored, which may differ
     * from what was passed to this call.
     */
    fun purchaseInitiated(productId: String, source: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            val paywallType = experimentTrialStorage.getPaywallType()
            eventLogger.logEvent(
                "purchase initiated",
                bundleOf(
                    "session" to sessionCounter,
                    "product_id" to productId,
                    "source" to source,
                    "screen" to paywallType,
                )
            )
        }
    }

    /**
     * Only the result is passed in. Product id, source and screen are all read from storage inside
     * the coroutine, so they describe this purchase only if the storages were updated before the
     * coroutine runs.
     */
    fun purchaseFailed(result: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            val productId = analyticsDataStorage.getProductId()
            val fragmentName = analyticsDataStorage.getFragmentName()
            val paywallType = experimentTrialStorage.getPaywallType()
            eventLogger.logEvent(
                "purchase failed",
                bundleOf(
                    "session" to sessionCounter,
                    "result" to result,
                    "product_id" to productId,
                    "source" to fragmentName,
                    "screen" to paywallType,
                )
            )
        }
    }

    /**
     * The key is product_ids, plural, unlike product_id in the other purchase events, and the
     * string is logged as one value without being split.
     */
    fun purchaseUpdateFinished(productIds: String, result: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            // Any blank string, such as an empty one or one holding only spaces, counts as none
            // for the fallback below. Any other text is logged unchanged.
            val sessionCounter = appDataStorage.getSessionCounter()
            // Falls back to the stored product id when none were given
            val productIdValue = productIds.ifBlank { analyticsDataStorage.getProductId() }
            val fragmentName = analyticsDataStorage.getFragmentName()
            val paywallType = experimentTrialStorage.getPaywallType()
            eventLogger.logEvent(
                "purchases update finished",
                bundleOf(
                    "session" to sessionCounter,
                    "result" to result,
                    "product_ids" to productIdValue,
                    "source" to fragmentName,
                    "screen" to paywallType,
                )
            )
        }
    }

    /**
     * The acknowledge events take the product id from the caller and never read the analytics or
     * experiment storage.
     */
    fun purchaseAcknowledgeInitiated(productId: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                "purchase acknowledge initiated",
                bundleOf(
                    "session" to sessionCounter,
                    "product_id" to productId,
                )
            )
        }
    }

    /**
     * Its return type is inferred, but it still returns the launched Job, like the methods with an
     * explicit Job type.
     */
    fun purchaseAcknowledgeFinished(productId: String, result: String) =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("purchase acknowledge finished", bundleOf(
                "session" to sessionCounter,
                "product_id" to productId,
                "result" to result,
            ))
        }

    /**
     * Carries only the session. The matching result event below adds the caller's status string.
     */
    fun locationAuthRequest() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("location auth request", bundleOf(
                "session" to sessionCounter,
            ))
        }

    /**
     * The status string is stored as given; this method does not check or map its values.
     */
    fun locationAuthResult(status: String) =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("location auth result", bundleOf(
                "status" to status,
                "session" to sessionCounter,
            ))
        }

    /**
     * The three map screen events carry only the session and do not record the map type or
     * position.
     */
    fun mapScreenDidLoad() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("map screen did load", bundleOf(
                "session" to sessionCounter,
            ))
        }

    fun mapScreenDidAppear() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("map screen did appear", bundleOf(
                "session" to sessionCounter,
            ))
        }

    fun mapScreenDidDisappear() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("map screen did disappear", bundleOf(
                "session" to sessionCounter,
            ))
        }

    /**
     * Records only that the tap happened; no coordinates are attached, unlike the pin event.
     */
    fun myLocationTapped() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("my location tapped", bundleOf(
                "session" to sessionCounter,
            ))
        }

    /**
     * Latitude and longitude go into the bundle as doubles, not formatted strings, so their full
     * precision is kept. The pin type and id are caller strings logged as given.
     */
    fun pinTapped(type: String, id: String, latitude: Double, longitude: Double): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "pin tapped",
                        bundleOf(
                                "type" to type,
                                "id" to id,
                                "latitude" to latitude,
                                "longtitude" to longitude,
                                "session" to appDataStorage.getSessionCounter()
                        )
                )
            }

    /**
     * Logs under the same event name as knotsSearchTapped. Only the fixed screen value, map or
     * knots, tells the two apart.
     */
    fun searchTapped(): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "search tapped",
                        bundleOf(
                                "screen" to "map",
                                "session" to appDataStorage.getSessionCounter()
                        )
                )
            }

    /**
     * The filter screen events carry only the session, not the filter values chosen.
     */
    fun mapFilterScreenDidLoad(): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "map filter screen did load",
                        bundleOf("session" to appDataStorage.getSessionCounter())
                )
            }

    fun mapFilterScreenDidAppear(): Job =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "map filter screen did appear",
                bundleOf("session" to appDataStorage.getSessionCounter())
            )
        }

    fun mapFilterScreenDidDisappear(): Job =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "map filter screen did disappear",
                bundleOf("session" to appDataStorage.getSessionCounter())
            )
        }

    /**
     * The type string is logged as given; the method does not check it against any known set of
     * map types.
     */
    fun mapTypeChanged(type: String): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "map type changed",
                        bundleOf(
                                "type" to type,
                                "session" to appDataStorage.getSessionCounter()
                        )
                )
            }

    /**
     * The result is stored as a boolean, unlike the yes or no strings used for the trial switch on
     * the paywall.
     */
    fun markersSwitched(result: Boolean, type: String): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "markers switched",
                        bundleOf(
                                "result" to result,
                                "type" to type,
                                "session" to appDataStorage.getSessionCounter()
                        )
                )
            }

    /**
     * The forecast screen has appear and disappear events here but no load event.
     */
    fun forecastScreenDidAppear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "forecast screen did appear",
                bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    fun forecastScreenDidDisappear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "forecast screen did disappear",
                bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    /**
     * The mode is fixed to map for all three place screen events, whatever the source.
     */
    fun placeScreenDidLoad(source: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "place screen did load",
                bundleOf(
                    "mode" to "map",
                    "source" to source,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    fun placeScreenDidAppear(source: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "place screen did appear",
                bundleOf(
                    "mode" to "map",
                    "source" to source,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    fun placeScreenDidDisappear(source: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "place screen did disappear",
                bundleOf(
                    "mode" to "map",
                    "source" to source,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    /**
     * The screen value comes from the caller here, while searchTapped always uses a constant.
     */
    fun didAddPlace(screen: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "did add place",
                bundleOf(
                    "screen" to screen,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    /**
     * No place id is attached; only the session records the deletion.
     */
    fun placeDeleted(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "place deleted",
                bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    /**
     * The weather events take the source from the caller and add the session.
     */
    fun weatherScreenDidLoad(source: String) = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            name = "weather screen did load",
            params = bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter()
            ),
        )
    }

    fun weatherScreenDidAppear(source: String) = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            name = "weather screen did appear",
            params = bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter()
            ),
        )
    }

    fun weatherScreenDidDisappear(source: String) = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            name = "weather screen did disappear",
            params = bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }

    /**
     * The offset is logged as the Int it is given. No range check is made, so negative or large
     * values pass through as they are.
     */
    fun dayChanged(offset: Int) = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            name = "day changed",
            params = bundleOf(
                "offset" to offset,
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }

    /**
     * The fishing forecast modal events pair a caller source with the session, like the weather
     * events.
     */
    fun fishingForecastModalWindowDidAppear(source: String) =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "fishing forecast modal window did appear",
                params = bundleOf(
                    "source" to source,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }

    fun fishingForecastModalWindowDidDisappear(source: String) =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "fishing forecast modal window did disappear",
                params = bundleOf(
                    "source" to source,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }

    /**
     * Carries only the session; no source is recorded for the factors modal.
     */
    fun forecastFactorsModalWindowDidAppear() =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "forecast factors modal window did appear",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }

    /**
     * From here on several methods read the counter into a local first. The bundle is the same as
     * when the counter is read inline.
     */
    fun forecastFactorsModalWindowDidDisappear() = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "forecast factors modal window did disappear",
            bundleOf(
                "session" to sessionCounter
            )
        )
    }

    /**
     * The event name uses FAQ in capitals; the string is logged exactly as written.
     */
    fun forecastFaqScreenDidAppear(
        source: String
    ) = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "forecast FAQ screen did appear",
            bundleOf(
                "source" to source,
                "session" to sessionCounter
            )
        )
    }

    fun forecastFaqScreenDidDisappear(
        source: String
    ) = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "forecast FAQ screen did disappear",
            bundleOf(
                "source" to source,
                "session" to sessionCounter
            )
        )
    }

    /**
     * The capitalised event name is logged as written, since nothing here changes its case. Both
     * source and result are caller strings.
     */
    fun dropDownForecastFactorsTapped(
        source: String,
        result: String
    ) = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "Drop-down forecast factors tapped",
            bundleOf(
                "source" to source,
                "result" to result,
                "session" to sessionCounter
            )
        )
    }

    /**
     * Uses a capitalised name like the drop-down event, and carries only the session.
     */
    fun leaveFeedback() = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "Leave Feedback",
            bundleOf(
                "session" to sessionCounter
            )
        )
    }

    /**
     * The useful screen appear and disappear events are spread through the class but use the same
     * session-only bundle as this load event.
     */
    fun usefulScreenDidLoad() = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "useful screen did load",
            bundleOf(
                "session" to sessionCounter
            )
        )
    }

    fun usefulScreenDidAppear() = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "useful screen did appear",
            bundleOf(
                "session" to sessionCounter
            )
        )
    }

    /**
     * Runs on the caller's thread and returns Unit, with no coroutine and no parameters. No
     * session is attached, it relies on the logger's default for the missing params, and any
     * exception from the logger reaches the caller directly.
     */
    fun sendFeedbackInitiated() {
        eventLogger.logEvent(name = "Send Feedback initiated")
    }

    /**
     * The knots list and category events read the counter into a local and pass named arguments;
     * the category ones add the caller's type.
     */
    fun knotsScreenDidAppear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCount = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots screen did appear",
                params = bundleOf("session" to sessionCount)
            )
        }
    }

    /**
     * The type string is put into the bundle before the session and is not checked here.
     */
    fun knotsCategoryScreenDidAppear(type: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCount = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots category screen did appear",
                params = bundleOf("type" to type, "session" to sessionCount)
            )
        }
    }

    fun knotsCategoryScreenDidLoad(type: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots category screen did load",
                params = bundleOf("type" to type, "session" to sessionCounter)
            )
        }
    }

    fun knotsCategoryScreenDidDisappear(type: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCount = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots category screen did disappear",
                params = bundleOf("type" to type, "session" to sessionCount)
            )
        }
    }

    fun knotsScreenDidLoad(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots screen did load",
                params = bundleOf("session" to sessionCounter)
            )
        }
    }

    fun usefulScreenDidDisappear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "useful screen did disappear",
                params = bundleOf("session" to sessionCounter)
            )
        }
    }

    fun knotsScreenDidDisappear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots screen did disappear",
                params = bundleOf("session" to sessionCounter)
            )
        }
    }

    /**
     * IO here is the imported Dispatchers.IO, so these knot events run on the same dispatcher as
     * the rest.
     */
    fun knotScreenDidLoad(type: String) = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knot screen did load",
            params = bundleOf(
                "type" to type,
                "session" to appDataStorage.getSessionCounter())
        )
    }

    fun knotScreenDidAppear(type: String) = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knot screen did appear",
            params = bundleOf(
                "type" to type,
                "session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * The video flag is stored as a boolean next to the type and session.
     */
    fun knotScreenDidDisappear(type: String, video: Boolean) = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knot screen did disappear",
            params = bundleOf(
                "type" to type,
                "video" to video,
                "session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * The favorites screen events carry only the session and do not record how many favorites
     * exist.
     */
    fun knotsFavoritesScreenDidLoad() = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knots favorites screen did load",
            params = bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun knotsFavoritesScreenDidAppear() = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knots favorites screen did appear",
            params = bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun knotsFavoritesScreenDidDisappear() = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knots favorites screen did disappear",
            params = bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * Only the type is sent; there is no matching remove-from-favorites event in this class.
     */
    fun knotAddToFavorites(type: String) = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knot add to favorites",
            params = bundleOf(
                "type" to type,
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }

    /**
     * Shares the search tapped event name with the map version; the screen value knots separates
     * the two.
     */
    fun knotsSearchTapped(): Job= CoroutineScope(Dispatchers.IO).launch {
      eventLogger.logEvent(
        name = "search tapped",
        params = bundleOf(
          "screen" to "knots",
          "session" to appDataStorage.getSessionCounter()
        )
      )
    }


    /**
     * The more screen events carry only the session.
     */
    fun moreScreenDidLoad() = CoroutineScope(Dispatchers.IO).launch{
      eventLogger.logEvent(
        name = "more screen did load",
        params = bundleOf(
          "session" to appDataStorage.getSessionCounter()
        )
      )
    }

    fun moreScreenDidAppear() = CoroutineScope(Dispatchers.IO).launch{
      eventLogger.logEvent(
        name = "more screen did appear",
        params = bundleOf("session" to appDataStorage.getSessionCounter())
      )
    }

    fun moreScreenDidDisappear() = CoroutineScope(Dispatchers.IO).launch{
      eventLogger.logEvent(
        name = "more screen did disappear",
        params = bundleOf("session" to appDataStorage.getSessionCounter())
      )
    }

    /**
     * Records the tap only, with the session; the outcome of managing the subscription is not
     * logged here.
     */
    fun manageSubscriptionTapped() = CoroutineScope(Dispatchers.IO).launch{
      eventLogger.logEvent(
        name = "Manage subscription tapped",
        params = bundleOf("session" to appDataStorage.getSessionCounter())
      )
    }


    /**
     * The status string is logged unchanged next to the session.
     */
    fun notificationSettingsAuthorization(status: String) = CoroutineScope(Dispatchers.IO).launch{
      eventLogger.logEvent(
        name = "notification settings authorization",
        params = bundleOf("session" to appDataStorage.getSessionCounter(), "status" to status)
      )
    }

    /**
     * No session is attached to this event. The success flag is logged as given and is not derived
     * from the error argument, so the two can disagree.
     */
    fun configRequestCompleted(
      success: Boolean,
      error: Exception?,
      timeMs: Long
    ) = CoroutineScope(Dispatchers.IO).launch{
      // When there is an error, its toString text is sent. For example, success=false, an
      // IOException with message timeout and timeMs=1200 log error=java.io.IOException: timeout,
      // time-ms=1200 and success=false.
      if (error != null) {
        eventLogger.logEvent(
          name = "config request completed",
          params = bundleOf(
            "error" to error.toString(),
            "time-ms" to timeMs,
            "success" to success
          )
        )
      } else {
        // With a null error, the error key is left out entirely rather than sent empty, so a
        // missing key means no error was passed.
        eventLogger.logEvent(
          name = "config request completed",
          params = bundleOf(
            "time-ms" to timeMs,
            "success" to success
          )
        )
      }
    }

    // experiments applied
    fun abTestingValuesApplied(experiment: String) = CoroutineScope(Dispatchers.IO).launch{
      // Only the experiment string is sent, as the caller built it, with no session key.
      eventLogger.logEvent(
        name = "experiments applied",
        params = bundleOf(
          "experiments" to experiment
        )
      )
    }
}
