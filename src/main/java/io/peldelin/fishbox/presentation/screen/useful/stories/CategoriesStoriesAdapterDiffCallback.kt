/*
 * Tells DiffUtil how to compare categories. Two entries count as the same item when their order
 * values match. That item is redrawn when the objects are not equal.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories

import androidx.recyclerview.widget.DiffUtil
import io.peldelin.fishbox.presentation.screen.useful.stories.model.CategoriesStories

class CategoriesStoriesAdapterDiffCallback: DiffUtil.ItemCallback<CategoriesStories>() {

    override fun areItemsTheSame(oldItem: CategoriesStories, newItem: CategoriesStories): Boolean {
        return oldItem.order == newItem.order
    }

    override fun areContentsTheSame(oldItem: CategoriesStories, newItem: CategoriesStories): Boolean {
        return oldItem == newItem
    }
}
