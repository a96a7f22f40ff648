/*
 * Builds navigation directions for leaving the About screen: a plain action to the feedback
 * screen, and a paywall action that is delegated to the app-wide global directions.
 */
package io.peldelin.fishbox.presentation.screen.more.aboutforecast

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.peldelin.fishbox.AppNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class AboutFragmentDirections private constructor() {
  companion object {
    fun toFeedbackFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_feedbackFragment)

    /**
     * When no content is given, the paywall opens on GET_FISHING_SPOTS; transitionFrom is passed
     * through unchanged.
     */
    fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        AppNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
