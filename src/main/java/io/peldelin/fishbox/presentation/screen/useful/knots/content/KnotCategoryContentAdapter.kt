/*
 * Lists the knots of one category, showing each knot's title and preview image loaded with Coil.
 * It passes the knot bound to a row to the onClick callback when that row is tapped. Diffing
 * happens inside ListAdapter through KnotCategoryContentAdapterDiffCallback, so callers submit new
 * lists and do not notify the adapter themselves.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import io.peldelin.fishbox.databinding.ViewKnotCategoryContentBinding
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot

class KnotCategoryContentAdapter(private val onClick: (Knot) -> Unit) :
    ListAdapter<Knot, KnotCategoryContentAdapter.KnotCategoryContentViewHolder>(
        KnotCategoryContentAdapterDiffCallback()
    ) {

    inner class KnotCategoryContentViewHolder(
        private val binding: ViewKnotCategoryContentBinding,
        private val onClick: (Knot) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Knot) {
            binding.cardTitle.text = item.title
            binding.knotPicture.load(item.preview)
            // The listener is reset on every bind so that a recycled row reports its current knot.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnotCategoryContentViewHolder {
        // The row is not attached here because RecyclerView adds it to the parent itself.
        val binding = ViewKnotCategoryContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KnotCategoryContentViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: KnotCategoryContentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
