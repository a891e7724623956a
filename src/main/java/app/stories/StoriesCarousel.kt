/*
 * Serializable wrapper around a list of stories, where EMPTY is a shared carousel with no stories.
 */
package app.stories

import java.io.Serializable

data class StoriesCarousel(val stories: List<Story> = listOf()) : Serializable {

    companion object {
        val EMPTY = StoriesCarousel()
    }
}
