package form.view

import android.view.View
import app.di24.ComponentFactory
import app.di24.ViewHolderBinder
import form.model.Form
import melnoza.BaseFormViewHolder
import melnoza.MelnoZaItemViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import selection.SelectionMode

/**
 * Each bind builds a new holder and resolves its ComponentFactory again, so holders never share
 * one resolved instance.
 */
open class FormViewFactory(
    private val selectFormAction: (Form) -> Unit
) : ViewHolderBinder, KoinComponent {

    override fun bind(view: View): BaseFormViewHolder {
        return MelnoZaItemViewHolder(
            view = view,
            componentFactory = resolveDependencies(),
            selectFormAction = selectFormAction,
            selectionMode = SelectionMode.FORM
        )
    }

    /**
     * A subclass that also implements KoinScopeComponent gets ComponentFactory from its own scope;
     * otherwise the root scope is used. No qualifier or parameters are passed.
     */
    protected open fun resolveDependencies(): ComponentFactory {
        return when (this) {
            is KoinScopeComponent -> this.scope
            else -> getKoin().scopeRegistry.rootScope
        }.get(ComponentFactory::class, null, null)
    }
}
