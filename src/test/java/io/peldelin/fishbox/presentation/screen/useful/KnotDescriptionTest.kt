/*
 * Walks the knot description screen, each test starting from openKnot of UsefulAppTest: the title,
 * categories and picture pager, the favorite toggle and its snackbars, the inline and full-screen
 * video with a chosen speed and the position carried back, the full-screen button after the
 * activity is rebuilt, and the pause on swiping away. Player and view states are polled with
 * waitUntil, since playback and navigation finish after the click calls return.
 */
package io.peldelin.fishbox.presentation.screen.useful

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.MaterialToolbar
import io.peldelin.fishbox.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowPopupMenu

class KnotDescriptionTest : UsefulAppTest() {

    /**
     * Reads the snackbar text on the main thread through onActivity; it stays null while no
     * snackbar is in the layout.
     */
    private fun snackbarText(): String? {
        var text: String? = null
        scenario.onActivity { a -> text = a.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        return text
    }

    @Test
    fun theDescriptionShowsTheKnotWithItsPictures() {
        openKnot("Terminal connections", "Palomar knot")
        assertEquals("Palomar knot", view<MaterialToolbar>(R.id.knotDescriptionToolBar).title)
        assertEquals("Palomar knot", view<TextView>(R.id.knotTitle).text)
        // The knot sits in two categories, and both are expected in one line, joined by a comma.
        assertEquals("Terminal connections, Beginner knots", view<TextView>(R.id.knotCategory).text)
        val pager = view<ViewPager2>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.itemCount)
        // The pager is expected to open on the third of its five pages (index 2), the page whose
        // player the video tests wait for.
        waitUntil { pager.currentItem == 2 }
        pager.currentItem = 3
        waitUntil { pager.findViewById<ImageView>(R.id.imageView)?.drawable != null }
    }

    @Test
    fun theFavoriteButtonAddsAndRemovesTheKnot() {
        openKnot("Loops", "Perfection loop")
        click(R.id.favorite)
        waitUntil { snackbarText() == "Added to favorites" }
        click(R.id.favorite)
        waitUntil { snackbarText() == "Removed from favorites" }
        back()
        back()
        scenario.waitForDestination(R.id.knotCategoriesFragment)
        // With the knot added and then removed again, no Favorites row comes first, so the list
        // starts with the first category.
        waitUntil { titles(R.id.categoryRecycler).first() == "Beginner knots" }
    }

    @Test
    fun theVideoPlaysInlineAndFullScreenAtTheChosenSpeed() {
        openKnot("Loops", "Perfection loop")
        waitUntil { view<ViewPager2>(R.id.viewPager).currentItem == 2 }
        val inline = view<PlayerView>(R.id.playerView)
        val player = inline.player!!
        // The inline video is expected to start on its own and pause itself at or past 5000 ms;
        // after that, each click on the player switches between playing and paused.
        waitUntil { player.currentPosition >= 5000 && !player.playWhenReady }
        inline.performClick()
        waitUntil { player.isPlaying }
        inline.performClick()
        waitUntil { !player.playWhenReady }
        inline.performClick()
        waitUntil { player.isPlaying }

        inline.findViewById<View>(R.id.fullscreenOnClickListener).performClick()
        scenario.waitForDestination(R.id.fullScreenVideoFragment)
        val full = view<PlayerView>(R.id.playerView)
        // A position past 5000 ms shows that full screen goes on from where the inline player was,
        // not from the start.
        waitUntil { full.player!!.isPlaying && full.player!!.currentPosition > 5000 }
        full.findViewById<View>(R.id.speedClickListener).performClick()
        waitUntil { ShadowPopupMenu.getLatestPopupMenu() != null }
        // Robolectric keeps the latest shown popup, so the speed menu's x2 item can be picked
        // without touching the menu's views.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.x2, 0)
        waitUntil { full.player!!.playbackParameters.speed == 2f }
        assertEquals("2.0x", full.findViewById<TextView>(R.id.speedValue).text)
        full.performClick()
        waitUntil { !full.player!!.playWhenReady }
        // The position is read while paused, so it can be compared exactly once back on the inline
        // player.
        val position = full.player!!.currentPosition
        full.findViewById<View>(R.id.fullscreenOffClickListener).performClick()

        scenario.waitForDestination(R.id.knotDescriptionFragment)
        val back = view<PlayerView>(R.id.playerView).player!!
        // The inline player is expected to take over the full-screen position and stay paused.
        waitUntil { back.currentPosition == position && !back.playWhenReady }
    }

    @Test
    fun afterTheScreenIsRebuiltTheFullScreenButtonStillOpensTheVideo() {
        openKnot("Loops", "Perfection loop")
        scenario.recreate()
        scenario.waitForDestination(R.id.knotDescriptionFragment)
        // After recreate the view may not be there yet, and view() or the nested lookup then
        // throws; runCatching turns that into a retry until the click goes through.
        waitUntil { runCatching { view<PlayerView>(R.id.playerView).findViewById<View>(R.id.fullscreenOnClickListener).performClick() }.isSuccess }
        scenario.waitForDestination(R.id.fullScreenVideoFragment)
    }

    @Test
    fun swipingAwayFromTheVideoPausesIt() {
        openKnot("Loops", "Perfection loop")
        val pager = view<ViewPager2>(R.id.viewPager)
        waitUntil { pager.currentItem == 2 }
        val inline = view<PlayerView>(R.id.playerView)
        inline.performClick()
        waitUntil { inline.player!!.isPlaying }
        pager.currentItem = 3
        // Moving the pager to another page is expected to pause the video that was playing.
        waitUntil { !inline.player!!.playWhenReady }
    }
}
