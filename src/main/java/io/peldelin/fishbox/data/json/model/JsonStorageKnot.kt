/*
 * Has the same fields as JsonKnot, but preview and images are single strings rather than density
 * sets.
 */
package io.peldelin.fishbox.data.json.model

data class JsonStorageKnot(
    val id: String,
    val title: String,
    val categories: List<String>,
    val description: String,
    val video: String,
    val preview: String,
    val images: List<String>
)
