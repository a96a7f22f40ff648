/*
 * Shows a place's fishing forecast in a bottom sheet, using navigation args that are also handed
 * to the view model as its parameter. onViewCreated sets the title and sends clicks, page swipes
 * and touches to the view model. renderState builds the pager and forecast table when the state
 * asks for data, then switches between the locked, error, loading and content views and moves the
 * pager to the active day period. onEvent turns one-shot events into navigation or a toast, and
 * onStart/onStop report the lifecycle to the view model.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulBottomSheetFragment
import io.peldelin.fishbox.databinding.FragmentFishingForecastBinding
import io.peldelin.fishbox.ext.emptyString
import io.peldelin.fishbox.ext.setResultOk
import io.peldelin.fishbox.presentation.screen.fishingforecast.content.FishingForecastContentFragment
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.OpenedFrom
import io.peldelin.fishbox.presentation.screen.forecast.forecasttable.ForecastTableFragment
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class FishingForecastFragment : StatefulBottomSheetFragment<FishingForecastFragmentViewModel.State,
        FishingForecastFragmentViewModel.Event,
        FishingForecastFragmentViewModel,
        FragmentFishingForecastBinding>(R.layout.fragment_fishing_forecast) {

    private val args by navArgs<FishingForecastFragmentArgs>()
    /**
     * The view model lives in this fragment's Koin lifecycle scope and receives args.startData as
     * its injected parameter, so the args are read when vm is first used.
     */
    override val vm by lifecycleScope.viewModel<FishingForecastFragmentViewModel>(this) {
        parametersOf(args.startData)
    }

    /**
     * Child table created in renderState; it stays null until the first state carrying data, so
     * the safe calls on it do nothing before then.
     */
    private var tableForecast: ForecastTableFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet opened from the map shows the place name; any other opening formats the title
        // with dayName, or with emptyString() when dayName is null.
        binding.bigTitle.text =
            if (args.startData.openedFrom == OpenedFrom.MAP) {
                args.startData.name
            } else {
                getString(R.string.fishing_forecast_title, args.startData.dayName ?: emptyString())
            }

        binding.layoutDataForShownFromMap.isVisible = args.startData.openedFrom == OpenedFrom.MAP

        // Following the 7-day link also dismisses the tip.
        binding.listenerGoTo7day.setOnClickListener {
            vm.goTo7DayClicked()
            vm.hideTip()
        }
        binding.unlockFishingForecast.setOnClickListener { vm.unlockFishingForecastClicked() }
        binding.labelInfo.setOnClickListener { vm.infoClicked() }
        binding.info.setOnClickListener { vm.infoClicked() }
        // Every page selection reports its index to the view model, including one caused by
        // renderState setting currentItem to a different page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                vm.contentSwiped(position)
            }
        })
        // Keeps these scrollables out of nested scrolling, so their scrolls are not passed on to
        // parent views.
        binding.notVipScrollView.isNestedScrollingEnabled = false
        // Disable nested scrolling on the ViewPager2's internal RecyclerView
        binding.viewPager.children.firstOrNull { it is RecyclerView }?.let { (it as RecyclerView).isNestedScrollingEnabled = false }
        // Any press or drag hides the tip; returning false leaves the event unconsumed, so
        // scrolling still happens.
        binding.scrollView.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
                vm.hideTip()
            }
            false
        }
        binding.titleLayout.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
                vm.hideTip()
            }
            false
        }
        binding.tipContainer.setOnClickListener { vm.hideTip() }
        binding.tipOkButton.setOnClickListener { vm.hideTip() }
    }

    override fun renderState(state: FishingForecastFragmentViewModel.State) {
        // Both lists must be present; each time needSetData is set, the adapter and the table
        // fragment are built again and replace the previous ones.
        if (state.needSetData && state.contentDataList != null && state.forecastTableData != null) {
            binding.viewPager.adapter = FishingForecastAdapter(
                state.contentDataList.map {
                    FishingForecastContentFragment.newInstance(it).apply {
                        infoClicked = vm::infoClicked
                    }
                }, childFragmentManager, lifecycle)


            // The third argument depends on where the sheet was opened: MAP gives "modal" and
            // FORECAST gives "modal-weather".
            tableForecast = ForecastTableFragment.newInstance(
                state.forecastTableData,
                true,
                when (args.startData.openedFrom) {
                    OpenedFrom.MAP -> "modal"
                    OpenedFrom.FORECAST -> "modal-weather"
                }
            )
            // replace removes any table already in the container; the column callback is attached
            // after the transaction is queued.
            childFragmentManager.beginTransaction().replace(
                R.id.fragmentForecastTable,
                tableForecast!!
            ).commit()
            tableForecast!!.selectedColumnChanged = vm::tableSelectedColumnChanged
        }

        // Content shows only when the user is premium, not loading and not in error; a premium
        // state with isLoading shows the progress layout and hides scrollView.
        binding.notVipLayout.isVisible = !state.isPremium
        binding.errorConstraint.isVisible = state.isPremium && state.isError
        binding.progressBarLayout.isVisible = state.isPremium && state.isLoading
        binding.scrollView.isVisible = state.isPremium && !state.isLoading && !state.isError
        // The table column is selected only when it matches the active day period by ordinal, for
        // example period 2 with column 2.
        if (state.activeDayPeriod.ordinal == state.activeTableColumn.ordinal) {
            tableForecast?.columnSelected(state.activeTableColumn)
        }
        // Posted so the page change runs after the adapter set above is in place; the page index
        // is the day period's ordinal.
        binding.viewPager.post { binding.viewPager.currentItem = state.activeDayPeriod.ordinal }

        // The tip container is visible while tipIsShown is false and fades in to full alpha over
        // TIP_DURATION.
        binding.tipContainer.isVisible = !state.tipIsShown
        if (!state.tipIsShown) {
            binding.tipContainer.animate().alpha(1.0F).setDuration(TIP_DURATION)
        }

        if (state.needSetData && !state.isPremium) {
            // Limit the sheet height to the title and the info label for non-premium users
            binding.notVipLayout.post {
                dialog?.let {
                    val behavior: BottomSheetBehavior<*> =
                        BottomSheetBehavior.from(it.findViewById(R.id.design_bottom_sheet))

                    val peekHeight = with(binding) {
                        titleLayout.height + labelInfo.bottom +
                                resources.getDimension(R.dimen.fishing_forecast_bottom_sheet_not_vip_bottom_padding).toInt()
                    }
                    behavior.maxHeight = peekHeight
                    behavior.peekHeight = peekHeight
                }
            }
        }
    }

    override fun onEvent(event: FishingForecastFragmentViewModel.Event) {
        // For the 7-day forecast, typeStr maps to a label: "user-place" gives "map - place",
        // "spot" gives "map - spot" and any other value gives "map - waterway".
        when (event) {
            FishingForecastFragmentViewModel.Event.OpenAboutFragment -> findNavController().navigate(
                FishingForecastFragmentDirections.actionFishingForecastFragmentToAboutFragment()
            )

            is FishingForecastFragmentViewModel.Event.Open7DayForecast -> findNavController().navigate(
                FishingForecastFragmentDirections.actionFishingForecastFragmentToForecastContainerFragment(
                    event.coordinates,
                    args.startData.typeStr,
                    when (args.startData.typeStr) {
                        "user-place" -> "map - place"
                        "spot" -> "map - spot"
                        else -> "map - waterway"
                    },
                    args.startData.name
                )
            )
            FishingForecastFragmentViewModel.Event.OpenPaywall -> findNavController().navigate(
                FishingForecastFragmentDirections.actionGlobalPaywallFragment(
                    "fishing forecast",
                    InitialContent.FISHING_FORECAST
                )
            )
            // A failed billing purchase query only shows a short toast.
            FishingForecastFragmentViewModel.Event.ShowBillingQueryPurchasesException -> Toast.makeText(
                requireContext(),
                getString(R.string.error_connect_to_billing),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The view model is told before super.onStop, and the OK result is set on every stop.
     */
    override fun onStop() {
        vm.onStopped()
        super.onStop()

        setResultOk()
    }

    /**
     * The view model is told before super.onStart runs.
     */
    override fun onStart() {
        vm.onStarted()
        super.onStart()
    }

    companion object {
        /**
         * Fade-in time for the tip, in milliseconds.
         */
        private const val TIP_DURATION = 300L
    }
}
