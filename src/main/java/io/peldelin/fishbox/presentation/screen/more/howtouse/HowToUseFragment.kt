/*
 * Shows a help screen of six expandable question cards and two Lottie animations whose playback
 * follows the scroll position. Card clicks and toolbar navigation go to the view model, while
 * renderState expands only the opened question, swaps the arrow icons and toggles the loading
 * overlay. onEvent handles CloseScreen by navigating up. A delayed post stores the time
 * animation's height before telling the view model the animation is loaded. The scroll listener
 * pauses each animation when it leaves view and resumes it on return, and the time animation first
 * starts only once enough of it shows.
 */
package io.peldelin.fishbox.presentation.screen.more.howtouse

import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentHowToUseBinding
import io.peldelin.fishbox.ext.setImageResourceByCondition
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class HowToUseFragment :
    StatefulFragment<HowToUseFragmentViewModel.State, HowToUseFragmentViewModel.Event, HowToUseFragmentViewModel, FragmentHowToUseBinding>(R.layout.fragment_how_to_use) {

    override val vm: HowToUseFragmentViewModel by lifecycleScope.viewModel(this)


    /**
     * Set once, the first time the time animation starts. After that it pauses and resumes on
     * visibility alone, without the height threshold.
     */
    private var animationRightTimeWasStarted = false
    /**
     * Stays 0 until the delayed post runs. While it is 0 the threshold test is 0 <= bottom, so any
     * visible part can start the animation.
     */
    private var animationRightTimeHeight = 0
    /**
     * Cached play state, so pause or resume is only called when the state changes. It starts true,
     * so scrolling while the animation is visible makes no resume call.
     */
    private var animPlaceIsPlaying = true
    /**
     * Starts false, so nothing resumes the time animation until it first passes the threshold.
     */
    private var animTimeIsPlaying = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set listeners
        binding.toolbar.setNavigationOnClickListener {
            vm.closeScreenClicked()
        }
        binding.questionsMapCard.setOnClickListener {
            vm.questionClicked(HowToUseQuestions.MAP)
        }
        binding.questionsDataPrivateCard.setOnClickListener {
            vm.questionClicked(HowToUseQuestions.DATA_PRIVATE)
        }
        binding.questionsAddSpotsCard.setOnClickListener {
            vm.questionClicked(HowToUseQuestions.ADD_SPOTS)
        }
        binding.questionsFishForecastCard.setOnClickListener {
            vm.questionClicked(HowToUseQuestions.FISHING_FORECAST)
        }
        binding.questionsWeatherUpdatedCard.setOnClickListener {
            vm.questionClicked(HowToUseQuestions.WEATHER_UPDATED)
        }
        binding.questionsSubscriptionCard.setOnClickListener {
            vm.questionClicked(HowToUseQuestions.SUBSCRIPTION)
        }

        //set movement for links in subscription text
        binding.questionsSubscriptionTextWithLink.movementMethod = LinkMovementMethod.getInstance()
        binding.questionsSubscriptionTextWithLink.setLinkTextColor(
            ContextCompat.getColor(requireContext(), R.color.accent)
        )

        // animations
        binding.coreStepsTimeAnimation.postDelayed(
            {
                animationRightTimeHeight = binding.coreStepsTimeAnimation.height
                vm.animationLoaded()
            },
            DELAY_GET_ANIMATION_HEIGHT
        )
        binding.coreStepsPlaceAnimation.renderMode = RenderMode.HARDWARE
        binding.coreStepsTimeAnimation.renderMode = RenderMode.HARDWARE
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!binding.coreStepsPlaceAnimation.getLocalVisibleRect(Rect())) {
                pauseAnimation(animPlaceIsPlaying, binding.coreStepsPlaceAnimation)
                animPlaceIsPlaying = false
            } else {
                resumeAnimation(animPlaceIsPlaying, binding.coreStepsPlaceAnimation)
                animPlaceIsPlaying = true
            }

            val scrollBounds = Rect()
            val timeAnimIsVisible: Boolean = binding.coreStepsTimeAnimation
                .getLocalVisibleRect(scrollBounds)
            // Example: with a height of 500 and a factor of 0.3, the animation starts once the
            // visible rect's bottom, in the view's own coordinates, reaches 150.
            if (timeAnimIsVisible &&
                animationRightTimeHeight * ANIMATION_PART_VISIBLE_TO_START <= scrollBounds.bottom &&
                !animationRightTimeWasStarted
            ) {
                animationRightTimeWasStarted = true
                resumeAnimation(animTimeIsPlaying, binding.coreStepsTimeAnimation)
                animTimeIsPlaying = true
            } else if (timeAnimIsVisible && animationRightTimeWasStarted) {
                resumeAnimation(animTimeIsPlaying, binding.coreStepsTimeAnimation)
                animTimeIsPlaying = true
            } else if (!timeAnimIsVisible && animationRightTimeWasStarted) {
                pauseAnimation(animTimeIsPlaying, binding.coreStepsTimeAnimation)
                animTimeIsPlaying = false
            }
        }
    }


    override fun renderState(state: HowToUseFragmentViewModel.State) {
        val openedQuestion = state.openedQuestion

        binding.loadingConstraint.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        // Each content block shows only when its question is the opened one, so at most one is
        // expanded.
        binding.questionsMapContent.visibility =
            if (openedQuestion == HowToUseQuestions.MAP) View.VISIBLE else View.GONE
        binding.questionsDataPrivateContent.visibility =
            if (openedQuestion == HowToUseQuestions.DATA_PRIVATE) View.VISIBLE else View.GONE
        binding.questionsAddSpotsContent.visibility =
            if (openedQuestion == HowToUseQuestions.ADD_SPOTS) View.VISIBLE else View.GONE
        binding.questionsFishForecastContent.visibility =
            if (openedQuestion == HowToUseQuestions.FISHING_FORECAST) View.VISIBLE else View.GONE
        binding.questionsWeatherUpdatedContent.visibility =
            if (openedQuestion == HowToUseQuestions.WEATHER_UPDATED) View.VISIBLE else View.GONE
        binding.questionsSubscriptionContent.visibility =
            if (openedQuestion == HowToUseQuestions.SUBSCRIPTION) View.VISIBLE else View.GONE
        // This placeholder is the inverse of the subscription content, so exactly one of the two
        // is shown.
        binding.questionsSubscriptionContentInvisible.visibility =
            if (openedQuestion != HowToUseQuestions.SUBSCRIPTION) View.VISIBLE else View.GONE

        setQuestionArrow(
            binding.questionMapArrow,
            openedQuestion == HowToUseQuestions.MAP
        )
        setQuestionArrow(
            binding.questionDataPrivateArrow,
            openedQuestion == HowToUseQuestions.DATA_PRIVATE
        )
        setQuestionArrow(
            binding.questionAddSpotsArrow,
            openedQuestion == HowToUseQuestions.ADD_SPOTS
        )
        setQuestionArrow(
            binding.questionFishForecastArrow,
            openedQuestion == HowToUseQuestions.FISHING_FORECAST
        )
        setQuestionArrow(
            binding.questionWeatherUpdatedArrow,
            openedQuestion == HowToUseQuestions.WEATHER_UPDATED
        )
        setQuestionArrow(
            binding.questionSubscriptionArrow,
            openedQuestion == HowToUseQuestions.SUBSCRIPTION
        )
    }

    override fun onEvent(event: HowToUseFragmentViewModel.Event) {
        // Every event other than CloseScreen is ignored.
        when (event) {
            is HowToUseFragmentViewModel.Event.CloseScreen -> {
                findNavController().navigateUp()
            }
            else -> {}
        }
    }

    /**
     * renderState calls this for all six arrows on every render, so each arrow follows the current
     * openedQuestion.
     */
    private fun setQuestionArrow(imageView: ImageView, isOpen: Boolean) {
        imageView.setImageResourceByCondition(
            isOpen,
            R.drawable.ic_how_use_hide,
            R.drawable.ic_how_use_show
        )
    }

    /**
     * The flag is the caller's cached state, and the caller updates it after this call.
     */
    private fun resumeAnimation(animationIsPlaying: Boolean, animation: LottieAnimationView) {
        if (!animationIsPlaying) {
            animation.resumeAnimation()
        }
    }

    /**
     * The animation is paused only if the cached flag says it is playing, which avoids repeated
     * pause calls while scrolling.
     */
    private fun pauseAnimation(animationIsPlaying: Boolean, animation: LottieAnimationView) {
        if (animationIsPlaying) {
            animation.pauseAnimation()
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the time animation's height is read.
         */
        private const val DELAY_GET_ANIMATION_HEIGHT = 400L
        /**
         * The fraction of the time animation's height that must be visible before it first starts.
         */
        private const val ANIMATION_PART_VISIBLE_TO_START = 0.3
    }

}
