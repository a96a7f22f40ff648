/*
 * Koin module that wires the app's analytics graph. One shared Amplitude client is created from
 * the key in string resources, and it feeds both the event logger and the user-properties sender.
 * Analytics and RemoteConfigLoadListener are singletons assembled from storages and remote-config
 * gateways. Koin resolves each get when the definition is first requested, so Analytics can depend
 * on definitions declared below it.
 */
package io.peldelin.fishbox.app.di

import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import io.peldelin.fishbox.R
import io.peldelin.fishbox.analytics.AmplitudeAnalyticsEventLogger
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.analytics.trialexperiment.AmplitudeUserPropertiesSender
import io.peldelin.fishbox.analytics.trialexperiment.RemoteConfigLoadListener
import io.peldelin.fishbox.data.abtest.storage.RemoteConfigStateStorage
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetExperimentNameConfigGateway
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetScreensConfigGateway
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentPriceStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentTrialStorage
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Type arguments on get are written out explicitly, so the inspection that flags them as redundant
 * is silenced.
 */
@Suppress("RemoveExplicitTypeArguments")
val AnalyticsModule = module {

    // As a single, the client is initialized and foreground tracking is enabled once per Koin
    // container, and every consumer receives that same instance.
    single<AmplitudeClient> {
        Amplitude.getInstance().initialize(androidContext(), getAmplitudeId(androidContext()))
            .enableForegroundTracking(androidApplication())
    }

    single<AmplitudeAnalyticsEventLogger> {
        AmplitudeAnalyticsEventLogger(client = get())
    }

    single<Analytics> {
        Analytics(
            eventLogger = get<AmplitudeAnalyticsEventLogger>(),
            appDataStorage = get<AppDataStorage>(),
            analyticsDataStorage = get<AnalyticsDataStorage>(),
            experimentTrialStorage = get<AbExperimentTrialStorage>(),
            remoteConfigLoadListener = get<RemoteConfigLoadListener>()
        )
    }

    single<RemoteConfigLoadListener> {
        RemoteConfigLoadListener(
            configStateStorage = get<RemoteConfigStateStorage>(),
            getExperimentNameGateway = get<GetExperimentNameConfigGateway>(),
            getScreensConfigGateway = get<GetScreensConfigGateway>(),
            amplitudeUserPropertiesSender = get<AmplitudeUserPropertiesSender>(),
            experimentPriceStorage = get<AbExperimentPriceStorage>())
    }

    // A factory builds a new sender on each request, but every sender wraps the same singleton
    // client.
    factory<AmplitudeUserPropertiesSender> {
        AmplitudeUserPropertiesSender(client = get<AmplitudeClient>())
    }
}

/**
 * Reads the Amplitude key from resources, so the key can be set through resources rather than
 * code.
 */
fun getAmplitudeId(context: Context): String = context.getString(R.string.amplitude_id)
