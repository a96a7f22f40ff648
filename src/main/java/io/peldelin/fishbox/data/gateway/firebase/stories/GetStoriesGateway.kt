/*
 * Loads the stories entry from remote config and decodes it with Gson into a wrapper, returning
 * the wrapper's categories list.
 */
package io.peldelin.fishbox.data.gateway.firebase.stories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfig
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigParams
import io.peldelin.fishbox.data.model.stories.ApiCategoriesStories
import io.peldelin.fishbox.data.model.stories.CategoriesStoriesWrapper

class GetStoriesGateway(private val remoteConfig: RemoteConfig) {
  fun get(): List<ApiCategoriesStories>? {
    val type = object : TypeToken<CategoriesStoriesWrapper>() {}.type
    val json = remoteConfig.getStringParamValue(RemoteConfigParams.STORIES_CONFIG)
    // A blank entry, whether empty or only whitespace, returns null before Gson is called.
    return if(json.isBlank()) {
      null
    } else {
      // Malformed JSON makes Gson throw here, and nothing catches it, so the exception reaches the
      // caller.
      val wrapper: CategoriesStoriesWrapper = Gson().fromJson(json, type)
      return wrapper.categories
    }
  }
}
