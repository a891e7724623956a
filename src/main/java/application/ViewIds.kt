package application

/**
 * View and menu item ids the shared screens look up.
 */
object ViewIds {
    /** Where ModularPageListActivity puts its page fragment. */
    @JvmField
    val fragment_container: Int = R.id.fragment_container

    /** The page list's menu item with an action view (ModularPageListActivity). */
    @JvmField
    val page_list_menu_item: Int = R.id.page_list_menu_item
}
