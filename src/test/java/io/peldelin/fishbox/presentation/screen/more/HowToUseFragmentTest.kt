/*
 * Checks the How to use screen once its loading view is gone. Opening one question's card closes
 * any other. The subscription question also toggles a separate view, which is hidden while that
 * answer is open and shown again once it closes.
 */
package io.peldelin.fishbox.presentation.screen.more

import io.peldelin.fishbox.R
import org.junit.Assert.assertEquals
import org.junit.Test

class HowToUseFragmentTest : MoreTabTest() {

    private val answers = listOf(
        R.id.questionsMapContent, R.id.questionsDataPrivateContent, R.id.questionsAddSpotsContent,
        R.id.questionsFishForecastContent, R.id.questionsWeatherUpdatedContent, R.id.questionsSubscriptionContent
    )

    @Test
    fun opensAndClosesOneQuestionAtATime() {
        val more = openMore()
        more.open(R.id.howToUseConstraint, R.id.howToUseFragment)
        waitUntil { !more.shown(R.id.loadingConstraint) }
        // Lists the answers shown now in list order, so equality with a one-element list means
        // exactly one is open.
        val open = { answers.filter { more.shown(it) } }

        more.tap(R.id.questionsMapCard)
        waitUntil { open() == listOf(R.id.questionsMapContent) }
        more.tap(R.id.questionsSubscriptionCard)
        waitUntil { open() == listOf(R.id.questionsSubscriptionContent) }
        assertEquals(false, more.shown(R.id.questionsSubscriptionContentInvisible))
        more.tap(R.id.questionsSubscriptionCard)
        waitUntil { open().isEmpty() && more.shown(R.id.questionsSubscriptionContentInvisible) }
    }
}
