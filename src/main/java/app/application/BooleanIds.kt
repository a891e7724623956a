package app.application

/**
 * Boolean resource ids the shared screens read, by the role the flag plays.
 */
object BooleanIds {
    /** Stories carousel (StoryItemDelegate): wide rather than narrow story rows. */
    @JvmField
    val wideLayout: Int = R.bool.story_item_wide_layout
}
