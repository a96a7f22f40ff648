/*
 * Holds the title, text, date and request code of one notification as immutable values.
 */
package io.peldelin.fishbox.notifications.model

import org.joda.time.DateTime

data class NotificationModel(
    val title: String,
    val text: String,
    val date: DateTime,
    val requestCode: Int
)
