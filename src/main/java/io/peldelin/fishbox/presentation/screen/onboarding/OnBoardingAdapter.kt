/*
 * Supplies ViewPager2 with a fixed list of fragment instances, one page per list entry, and sizes
 * the pager by the list length.
 */
package io.peldelin.fishbox.presentation.screen.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingAdapter(list: ArrayList<Fragment>, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private val fragmentList = list

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating one, so each position maps to the same
        // fragment object.
        return fragmentList[position]
    }
}
