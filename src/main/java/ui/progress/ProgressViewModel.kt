/*
 * Declares observable visibility, progress and step count, all fed from an optional review.
 */
package ui.progress

import androidx.lifecycle.LiveData
import ui.review.UiReview

interface ProgressViewModel {
    fun update(uiReview: UiReview?)

    val visible: LiveData<Boolean>
    val progress: LiveData<Float>
    val steps: LiveData<Int>
}
