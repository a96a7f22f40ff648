/*
 * Shows the knot category list with a loading spinner and a tip overlay, and forwards every user
 * action to the view-model. The view-model sends State objects into renderState, which refreshes
 * the adapter and toggles visibility. It also sends one-shot Events into onEvent, which become
 * navigation calls built by KnotCategoriesFragmentDirections. Lifecycle hooks report load, appear
 * and disappear to the view-model on each start and stop, and each resume asks it whether the tip
 * should come back.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.categories

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentKnotCategoriesBinding
import io.peldelin.fishbox.presentation.screen.useful.knots.categories.KnotCategoriesFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.useful.knots.categories.KnotCategoriesFragmentViewModel.State
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class KnotCategoriesFragment : StatefulFragment<State, Event, KnotCategoriesFragmentViewModel, FragmentKnotCategoriesBinding>(R.layout.fragment_knot_categories) {

    /**
     * Resolved through the Koin scope bound to this fragment's lifecycle.
     */
    override val vm: KnotCategoriesFragmentViewModel by lifecycleScope.viewModel(this)
    /**
     * Created lazily on first access, so the view-model already exists when category taps are
     * wired to it.
     */
    private val adapter by lazy { KnotCategoryAdapter(vm::onCategoryClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoryRecycler.adapter = adapter
        binding.knotsToolBar.setNavigationOnClickListener { vm.backClicked() }
        binding.knotsToolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.knot_search) vm.searchClicked()
            // Returning true consumes every menu click, including items other than search.
            true
        }
        binding.knotsFrame.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                vm.hideTip()
            }
            // Returning false lets the touch reach the list, so scrolling still works while any
            // press or drag over the frame dismisses the tip.
            false
        }
        binding.tipContainer.setOnClickListener { vm.hideTip() }
        binding.tipOkButton.setOnClickListener { vm.hideTip() }
    }

    override fun renderState(state: State) {
        adapter.submitList(state.knotCategoryList)
        binding.progressBar.isVisible = state.isLoading
        binding.categoryRecycler.isVisible = !state.isLoading
        binding.tipContainer.isVisible = !state.tipIsShown
        // On every render where tipIsShown is false, the list jumps back to its top and the tip
        // fades in again.
        showAnimateTip(!state.tipIsShown)
    }

    override fun onEvent(event: Event) {
        // Lists become arrays because the generated directions take Array<Knot>, and any other
        // event type is ignored.
        when (event) {
            is Event.OpenSelectedCategory -> findNavController().navigate(
                KnotCategoriesFragmentDirections.toKnotCategoryContentFragment(knotCategory = event.category, knotList = event.knotList.toTypedArray())
            )
            is Event.Back -> findNavController().navigateUp()
            is Event.OpenSearch -> findNavController().navigate(
                KnotCategoriesFragmentDirections.toKnotSearchFragmentFromCategories(knotList = event.knotList.toTypedArray())
            )
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // This check runs on each resume, so returning from a category or search screen can bring
        // the tip back if the view-model decides so.
        vm.showTipByCondition()
    }

    private fun showAnimateTip(shouldShow: Boolean) {
        if (shouldShow) {
            binding.categoryRecycler.scrollToPosition(0)
            // The animator starts by itself on the next frame and fades alpha to 1 over
            // TIP_DURATION, 300 ms.
            binding.tipContainer.animate().alpha(1f).setDuration(TIP_DURATION)
        }
    }

    override fun onStart() {
        // Both calls run before super.onStart on every start, so the load callback fires again
        // after each return to this screen, not only the first time.
        vm.knotsScreenDidLoad()
        vm.knotsScreenDidAppear()
        super.onStart()
    }

    override fun onStop() {
        vm.knotsScreenDidDisappear()
        super.onStop()
    }

    companion object {
        private const val TIP_DURATION = 300L
    }
}
