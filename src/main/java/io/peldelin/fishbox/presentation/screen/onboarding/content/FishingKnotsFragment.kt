/*
 * Shows one static onboarding page by inflating its view binding in onCreateView and returning the
 * root; attachToRoot is false because the fragment manager adds the returned view to the container
 * itself.
 */
package io.peldelin.fishbox.presentation.screen.onboarding.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentOnboardingFishingKnotsBinding

class FishingKnotsFragment : Fragment(R.layout.fragment_onboarding_fishing_knots) {

    private lateinit var binding: FragmentOnboardingFishingKnotsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingFishingKnotsBinding.inflate(inflater, container, false)
        return binding.root
    }

}
