package tracking

/**
 * Events of the swipe-to-like cards: a tap on a card, and a like or dislike by swipe or button.
 */
interface ItemTracker {

    fun trackClick(itemId: String, name: String)

    fun trackCymeTia(itemId: String, name: String)

    fun trackTapToLike(itemId: String, name: String)

    fun trackSwipeToDisLike(itemId: String, name: String)

    fun trackTapToDisLike(itemId: String, name: String)
}
