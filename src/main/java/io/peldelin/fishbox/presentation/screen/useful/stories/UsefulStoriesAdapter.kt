/*
 * Shows story categories as image rows in a RecyclerView, and sends a tapped row's item to
 * onClick. As a ListAdapter, it diffs each submitted list with
 * CategoriesStoriesAdapterDiffCallback and updates only the rows that changed. onCreateViewHolder
 * inflates the row binding and passes the click callback to the holder; onBindViewHolder then
 * fills the holder from the current list.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.databinding.ViewStoriesItemBinding
import io.peldelin.fishbox.presentation.screen.useful.stories.model.CategoriesStories

class UsefulStoriesAdapter(private val onClick: (CategoriesStories) -> Unit) :
    androidx.recyclerview.widget.ListAdapter<CategoriesStories, UsefulStoriesAdapter.CategoriesStoriesViewHolder>(
        CategoriesStoriesAdapterDiffCallback()
    ) {

    inner class CategoriesStoriesViewHolder(
        private val binding: ViewStoriesItemBinding,
        private val onItemClick: (CategoriesStories) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(categoriesStories: CategoriesStories) {

            // With a null imageResId the view shows no image, not a recycled row's.
            categoriesStories.imageResId?.let { binding.storyImageView.setImageResource(it) }
                ?: binding.storyImageView.setImageDrawable(null)
            // The listener captures the item from this bind, so a recycled view reports the item
            // it now shows.
            binding.storyImageView.setOnClickListener {
                onItemClick(categoriesStories)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoriesStoriesViewHolder {
        val binding = ViewStoriesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoriesStoriesViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: CategoriesStoriesViewHolder, position: Int) {
        // The item comes from the list most recently submitted through submitList.
        val categoriesStories = getItem(position)
        holder.bind(categoriesStories)
    }
}
