/*
 * Declares loading the stories carousel as one StoriesCarousel.
 */
package app.data.repository

import app.stories.StoriesCarousel
import io.reactivex.Single

interface StoriesRepository {
    fun getStories(): Single<StoriesCarousel>
}
