/*
 * Shows a list of contract entries in a RecyclerView. Every entry is turned into spannable content
 * once, when the adapter is built, and each row is bound from that list. Only the final row is
 * flagged for colored (HTML) rendering. The row count comes from the raw items, so the converter
 * must return at least as many entries as it is given.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.databinding.ViewHolderContractInfoBinding
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes.ContractData
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes.ContractDataSpannableContent
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes.ContractDataToSpannableConverter

class ContractAdapter(private val items: List<ContractData>, converter: ContractDataToSpannableConverter) : RecyclerView.Adapter<ContractViewHolder>() {

    private val itemsSpanningContent: List<ContractDataSpannableContent> = converter.convertToSpannableContent(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        val viewHolderContractInfoBinding = ViewHolderContractInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContractViewHolder(viewHolderContractInfoBinding)
    }

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        // The flag is true only at the final position; with 3 items only position 2 gets true, and
        // with 1 item position 0 gets true.
        val shouldShowColoredContent = items.size - 1 == position
        holder.bind(itemsSpanningContent[position], shouldShowColoredContent)
    }

    override fun getItemCount(): Int = items.size

}
