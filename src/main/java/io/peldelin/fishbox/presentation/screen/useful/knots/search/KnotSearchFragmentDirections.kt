/*
 * Builds the navigation actions that leave the knot search screen: one to the knot description
 * screen carrying the chosen knot, and one that forwards to the paywall action in
 * UsefulNavDirections. The constructor is private, so callers use the companion functions, which
 * return NavDirections for the navigation controller.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.UsefulNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import java.io.Serializable

class KnotSearchFragmentDirections private constructor() {
    /**
     * Pairs the action id with a Bundle that is built anew on each read of arguments.
     */
    private data class ToKnotDescriptionFragmentFromSearch(
        val knot: Knot
    ) : NavDirections {
        override val actionId: Int = R.id.to_knotDescriptionFragment_from_search
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The bundle entry type is chosen at run time, and Parcelable is checked first, so
                // a Knot that implements both is stored as parcelable. If Knot implements neither,
                // reading arguments throws, which happens at navigation and not when the direction
                // is created.
                if (Parcelable::class.java.isAssignableFrom(Knot::class.java)) {
                    result.putParcelable("knot", this.knot as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Knot::class.java)) {
                    result.putSerializable("knot", this.knot as Serializable)
                } else {
                    throw UnsupportedOperationException(Knot::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toKnotDescriptionFragmentFromSearch(knot: Knot): NavDirections =
                ToKnotDescriptionFragmentFromSearch(knot)

        /**
         * Only delegates. initialContent is GET_FISHING_SPOTS when the caller leaves it out.
         */
        fun actionGlobalPaywallFragment(transitionFrom: String,
                initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
                UsefulNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
    }
}
