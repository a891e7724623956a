/*
 * Creates form picker item view holders, resolving a ComponentFactory from Koin on each bind and
 * passing the selection action and the clickable view id on to the holder.
 */
package form.view

import android.view.View
import app.di24.ComponentFactory
import app.di24.ViewHolderBinder
import selection.Form
import melnoza.BaseFormViewHolder
import melnoza.MelnoZaItemViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import selection.R

open class FormViewFactory(
    private val selectFormAction: (Form) -> Unit
) : ViewHolderBinder, KoinComponent {

    override fun bind(view: View): BaseFormViewHolder {
        return MelnoZaItemViewHolder(
            view = view,
            melnoZaItemViewModelFactory = resolveDependencies(),
            selectFormAction = selectFormAction,
            clickableViewId = R.id.form_picker_item
        )
    }

    /**
     * The instance's own scope is used only when a subclass also implements KoinScopeComponent;
     * otherwise the lookup goes to the global root scope, and Koin throws there if no
     * ComponentFactory is defined.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    protected open fun resolveDependencies(): ComponentFactory {
        return when (this) {
            is KoinScopeComponent -> this.scope
            else -> getKoin().scopeRegistry.rootScope
        }.get(ComponentFactory::class, null, null)
    }
}
