/*
 * Pairs a list of knots with a list of categories in one object.
 */
package io.peldelin.fishbox.data.json.model

data class JsonKnotInfo(
    val knots: List<JsonKnot>,
    val categories: List<JsonKnotCategory>
)
