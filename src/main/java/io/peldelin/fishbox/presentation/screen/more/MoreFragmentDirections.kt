/*
 * Builds the navigation actions that leave the More screen. The private constructor means callers
 * use only the companion's factory functions. Most actions carry no arguments, the contract-info
 * action packs a ContractInfoType into a Bundle, and the paywall action defers to
 * MoreNavDirections.
 */
package io.peldelin.fishbox.presentation.screen.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.peldelin.fishbox.MoreNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoType
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

class MoreFragmentDirections private constructor() {
  public companion object {
    public fun actionMoreFragmentToUnitsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_unitsFragment)

    public fun actionMoreFragmentToHowToUseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_howToUseFragment)

    /**
     * Calling this with no argument opens the screen on PRIVACY_POLICY, the same default the data
     * class uses.
     */
    public fun actionMoreFragmentToContractInfoFragment(contentToShow: ContractInfoType =
        ContractInfoType.PRIVACY_POLICY): NavDirections =
        ActionMoreFragmentToContractInfoFragment(contentToShow)

    public fun actionMoreToAbout(): NavDirections = ActionOnlyNavDirections(R.id.action_more_toAbout)

    /**
     * Passes both arguments unchanged to MoreNavDirections; initialContent defaults to
     * GET_FISHING_SPOTS.
     */
    public fun actionGlobalPaywallFragment(transitionFrom: String, initialContent: InitialContent =
        InitialContent.GET_FISHING_SPOTS): NavDirections =
        MoreNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }

  private data class ActionMoreFragmentToContractInfoFragment(
    public val contentToShow: ContractInfoType = ContractInfoType.PRIVACY_POLICY,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moreFragment_to_contractInfoFragment

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a fresh Bundle with one entry, keyed "contentToShow".
        val result = Bundle()
        // The branch depends on the declared class, not on the value, and Parcelable is checked
        // first. If ContractInfoType is neither Parcelable nor Serializable, the Bundle stays
        // empty.
        if (Parcelable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
          result.putParcelable("contentToShow", this.contentToShow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
          result.putSerializable("contentToShow", this.contentToShow as Serializable)
        }
        return result
      }
  }
}
