/*
 * Holds the paywall's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "initialContent" and "transitionFrom". Writers and readers must
 * use the same key strings. transitionFrom is required. initialContent falls back to
 * GET_FISHING_SPOTS only when its key is absent.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaywallFragmentArgs(
    val transitionFrom: String,
    val initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // InitialContent is a Kotlin enum, and Java enums implement Serializable but not
        // Parcelable, so the Serializable branch is the one taken. The same holds in
        // toSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(InitialContent::class.java)) {
            result.putParcelable("initialContent", this.initialContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InitialContent::class.java)) {
            result.putSerializable("initialContent", this.initialContent as Serializable)
        }
        result.putString("transitionFrom", this.transitionFrom)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InitialContent::class.java)) {
            result.set("initialContent", this.initialContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InitialContent::class.java)) {
            result.set("initialContent", this.initialContent as Serializable)
        }
        result.set("transitionFrom", this.transitionFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaywallFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's enum class when it
            // unmarshals the stored value.
            bundle.classLoader = PaywallFragmentArgs::class.java.classLoader
            val __initialContent : InitialContent
            // A missing key yields the default, but a key that is present with a null value throws
            // IllegalArgumentException, so the two cases behave differently.
            if (bundle.containsKey("initialContent")) {
                if (Parcelable::class.java.isAssignableFrom(InitialContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(InitialContent::class.java)
                ) {
                    @Suppress("UNCHECKED_CAST")
                    __initialContent = bundle.get("initialContent") as InitialContent? ?:
                      throw IllegalArgumentException("Argument \"initialContent\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(InitialContent::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __initialContent = InitialContent.GET_FISHING_SPOTS
            }
            val __transitionFrom : String?
            if (bundle.containsKey("transitionFrom")) {
                __transitionFrom = bundle.getString("transitionFrom")
                if (__transitionFrom == null) {
                    throw IllegalArgumentException("Argument \"transitionFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transitionFrom\" is missing and does not have an android:defaultValue")
            }
            return PaywallFragmentArgs(__transitionFrom, __initialContent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallFragmentArgs {
            val __initialContent : InitialContent?
            if (savedStateHandle.contains("initialContent")) {
                // The stored value is read as InitialContent through the declared type of
                // __initialContent. A null value is rejected just below.
                __initialContent = savedStateHandle["initialContent"]
                if (__initialContent == null) {
                    throw IllegalArgumentException("Argument \"initialContent\" is marked as non-null but was passed a null value")
                }
            } else {
                __initialContent = InitialContent.GET_FISHING_SPOTS
            }
            val __transitionFrom : String?
            if (savedStateHandle.contains("transitionFrom")) {
                __transitionFrom = savedStateHandle["transitionFrom"]
                if (__transitionFrom == null) {
                    throw IllegalArgumentException("Argument \"transitionFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transitionFrom\" is missing and does not have an android:defaultValue")
            }
            return PaywallFragmentArgs(__transitionFrom, __initialContent)
        }
    }
}
