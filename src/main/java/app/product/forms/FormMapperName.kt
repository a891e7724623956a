package app.product.forms

/**
 * Qualifier of the mapper from a listing's network form lists to its domain forms. FormListModule
 * registers that mapper (FormListsMapper) under its class name, and this is the same string.
 */
val formMapperName: String = "app.selection.form.FormListsMapper"
