/*
 * Holds the paywall container's two navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "transitionFrom" and "initialContent". transitionFrom is
 * required and must not be null. initialContent falls back to GET_FISHING_SPOTS when its key is
 * missing, but a key that is present with a null value is rejected. On writing, the code checks
 * the InitialContent class at runtime to choose Parcelable or Serializable storage, and on reading
 * it casts back. As a result, a value written by toBundle comes back equal from fromBundle.
 */
package io.peldelin.fishbox.presentation.screen.paywall.container

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

data class PaywallContainerFragmentArgs(
  val transitionFrom: String,
  val initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If InitialContent is neither Parcelable nor Serializable, no initialContent entry is
    // written, and the readers below then use the default.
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
    fun fromBundle(bundle: Bundle): PaywallContainerFragmentArgs {
      // Setting the class loader first lets the bundle unmarshal InitialContent values that were
      // stored as Parcelable.
      bundle.classLoader = PaywallContainerFragmentArgs::class.java.classLoader
      val initialContent: InitialContent?
      if (bundle.containsKey("initialContent")) {
        // This check runs only when the key exists, so a bundle without initialContent never
        // throws here, even for an unsupported type.
        if (!Parcelable::class.java.isAssignableFrom(InitialContent::class.java) && !Serializable::class.java.isAssignableFrom(InitialContent::class.java)) {
          throw UnsupportedOperationException(InitialContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A stored value of another type makes this cast throw ClassCastException rather than
        // IllegalArgumentException.
        initialContent = bundle.get("initialContent") as InitialContent?
        if (initialContent == null) {
          throw IllegalArgumentException("Argument \"initialContent\" is marked as non-null but was passed a null value.")
        }
      } else {
          initialContent = InitialContent.GET_FISHING_SPOTS
      }

      if (!bundle.containsKey("transitionFrom")) {
        throw IllegalArgumentException("Required argument \"transitionFrom\" is missing and does not have an android:defaultValue")
      } else {
        // getString returns null both for a null entry and for a non-String value under this key,
        // so both cases are reported as a null argument.
        val transitionFrom = bundle.getString("transitionFrom")
        if (transitionFrom == null) {
          throw IllegalArgumentException("Argument \"transitionFrom\" is marked as non-null but was passed a null value.")
        } else {
          return PaywallContainerFragmentArgs(transitionFrom, initialContent)
        }
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallContainerFragmentArgs {
      val initialContent: InitialContent?
      if (savedStateHandle.contains("initialContent")) {
        initialContent = savedStateHandle["initialContent"] as InitialContent?
        if (initialContent == null) {
          throw IllegalArgumentException("Argument \"initialContent\" is marked as non-null but was passed a null value")
        }
      } else {
          initialContent = InitialContent.GET_FISHING_SPOTS
      }

      if (!savedStateHandle.contains("transitionFrom")) {
        throw IllegalArgumentException("Required argument \"transitionFrom\" is missing and does not have an android:defaultValue")
      } else {
        // Unlike getString above, a non-String value throws ClassCastException here; only a stored
        // null reaches the null check.
        val transitionFrom = savedStateHandle["transitionFrom"] as String?
        if (transitionFrom == null) {
          throw IllegalArgumentException("Argument \"transitionFrom\" is marked as non-null but was passed a null value")
        } else {
          return PaywallContainerFragmentArgs(transitionFrom, initialContent)
        }
      }
    }
  }
}
