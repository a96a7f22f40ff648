/*
 * Collects the app's dependency-injection modules into one list, AppModule, so that whatever
 * starts the container can register all of them in a single call. Shared modules come first:
 * configuration, preferences, handler, analytics, database, gateway, mappers, the API, Firebase,
 * billing and notification modules. They are followed by the main activity's module and then one
 * module per screen and dialog. No dependency is built here. As ConfigModule shows, a module only
 * holds definition lambdas, and each lambda runs when its type is requested.
 */
package io.peldelin.fishbox.app.di

import io.peldelin.fishbox.app.billing.BillingModule
import io.peldelin.fishbox.data.di.ApiForecastModule
import io.peldelin.fishbox.data.di.ApiSecretSpotsModule
import io.peldelin.fishbox.data.di.ApiWaterwayModule
import io.peldelin.fishbox.data.di.DatabaseModule
import io.peldelin.fishbox.data.di.FirebaseModule
import io.peldelin.fishbox.data.di.GatewayModule
import io.peldelin.fishbox.presentation.dialog.deleteplace.DeletePlaceDialogModule
import io.peldelin.fishbox.presentation.dialog.deleteplaceconfirm.DeletePlaceConfirmDialogModule
import io.peldelin.fishbox.presentation.main.MainActivityModule
import io.peldelin.fishbox.presentation.screen.fishingforecast.FishingForecastFragmentModule
import io.peldelin.fishbox.presentation.screen.fishingforecast.content.FishingForecastContentFragmentModule
import io.peldelin.fishbox.presentation.screen.fishingforecast.content.bites.FishingForecastBitesFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.ForecastFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.briefdescription.ForecastBitesFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.ForecastContainerFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.forecastdiagram.DiagramFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.forecasttable.FishingForecastTableFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.HourlyWeatherFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.solunar.SolunarFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.tides.ForecastTidesFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.wave.ForecastWaveFragmentModule
import io.peldelin.fishbox.presentation.screen.forecast.weatherforecast.WeatherForecastFragmentModule
import io.peldelin.fishbox.presentation.screen.map.MapFragmentModule
import io.peldelin.fishbox.presentation.screen.map.addplace.AddNewPlaceFragmentModule
import io.peldelin.fishbox.presentation.screen.map.chooseplace.ChoosePlaceFragmentModule
import io.peldelin.fishbox.presentation.screen.map.mapsettings.MapSettingsFragmentModule
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.MyPlacesForecastModule
import io.peldelin.fishbox.presentation.screen.map.search.SearchFragmentModule
import io.peldelin.fishbox.presentation.screen.more.MoreFragmentModule
import io.peldelin.fishbox.presentation.screen.more.aboutforecast.AboutFragmentModule
import io.peldelin.fishbox.presentation.screen.more.feedback.FeedbackFragmentModule
import io.peldelin.fishbox.presentation.screen.more.howtouse.HowToUseFragmentModule
import io.peldelin.fishbox.presentation.screen.more.units.UnitsFragmentModule
import io.peldelin.fishbox.presentation.screen.onboarding.OnBoardingFragmentModule
import io.peldelin.fishbox.presentation.screen.paywall.PaywallFragmentModule
import io.peldelin.fishbox.presentation.screen.paywall.container.PaywallContainerFragmentModule
import io.peldelin.fishbox.presentation.screen.paywall.trial.PaywallTrialFragmentModule
import io.peldelin.fishbox.presentation.screen.splash.SplashFragmentModule
import io.peldelin.fishbox.presentation.screen.useful.knots.categories.KnotCategoriesFragmentModule
import io.peldelin.fishbox.presentation.screen.useful.knots.content.KnotCategoryContentFragmentModule
import io.peldelin.fishbox.presentation.screen.useful.knots.description.KnotDescriptionFragmentModule
import io.peldelin.fishbox.presentation.screen.useful.knots.description.video.fullscreen.FullScreenVideoFragmentModule
import io.peldelin.fishbox.presentation.screen.useful.knots.description.video.partscreen.PartScreenVideoFragmentModule
import io.peldelin.fishbox.presentation.screen.useful.knots.search.KnotSearchFragmentModule
import io.peldelin.fishbox.presentation.screen.useful.stories.UsefulFragmentModule

/**
 * Entries do not have to be listed in dependency order, because Koin resolves a get() call only
 * when an instance is requested. For example, ConfigModule's SubscriptionIdsProvider factory finds
 * AppConfig at that moment, as long as both modules are loaded. Being listed is what matters: a
 * new screen, dialog or data module must be added here, or requests for its definitions have
 * nothing to resolve against. listOf accepts repeats without complaint, so each module should
 * appear only once.
 */
val AppModule = listOf(
    ConfigModule,
    SharedPreferencesModule,
    HandlerModule,
    AnalyticsModule,
    DatabaseModule,
    GatewayModule,
    MappersModule,
    ApiWaterwayModule,
    ApiForecastModule,
    ApiSecretSpotsModule,
    FirebaseModule,
    BillingModule,
    NotificationModule,
    // Activities
    MainActivityModule,
    // screens
    OnBoardingFragmentModule,
    PaywallFragmentModule,
    PaywallContainerFragmentModule,
    PaywallTrialFragmentModule,
    SplashFragmentModule,
    MapFragmentModule,
    UsefulFragmentModule,
    MoreFragmentModule,
    AboutFragmentModule,
    FeedbackFragmentModule,
    UnitsFragmentModule,
    HowToUseFragmentModule,
    SolunarFragmentModule,
    MapSettingsFragmentModule,
    ForecastTidesFragmentModule,
    WeatherForecastFragmentModule,
    ForecastFragmentModule,
    FishingForecastTableFragmentModule,
    MyPlacesForecastModule,
    AddNewPlaceFragmentModule,
    HourlyWeatherFragmentModule,
    ChoosePlaceFragmentModule,
    ForecastWaveFragmentModule,
    ForecastContainerFragmentModule,
    DiagramFragmentModule,
    SearchFragmentModule,
    ForecastBitesFragmentModule,
    KnotDescriptionFragmentModule,
    KnotCategoryContentFragmentModule,
    KnotSearchFragmentModule,
    KnotCategoriesFragmentModule,
    FullScreenVideoFragmentModule,
    PartScreenVideoFragmentModule,
    FishingForecastFragmentModule,
    FishingForecastBitesFragmentModule,
    FishingForecastContentFragmentModule,
    DeletePlaceDialogModule,
    DeletePlaceConfirmDialogModule
)
