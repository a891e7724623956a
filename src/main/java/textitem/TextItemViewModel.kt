package textitem

/**
 * The view model of a single-text row (SingleTextBaseBinding's variable).
 */
interface TextItemViewModel
