package app.list

/**
 * Base generic [ItemViewModel] implementation.
 */
class ItemViewModelBase<T> : ItemViewModel<T> {

    /**
     * Ignores every model, so bound views show no item data.
     */
    override fun update(model: T) {
        // no-op
    }
}
