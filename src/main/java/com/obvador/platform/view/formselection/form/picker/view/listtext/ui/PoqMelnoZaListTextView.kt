/*
 * Shows the forms of a StockFormListBinding view model as a text list in a RecyclerView, with the
 * layout manager and adapter taken from Koin under list-text qualifiers. Construction binds the
 * view model and an empty title and registers the view with the context's lifecycle. setForms
 * stores each list in the view model, and on a new select action it builds the adapter and starts
 * observing the forms. onDestroy detaches the adapter.
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import selection.Form
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import app.melnoza.MelnoZaDefinitions
import melnoza.BaseFormListAdapter
import livedata2.observeWithContext
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.stockform.StockFormListBinding
import selection.BR
import selection.R
import ui.stockform.FormWithStock
import app.image.bindVariable
import app.image.getLifecycle
import app.image.getLifecycleOwner
import app.image.inflateBinding

open class PoqMelnoZaListTextView(context: Context, attrs: AttributeSet?) :
    MelnoZaView(context = context, attrs = attrs) {

    protected val binding: ViewDataBinding = inflateBinding(R.layout.form_picker_list_text_view)

    protected val melnoZaViewModel: StockFormListBinding by inject()
    private var selectFormAction: ((Form) -> Unit)? = null

    private val layoutManager: RecyclerView.LayoutManager by inject(named("MelnoZaListText LayoutManager")) {
        parametersOf(this.context)
    }
    /**
     * Only setUpRecyclerView sets this. The observer in observeFormList reads it, so it must be
     * assigned before observing starts.
     */
    private lateinit var adapter: BaseFormListAdapter<Any, *>

    private val recyclerView: RecyclerView by lazy { requireViewById(R.id.form_picker_recycler_view) }

    init {
        initBinding()
    }

    private fun initBinding() {
        binding.bindVariable(BR.viewModel, melnoZaViewModel)
        binding.bindVariable(BR.title, "")
        // Applies the pending view model and title bindings immediately instead of waiting for the
        // next frame.
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
        context.getLifecycle().addObserver(this)
    }

    private fun setUpRecyclerView(selectFormAction: (Form) -> Unit) {
        val qualifier = named(MelnoZaDefinitions.listTextKey)
        adapter = get(qualifier) { parametersOf(selectFormAction) }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        observeFormList()
    }

    override fun setForms(formList: List<FormWithStock>, selectFormAction: (Form) -> Unit) {
        // A new select action yields a new adapter wired to it. The same action leaves the adapter
        // and observer in place.
        if (this.selectFormAction != selectFormAction) {
            this.selectFormAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }
        melnoZaViewModel.bindForms(formList)
    }

    protected open fun observeFormList() {
        // Each emitted list goes straight to the adapter, with no scroll to the selected form.
        // Subclasses may override this to react differently.
        melnoZaViewModel.forms.observeWithContext(context) { formList: List<FormWithStock> ->
            adapter.submitList(formList)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        binding.bindVariable(BR.title, title)
        binding.executePendingBindings()
    }
}
