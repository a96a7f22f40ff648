/*
 * A category with its knot strings, title and image; as a plain class, equality is by reference.
 */
package io.peldelin.fishbox.data.json.model

class JsonKnotCategory(
    val id: String,
    val knots: List<String>,
    val title: String,
    val image: JsonKnotImage
)
