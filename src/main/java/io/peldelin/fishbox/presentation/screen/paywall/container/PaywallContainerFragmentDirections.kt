/*
 * Supplies the navigation actions from the paywall container: one to the contract info screen,
 * carrying which contract document to show, and one that forwards to the app-wide paywall action.
 * Callers reach both only through the companion functions. The private data class turns its
 * argument into a Bundle only when its arguments are read.
 */
package io.peldelin.fishbox.presentation.screen.paywall.container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.peldelin.fishbox.AppNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoType
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

class PaywallContainerFragmentDirections private constructor() {
  private data class PaywallContainerFragmentToContractInfoFragment(
    public val contentToShow: ContractInfoType = ContractInfoType.PRIVACY_POLICY
  ) : NavDirections {
    public override val actionId: Int = R.id.paywallContainerFragment_to_contractInfoFragment

    /**
     * Each read builds and returns a fresh Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If ContractInfoType is neither, nothing is
        // stored and the returned Bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
          result.putParcelable("contentToShow", this.contentToShow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
          result.putSerializable("contentToShow", this.contentToShow as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun paywallContainerFragmentToContractInfoFragment(contentToShow: ContractInfoType =
        ContractInfoType.PRIVACY_POLICY): NavDirections =
        PaywallContainerFragmentToContractInfoFragment(contentToShow)

    public fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        AppNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
