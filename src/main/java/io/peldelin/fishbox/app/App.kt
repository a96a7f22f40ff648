/*
 * Starts services in a fixed order in onCreate: Branch and Firebase first, then Koin, and only
 * then the analytics and remote config objects that Koin supplies. The low-memory and termination
 * callbacks report to analytics before calling the superclass.
 */
package io.peldelin.fishbox.app

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.di.AppModule
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfig
import io.branch.referral.Branch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    /**
     * Both properties are resolved from Koin on first access, so neither may be read before
     * initKoin has run.
     */
    private val analytics: Analytics by inject()
    private val remoteConfig: RemoteConfig by inject()

    override fun onCreate() {
        super.onCreate()

        Branch.enableLogging()
        Branch.getAutoInstance(this)

        FirebaseApp.initializeApp(this)
        initKoin()

        analytics.appCreated()
        remoteConfig.startLoading()
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@App)
            modules(AppModule)
        }
    }

    override fun onLowMemory() {
        analytics.appReceivedMemoryWarning()
        super.onLowMemory()
    }

    override fun onTerminate() {
        analytics.appTerminated()
        super.onTerminate()
    }

}
