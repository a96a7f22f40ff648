/*
 * Checks the About screen reached from More. Each card tap shows only its own text block, and
 * tapping the open card again closes all blocks. Read-more replaces its button with the full text,
 * and the feedback button navigates on.
 */
package io.peldelin.fishbox.presentation.screen.more

import io.peldelin.fishbox.R
import org.junit.Test

class AboutFragmentTest : MoreTabTest() {

    private val blocks = listOf(
        R.id.aboutTimeIntervalsText, R.id.aboutDayConditionsText, R.id.aboutFishingForecastText,
        R.id.aboutTemperatureText, R.id.aboutWindSpeedText, R.id.aboutWindDirectionText,
        R.id.aboutAtmosphericPressureText, R.id.precipitationAndCloudinessText
    )

    @Test
    fun opensOneBlockAtATimeAndLeadsToFeedback() {
        val more = openMore()
        more.open(R.id.aboutConstraint, R.id.aboutFragment)
        // Lists the blocks shown now, in the order of blocks. Comparing the result with a
        // one-element list therefore proves exactly one block is open.
        val open = { blocks.filter { more.shown(it) } }

        more.tap(R.id.timeIntervalsCardView)
        waitUntil { open() == listOf(R.id.aboutTimeIntervalsText) }
        more.tap(R.id.precipitationAndCloudinessCardView)
        waitUntil { open() == listOf(R.id.precipitationAndCloudinessText) }
        more.tap(R.id.precipitationAndCloudinessCardView)
        waitUntil { open().isEmpty() }

        more.tap(R.id.aboutReadMore)
        waitUntil { more.shown(R.id.readMoreText) && !more.shown(R.id.aboutReadMore) }

        more.open(R.id.leaveFeedbackButton, R.id.feedbackFragment)
    }
}
