/*
 * Binds a form picker item view to a MelnoZaItemViewHolder, passing the ComponentFactory from
 * getFormDependency and the select callback, with R.id.form_picker_item as the clickable view.
 */
package app.form

import android.view.View
import app.di24.ComponentFactory
import app.di24.ViewHolderBinder
import selection.Form
import melnoza.BaseFormViewHolder
import melnoza.MelnoZaItemViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import selection.R

open class SelectFormViewFactory(
    private val selectFormAction: (Form) -> Unit
) : ViewHolderBinder, KoinComponent {

    override fun bind(view: View): BaseFormViewHolder {
        return MelnoZaItemViewHolder(
            view,
            getFormDependency(),
            selectFormAction,
            clickableViewId = R.id.form_picker_item
        )
    }

    /**
     * Open so subclasses can supply their own ComponentFactory instead of the one Koin resolves.
     */
    protected open fun getFormDependency(): ComponentFactory = get()
}
