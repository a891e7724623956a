package app.setup

/**
 * The stories' data source, as the stories module resolves it.
 */
interface StoryRepository
