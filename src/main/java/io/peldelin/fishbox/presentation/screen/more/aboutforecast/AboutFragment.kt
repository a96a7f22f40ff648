/*
 * Shows an about-the-forecast screen with eight expandable info blocks, a read-more section and a
 * feedback button. Card clicks go to the view model, and each State it emits is drawn by
 * renderState: an arrow icon and a text visibility per block, plus a scroll when a block with a
 * higher index than the previous one opens. The fragment records the clicked block's text height
 * in sizeToScroll and hands it, with openedBlock, back to the view model after every render.
 * Events navigate up, reveal the read-more text or open feedback. onStart and onStop report the
 * previous screen's label, mapped by the analytics helper, to the view model.
 */
package io.peldelin.fishbox.presentation.screen.more.aboutforecast

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentAboutBinding
import io.peldelin.fishbox.ext.setImageResourceByCondition
import io.peldelin.fishbox.presentation.screen.more.aboutforecast.AboutFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.more.aboutforecast.AboutFragmentViewModel.State
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class AboutFragment :
    StatefulFragment<State, Event, AboutFragmentViewModel,
            FragmentAboutBinding>(R.layout.fragment_about) {

    /**
     * Both the view model and the analytics helper come from the Koin scope tied to this
     * fragment's lifecycle.
     */
    override val vm: AboutFragmentViewModel by lifecycleScope.viewModel(this)
    private val aboutFragmentAnalyticsHelper: AboutFragmentAnalyticsHelper by lifecycleScope.inject()

    /**
     * Height in pixels of the text of the card clicked last, read at click time; it reaches the
     * view model only through changePreviousOpenedBlock at the end of renderState.
     */
    private var sizeToScroll = 0

    private var fishingForecastTitle: String? = null

    /**
     * Because toString is called on a nullable label, this becomes the string "null" rather than
     * null when there is no previous back stack entry, so the !! in onStart and onStop holds once
     * onViewCreated has run.
     */
    private var navigatedFrom: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the tap-here hint with the icon inline; see addImageToTextView.
        addImageToTextView(binding.aboutTapHereText, R.drawable.ic_about_tap_here)

        // листенеры для открытия/скрытия раскрывающихся блоков
        with(binding) {
            aboutToolBar
                .setNavigationOnClickListener { vm.closeScreen() }

            collapsingToolbar.setCollapsedTitleTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )

            // Each card follows the same pattern: the view model toggles the block, and the
            // fragment stores that block's text height for the next scroll.
            timeIntervalsCardView.setOnClickListener {
                vm.timeIntervalsClicked()
                sizeToScroll = aboutTimeIntervalsText.height
            }

            dayConditionsCardView.setOnClickListener {
                vm.dayConditionsClicked()
                sizeToScroll = aboutDayConditionsText.height
            }

            fishingForecastCardView.setOnClickListener {
                vm.fishingForecastClicked()
                sizeToScroll = aboutFishingForecastText.height
            }

            temperatureCardView.setOnClickListener {
                vm.temperatureClicked()
                sizeToScroll = aboutTemperatureText.height
            }

            windSpeedCardView.setOnClickListener {
                vm.windSpeedClicked()
                sizeToScroll = aboutWindSpeedText.height
            }

            windDirectionCardView.setOnClickListener {
                vm.windDirectionClicked()
                sizeToScroll = aboutWindDirectionText.height
            }

            atmosphericPressureCardView.setOnClickListener {
                vm.atmosphericPressureClicked()
                sizeToScroll = aboutAtmosphericPressureText.height
            }

            precipitationAndCloudinessCardView.setOnClickListener {
                vm.precipitationClicked()
                sizeToScroll = precipitationAndCloudinessText.height
            }

            aboutReadMore.setOnClickListener { vm.readMoreClicked() }

            leaveFeedbackButton.setOnClickListener { vm.leaveFeedbackClicked() }

            // The offset listener swaps the collapsing toolbar title between the full and the
            // empty string.
            binding.aboutAppBar.addOnOffsetChangedListener(appBarListener)
        }

        fishingForecastTitle = requireContext().resources.getString(R.string.about_fishing_forecast_title)

        // label экрана, с которого перешли
        navigatedFrom = this.findNavController().previousBackStackEntry?.destination?.label.toString()
    }

    override fun renderState(state: State) {
        // INVISIBLE rather than GONE keeps the content's space in the layout while it is hidden.
        if (state.parentIsVisible) {
            binding.parent.visibility = View.VISIBLE
        } else {
            binding.parent.visibility = View.INVISIBLE
        }

        state.run {
            with(binding) {
                // For every block, the hide icon means the block is open and the show icon means
                // it is closed; the text uses GONE so a closed block takes no space.
                aboutTimeIntervalsShowHide.setImageResourceByCondition(
                    timeIntervalsIsOpen,
                    R.drawable.ic_about_hide,
                    R.drawable.ic_about_show
                )

                aboutTimeIntervalsText.visibility = if (timeIntervalsIsOpen) View.VISIBLE else View.GONE

                aboutDayConditionsShowHide.setImageResourceByCondition(
                    dayConditionsIsOpen,
                    R.drawable.ic_about_hide,
                    R.drawable.ic_about_show
                )

                aboutDayConditionsText.visibility = if (dayConditionsIsOpen) View.VISIBLE else View.GONE

                aboutFishingForecastsShowHide.setImageResourceByCondition(
                    fishingForecastIsOpen,
                    R.drawable.ic_about_hide,
                    R.drawable.ic_about_show
                )

                aboutFishingForecastText.visibility = if (fishingForecastIsOpen) View.VISIBLE else View.GONE

                aboutTemperatureShowHide.setImageResourceByCondition(
                    temperatureIsOpen,
                    R.drawable.ic_about_hide,
                    R.drawable.ic_about_show
                )

                aboutTemperatureText.visibility = if (temperatureIsOpen) View.VISIBLE else View.GONE

                aboutWindSpeedShowHide.setImageResourceByCondition(
                    windSpeedIsOpen,
                    R.drawable.ic_about_hide,
                    R.drawable.ic_about_show
                )

                aboutWindSpeedText.visibility = if (windSpeedIsOpen) View.VISIBLE else View.GONE

                aboutWindDirectionShowHide.setImageResourceByCondition(
                    windDirectionIsOpen,
                    R.drawable.ic_about_hide,
                    R.drawable.ic_about_show
                )

                aboutWindDirectionText.visibility = if (windDirectionIsOpen) View.VISIBLE else View.GONE

                aboutAtmosphericPressureShowHide.setImageResourceByCondition(
                    atmosphericPressureIsOpen,
                    R.drawable.ic_about_hide,
                    R.drawable.ic_about_show
                )

                aboutAtmosphericPressureText.visibility = if (atmosphericPressureIsOpen) View.VISIBLE else View.GONE

                aboutPrecipitationAndCloudinessShowHide.setImageResourceByCondition(
                    precipitationIsOpen,
                    R.drawable.ic_about_hide,
                    R.drawable.ic_about_show
                )

                precipitationAndCloudinessText.visibility = if (precipitationIsOpen) View.VISIBLE else View.GONE

                // Scrolls only when a later block is opened than before and some block is open;
                // with scrollY 900 and state.sizeToScroll 300 the view moves to 600.
                if (openedBlock > previousOpenedBlock && isAnyBlockOpened) {
                    aboutNested.scrollTo(0, aboutNested.scrollY - state.sizeToScroll)
                }
            }
        }
        // Runs after every render, so the next state compares its openedBlock against this one.
        vm.changePreviousOpenedBlock(state.openedBlock, sizeToScroll)
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.CloseScreen -> {
                this.findNavController().navigateUp()
            }
            // Reveals the full text in place of the link; nothing in this fragment hides it again.
            Event.OpenReadMore -> {
                with(binding) {
                    aboutReadMore.visibility = View.GONE
                    readMoreText.visibility = View.VISIBLE
                }
            }
            Event.OpenFeedbackScreen -> {
                this.findNavController().navigate(R.id.to_feedbackFragment)
            }
        }
    }

    override fun onStart() {
        // onViewCreated runs before onStart, so navigatedFrom is set by the time this is called.
        vm.onStarted(aboutFragmentAnalyticsHelper.getPreviousDestination(navigatedFrom!!))
        super.onStart()
    }

    override fun onStop() {
        // Reports the same mapped label on leaving as on entering.
        vm.onStopped(aboutFragmentAnalyticsHelper.getPreviousDestination(navigatedFrom!!))
        super.onStop()
    }

    /**
     * verticalOffset runs from 0 (expanded) down to minus totalScrollRange (collapsed), so the sum
     * is zero only when fully collapsed; with a range of 400 and an offset of -400 the full title
     * appears, and any other offset shows the empty title.
     */
    private val appBarListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout?.totalScrollRange!! + verticalOffset == APP_BAR_COLLAPSED) {
                binding.collapsingToolbar.title =
                    requireContext().getString(R.string.about_fishing_forecast_title)
            } else {
                binding.collapsingToolbar.title =
                    requireContext().getString(R.string.about_fishing_forecast_title_empty)
            }
        }

    /**
     * Joins three strings, with the middle about_space text carrying an ImageSpan of the given
     * drawable id so the image is drawn in place of those characters; the flag 0 passed to append
     * sets no span flags.
     */
    private fun addImageToTextView(textView: TextView, image: Int) {
        val builder = SpannableStringBuilder()
        with(builder) {
            append(resources.getString(R.string.about_tap_here))

            append(
                resources.getString(R.string.about_space),
                ImageSpan(requireActivity(), image),
                0
            )

            append(resources.getString(R.string.about_to_see_main))
        }
        textView.text = builder
    }

    companion object {
        /**
         * Compared against totalScrollRange plus verticalOffset in appBarListener.
         */
        private const val APP_BAR_COLLAPSED = 0
        private const val SCROLL_RANGE_DEFAULT = -1
    }
}
