package app.product.forms

import app.selection.form.FormListsMapper

/**
 * Qualifier of the network-to-domain form list mapper (FormListsMapper), registered in this
 * package's form list module under its class name.
 */
val formListMapperName: String = FormListsMapper::class.java.name
