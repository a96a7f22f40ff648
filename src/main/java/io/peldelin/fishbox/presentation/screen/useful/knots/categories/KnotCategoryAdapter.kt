/*
 * Shows knot categories as a RecyclerView list whose updates are diffed by
 * KnotCategoryAdapterDiffCallback when a new list is submitted. Each category row gets its title,
 * a picture and a background taken from the item's color resource, and a click passes the bound
 * category to the onClick callback given to the adapter. When the diff callback reports only a
 * color change, it sends the PAYLOAD_COLOR payload, and the payload overload of onBindViewHolder
 * then reapplies the background.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.ViewKnotCategoryBinding
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategoryId
import io.peldelin.fishbox.presentation.screen.useful.knots.model.PresentationKnotCategory

class KnotCategoryAdapter(private val onClick: (PresentationKnotCategory) -> Unit) :
    ListAdapter<PresentationKnotCategory, KnotCategoryAdapter.KnotCategoryViewHolder>(KnotCategoryAdapterDiffCallback()) {

    inner class KnotCategoryViewHolder(
        private val binding: ViewKnotCategoryBinding,
        private val onClick: (PresentationKnotCategory) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PresentationKnotCategory) {

            binding.cardTitle.setText(item.knotCategory.title)
            // The favorite category always shows the bundled favorites icon rather than its own
            // image.
            if (item.knotCategory.id == KnotCategoryId.FAVORITE) {
                binding.categoryPicture.load(AppCompatResources.getDrawable(itemView.context, R.drawable.ic_favorites))
            } else {
                binding.categoryPicture.load(item.knotCategory.image)
            }
            updateColor(item)
            binding.categoryPicture.background = AppCompatResources.getDrawable(itemView.context, item.color)

            // The listener is replaced on every bind so that a recycled holder reports the item it
            // now shows, not the one it showed before.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }

        fun updateColor(item: PresentationKnotCategory) {
            binding.categoryPicture.background = AppCompatResources.getDrawable(itemView.context, item.color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnotCategoryViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ViewKnotCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KnotCategoryViewHolder(binding, onClick)

    }

    override fun onBindViewHolder(holder: KnotCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: KnotCategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation calls the two-argument onBindViewHolder, so a full bind runs
        // here whether or not payloads are present.
        super.onBindViewHolder(holder, position, payloads)
        // Payloads can hold several merged entries, so this looks for the color marker anywhere in
        // the list.
        if (payloads.contains(PAYLOAD_COLOR)){
            val item = getItem(holder.absoluteAdapterPosition)
            holder.updateColor(item)
        }
    }

    companion object {
        /**
         * The diff callback returns this marker when only the color differs between old and new
         * items.
         */
        const val PAYLOAD_COLOR = "color"
    }

}
