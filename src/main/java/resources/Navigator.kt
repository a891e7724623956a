package resources

/**
 * Moves back from the current screen.
 */
interface Navigator {
    fun goBack()
}
