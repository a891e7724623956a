/*
 * Prepends a stories carousel entry to an already mapped UI banner list.
 */
package app.banner.mapper

import app.banner.ui.UiBanner
import app.core.mapper.ObjectMapper

class StoryCarouselMapper : ObjectMapper<List<UiBanner>, List<UiBanner>> {
    companion object {
        private const val STORIES_CAROUSEL_ID = "storiesCarouselId"
    }

    // The stories carousel is always placed first
    override fun map(origin: List<UiBanner>): List<UiBanner> = origin.toMutableList().apply {
        // toMutableList works on a new list, so the caller's list is left as it was; n banners in
        // gives n+1 out, and an empty list gives just the carousel.
        add(0, UiBanner.StoriesCarousel(id = STORIES_CAROUSEL_ID, customData = null))
    }
}
