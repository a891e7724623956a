package tracking

/**
 * Tracks what content the user opened and how the app was launched.
 */
interface ContentTracker {
    /**
     * One launch or content event: its source type ("direct", "deeplink", "push") and value.
     */
    fun track(type: String, value: String)

    /**
     * A country chosen on the first-run country screen ([isFirstSelection] true) or changed later.
     */
    fun trackCountry(countryCode: String, isFirstSelection: Boolean)

    /**
     * A piece of content the user opened, e.g. a home banner: its title and "kind - id".
     */
    fun trackContentView(title: String, contentId: String)

    /**
     * A stories viewer event ("open", "dismiss", "plpSwipe", ...) with its story and card titles.
     */
    fun trackStory(name: String, storyTitle: String, cardTitle: String)
}
