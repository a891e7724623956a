package storyui

import app.stories.Story

/**
 * Moves through the stories and their cards: forward card by card, then to the next story's
 * first card, and past the last card of the last story closes the stories.
 */
class StoryNavigator(
    private val stories: List<Story>?,
    private var storyPosition: Int,
    private val listener: Listener
) {

    private var cardPosition = 0

    interface Listener {
        fun onStoryCardChanged(categoryPosition: Int, autoOpen: Boolean)
        fun onStoryChanged(position: Int, categoryPosition: Int, autoOpen: Boolean)
        fun onStoryCardCompleted(position: Int)
        fun onStoriesFinished()
        fun closeStories()
    }

    /** [autoOpen] is true when the card's time ran out, false when the user tapped. */
    fun goForward(autoOpen: Boolean) {
        val cards = stories?.getOrNull(storyPosition)?.cards.orEmpty()
        when {
            cardPosition < cards.size - 1 -> {
                listener.onStoryCardCompleted(cardPosition)
                cardPosition++
                listener.onStoryCardChanged(cardPosition, autoOpen)
            }
            storyPosition < (stories?.size ?: 0) - 1 -> {
                storyPosition++
                cardPosition = 0
                listener.onStoryChanged(storyPosition, cardPosition, autoOpen)
            }
            else -> listener.onStoriesFinished()
        }
    }

    fun goBack() {
        when {
            cardPosition > 0 -> {
                cardPosition--
                listener.onStoryCardChanged(cardPosition, false)
            }
            storyPosition > 0 -> {
                storyPosition--
                cardPosition = 0
                listener.onStoryChanged(storyPosition, cardPosition, false)
            }
            else -> listener.onStoryCardChanged(cardPosition, false)
        }
    }
}
