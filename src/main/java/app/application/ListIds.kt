package app.application

/**
 * Ids of the lists that screen binders look up.
 */
object ListIds {
    /** The items of the order details screen (ListScreenBinder). */
    @JvmField
    val orderItemsList: Int = R.id.order_items_list
}
