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
     * The screen's view was created; nothing by default.
     */
    fun onViewCreated() {}

    /**
     * The screen's view went away; nothing by default.
     */
    fun onViewDestroyed() {}

    /**
     * A view was bound to this view model (the bag badge's action view); the same as onViewCreated.
     */
    fun onViewBound() = onViewCreated()

    /**
     * The bound view was tapped; nothing by default.
     */
    fun onClick() {}

    /**
     * Releases the view model; the same as onCleared.
     */
    fun clear() = onCleared()
}
