/*
 * Shows the knots of one category in a list, with the category title in the toolbar. The view
 * model is built from the navigation arguments. Knot clicks, the back button and the search menu
 * item are forwarded to the view model. The view model answers with a State, which fills the
 * adapter and the title, and with Events, which become navigation. onStart and onStop report
 * appear and disappear calls, picking the favorites or the category variant by the category id.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.content

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentKnotCategoryContentBinding
import io.peldelin.fishbox.presentation.screen.useful.knots.content.KnotCategoryContentFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.useful.knots.content.KnotCategoryContentFragmentViewModel.State
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategoryId
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf

class KnotCategoryContentFragment :
    StatefulFragment<State, Event, KnotCategoryContentFragmentViewModel, FragmentKnotCategoryContentBinding>(
        R.layout.fragment_knot_category_content
    ) {

    private val args by navArgs<KnotCategoryContentFragmentArgs>()
    /**
     * Lazy with no locking, so it must be first read on the main thread. It reads args, so it
     * needs the fragment arguments to be set already.
     */
    override val vm by lazy(LazyThreadSafetyMode.NONE) {
        // Koin view model scoped to this fragment. parametersOf passes the category and the knot
        // list positionally, so their order must match what the view model definition expects.
        lifecycleScope.getViewModel<KnotCategoryContentFragmentViewModel>(this) {
            parametersOf(args.knotCategory, args.knotList)
        }
    }
    /**
     * Built once per fragment instance and reattached to the new RecyclerView in each
     * onViewCreated. A knot click is passed straight to vm.onKnotClicked.
     */
    private val adapter by lazy { KnotCategoryContentAdapter(vm::onKnotClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentRecycler.adapter = adapter
        binding.knotsToolBar.setNavigationOnClickListener {
            vm.backClicked()
        }
        // Returns true for every menu item, so the click is consumed even when it is not the
        // search item.
        binding.knotsToolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.knot_search) {
                vm.searchClicked()
            }
            true
        }
    }

    override fun renderState(state: State) {
        // submitList replaces the whole list with the knots of the current state's category. The
        // title comes from the same state.
        adapter.submitList(state.knotCategory.knots)
        binding.knotsToolBar.title = state.knotCategory.title
    }

    override fun onEvent(event: Event) {
        // Back pops the back stack. OpenSearch turns the list into an array because the direction
        // takes an array. OpenKnotDetails passes only the chosen knot.
        when (event) {
            is Event.Back -> findNavController().navigateUp()
            is Event.OpenSearch -> findNavController().navigate(
                KnotCategoryContentFragmentDirections.toKnotSearchFragmentFromContent(
                    event.knotList.toTypedArray()
                )
            )
            is Event.OpenKnotDetails -> findNavController().navigate(
                KnotCategoryContentFragmentDirections.toKnotDescriptionFragmentFromContent(
                    event.knot
                )
            )
        }
    }

    override fun onStart() {
        // Runs on every start, not only the first one, so the load and appear calls are reported
        // again when the screen comes back from the background.
        if (args.knotCategory.id == KnotCategoryId.FAVORITE) {
            vm.knotsFavoritesScreenDidLoad()
            vm.knotsFavoritesScreenDidAppear()
        } else {
            vm.knotsCategoryScreenDidLoad(args.knotCategory.title)
            vm.knotsCategoryScreenDidAppear(args.knotCategory.title)
        }
        super.onStart()
    }

    override fun onStop() {
        // Uses the same id check as onStart, so each appear call is paired with the matching
        // disappear call.
        if (args.knotCategory.id == KnotCategoryId.FAVORITE) {
            vm.knotsFavoritesScreenDidDisappear()
        } else {
            vm.knotsCategoryScreenDidDisappear(args.knotCategory.title)
        }
        super.onStop()
    }
}
