/*
 * Produces a random version 4 UUID in its standard 36-character string form.
 */
package io.peldelin.fishbox.data.ext

import java.util.UUID

fun generateUUID(): String = UUID.randomUUID().toString()
