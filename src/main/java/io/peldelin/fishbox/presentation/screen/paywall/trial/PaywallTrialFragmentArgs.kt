/*
 * Holds the navigation arguments for the trial paywall fragment and converts them to and from a
 * Bundle or a SavedStateHandle under the keys initialContent and transitionFrom. transitionFrom is
 * required and must be non-null. initialContent falls back to GET_FISHING_SPOTS when its key is
 * absent, but a present key holding null fails. Writing and reading use the same keys, so values
 * round-trip through either container.
 */
package io.peldelin.fishbox.presentation.screen.paywall.trial

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

data class PaywallTrialFragmentArgs(
  val transitionFrom: String,
  val initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage form is chosen at run time from the interface InitialContent implements. If it
    // implements neither, the key is not written at all, and fromBundle then falls back to
    // GET_FISHING_SPOTS.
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
    fun fromBundle(bundle: Bundle): PaywallTrialFragmentArgs {
      // Sets this class's class loader so that Parcelable values in the bundle can be unmarshalled
      // into the app's classes.
      bundle.classLoader = PaywallTrialFragmentArgs::class.java.classLoader
      val initialContent : InitialContent?
      if (bundle.containsKey("initialContent")) {
        if (Parcelable::class.java.isAssignableFrom(InitialContent::class.java) ||
            Serializable::class.java.isAssignableFrom(InitialContent::class.java)) {
          // bundle.get returns whichever Parcelable or Serializable was stored. The cast throws
          // ClassCastException if the key holds a value of another type.
          initialContent = bundle.get("initialContent") as InitialContent?
          if (initialContent == null) {
            throw IllegalArgumentException(
                "Argument \"initialContent\" is marked as non-null but was passed a null value."
                    )
          }
        } else {
          // Reached only when the key is present but InitialContent implements neither interface,
          // so the value could not be read back.
          throw UnsupportedOperationException(InitialContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key means the default was used, for example for args built without an
        // initialContent.
        initialContent = InitialContent.GET_FISHING_SPOTS
      }
      // An absent key and a key holding null are reported with different messages, and both stop
      // construction.
      if (!bundle.containsKey("transitionFrom")) {
        throw IllegalArgumentException(
            "Required argument \"transitionFrom\" is missing and does not have an android:defaultValue")
      }
      val transitionFrom : String?
      transitionFrom = bundle.getString("transitionFrom")
      if (transitionFrom == null) {
        throw IllegalArgumentException(
            "Argument \"transitionFrom\" is marked as non-null but was passed a null value.")
      }
      return PaywallTrialFragmentArgs(transitionFrom, initialContent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallTrialFragmentArgs {
      val initialContent : InitialContent?
      if (savedStateHandle.contains("initialContent")) {
        // The read is typed by the declared variable, and unlike fromBundle no Parcelable or
        // Serializable check is made here.
        initialContent = savedStateHandle["initialContent"]
        if (initialContent == null) {
          throw IllegalArgumentException(
              "Argument \"initialContent\" is marked as non-null but was passed a null value")
        }
      } else {
        initialContent = InitialContent.GET_FISHING_SPOTS
      }
      if (!savedStateHandle.contains("transitionFrom")) {
        throw IllegalArgumentException(
            "Required argument \"transitionFrom\" is missing and does not have an android:defaultValue")
      }
      val transitionFrom : String?
      transitionFrom = savedStateHandle["transitionFrom"]
      if (transitionFrom == null) {
        throw IllegalArgumentException(
            "Argument \"transitionFrom\" is marked as non-null but was passed a null value")
      }
      return PaywallTrialFragmentArgs(transitionFrom, initialContent)
    }
  }
}
