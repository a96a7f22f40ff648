/*
 * Builds a short device report from the app's version name, the Android release and the device
 * brand and model, and passes it to Postman.sendEmail with one fixed recipient. Each piece comes
 * from a formatted string resource.
 */
package io.peldelin.fishbox.presentation.screen.more.contactus

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import io.peldelin.fishbox.R
import io.peldelin.fishbox.helpers.Postman

class ContactUsEmailCreator(
    private val postman: Postman,
    private val context: Context
) {

    fun create(){
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        val appVersionText =
            context.getString(R.string.more_contact_us_app_version_info, context.getString(R.string.app_name), packageInfo.versionName.toString())

        val osVersionText = context.getString(R.string.more_contact_us_os_info, Build.VERSION.RELEASE.toString())
        val deviceInfoText =
            context.getString(R.string.more_contact_us_device_info, Build.BRAND.toString(), Build.MODEL.toString())

        // The app and OS text share the first line and the device text goes on the second.
        val appInfo = "$appVersionText $osVersionText\n$deviceInfoText"

        val address = arrayOf("contact@mail.example")
        postman.sendEmail(address, appInfo)
    }
}
