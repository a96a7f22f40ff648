/*
 * Reads the bundled knots.json asset and decodes it with Gson into a JsonKnotInfo model inside a
 * suspend function.
 */
package io.peldelin.fishbox.data.gateway.knots

import android.content.Context
import com.google.gson.Gson
import io.peldelin.fishbox.data.json.model.JsonKnotInfo
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetKnotsInfoGateway(private val context: Context) {

    /**
     * The read runs on the caller's thread before resuming, because suspendCoroutine does not
     * switch threads; an exception from open or Gson propagates out to the caller.
     */
    suspend fun getJsonDataFromAsset(): JsonKnotInfo = suspendCoroutine { continuation ->
      val inputStream: InputStream = context.assets.open(KNOT_JSON_FILE_NAME)
      // use closes the reader, and with it the asset stream, once the text has been read.
      val jsonString: String = inputStream.bufferedReader().use { it.readText() }
      continuation.resume(Gson().fromJson(jsonString, JsonKnotInfo::class.java))
    }

  companion object {
    private const val KNOT_JSON_FILE_NAME = "knots.json"
  }
}
