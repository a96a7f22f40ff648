/*
 * Fixed set of three map types, so any code that switches on a MapType has to handle all three
 * constants.
 */
package io.peldelin.fishbox.data.model

enum class MapType {
    STANDART, SATELLITE, HYBRID
}
