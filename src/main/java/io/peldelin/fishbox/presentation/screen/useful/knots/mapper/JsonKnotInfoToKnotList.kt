/*
 * Converts every knot in a JsonKnotInfo to a Knot, in the same order, without regard to
 * categories.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import io.peldelin.fishbox.data.json.model.JsonKnotInfo
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot

class JsonKnotInfoToKnotList(private val jsonKnotToKnot: JsonKnotToKnot) {
    fun map(info: JsonKnotInfo): List<Knot> = info.knots.map { jsonKnotToKnot.map(it) }
}
