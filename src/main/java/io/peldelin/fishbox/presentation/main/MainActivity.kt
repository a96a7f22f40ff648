/*
 * Hosts the navigation container and the bottom bar, and reports each lifecycle step to the view
 * model. Dependencies are fetched lazily from the Koin lifecycle scope. On create, the activity
 * reports notification status, inflates the layout, binds the bar to the nav controller, and
 * observes the visibility handler that the fragment callback feeds. A Branch session starts on
 * every start and is reinitialized by a flagged new intent. Saved state larger than a limit is
 * dropped.
 */
package io.peldelin.fishbox.presentation.main

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.ActivityMainBinding
import io.peldelin.fishbox.ext.getAsNavHostFragmentFor
import io.peldelin.fishbox.helpers.BranchAppPurchasedListener
import io.peldelin.fishbox.notifications.AlarmNotificationManager
import io.branch.referral.Branch
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * These lazy values use no locking. Their first access happens inside lifecycle callbacks.
     */
    private val bottomNavigationViewVisibilityHandler by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<BottomNavigationViewVisibilityHandler>()
    }
    private val hideBottomBarLifecycleCallback by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<HideBottomBarLifecycleCallback>()
    }
    private val alarmNotificationManager by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<AlarmNotificationManager>()
    }
    val vm by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.getViewModel<MainActivityViewModel>(this)
    }
    private val branchAppPurchasedListener by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<BranchAppPurchasedListener>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the view model hears of creation before the base
        // class restores state.
        vm.activityCreated()
        super.onCreate(savedInstanceState)
        // Notifications count as disabled when they are off app-wide, or on Android O and later
        // when any channel has importance NONE. Older versions otherwise report enabled.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            vm.notificationSettingsAuthorization("disable")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationManagerCompat.from(this).notificationChannels
            if (notificationChannel.any {
                    it.importance == NotificationManager.IMPORTANCE_NONE
                }) {
                vm.notificationSettingsAuthorization("disable")
            } else {
                vm.notificationSettingsAuthorization("enable")
            }
        } else {
            vm.notificationSettingsAuthorization("enable")
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Bar selections drive the nav controller of the container.
        binding.bottomNavView.setupWithNavController(
            findNavController(R.id.nav_container)
        )
        // Observing delivers the current value at once, which is false at first, so the bar starts
        // hidden.
        bottomNavigationViewVisibilityHandler.data.observe(this, ::updateBottomNavVisibility)
        // The callback is registered on the nav host's child manager with recursive set to false.
        // Only direct destination fragments affect the bar, and their nested children do not.
        getAsNavHostFragmentFor(R.id.nav_container).childFragmentManager.registerFragmentLifecycleCallbacks(
            hideBottomBarLifecycleCallback,
            false
        )
    }

    private fun updateBottomNavVisibility(isVisible: Boolean) {
        // The change goes through the view's message queue instead of being set inline.
        binding.bottomNavView.post {
            binding.bottomNavView.isVisible = isVisible
        }
    }

    override fun onStart() {
        vm.activityStarted()
        vm.newSessionDetected()
        super.onStart()
        // Starts a Branch session with the launching intent's data. The session callback goes to
        // the listener.
        Branch.sessionBuilder(this).withCallback(branchAppPurchasedListener)
            .withData(intent.data).init()
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // Only an intent that carries this extra set to true reinitializes the Branch session. A
        // null intent or a missing extra skips it.
        if (newIntent?.getBooleanExtra(INTENT_EXTRA_BRANCH, false) == true) {
            Branch.sessionBuilder(this).withCallback(branchAppPurchasedListener).reInit()
        }
    }

    override fun onResume() {
        vm.activityResumed()
        super.onResume()
    }

    override fun onPause() {
        vm.activityPaused()
        alarmNotificationManager.notificationSet()
        super.onPause()
    }

    override fun onStop() {
        vm.activityStopped()
        // The last finish time is recorded on both stop and destroy, so a destroy that follows a
        // stop records it again.
        vm.setLastFinishTime()
        super.onStop()
    }

    override fun onDestroy() {
        vm.activityDestroyed()
        vm.setLastFinishTime()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after super, so fragment and view state are already written. If the measured
        // size exceeds the limit, the whole bundle is cleared and nothing is restored from it.
        clearLargeBundle(outState)
    }

    private fun clearLargeBundle(outState: Bundle) {
        if (getBundleSize(outState) > MAX_BUNDLE_SIZE) {
            outState.clear()
        }
    }

    /**
     * Measures the bundle by writing it into a pooled Parcel and reading the data size. The parcel
     * is recycled even if writing throws.
     */
    private fun getBundleSize(bundle: Bundle): Long {
        var size: Int = 0
        val parcel: Parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            size = parcel.dataSize()
        } finally {
            parcel.recycle()
        }
        return size.toLong()
    }

    companion object {
        private const val INTENT_EXTRA_BRANCH = "branch_force_new_session"
        /**
         * 300 * 1024 = 307,200 bytes.
         */
        private const val MAX_BUNDLE_SIZE = 300 * 1024
    }
}
