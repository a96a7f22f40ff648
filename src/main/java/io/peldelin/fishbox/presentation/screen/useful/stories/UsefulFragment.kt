/*
 * Shows the useful-stories screen and passes clicks and lifecycle moments to its view model.
 * renderState turns each State into the list, the progress spinner and the premium button. onEvent
 * turns each one-off Event into navigation, a toast or the in-app review prompt.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentUsefulBinding
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import io.peldelin.fishbox.presentation.screen.useful.stories.UsefulFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.useful.stories.UsefulFragmentViewModel.State
import io.peldelin.fishbox.presentation.screen.useful.stories.helper.InAppReviewHelper
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class UsefulFragment :
    StatefulFragment<State, Event, UsefulFragmentViewModel, FragmentUsefulBinding>(R.layout.fragment_useful) {

    override val vm: UsefulFragmentViewModel by lifecycleScope.viewModel(this)
    private val inAppReviewHelper: InAppReviewHelper by lifecycleScope.inject()
    /**
     * Built lazily on first use, with vm::storySelected passed in as the adapter's callback.
     */
    private val adapter: UsefulStoriesAdapter by lazy { UsefulStoriesAdapter(vm::storySelected) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.unlockFishingPremium.setOnClickListener { vm.openPaywallScreen() }
        binding.knotsCard.setOnClickListener { vm.knotsCardClicked() }
    }

    override fun renderState(state: State) {
        // Booleans sort false before true, so descending order puts watched categories first. The
        // sort is stable, so each group keeps the view model's order. Example: [A unwatched, B
        // watched, C watched] becomes [B, C, A].
        adapter.submitList(state.categoriesStoriesList.sortedByDescending { it.isWatched })
        binding.storiesRecyclerView.adapter = adapter
        binding.storiesProgressBar.visibility = if (state.isLoading) VISIBLE else GONE
        binding.unlockFishingPremium.visibility = if (state.isPremium) GONE else VISIBLE
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.PaywallScreen -> {
                val action = UsefulFragmentDirections.actionGlobalPaywallFragment(
                    transitionFrom = "useful - get fishbox premium features",
                    initialContent = InitialContent.GET_FISHING_SPOTS
                )
                findNavController().navigate(action)
            }
            is Event.StoriesScreen -> Toast.makeText(requireContext(), "Open Stories", Toast.LENGTH_SHORT).show()
            is Event.OpenKnots -> {
                val action = UsefulFragmentDirections.toKnotCategoriesFragment()
                findNavController().navigate(action)
            }
            is Event.ShowInAppReview -> {
                inAppReviewHelper.showAppReview(requireActivity())
                // The view model is told right after the prompt is requested, without waiting for
                // any result from the helper.
                vm.setAppReviewIsShowed()
            }
        }
    }

    override fun onStart() {
        // Both calls run on every start, before super.onStart, so coming back to the screen
        // reports a load and an appearance again. onStop reports the matching disappearance.
        vm.usefulScreenDidLoad()
        vm.usefulScreenDidAppear()
        super.onStart()
    }

    override fun onStop() {
        vm.usefulScreenDidDisappear()
        super.onStop()
    }
}
