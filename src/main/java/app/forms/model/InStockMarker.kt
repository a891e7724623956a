package app.forms.model

/**
 * Marks a form whose group FormListViewModelImpl publishes as its forms.
 */
interface InStockMarker
