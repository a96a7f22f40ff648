/*
 * Lets the user search for waterways around a center point taken from the navigation arguments,
 * and shows the nearest waterways before anything is typed. onViewCreated sets up the list,
 * requests the nearest waterways, opens the keyboard and sends every text change to vm.search. The
 * view model answers through renderState, which receives whole State values and rebuilds the list
 * each time, and through onEvent, which handles one-off navigation and error events. onStop tells
 * the view model that the screen has stopped.
 */
package io.peldelin.fishbox.presentation.screen.map.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentSearchBinding
import io.peldelin.fishbox.ext.hideKeyboard
import io.peldelin.fishbox.ext.openKeyboard
import io.peldelin.fishbox.presentation.screen.map.search.adapter.SearchAdapter
import io.peldelin.fishbox.presentation.screen.map.search.model.SearchListItem
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class SearchFragment :
    StatefulFragment<
            SearchFragmentViewModel.State,
            SearchFragmentViewModel.Event,
            SearchFragmentViewModel,
            FragmentSearchBinding>(
        R.layout.fragment_search
    ) {

    private val args: SearchFragmentArgs by navArgs()
    /**
     * The view model lives in this fragment's lifecycle scope and receives args.centerCoordinates
     * as a construction parameter, so the navigation arguments must be readable whenever vm is
     * first accessed.
     */
    override val vm: SearchFragmentViewModel by lifecycleScope.viewModel(this) { parametersOf(args.centerCoordinates) }

    /**
     * The adapter is lazy, so it is created on first use in onViewCreated; a tap on a row goes
     * straight to vm.waterwayClicked.
     */
    private val adapter: SearchAdapter by lazy { SearchAdapter(vm::waterwayClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = this@SearchFragment.adapter
        }
        // The nearest waterways are requested before any text is typed, so the first list the user
        // sees is the nearby one.
        vm.loadNearest()
        openKeyboard(binding.searchEditText)
        binding.toolBar.setNavigationOnClickListener {
            hideKeyboard()
            vm.closeScreenClicked()
        }
        binding.searchEditText.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Each change, including deleting all the text, calls search with the field's full
                // current text rather than the changed part.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    vm.search(binding.searchEditText.text.toString())
                }
            })
        }
    }

    /**
     * The not-found layout shows only when loading is finished, the list is empty and the screen
     * is not in nearest mode, and the list is visible exactly when the not-found layout is not.
     * For example, showNearest true with no waterways still shows the list, holding only the
     * nearby title.
     */
    override fun renderState(state: SearchFragmentViewModel.State) {
        binding.progressBar.isVisible = state.isLoading
        if (state.isLoading) {
            binding.layoutNotFound.isVisible = false
            binding.recyclerView.isVisible = false
        } else {
            binding.layoutNotFound.isVisible = state.waterways.isEmpty() && !state.showNearest
            binding.recyclerView.isVisible = !(state.waterways.isEmpty() && !state.showNearest)
        }
        // The title row always comes first: the nearby title whenever showNearest is true, even
        // with no results, and the search title only when there are results.
        val listItems = mutableListOf<SearchListItem>()
        if (state.showNearest) {
            listItems.add(SearchListItem.Title(requireContext().getString(R.string.map_search_nearby_results_title)))
        } else if (state.waterways.isNotEmpty()) {
            listItems.add(SearchListItem.Title(requireContext().getString(R.string.map_search_search_results_title)))
        }
        listItems.addAll(state.waterways)
        adapter.submitList(listItems)
    }

    override fun onEvent(event: SearchFragmentViewModel.Event) {
        when (event) {
            is SearchFragmentViewModel.Event.CloseScreen -> {
                findNavController().navigateUp()
            }
            is SearchFragmentViewModel.Event.OpenWaterwayForecast -> {
                // The waterway's coordinates and name are passed on, together with the fixed
                // strings "place" as waterwayType and "search" as navigationFrom.
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToForecastContainerFragment(
                        latlng = event.waterway.coordinates,
                        waterwayType = "place",
                        navigationFrom = "search",
                        waterwayName = event.waterway.name
                    )
                )
            }
            // On an error the views are switched directly without changing State, so the next
            // renderState call sets their visibility again.
            SearchFragmentViewModel.Event.WaterwaysRequestError -> {
                binding.progressBar.isVisible = false
                binding.recyclerView.isVisible = false
                binding.layoutNotFound.isVisible = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        vm.onStopped()
    }
}
