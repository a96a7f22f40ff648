/*
 * Shows one knot's details: a toolbar with a favorite toggle and back button, a ViewPager2 that
 * pages endlessly through the knot's inline video and images, and the knot's title, category and
 * description text. Clicks and page changes go to the view model, which answers through
 * renderState with new state and through onEvent with one-off events such as snackbars, navigation
 * or pausing the inline video. The inline video fragment is assigned in onViewCreated, and the
 * events that drive it rely on that having happened.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentKnotDescriptionBinding
import io.peldelin.fishbox.ext.navigateWithResult
import io.peldelin.fishbox.ext.penultimateOrNull
import io.peldelin.fishbox.helpers.SnackbarHandler
import io.peldelin.fishbox.presentation.screen.useful.knots.description.KnotDescriptionFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.useful.knots.description.KnotDescriptionFragmentViewModel.State
import io.peldelin.fishbox.presentation.screen.useful.knots.description.kmotimage.KnotImageFragment
import io.peldelin.fishbox.presentation.screen.useful.knots.description.video.fullscreen.FullScreenVideoFragment
import io.peldelin.fishbox.presentation.screen.useful.knots.description.video.partscreen.PartScreenVideoFragment
import io.peldelin.fishbox.presentation.screen.useful.knots.description.video.partscreen.PartScreenVideoStateInfo
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class KnotDescriptionFragment :
    StatefulFragment<State, Event, KnotDescriptionFragmentViewModel, FragmentKnotDescriptionBinding> (R.layout.fragment_knot_description) {

    private val args: KnotDescriptionFragmentArgs by navArgs()

    /**
     * Koin builds the view model in this fragment's lifecycle scope and hands it the knot from the
     * navigation arguments as a constructor parameter.
     */
    override val vm: KnotDescriptionFragmentViewModel by lifecycleScope.viewModel(this) { parametersOf(args.knot) }

    private val snackbarHandler by lifecycleScope.inject<SnackbarHandler>()

    /**
     * Pages in pager order: two edge copies, then the video, then every image. The list is rebuilt
     * on each onViewCreated.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    private lateinit var partScreenVideoFragment: PartScreenVideoFragment

    /**
     * Number of distinct pages, which is the video plus the images, or the list size minus the two
     * edge copies. With 3 images the list has 6 pages and this is 4.
     */
    var contentSize: Int = 0

    /**
     * Read from the view model's current knot once per view creation and also passed to the
     * fullscreen screen, so both screens play the same video.
     */
    private lateinit var videoUri: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoUri = vm.state.currentKnot.video

        binding.apply {
            knotDescriptionToolBar.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.favorite -> {
                        vm.favoriteClicked()
                    }
                }
                // Returning true marks every menu click as handled, not only favorite clicks.
                true
            }

            knotDescriptionToolBar.setNavigationOnClickListener {
                vm.closeScreenClicked()
            }


            val videoFragment =
                childFragmentManager.fragments.firstOrNull {
                    it is PartScreenVideoFragment
                }

            // After recreation the child manager already holds the restored video fragment.
            // Reusing it keeps a single player instance instead of adding a second one; either
            // way it gets this screen's callbacks.
            if (videoFragment != null) {
                partScreenVideoFragment = videoFragment as PartScreenVideoFragment
            } else {
                partScreenVideoFragment = PartScreenVideoFragment.newInstance(videoUri)
            }
            partScreenVideoFragment.fullscreenOnClicked = vm::makeVideoFullScreenClicked
            partScreenVideoFragment.videoWasPlayed = vm::videoWasPlayed

            // The last two images are prepended as wrap-around copies for infinite paging
            fragmentList = mutableListOf()
            // Image lists with fewer than two entries cannot be shown: last() throws on an empty
            // list, and !! throws if penultimateOrNull gives null.
            fragmentList.add(KnotImageFragment.newInstance(vm.state.currentKnot.images.penultimateOrNull()!!))
            fragmentList.add(KnotImageFragment.newInstance(vm.state.currentKnot.images.last()))
            fragmentList.add(partScreenVideoFragment)

            for (i in vm.state.currentKnot.images.indices) {
                fragmentList.add(KnotImageFragment.newInstance(vm.state.currentKnot.images[i]))
            }

            contentSize = fragmentList.size - 2

            // A limit equal to the page count keeps every page alive while swiping, including the
            // video player.
            viewPager.offscreenPageLimit = fragmentList.size
            val adapter = KnotDescriptionAdapter(fragmentList, childFragmentManager, lifecycle)
            viewPager.adapter = adapter

            // Posted so it runs after the adapter is attached. Page 2 is the video, the first real
            // page, and jumping there without animation hides the edge copies.
            viewPager.post { binding.viewPager.setCurrentItem(2, false) }

            // Circle count equals contentSize, one circle per distinct page.
            pageIndicator.setCirclesNumber(adapter.itemCount - 2)
            onInfinitePageChangeCallback(fragmentList.size)
        }



    }

    private fun onInfinitePageChangeCallback(listSize: Int) {
        with(binding) {
            viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                // Once scrolling stops on an edge copy, jump without animation to the matching real page
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val position = viewPager.currentItem
                        // With 3 images the list is [img1, img2, video, img0, img1, img2]. Resting
                        // on 5 (img2) jumps to 1, the same image, so the next swipe reaches the
                        // video. Resting on 0 (a copy of img1) jumps to 4.
                        if (position == listSize - 1) {
                            viewPager.setCurrentItem(1, false)
                        } else if (position == 0) {
                            viewPager.setCurrentItem(listSize - 2, false)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 0 is an edge copy and is skipped. Other positions, copy 1 included,
                    // go to the view model together with contentSize so it can pick the matching
                    // indicator circle.
                    if (position != 0 && position != listSize) {
                        vm.viewPagerPageChanged(position)
                        vm.pageIndicatorPositionChanged(position, contentSize)
                    }
                }
            })
        }
    }

    override fun renderState(state: State) {

        binding.apply {
            if (state.isFavorite) {
                knotDescriptionToolBar.menu.findItem(R.id.favorite)
                    .setIcon(R.drawable.ic_useful_knots_favorite_selected)
            } else {
                knotDescriptionToolBar.menu.findItem(R.id.favorite)
                    .setIcon(R.drawable.ic_useful_knots_favorite_not_selected)
            }

            knotDescriptionToolBar.title = state.currentKnot.title

            // The currentItem setter scrolls smoothly. This means a page selected by the user
            // comes back here as the state's position.
            viewPager.currentItem = state.viewPagerPosition

            pageIndicator.setActiveCircle(state.pageIndicatorPosition)

            knotTitle.text = state.currentKnot.title
            // The view model turns the category list into the single text shown here.
            knotCategory.text = vm.getCategoryList(state.currentKnot.categories)

            knotDescription.text = state.currentKnot.description
        }

    }

    override fun onEvent(event: Event) {
        when(event) {
            is Event.OpenFullScreenFragment -> {
                // When the fullscreen screen returns, its result carries the play flag and
                // playback position. These are applied to the inline player so playback resumes
                // where fullscreen left it.
                navigateWithResult(
                        KnotDescriptionFragmentDirections.toFullScreenVideoFragment(event.position, videoUri, event.needToPlay)
                ) {
                    val result = FullScreenVideoFragment.extractResult(it)
                    partScreenVideoFragment.changeVideoState(PartScreenVideoStateInfo(result.needToPlay, result.position))
                }

            }

            Event.AddedToFavorites -> {
                snackbarHandler.createSnackbar(
                        root = binding.root,
                        context = requireContext(),
                        text = requireContext().getString(R.string.useful_knots_favorite_snackbar_added)
                )
            }

            Event.RemovedFromFavorites -> {
                snackbarHandler.createSnackbar(
                        root = binding.root,
                        context = requireContext(),
                        text = requireContext().getString(R.string.useful_knots_favorite_snackbar_removed)
                )
            }

            Event.DismissSnackbar -> {
                snackbarHandler.dismissCurrentSnackbar()
            }

            Event.PausePartScreenVideo -> {
                // Only the play flag is given here, with no position. The inline player is paused.
                partScreenVideoFragment.changeVideoState(
                        PartScreenVideoStateInfo(false)
                )
            }

            Event.CloseScreen -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onStart() {
        // Load and appear are both reported on every start, before super.onStart. Coming back from
        // the fullscreen screen therefore reports both again.
        vm.knotScreenDidLoad(args.knot.title)
        vm.knotScreenDidAppear(args.knot.title)
        super.onStart()
    }

    override fun onStop() {
        vm.knotScreenDidDisappear(args.knot.title)
        super.onStop()
        // Any open snackbar is dismissed after the fragment stops, so it does not stay up once the
        // screen is left.
        snackbarHandler.dismissCurrentSnackbar()
    }
}
