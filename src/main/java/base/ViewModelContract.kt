package base

/**
 * What a screen can ask of its view model beyond its own contract: to release it when the screen
 * goes away.
 */
interface ViewModelContract {

    fun onCleared()

    /**
     * Starts the view model's work; nothing by default.
     */
    fun start() {}

    /**
     * Releases the view model; the same as onCleared.
     */
    fun clear() = onCleared()
}
