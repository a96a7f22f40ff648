/*
 * Returns the second-to-last element, or null when there are fewer than two.
 */
package io.peldelin.fishbox.ext

fun <T> Iterable<T>.penultimateOrNull(): T? {
    // Lists are indexed directly; other iterables are walked once, keeping the previous element on
    // each step.
    if (this is List<T>) {
        return if (this.isEmpty() || this.size == 1) {
            null
        } else {
            this[this.size - 2]
        }
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        return null
    }
    var last = iterator.next()
    var penultimate: T? = null
    while (iterator.hasNext()) {
        penultimate = last
        last = iterator.next()
    }
    return penultimate
}
