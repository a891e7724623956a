package tracking

/**
 * Tracks what the user does in the stories viewer: the story (and card) titles of each event.
 */
interface StoriesTracker {
    fun trackStoryOpened(storyTitle: String?)
    fun trackStoryAutoOpened(storyTitle: String?)
    fun trackStoriesDismissed(storyTitle: String?, cardTitle: String?)
    fun trackCategoryOpened(storyTitle: String?, cardTitle: String?)
    fun trackProductOpened(storyTitle: String?, cardTitle: String?)
    fun trackProductListOpened(storyTitle: String?, cardTitle: String?)
    fun trackVideoOpened(storyTitle: String?, cardTitle: String?)
    fun trackWebLinkOpened(storyTitle: String?, cardTitle: String?)
}
