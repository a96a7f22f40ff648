/*
 * Supplies ViewPager2 pages from a fixed list of fragments: the page count is the list size and
 * each position maps to the same list index.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FishingForecastAdapter(
    list: List<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {

    private val fragmentList = list

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the instance passed in at construction instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]

}
