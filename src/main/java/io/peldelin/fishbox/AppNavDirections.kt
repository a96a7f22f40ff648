/*
 * Builds the navigation action that opens the paywall destination. The companion factory wraps its
 * two arguments in a private data class. Each read of arguments packs them into a new Bundle under
 * the keys "initialContent" and "transitionFrom" for the action
 * R.id.action_global_paywallFragment.
 */
package io.peldelin.fishbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

public class AppNavDirections private constructor() {
  private data class ActionGlobalPaywallFragment(
    public val transitionFrom: String,
    public val initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_paywallFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Checked at run time: InitialContent goes in as Parcelable if it implements that, else as
        // Serializable, and is left out if it is neither.
        if (Parcelable::class.java.isAssignableFrom(InitialContent::class.java)) {
          result.putParcelable("initialContent", this.initialContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InitialContent::class.java)) {
          result.putSerializable("initialContent", this.initialContent as Serializable)
        }
        result.putString("transitionFrom", this.transitionFrom)
        return result
      }
  }

  public companion object {
    public fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        ActionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
