/*
 * Both sendEmail overloads go through send, which builds a mailto SENDTO intent, checks that some
 * activity resolves it and only then starts it. The two-argument form leaves the subject out.
 */
package io.peldelin.fishbox.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's mail app with a prepared email. Throws ActivityNotFoundException when no app
 * can send email.
 */
class Postman(private val context: Context) {

    fun sendEmail(addresses: Array<String>, subject: String, body: String) =
        send(addresses, subject, body)

    fun sendEmail(addresses: Array<String>, body: String) = send(addresses, null, body)

    private fun send(addresses: Array<String>, subject: String?, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, addresses)
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            putExtra(Intent.EXTRA_TEXT, body)
            // This flag is needed because context need not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // resolveActivity gives null when no app handles mailto.
        intent.resolveActivity(context.packageManager) ?: throw ActivityNotFoundException()
        context.startActivity(intent)
    }
}
