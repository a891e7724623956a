/*
 * Creates form picker view holders: each bound view is wrapped in a MelnoZaItemViewHolder along
 * with a component factory from Koin, the selection callback and the FORM_SELECTION tag.
 */
package app.formselection

import android.view.View
import app.di24.ComponentFactory
import app.di24.ViewHolderBinder
import app.forms.Form
import melnoza.BaseFormViewHolder
import melnoza.MelnoZaItemViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import selection.SelectionConstants

/**
 * Binds each form picker row to a MelnoZaItemViewHolder tagged with FORM_SELECTION.
 */
open class SelectFormViewFactory(private val selectFormAction: (Form) -> Unit) :
    ViewHolderBinder,
    KoinComponent {

    override fun bind(view: View): BaseFormViewHolder {
        return MelnoZaItemViewHolder(
            view,
            resolveFormFactory(),
            selectFormAction,
            SelectionConstants.FORM_SELECTION
        )
    }

    /**
     * The factory is resolved from Koin on every bind. The method is open so subclasses can supply
     * another factory.
     */
    protected open fun resolveFormFactory(): ComponentFactory = get()
}
