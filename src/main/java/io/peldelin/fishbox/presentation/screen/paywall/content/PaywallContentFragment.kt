/*
 * Shows one paywall content page: the image and the two strings named by a ContentData.
 * newInstance stores the ContentData in the fragment arguments. The lazy property reads it back on
 * first use, and onViewCreated binds it into the views inflated in onCreateView.
 */
package io.peldelin.fishbox.presentation.screen.paywall.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentPaywallContentBinding

class PaywallContentFragment : Fragment(R.layout.fragment_paywall_content) {

    /**
     * First read in onViewCreated. The !! throws if the arguments hold no ContentData under
     * ARG_CONTENT_DATA.
     */
    private val contentData by lazy { requireArguments().getParcelable<ContentData>(ARG_CONTENT_DATA)!! }
    private lateinit var binding: FragmentPaywallContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPaywallContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            contentImage.setImageResource(contentData.imageResId)
            textName.text = requireContext().getString(contentData.nameResId)
            textDescription.text = requireContext().getString(contentData.descriptionResId)
        }
    }

    companion object {

        const val ARG_CONTENT_DATA = "contentData"

        fun newInstance(contentData: ContentData) =
            PaywallContentFragment().apply {
                arguments = bundleOf(ARG_CONTENT_DATA to contentData)
            }
    }

}
