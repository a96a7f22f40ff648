/*
 * Shows a seven-day forecast as a week strip of day buttons above a ViewPager2 of ForecastFragment
 * pages, driven by a view model through renderState and onEvent. Taps and swipes go to the view
 * model, and it reports the chosen day back as state.currentPosition, which moves both the strip
 * highlight and the pager. The pages are created once, on the first state that carries days, and
 * their callbacks are wired to the view model. A shared scroll LiveData keeps the pages in step.
 * Events handle navigation, the paywall, snackbars, and fan-out calls to every page.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import android.os.Bundle
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentForecastContainerBinding
import io.peldelin.fishbox.ext.navigateWithResult
import io.peldelin.fishbox.helpers.SnackbarHandler
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.FishingForecastStartFragmentData
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.OpenedFrom
import io.peldelin.fishbox.presentation.screen.forecast.ForecastFragment
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.ForecastContainerFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.ForecastContainerFragmentViewModel.State
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastDay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Score
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.WeekNavigationItem
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import kotlin.math.abs
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class ForecastContainerFragment :
    StatefulFragment<State, Event, ForecastContainerFragmentViewModel, FragmentForecastContainerBinding>(
        R.layout.fragment_forecast_container
    ) {
    /**
     * Set on the first MaybeShowPaywall that navigates, so the paywall opened from a push is shown
     * at most once per instance of this fragment.
     */
    private var paywallWasShown = false
    /**
     * Filled in renderState, one entry per strip index; an entry is null when reading that day's
     * score threw, and the list's last index is passed to every page.
     */
    private val scoreList = mutableListOf<Score?>()
    /**
     * Days copied from the first non-empty state; one ForecastFragment page is created per entry.
     */
    private val daysList = mutableListOf<ForecastDay>()
    /**
     * These three lists and weekNavigationItems are index-aligned with the day constants: index 0
     * is FIRST_DAY through index 6 for SEVENTH_DAY.
     */
    private var images: List<ImageView> = emptyList()
    private var dates: List<TextView> = emptyList()
    private var dayOfWeeks: List<TextView> = emptyList()
    private var weekNavigationItems: List<WeekNavigationItem> = emptyList()
    /**
     * The same page instances go to the adapter and to the event fan-outs (animateDiagram,
     * hideTip, showBillingErrorMessage); the list lives as long as the fragment, not just its
     * view.
     */
    private val fragmentList = arrayListOf<ForecastFragment>()
    private val navArgs: ForecastContainerFragmentArgs by navArgs()
    /**
     * Shared scroll position: each page posts its scroll through scrollChanged, and every page
     * observes this value and applies it, so all pages scroll together.
     */
    private val scrollValue: MutableLiveData<Int> = MutableLiveData()

    /**
     * parametersOf is positional, so the order latitude, longitude, openedFromAddNewPlace,
     * notificationType must match the order the view model definition reads them.
     */
    override val vm: ForecastContainerFragmentViewModel by lifecycleScope.viewModel(this) {
        parametersOf(
            navArgs.latlng.latitude,
            navArgs.latlng.longitude,
            navArgs.openedFromAddNewPlace,
            navArgs.notificationType
        )
    }
    private val snackbarHandler: SnackbarHandler by lifecycleScope.inject()
    /**
     * Converts the chart column a page reports into the day period passed to the fishing forecast
     * screen.
     */
    private val columnConverter: SelectedColumnToDayPeriod by lifecycleScope.inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on every view creation, because a recreated view gives a new binding with new
        // views.
        images = listOf(
            binding.firstWeatherImage,
            binding.secondWeatherImage,
            binding.thirdWeatherImage,
            binding.fourthWeatherImage,
            binding.fifthWeatherImage,
            binding.sixthWeatherImage,
            binding.seventhWeatherImage
        )

        dates = listOf(
            binding.firstDayTv,
            binding.secondDayTv,
            binding.thirdDayTv,
            binding.fourthDayTv,
            binding.fifthDayTv,
            binding.sixthDayTv,
            binding.seventhDayTv
        )

        dayOfWeeks = listOf(
            binding.firstWeekDayTv,
            binding.secondWeekDayTv,
            binding.thirdWeekDayTv,
            binding.fourthWeekDayTv,
            binding.fifthWeekDayTv,
            binding.sixthWeekDayTv,
            binding.seventhWeekDayTv
        )

        weekNavigationItems = listOf(
            WeekNavigationItem(binding.firstDay, binding.firstIndicator),
            WeekNavigationItem(binding.secondDay, binding.secondIndicator),
            WeekNavigationItem(binding.thirdDay, binding.thirdIndicator),
            WeekNavigationItem(binding.fourthDay, binding.fourthIndicator),
            WeekNavigationItem(binding.fifthDay, binding.fifthIndicator),
            WeekNavigationItem(binding.sixthDay, binding.sixthIndicator),
            WeekNavigationItem(binding.seventhDay, binding.seventhIndicator)
        )

        // Taps only notify the view model; the highlight and pager move later, when renderState
        // receives the new currentPosition.
        binding.firstDay.setOnClickListener { vm.onDayClicked(FIRST_DAY) }

        binding.secondDay.setOnClickListener { vm.onDayClicked(SECOND_DAY) }

        binding.thirdDay.setOnClickListener { vm.onDayClicked(THIRD_DAY) }

        binding.fourthDay.setOnClickListener { vm.onDayClicked(FOURTH_DAY) }

        binding.fifthDay.setOnClickListener { vm.onDayClicked(FIFTH_DAY) }

        binding.sixthDay.setOnClickListener { vm.onDayClicked(SIXTH_DAY) }

        binding.seventhDay.setOnClickListener { vm.onDayClicked(SEVENTH_DAY) }

        // Swipes are reported too, so the view model's position stays the single source for the
        // strip highlight.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                vm.onUserChangedPage(position)
            }
        })

        // The flag goes to the view model, which answers with one of the two close events handled
        // in onEvent.
        binding.toolbar.setNavigationOnClickListener {
            vm.closeClicked(navArgs.openedFromAddNewPlace)
        }

        binding.retryBtn.setOnClickListener { vm.retryClicked() }

        binding.toolbar.title = navArgs.waterwayName
    }

    override fun renderState(state: State) = with(binding) {
        chooseDay(firstWeatherImage, firstIndicator, firstDayTv, firstWeekDayTv, state.currentPosition == FIRST_DAY)

        chooseDay(
            secondWeatherImage,
            secondIndicator,
            secondDayTv,
            secondWeekDayTv,
            state.currentPosition == SECOND_DAY
        )

        chooseDay(thirdWeatherImage, thirdIndicator, thirdDayTv, thirdWeekDayTv, state.currentPosition == THIRD_DAY)

        chooseDay(
            fourthWeatherImage,
            fourthIndicator,
            fourthDayTv,
            fourthWeekDayTv,
            state.currentPosition == FOURTH_DAY
        )

        chooseDay(fifthWeatherImage, fifthIndicator, fifthDayTv, fifthWeekDayTv, state.currentPosition == FIFTH_DAY)

        chooseDay(sixthWeatherImage, sixthIndicator, sixthDayTv, sixthWeekDayTv, state.currentPosition == SIXTH_DAY)

        chooseDay(
            seventhWeatherImage,
            seventhIndicator,
            seventhDayTv,
            seventhWeekDayTv,
            state.currentPosition == SEVENTH_DAY
        )

        // Any snackbar still showing is dismissed whenever the error layout appears.
        if (state.showError) {
            snackbarHandler.dismissCurrentSnackbar()
        }

        errorConstraint.isVisible = state.showError
        fishingForecastAppBar.isVisible = !state.showError
        weekNavigation.isVisible = !state.showError

        // Error: white status bar with dark icons. Otherwise: accent colour with the
        // light-status-bar flag cleared.
        setStatusBarColorByCondition(state.showError)

        // Jumps of more than one page skip the animation. From page 0 to 5, abs(5) > 1, so the
        // pager switches at once; from 2 to 3 it scrolls smoothly.
        if (abs(state.currentPosition - viewPager2.currentItem) > 1) {
            viewPager2.setCurrentItem(state.currentPosition, false)
        } else {
            viewPager2.setCurrentItem(state.currentPosition)
        }

        progressBar.isVisible = state.isLoading
        viewPager2.isVisible = state.contentIsVisible

        // Runs only while the pager has no pages, so later states carrying days neither rebuild
        // the pages nor refresh the strip texts.
        if (state.days.isNotEmpty() &&
            (viewPager2.adapter == null || viewPager2.adapter?.itemCount == 0)
        ) {
            // Loops over the seven image views and reads the day at the same index from
            // state.days.
            images.forEachIndexed { index, imageView ->
                imageView.setImageResource(
                    getWeatherImageResId(requireContext(),
                        WeatherImageHelper.WeatherImage.Small(state.days[index].weatherImage)
                    )
                )
                dates[index].text = state.days[index].date.toString()
                dayOfWeeks[index].text = state.days[index].dayOfWeek
                // If reading the score throws, a null is stored instead, so scoreList keeps
                // exactly one entry per strip index.
                try {
                    scoreList.add(state.days[index].score)
                } catch (e: Exception) {
                    scoreList.add(null)
                }
            }
            // Filled after the loop; createViewPagerAdapter reads daysList and scoreList, so both
            // must be complete before it runs.
            daysList.addAll(state.days)
            createViewPagerAdapter()
        }

        // The view model is told that the plan update was seen.
        if (state.shouldUpdatePlan) {
            vm.subscriptionUpdated()
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.InfoClicked -> {
                findNavController().navigate(R.id.action_forecastContainerFragment_to_aboutFragment)
            }

            // Sent through the pages' lastFragmentStarts callback; every page replays its diagram
            // animation.
            Event.AnimateDiagram -> {
                fragmentList.forEach { it.animateDiagram() }
            }

            is Event.OpenFishingForecast -> {
                // dayName joins the two event strings with a space; for example, "Mon" and "14"
                // give "Mon 14".
                val fishingForecastStartFragmentData = FishingForecastStartFragmentData(
                    coordinates = navArgs.latlng,
                    typeStr = navArgs.waterwayType,
                    name = navArgs.waterwayName,
                    dayPeriod = columnConverter.mapColumnToDayPeriod(event.selectedColumn),
                    openedFrom = OpenedFrom.FORECAST,
                    indexOfDayToForecast = event.dayIndex,
                    dayName = getFishingForecastNameOfDay(
                        dayOfWeek = event.dayOfWeek,
                        dayOfMonth = event.dayOfMonth
                    )
                )
                val action = ForecastContainerFragmentDirections
                    .actionForecastContainerFragmentToFishingForecastFragment(
                        fishingForecastStartFragmentData
                    )
                navigateWithResult(action)
            }

            Event.CloseScreenAddArgument -> {
                findNavController().navigate(
                    ForecastContainerFragmentDirections
                        .actionForecastContainerFragmentToMapFragment(navArgs.latlng)
                )
            }

            Event.JustCloseScreen -> {
                findNavController().navigateUp()
            }

            Event.ShowSnackbarPlaceSaved -> {
                snackbarHandler.createSnackbar(
                    root = binding.root,
                    context = requireContext(),
                    text = getString(R.string.map_add_new_place_saved_snackbar)
                )
            }

            Event.HideSnackbarPlaceSaved -> {
                snackbarHandler.dismissCurrentSnackbar()
            }

            Event.HideAllTips -> {
                fragmentList.forEach { it.hideTip() }
            }

            Event.MaybeShowPaywall -> {
                // Only a screen reached with navigationFrom "push" can show this paywall, and only
                // once.
                if (navArgs.navigationFrom == "push" && !paywallWasShown) {
                    paywallWasShown = true
                    findNavController().navigate(
                        ForecastContainerFragmentDirections.actionGlobalPaywallFragment(
                            transitionFrom = "push",
                            initialContent = InitialContent.FISHING_FORECAST
                        )
                    )
                }
            }

            is Event.ShowBillingErrorMessage -> showBillingErrorMessage(event.currentDayIndex)

            is Event.OpenPaywall -> {
                val direction = ForecastContainerFragmentDirections.actionGlobalPaywallFragment(
                    transitionFrom = event.transitionFrom,
                    initialContent = event.initialContent
                )
                findNavController().navigate(direction)
            }
        }
    }

    /**
     * For the selected day, the weather icon is hidden and the indicator and day-of-month are
     * shown, with a white week-day label. For other days the reverse applies, with the
     * uncheckedDay colour.
     */
    private fun chooseDay(
        imageView: ImageView,
        indicator: ImageView,
        dayOfMonth: TextView,
        dayOfWeek: TextView,
        condition: Boolean
    ) {
        imageView.isGone = condition
        indicator.isVisible = condition
        dayOfMonth.isVisible = condition

        if (condition) {
            dayOfWeek.setTextColor(ContextCompat.getColor(requireContext(), io.peldelin.fishbox.R.color.white))
        } else {
            dayOfWeek.setTextColor(ContextCompat.getColor(requireContext(), io.peldelin.fishbox.R.color.uncheckedDay))
        }
    }

    /**
     * offscreenPageLimit equals the page count, so all seven pages stay created and can receive
     * fan-out calls and scroll updates while off screen.
     */
    private fun createViewPagerAdapter() {
        fillEmptyFragmentForecastList()
        val adapter = ForecastAdapter(fragmentList, childFragmentManager, lifecycle)
        binding.viewPager2.adapter = adapter
        binding.viewPager2.offscreenPageLimit = fragmentList.size
    }

    private fun fillEmptyFragmentForecastList() {
        // A recreated view builds a new adapter, but fragmentList survives; this guard reuses the
        // existing pages instead of adding a second set.
        if (fragmentList.isEmpty()) fillForecastFragmentList()
    }

    /**
     * Each page gets its own index and scoreList.lastIndex, which is 6 for seven days. The page is
     * the lifecycle owner for its scrollValue observer, so observation ends when that page is
     * destroyed.
     */
    private fun fillForecastFragmentList() {
        daysList.forEachIndexed { index, forecastDay ->
            ForecastFragment.newInstance(index, scoreList.lastIndex).apply {
                fragmentList.add(this)
                scrollValueChanged = this@ForecastContainerFragment::scrollChanged
                scrollValue.observe(this) {
                    setNewScroll(it)
                }
                openPaywall = vm::openPaywall
                infoClicked = vm::infoClicked
                lastFragmentStarts = vm::animateDiagram
                fishingForecastOpenedWith = vm::openFishingForecast
                hideProgressBar = vm::hideProgressBar
                hideAllTips = vm::hideAllTips
            }
        }
    }

    /**
     * currentDay indexes fragmentList directly, and the message is shown only if that page is
     * currently added.
     */
    private fun showBillingErrorMessage(currentDay: Int) {
        if (fragmentList.isNotEmpty()) {
            val fragment = fragmentList[currentDay]
            if (fragment.isAdded) fragment.showBillingErrorMessage()
        }
    }

    /**
     * postValue can be called from any thread; delivery happens on the main thread, and only the
     * latest of rapid posts may be delivered.
     */
    internal fun scrollChanged(scroll: Int) {
        scrollValue.postValue(scroll)
    }

    private fun setStatusBarColorByCondition(condition: Boolean) {
        val window = requireActivity().window
        if (condition) {
            window.statusBarColor = ContextCompat.getColor(
                requireActivity(),
                io.peldelin.fishbox.R.color.white
            )
            window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.statusBarColor = ContextCompat.getColor(
                requireActivity(),
                io.peldelin.fishbox.R.color.accent
            )
            window.decorView.systemUiVisibility = 0
        }
    }

    private fun getFishingForecastNameOfDay(dayOfWeek: String, dayOfMonth: String) = "$dayOfWeek $dayOfMonth"

    /**
     * Both view-model notifications run before the superclass's onStart.
     */
    override fun onStart() {
        vm.weatherScreenDidLoad(navArgs.navigationFrom)
        vm.weatherScreenDidAppear(navArgs.navigationFrom)
        super.onStart()
    }

    /**
     * Save-enabling is decided here, while the nav controller already reports the destination
     * being moved to; the snackbar is dismissed after the superclass stops.
     */
    override fun onStop() {
        vm.weatherScreenDidDisappear(navArgs.navigationFrom)
        setViewPagerSavable()
        super.onStop()
        snackbarHandler.dismissCurrentSnackbar()
    }

    // View pager state is saved only when another destination has become current.
    private fun setViewPagerSavable() {
        // If the current destination has no label, the comparison is true and saving is enabled.
        binding.viewPager2.isSaveEnabled = findNavController().currentDestination?.label != FORECAST_CONTAINER
    }

    companion object {
        /**
         * Compared with the nav destination label in setViewPagerSavable.
         */
        private const val FORECAST_CONTAINER = "ForecastContainerFragment"
        /**
         * Strip indices 0 to 6, shared by the click handlers, the renderState comparisons and the
         * view lists.
         */
        private const val FIRST_DAY = 0
        private const val SECOND_DAY = 1
        private const val THIRD_DAY = 2
        private const val FOURTH_DAY = 3
        private const val FIFTH_DAY = 4
        private const val SIXTH_DAY = 5
        private const val SEVENTH_DAY = 6
    }
}
