package app.list

interface ItemViewModel<in T> {

    /**
     * update the [ItemViewModel] state with the give model
     */
    fun update(model: T)

    /**
     * The default ignores the position; implementations needing it override this.
     */
    fun bind(model: T, position: Int) {
        update(model)
    }

}
