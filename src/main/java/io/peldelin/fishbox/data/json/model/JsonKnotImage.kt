/*
 * Holds one image string for each Android density bucket, from hdpi to xxxhdpi.
 */
package io.peldelin.fishbox.data.json.model

data class JsonKnotImage(
    val hdpi: String,
    val xhdpi: String,
    val xxhdpi: String,
    val xxxhdpi: String
)
