/*
 * Declares an empty class with no members, state or behavior.
 */
package io.peldelin.fishbox.data.abtest.model

class `RemoteConfigState$Started$$ExternalSyntheticBackport0`
