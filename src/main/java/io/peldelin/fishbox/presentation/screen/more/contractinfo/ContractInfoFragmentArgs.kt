/*
 * Carries the single argument of the contract info screen, which document to show, and defaults it
 * to PRIVACY_POLICY. It converts to and from a Bundle or a SavedStateHandle under the key
 * contentToShow. A missing key yields the default, while a key that is present but holds null
 * throws IllegalArgumentException. The Parcelable and Serializable checks decide how the value is
 * stored. An enum is always Serializable, and ContractInfoType does not implement Parcelable, so
 * the Serializable branch is the one taken.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ContractInfoFragmentArgs(
    val contentToShow: ContractInfoType = ContractInfoType.PRIVACY_POLICY
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // For the enum the first check fails, so the value is written with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
            result.putParcelable("contentToShow", this.contentToShow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
            result.putSerializable("contentToShow", this.contentToShow as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same type checks as toBundle, so both forms store the value under the same
        // key.
        if (Parcelable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
            result.set("contentToShow", this.contentToShow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
            result.set("contentToShow", this.contentToShow as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractInfoFragmentArgs {
            // The class loader is set before reading so that values of the app's own types can be
            // unpacked from the bundle.
            bundle.classLoader = ContractInfoFragmentArgs::class.java.classLoader
            val __contentToShow : ContractInfoType?
            if (bundle.containsKey("contentToShow")) {
                if (Parcelable::class.java.isAssignableFrom(ContractInfoType::class.java)
                        || Serializable::class.java.isAssignableFrom(ContractInfoType::class.java)) {
                    // A stored value of any other type fails this cast with a ClassCastException
                    // instead of falling back to the default.
                    __contentToShow = bundle.get("contentToShow") as ContractInfoType?
                    if (__contentToShow == null) {
                        throw IllegalArgumentException("Argument \"contentToShow\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only for a type that is neither Parcelable nor Serializable,
                    // which an enum never is.
                    throw UnsupportedOperationException(ContractInfoType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __contentToShow = ContractInfoType.PRIVACY_POLICY
            }
            return ContractInfoFragmentArgs(__contentToShow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContractInfoFragmentArgs {
            val __contentToShow : ContractInfoType?
            if (savedStateHandle.contains("contentToShow")) {
                // Unlike fromBundle, this performs no Parcelable or Serializable check before
                // reading the value.
                __contentToShow = savedStateHandle["contentToShow"]
                if (__contentToShow == null) {
                    throw IllegalArgumentException("Argument \"contentToShow\" is marked as non-null but was passed a null value")
                }
            } else {
                __contentToShow = ContractInfoType.PRIVACY_POLICY
            }
            return ContractInfoFragmentArgs(__contentToShow)
        }
    }
}
