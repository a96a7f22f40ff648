/*
 * Opens a URL in whichever app handles ACTION_VIEW for it.
 */
package io.peldelin.fishbox.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openWebLink(link: String) {
    val intent = Intent(Intent.ACTION_VIEW)

    intent.data = Uri.parse(link)
    // This flag is needed when the receiver is not an Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    startActivity(intent)
}
