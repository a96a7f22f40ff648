/*
 * Serves a ViewPager2 a fixed, ordered list of ForecastFragment pages, and the page count is the
 * list size.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import io.peldelin.fishbox.presentation.screen.forecast.ForecastFragment

class ForecastAdapter(
    private val fragmentList: ArrayList<ForecastFragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the already built instance at that index rather than a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
