/*
 * Reads a named property of any object through Kotlin reflection and casts the value, unchecked,
 * to the caller's type.
 */
package io.peldelin.fishbox.ext

import kotlin.reflect.KProperty1

@Suppress("UNCHECKED_CAST")
fun <R> readInstanceProperty(instance: Any, propertyName: String): R {
    // first throws NoSuchElementException when no member has that name.
    val property = instance::class.members
        .first { it.name == propertyName } as KProperty1<Any, *>
    return property.get(instance) as R
}
