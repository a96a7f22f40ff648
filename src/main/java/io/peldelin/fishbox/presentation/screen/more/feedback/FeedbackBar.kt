/*
 * A five-star rating view that inflates its star layout into itself. It maps each star's click to
 * a rating from 1 to 5, keeps the selected rating, redraws the star images and then notifies
 * doOnStarChanged. Clicking the star that is already selected clears the rating to 0.
 */
package io.peldelin.fishbox.presentation.screen.more.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.ViewRatingBarBinding

class FeedbackBar(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private var binding: ViewRatingBarBinding
    /**
     * Runs after every star click, once selectedRating and the images are already updated, so
     * listeners can read the new value.
     */
    var doOnStarChanged: () -> Unit = {}
    var selectedRating = 0
        private set

    init {
        binding = ViewRatingBarBinding.inflate(LayoutInflater.from(context), this, true)
        updateView()
    }

    private fun updateView() {
        binding.imageStar1.setOnClickListener {
            onStarClicked(FIRST_STAR_POSITION)
        }

        binding.imageStar2.setOnClickListener {
            onStarClicked(SECOND_STAR_POSITION)
        }

        binding.imageStar3.setOnClickListener {
            onStarClicked(THIRD_STAR_POSITION)
        }

        binding.imageStar4.setOnClickListener {
            onStarClicked(FOURTH_STAR_POSITION)
        }

        binding.imageStar5.setOnClickListener {
            onStarClicked(FIFTH_STAR_POSITION)
        }
    }

    private fun onStarClicked(position: Int) {
        val childViewsCount = binding.root.childCount

        // Toggle rule: with the rating at 3, clicking star 3 gives 0 and clicking star 5 gives 5.
        selectedRating = if (selectedRating == position) {
            0
        } else {
            position
        }

        // This relies on the star images being the root's children in order. A child index below
        // selectedRating gets the filled drawable, so a rating of 2 fills indexes 0 and 1.
        // Children that are not ImageViews are skipped by the safe cast.
        for (i in 0..childViewsCount) {
            when {
                i <= selectedRating - 1 -> {
                    (binding.root.getChildAt(i) as? ImageView)?.setImageResource(R.drawable.ic_star_clicked)
                }
                else -> {
                    (binding.root.getChildAt(i) as? ImageView)?.setImageResource(R.drawable.ic_star)
                }
            }
        }

        doOnStarChanged()
    }

    /**
     * Ratings assigned to the five star views; they also set the range of selectedRating to 1–5,
     * or 0 when nothing is selected.
     */
    companion object {
        private const val FIRST_STAR_POSITION = 1
        private const val SECOND_STAR_POSITION = 2
        private const val THIRD_STAR_POSITION = 3
        private const val FOURTH_STAR_POSITION = 4
        private const val FIFTH_STAR_POSITION = 5
    }
}
