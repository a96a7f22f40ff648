/*
 * Holds this screen's three required navigation arguments: start position, video URI and whether
 * to play. It converts them to and from a Bundle or a SavedStateHandle under the same key names.
 * Reading throws IllegalArgumentException if any key is missing. It also throws if the video URI
 * is null, and, for a SavedStateHandle, if any value is null.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.fullscreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FullScreenVideoFragmentArgs(
  val playPosition: Long,
  val videoUri: String,
  val needToPlay: Boolean
) : NavArgs {
  /**
   * The keys written here must match those read in fromBundle and fromSavedStateHandle, or reading
   * back fails.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("playPosition", this.playPosition)
    result.putString("videoUri", this.videoUri)
    result.putBoolean("needToPlay", this.needToPlay)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("playPosition", this.playPosition)
    result.set("videoUri", this.videoUri)
    result.set("needToPlay", this.needToPlay)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullScreenVideoFragmentArgs {
      // The bundle's class loader is set to this class's loader before any values are read.
      bundle.setClassLoader(FullScreenVideoFragmentArgs::class.java.classLoader)
      val __playPosition : Long
      if (bundle.containsKey("playPosition")) {
        // containsKey is checked first because getLong would silently return 0 for a missing key.
        __playPosition = bundle.getLong("playPosition")
      } else {
        throw IllegalArgumentException("Required argument \"playPosition\" is missing and does not have an android:defaultValue")
      }
      val __videoUri : String?
      if (bundle.containsKey("videoUri")) {
        __videoUri = bundle.getString("videoUri")
        // A key present with a null value is rejected, since videoUri is non-null.
        if (__videoUri == null) {
          throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
      }
      val __needToPlay : Boolean
      if (bundle.containsKey("needToPlay")) {
        __needToPlay = bundle.getBoolean("needToPlay")
      } else {
        throw IllegalArgumentException("Required argument \"needToPlay\" is missing and does not have an android:defaultValue")
      }
      return FullScreenVideoFragmentArgs(__playPosition, __videoUri, __needToPlay)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullScreenVideoFragmentArgs {
      // SavedStateHandle values are boxed, so even the long and boolean arguments can come back
      // null and must be checked explicitly.
      val __playPosition : Long?
      if (savedStateHandle.contains("playPosition")) {
        __playPosition = savedStateHandle["playPosition"]
        if (__playPosition == null) {
          throw IllegalArgumentException("Argument \"playPosition\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playPosition\" is missing and does not have an android:defaultValue")
      }
      val __videoUri : String?
      if (savedStateHandle.contains("videoUri")) {
        __videoUri = savedStateHandle["videoUri"]
        if (__videoUri == null) {
          throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
      }
      val __needToPlay : Boolean?
      if (savedStateHandle.contains("needToPlay")) {
        __needToPlay = savedStateHandle["needToPlay"]
        if (__needToPlay == null) {
          throw IllegalArgumentException("Argument \"needToPlay\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"needToPlay\" is missing and does not have an android:defaultValue")
      }
      return FullScreenVideoFragmentArgs(__playPosition, __videoUri, __needToPlay)
    }
  }
}
