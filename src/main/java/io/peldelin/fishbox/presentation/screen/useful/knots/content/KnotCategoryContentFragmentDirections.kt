/*
 * Builds the navigation targets for leaving the knot category content screen: a knot search screen
 * given the whole knot array, a single knot's description, or the global paywall. Each private
 * direction class pairs a fixed action id with a Bundle that is built again on every read of
 * arguments. Callers reach them only through the companion factory functions.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.content

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.UsefulNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import java.io.Serializable

@SuppressLint("RestrictedApi")
public class KnotCategoryContentFragmentDirections private constructor() {
  /**
   * Stores the knot array under the key "knotList" as a parcelable array.
   */
  private data class ToKnotSearchFragmentFromContent(
    public val knotList: Array<Knot>,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_knotSearchFragment_from_content

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        @Suppress("DEPRECATION")
        val result = Bundle()
        result.putParcelableArray("knotList", this.knotList as Array<Parcelable>)
        return result
      }
  }

  private data class ToKnotDescriptionFragmentFromContent(
    public val knot: Knot,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_knotDescriptionFragment_from_content

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        @Suppress("DEPRECATION")
        val result = Bundle()
        // Picks the Bundle method from Knot's type when arguments is read: putParcelable if Knot
        // implements Parcelable, otherwise putSerializable, otherwise an
        // UnsupportedOperationException at that point rather than when the direction is created.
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

  public companion object {
    public fun toKnotSearchFragmentFromContent(knotList: Array<Knot>): NavDirections =
        ToKnotSearchFragmentFromContent(knotList)

    public fun toKnotDescriptionFragmentFromContent(knot: Knot): NavDirections =
        ToKnotDescriptionFragmentFromContent(knot)

    /**
     * Forwards to the shared UsefulNavDirections action; when the caller omits initialContent, the
     * paywall opens with GET_FISHING_SPOTS.
     */
    public fun actionGlobalPaywallFragment(
      transitionFrom: String,
      initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS,
    ): NavDirections = UsefulNavDirections.actionGlobalPaywallFragment(transitionFrom,
        initialContent)
  }
}
