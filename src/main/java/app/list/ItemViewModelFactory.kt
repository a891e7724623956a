package app.list

/**
 * Interface to allow the creation of a [ItemViewModel] implementation dynamically.
 */
interface ItemViewModelFactory<T> {

    /**
     * Called once per holder; returning a shared instance makes rows share state.
     */
    fun createItemViewModel(): ItemViewModel<T>
}
