package app.mapper

import app.stories.StoriesCarousel
import com.obvador.app.platform.data.network.api.stories.models.NetworkStoriesCarousel

/**
 * Maps the stories endpoint's carousel to the app's StoriesCarousel.
 */
interface StoriesCarouselMapper {

    fun map(networkStoriesCarousel: NetworkStoriesCarousel?): StoriesCarousel

    /**
     * The name the stories repository maps with: the same as [map].
     */
    fun getStoriesCarousel(networkStoriesCarousel: NetworkStoriesCarousel?): StoriesCarousel =
        map(networkStoriesCarousel)
}
