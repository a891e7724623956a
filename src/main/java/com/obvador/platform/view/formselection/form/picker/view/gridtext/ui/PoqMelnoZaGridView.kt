/*
 * Renders the stock forms of a variant picker as a grid in a RecyclerView whose layout manager,
 * view and list binding come from Koin. setForms builds the adapter on first use or when a new
 * selection action arrives, then hands the forms to the list binding. Each list emitted by the
 * binding's forms is submitted to the adapter. The title goes through data binding, and the
 * adapter is detached on destroy.
 */
package com.obvador.platform.view.formselection.form.picker.view.gridtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import app.image.setBindingVariable
import melnoza.BaseFormListAdapter
import app.melnoza.MelnoZaDefinitions
import app.stockform.StockFormListBinding
import livedata2.observeWithContext
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.qualifier
import selection.Form
import selection.BR
import ui.stockform.FormWithStock

/**
 * Form picker that shows the stock forms as a grid of options.
 */
open class PoqMelnoZaGridView protected constructor(context: Context, attrs: AttributeSet?) : MelnoZaView(context, attrs) {

    protected lateinit var binding: ViewDataBinding
        private set

    private val layoutManager: RecyclerView.LayoutManager by lazyKoinResolve()
    private val recyclerView: RecyclerView by lazyKoinResolve()

    protected val melnoZaViewModel: StockFormListBinding by lazyKoinResolve()

    private var selectFormAction: ((Form) -> Unit)? = null
    private lateinit var adapter: BaseFormListAdapter<Any, *>

    private fun setUpRecyclerView(selectFormAction: ((Form) -> Unit)) {
        // The grid adapter is looked up under the grid qualifier and receives the selection
        // action, which item taps then invoke.
        adapter = get(qualifier = qualifier(MelnoZaDefinitions.gridKey), parameters = { parametersOf(selectFormAction) })
        // Change animations are turned off so items updated in place redraw without a cross-fade.
        // The cast requires the item animator to be a SimpleItemAnimator.
        recyclerView.apply {
            layoutManager = this@PoqMelnoZaGridView.layoutManager
            adapter = this@PoqMelnoZaGridView.adapter
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Observation starts only after the adapter field is assigned, since the observer reads
        // it.
        observeForms()
    }

    override fun setForms(formList: List<FormWithStock>, selectFormAction: ((Form) -> Unit)) {
        // The adapter is rebuilt only when the selection action changes
        if (this.selectFormAction != selectFormAction) {
            this.selectFormAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }
        // The check uses !=, so passing a different function instance rebuilds the adapter and
        // calls observeForms again. Forms are rebound on every call.
        melnoZaViewModel.bindForms(formList)
    }

    protected open fun observeForms() {
        melnoZaViewModel.forms.observeWithContext(context) {
            adapter.submitList(it)
        }
    }

    override fun setTitle(
        title: String
    ) {
        this.binding.setBindingVariable(BR.title, title)
        // Applies the title at once instead of waiting for the next scheduled binding pass.
        this.binding.executePendingBindings()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter lets the RecyclerView release it and its view holders when the
        // owner is destroyed.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }
}
