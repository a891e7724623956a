/*
 * Forwards a forms list, null included, to the view's setForms.
 */
package com.obvador.platform.view.formselection.form.text.ui

import ui.stockform.FormWithStock

object FormSectionTextBindings {

    @JvmStatic
    fun setForms(view: PoqFormSectionTextView, forms: List<FormWithStock>?) = view.setForms(forms)
}
