/*
 * A knot entry whose preview and images each hold one string per screen density.
 */
package io.peldelin.fishbox.data.json.model

data class JsonKnot(
    val id: String,
    val title: String,
    val categories: List<String>,
    val description: String,
    val video: String,
    val preview: JsonKnotImage,
    val images: List<JsonKnotImage>
)
