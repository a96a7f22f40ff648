/*
 * Looks up the per-hour precipitation rate label for a PrecipitationUnit in the Context's string
 * resources.
 */
package io.peldelin.fishbox.helpers.units.unitsformatters

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit

class PrecipitationUnitFormatter(private val context: Context) {

    fun format(unit: PrecipitationUnit): String {
        // There is no else branch, so any added PrecipitationUnit constant must get its own
        // resource here before the code compiles.
        return when (unit) {
            PrecipitationUnit.INCHES_HOUR -> context.getString(R.string.unit_precipitation_inches_hour)
            PrecipitationUnit.MM_HOUR -> context.getString(R.string.unit_precipitation_mm_hour)
        }
    }
}
