package viewstate

/**
 * A selection a view shows; its label is what the view state store displays.
 */
class ViewSelection(val label: String)
