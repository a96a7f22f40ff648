/*
 * Builds the navigation actions that leave the knot categories screen, and packs their arguments
 * into a Bundle only when the navigator reads them. The outer constructor is private, so the
 * companion factories are the only way to create these actions. Each action pairs an action id
 * from R.id with the argument keys its destination expects. The global paywall action is forwarded
 * to UsefulNavDirections.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.UsefulNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategory
import java.io.Serializable

class KnotCategoriesFragmentDirections private constructor() {

  /**
   * As a data class with an Array field, equality compares knotList by reference, not by its
   * contents.
   */
  private data class ToKnotCategoryContentFragment(
    val knotCategory: KnotCategory,
    val knotList: Array<Knot>
  ) : NavDirections {
    override val actionId: Int = R.id.to_knotCategoryContentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage route is chosen at runtime from KnotCategory's interfaces: Parcelable is
        // tried first, then Serializable. If it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(KnotCategory::class.java)) {
          result.putParcelable("knotCategory", this.knotCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KnotCategory::class.java)) {
          result.putSerializable("knotCategory", this.knotCategory as Serializable)
        } else {
          throw UnsupportedOperationException(KnotCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination must read the same key, knotList.
        result.putParcelableArray("knotList", this.knotList)
        return result
      }
  }

  private data class ToKnotSearchFragmentFromCategories(
    val knotList: Array<Knot>
  ) : NavDirections {
    override val actionId: Int = R.id.to_knotSearchFragment_from_categories

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Search receives only the knot array, with no category.
        result.putParcelableArray("knotList", this.knotList)
        return result
      }
  }

  /**
   * Without an initialContent argument, the paywall opens with GET_FISHING_SPOTS.
   */
  companion object {
    /**
     * @param transitionFrom Which item transition from
     * @param initialContent what to show on paywall fragment
     */
    public fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        UsefulNavDirections.actionGlobalPaywallFragment(
      transitionFrom = transitionFrom, initialContent = initialContent)

    public fun toKnotCategoryContentFragment(knotCategory: KnotCategory, knotList: Array<Knot>):
        NavDirections = ToKnotCategoryContentFragment(knotCategory, knotList)

    public fun toKnotSearchFragmentFromCategories(knotList: Array<Knot>): NavDirections =
        ToKnotSearchFragmentFromCategories(knotList)
  }
}
