/*
 * Requests review info from the Play review manager and, when that request completes successfully,
 * launches the in-app review flow on the given activity.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories.helper

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task

class InAppReviewHelper {
    fun showAppReview(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.getResult()
                reviewManager.launchReviewFlow(activity, reviewInfo)
            } else {
                // On a failed request no review is shown, and the error is only printed.
                task.exception?.printStackTrace()
            }
        }
    }
}
