package app.shortcut

/**
 * Publishes the app's home-screen shortcuts.
 */
interface ShortcutFactory {
    /**
     * Replaces the app's dynamic shortcuts with the current set.
     */
    fun updateShortcuts()
}
