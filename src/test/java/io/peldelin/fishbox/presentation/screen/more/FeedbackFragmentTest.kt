/*
 * Tests the feedback form reached through About. type sets the field's text and settles for 100
 * ms, and sendEnabled reads the send button's state on the main thread. One test installs a mail
 * handler and checks the mailto intent, then the success view after returning. The other has no
 * handler and expects a toast, a still usable form and no success view.
 */
package io.peldelin.fishbox.presentation.screen.more

import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class FeedbackFragmentTest : MoreTabTest() {

    private fun openFeedback() = openMore().apply {
        open(R.id.aboutConstraint, R.id.aboutFragment)
        open(R.id.leaveFeedbackButton, R.id.feedbackFragment)
    }

    private fun ActivityScenario<MainActivity>.type(text: String) {
        onActivity { it.findViewById<EditText>(R.id.feedback_field).setText(text) }
        settle(100)
    }

    /**
     * onActivity runs its block on the main thread and returns only after it finishes, so enabled
     * holds the read value when returned.
     */
    private fun ActivityScenario<MainActivity>.sendEnabled(): Boolean {
        var enabled = false
        onActivity { enabled = it.findViewById<android.view.View>(R.id.send_button).isEnabled }
        return enabled
    }

    @Test
    fun sendsTheTextByMailThenThanks() {
        installMailApp()
        val feedback = openFeedback()
        assertFalse(feedback.sendEnabled())
        // Text of only spaces and a newline counts as empty, and send stays disabled.
        feedback.type("  \n ")
        assertFalse(feedback.sendEnabled())
        feedback.type("More lakes please")
        waitUntil { feedback.sendEnabled() }

        feedback.tap(R.id.send_button)
        val mail = startedIntent()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("feedback@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Fishbox feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("More lakes please", mail.getStringExtra(Intent.EXTRA_TEXT))
        // The success view is checked after a stop and resume, which matches a return from the
        // mail app.
        feedback.leaveAndReturn()
        waitUntil { feedback.shown(R.id.success_text) && !feedback.shown(R.id.main_layout) }
    }

    @Test
    fun saysSoWhenNoAppCanSendMail() {
        val feedback = openFeedback()
        feedback.type("Hello")
        waitUntil { feedback.sendEnabled() }
        feedback.tap(R.id.send_button)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.send_email_app_not_found) }
        // The settle lets delayed work run before checking that the form is still enabled and
        // shown.
        settle(500)
        assertTrue(feedback.sendEnabled() && feedback.shown(R.id.main_layout))
        feedback.leaveAndReturn()
        settle(500)
        // Returning without a sent mail must not show the success view.
        assertFalse(feedback.shown(R.id.success_text))
    }
}
