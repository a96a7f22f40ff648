/*
 * Shows one image loaded asynchronously with Coil from a URL passed in the fragment arguments.
 * Instances must come from newInstance, because onViewCreated reads the arguments with
 * requireArguments, which throws when none were set. The binding is assigned in onCreateView and
 * only read afterwards in onViewCreated. Coil writes the loaded image straight into the bound
 * ImageView.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.kmotimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest

import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentKnotDescriptionImageBinding

class KnotImageFragment : Fragment(R.layout.fragment_knot_description_image) {

    lateinit var binding: FragmentKnotDescriptionImageBinding

    companion object {
        private const val ARG_IMAGE_URL = "imageUrl"

        /**
         * Stores the URL under ARG_IMAGE_URL so it survives fragment recreation along with the
         * arguments bundle.
         */
        fun newInstance(imageUrl: String): KnotImageFragment {
            return KnotImageFragment().apply {
                arguments = bundleOf(ARG_IMAGE_URL to imageUrl)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKnotDescriptionImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = binding.imageView
        val url = requireArguments().getString(ARG_IMAGE_URL)
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(url).target(imageView).build()
        )
    }
}
