/*
 * The view side of the story tab, receiving tab, lifecycle and returned story position events from
 * its fragment.
 */
package app.home

import androidx.annotation.IdRes
import app.home2.HomeViewModel
import app.view.ViewBinder

internal interface StoryViewBinder : ViewBinder<HomeViewModel> {
    fun onTabSelected(@IdRes tabId: Int)
    fun onTabShown()
    fun onTabReselected()
    fun onPause()
    fun onResume()
    fun onActivityResult(currentStoryPage: Int)
}
