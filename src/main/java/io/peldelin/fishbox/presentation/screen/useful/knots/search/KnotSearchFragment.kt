/*
 * Shows a searchable list of knots that comes in through navigation arguments, and builds its view
 * model from that list. Each edit to the search field sends the field's whole current text to the
 * view model, and row clicks go there too, so the fragment holds no search logic of its own. The
 * view model answers in two ways: with states, which renderState draws as list, progress bar,
 * not-found layer and title, and with events, which onEvent turns into navigation.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentKnotSearchBinding
import io.peldelin.fishbox.ext.asString
import io.peldelin.fishbox.ext.hideKeyboard
import io.peldelin.fishbox.ext.openKeyboard
import io.peldelin.fishbox.presentation.screen.useful.knots.content.KnotCategoryContentAdapter
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class KnotSearchFragment :
    StatefulFragment<KnotSearchFragmentViewModel.State, KnotSearchFragmentViewModel.Event, KnotSearchFragmentViewModel, FragmentKnotSearchBinding>(
        R.layout.fragment_knot_search
    ) {

    private val args: KnotSearchFragmentArgs by navArgs()

    /**
     * The knot array from the arguments is passed as the view model's construction parameter, and
     * the view model is scoped to this fragment's lifecycle. Reading args throws if knotList is
     * absent.
     */
    override val vm: KnotSearchFragmentViewModel by lifecycleScope.viewModel(this) { parametersOf(args.knotList) }

    /**
     * Created once on first use, so every renderState call submits to the same adapter. A row
     * click passes the clicked item straight to the view model.
     */
    private val adapter: KnotCategoryContentAdapter by lazy { KnotCategoryContentAdapter { vm.onKnotClicked(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no item animator, a list resubmitted on each keystroke replaces rows without change
        // animations.
        binding.contentRecycler.itemAnimator = null
        binding.contentRecycler.adapter = adapter

        binding.toolBar.setNavigationOnClickListener { vm.backClicked() }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit

            // Only this callback acts. It reads the field's full text rather than the changed
            // span, so typing, pasting and deleting each start a search with the complete query.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vm.search(binding.searchEditText.asString())
            }
        })

        // The keyboard opens at once so the user can type without tapping the field first.
        openKeyboard(binding.searchEditText)
    }

    /**
     * Each state sets every view below, so the screen always matches the latest state and not
     * earlier ones.
     */
    override fun renderState(state: KnotSearchFragmentViewModel.State) {
        adapter.submitList(state.sortedKnotList)
        binding.notFoundLayer.isVisible = state.isSearchError
        // The list and the progress bar are always set opposite: loading shows only the progress
        // bar.
        binding.contentRecycler.isVisible = !state.isLoading
        binding.progressBar.isVisible = state.isLoading

        // The same list area is titled as search results once a search is complete, and as search
        // history otherwise.
        if (state.isSearchComplete) {
            binding.searchTitle.text = requireContext().getString(R.string.useful_knots_search_results)
        } else {
            binding.searchTitle.text = requireContext().getString(R.string.useful_knots_search_history)
        }
    }

    override fun onEvent(event: KnotSearchFragmentViewModel.Event) {
        when (event) {
            is KnotSearchFragmentViewModel.Event.OpenKnotDetails -> {
                val action = KnotSearchFragmentDirections.toKnotDescriptionFragmentFromSearch(event.knot)
                findNavController().navigate(action)
            }
            KnotSearchFragmentViewModel.Event.Back -> {
                // Closes the keyboard opened in onViewCreated before leaving this screen.
                hideKeyboard()
                findNavController().navigateUp()
            }
        }
    }
}
