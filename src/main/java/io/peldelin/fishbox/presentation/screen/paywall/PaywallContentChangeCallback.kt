/*
 * Makes a ViewPager2 loop without end when its pages are the content plus one extra page at each
 * end, at positions 0 and contentSize + 1. When scrolling comes to rest on an extra page, the
 * pager jumps to its matching real page without animation. Selections of real pages are reported
 * as zero-based content positions.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import androidx.viewpager2.widget.ViewPager2

class PaywallContentChangeCallback(
    private val contentSize: Int,
    private val viewPager2: ViewPager2,
    private val userChangeContentCallback: (contentPosition: Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                with(viewPager2) {
                    when (currentItem) {
                        // With contentSize 4 the pages are 0..5: resting on 5 jumps to 1, and
                        // resting on 0 jumps to 4.
                        contentSize + 1 -> setCurrentItem(1, false)
                        0 -> setCurrentItem(contentSize, false)
                    }
                }
            }
            else -> {
                // nothing to do
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position != 0 && position != contentSize + 1) {
            val contentPosition = position - 1
            userChangeContentCallback.invoke(contentPosition)
        }
    }
}
