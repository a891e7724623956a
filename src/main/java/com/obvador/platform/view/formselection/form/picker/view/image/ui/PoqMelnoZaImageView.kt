/*
 * Shows the forms held by a StockFormListBinding view model as an image list in a RecyclerView
 * whose layout manager and adapter come from Koin. Construction binds the view model and an empty
 * title into the layout. setForms pushes each list into the view model, and when the select action
 * changes it builds a new adapter and observes the forms. Each form update refreshes the adapter
 * and scrolls once to the selected form.
 */
package com.obvador.platform.view.formselection.form.picker.view.image.ui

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

open class PoqMelnoZaImageView(context: Context, attrs: AttributeSet?) :
    MelnoZaView(context = context, attrs = attrs) {

    protected val binding: ViewDataBinding = inflateBinding(R.layout.form_picker_image_view)

    protected val melnoZaViewModel: StockFormListBinding by inject()
    private var selectFormAction: ((Form) -> Unit)? = null

    private val layoutManager: RecyclerView.LayoutManager by inject(named("MelnoZaImage LayoutManager")) {
        parametersOf(this.context)
    }
    /**
     * Only setUpRecyclerView assigns this, and it does so before the observer that reads it is
     * registered, so setForms must run before any list can render.
     */
    private lateinit var adapter: BaseFormListAdapter<Any, *>

    private val recyclerView: RecyclerView by lazy { requireViewById(R.id.form_picker_recycler_view) }

    // Only the first list update scrolls to the selected form.
    private var pendingScroll = true

    init {
        initBinding()
    }

    private fun initBinding() {
        binding.bindVariable(BR.viewModel, melnoZaViewModel)
        binding.bindVariable(BR.title, "")
        binding.executePendingBindings()
        // Giving the binding a lifecycle owner lets it follow LiveData values in the layout, and
        // addObserver makes onDestroy below run with that lifecycle.
        binding.lifecycleOwner = context.getLifecycleOwner()
        context.getLifecycle().addObserver(this)
    }

    private fun scrollToSelected(formList: List<FormWithStock>) {
        if (pendingScroll) {
            // For example, if only the third form is selected, the index is 2 and the list scrolls
            // there. If none is selected, nothing scrolls, but the flag is still cleared.
            val index = formList.indexOfFirst { it.isSelected }
            if (index != -1) recyclerView.scrollToPosition(index)
            pendingScroll = false
        }
    }

    private fun setUpRecyclerView(selectFormAction: (Form) -> Unit) {
        val qualifier = named(MelnoZaDefinitions.imageKey)
        adapter = get(qualifier) { parametersOf(selectFormAction) }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        observeFormList()
    }

    override fun setForms(formList: List<FormWithStock>, selectFormAction: (Form) -> Unit) {
        // Function references are compared here. A repeated call with the same action only rebinds
        // the list and does not rebuild the adapter.
        if (this.selectFormAction != selectFormAction) {
            this.selectFormAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }
        melnoZaViewModel.bindForms(formList)
    }

    protected open fun observeFormList() {
        melnoZaViewModel.forms.observeWithContext(context) { formList: List<FormWithStock> ->
            adapter.submitList(formList)
            scrollToSelected(formList)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter drops the RecyclerView's hold on it when the lifecycle ends.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        binding.bindVariable(BR.title, title)
        binding.executePendingBindings()
    }
}
