/*
 * Looks up enum constants by exact, case-sensitive name, returning null or the given fallback when
 * none matches.
 */
package io.peldelin.fishbox.data.ext

inline fun <reified T : Enum<T>> getEnumOrNull(name: String): T? {
    return T::class.java.enumConstants.find {  it.name == name }
}

inline fun <reified T : Enum<T>> getEnumOrDefault(name: String, defaultValue: T? = null): T? =
    getEnumOrNull<T>(name) ?: defaultValue
