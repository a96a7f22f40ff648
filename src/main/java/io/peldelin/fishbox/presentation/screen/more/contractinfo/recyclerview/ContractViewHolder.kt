/*
 * Binds one contract row. The title and subtitle are shown or hidden depending on whether their
 * string resource ids are null. The content is either parsed as HTML or set as is, depending on
 * the adapter's flag.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo.recyclerview

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.databinding.ViewHolderContractInfoBinding
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes.ContractDataSpannableContent

class ContractViewHolder(private val binding: ViewHolderContractInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContractDataSpannableContent, hasColorText: Boolean) {
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous row's state.
        item.titleResId?.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = binding.root.context.getString(it)
        } ?: kotlin.run {
            binding.title.visibility = View.GONE
        }

        item.subtitleResId?.let {
            binding.subTitle.visibility = View.VISIBLE
            binding.subTitle.text = binding.root.context.getString(it)
        } ?: kotlin.run {
            binding.subTitle.visibility = View.GONE
        }

        if (hasColorText) {
            // Converting to String drops any existing spans, and then Html.fromHtml interprets the
            // markup in that text.
            binding.content.text = Html.fromHtml(item.content.toString())
        }else {
            binding.content.text = item.content
        }
    }
}
