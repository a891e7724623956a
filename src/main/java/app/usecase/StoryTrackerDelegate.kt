package app.usecase

/**
 * Tracks the stories carousel, as the stories module resolves it.
 */
interface StoryTrackerDelegate
