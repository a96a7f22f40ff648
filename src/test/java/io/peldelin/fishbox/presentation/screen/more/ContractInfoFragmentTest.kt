/*
 * Opens the contract-info screen from the two More rows and from the paywall's links, and
 * recognises which document is shown by its headings. The terms test also checks the list's item
 * count and scrolls to the last item, whose text is only read after that scroll.
 */
package io.peldelin.fishbox.presentation.screen.more

import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContractInfoFragmentTest : MoreTabTest() {

    @Test
    fun privacyPolicyShowsItsSections() {
        val more = openMore()
        more.open(R.id.privacyPolicyConstraint, R.id.contractInfoFragment)
        waitUntil { "Who we are" in more.texts() }
        assertTrue(more.texts().containsAll(listOf("Privacy policy", "Data we use")))
    }

    @Test
    fun termsOfUseShowAllSectionsTheLastAsHtml() {
        val more = openMore()
        more.open(R.id.termsOfUseConstraint, R.id.contractInfoFragment)
        waitUntil { "Agreement" in more.texts() }
        assertEquals("Terms of use", more.texts().first())
        more.onActivity {
            val list = it.findViewById<RecyclerView>(R.id.recyclerView)
            // 29 items hold positions 0 to 28, so scrolling to 28 brings the final section into
            // view for the wait that follows.
            assertEquals(29, list.adapter!!.itemCount)
            list.scrollToPosition(28)
        }
        waitUntil { "Questions about these terms: contact@mail.example" in more.texts() }
    }

    @Test
    fun paywallLinksOpenPrivacyAndTerms() {
        val more = openMore()
        // The paywall is reached through the get-premium row, which must be shown before it is
        // tapped.
        waitUntil { more.shown(R.id.getPremiumConstraint) }
        more.open(R.id.getPremiumConstraint, R.id.paywallFragment)
        more.open(R.id.privacyPolicy, R.id.contractInfoFragment)
        waitUntil { "Who we are" in more.texts() }
        // Back leaves the contract screen, and the paywall must be the destination again before
        // its second link is tapped.
        more.back()
        more.waitForDestination(R.id.paywallFragment)
        more.open(R.id.termsOfUse, R.id.contractInfoFragment)
        waitUntil { "Agreement" in more.texts() }
    }
}
