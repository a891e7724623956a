/*
 * A colour picker view that lists forms in a RecyclerView and switches between a single horizontal
 * row and a wrapping flexbox layout. A ToggleViewModel holds the shared state. Its forms feed the
 * list adapter, its enabled flag chooses the layout manager and the show-more or show-less label,
 * and a tap on the container calls toggle. The binding is inflated and bound during construction.
 * setForms must run before anything reads formAdapter, and its first call attaches all observers
 * and the layout listener. A layout listener shows the show-more control only when the horizontal
 * row is wider than the recycler.
 */
package com.obvador.app.client.presentation.formselection.form.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import com.revolutionbeauty.revolutionbeauty.R
import app.image.bindVariable
import app.image.getLifecycle
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.setDebouncedClickListener
import app.melnoza.MelnoZaDefinitions
import melnoza.BaseFormListAdapter
import melnoza.MelnoZaListAdapter
import app.forms.viewmodel.ToggleViewModel
import livedata2.observeWithContext
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import selection.Form
import ui.stockform.FormWithStock
import app.di24.ViewHolderBinder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent

class RbHexColourMelnoZaView(context: Context, attrs: AttributeSet?) : MelnoZaView(
    context,
    attrs
) {

    private val melnoZaViewModelLazy by inject<ToggleViewModel>()
    /**
     * Lookups are deferred until first read, after the binding below has inflated the layout.
     * requireViewById throws if an id is absent.
     */
    private val recyclerLazy = lazy { requireViewById<RecyclerView>(R.id.recycler) }
    private val showMoreLessContainerLazy = lazy { requireViewById<View>(R.id.show_more_less_container) }
    private val showMoreLessImageViewLazy = lazy { requireViewById<ImageView>(R.id.show_more_image_view) }
    private val showMoreLessTextViewLazy = lazy { requireViewById<TextView>(R.id.show_more_text_view) }
    /**
     * Assigned only in setUpRecyclerView. Reading it before the first setForms throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var formAdapter: BaseFormListAdapter<FormWithStock, *>
    private val bindingView: ViewDataBinding = inflateBinding(R.layout.rb_form_picker_hex_colour)
    private var selectFormAction: ((Form) -> Unit)? = null
    /**
     * One guard for the one-time work: the initial horizontal layout manager, the forms observer,
     * the layout listener and the expand-state observer. It becomes true only after
     * setUpRecyclerView has checked it, so the first setForms does all four.
     */
    private var observersAttached = false

    private val melnoZaViewModel
        get() = melnoZaViewModelLazy
    private val recycler: RecyclerView
        get() = recyclerLazy.value
    private val showMoreLessContainer: View
        get() = showMoreLessContainerLazy.value
    private val showMoreLessImageView: ImageView
        get() = showMoreLessImageViewLazy.value
    private val showMoreLessTextView: TextView
        get() = showMoreLessTextViewLazy.value

    init {
        // Runs after the property initializers, so bindingView already exists. This is where the
        // injected view model is first resolved.
        setupBinding()
    }
    companion object {

        fun getFormAdapter(view: RbHexColourMelnoZaView) = view.formAdapter

        fun getViewModelOf(view: RbHexColourMelnoZaView) = view.melnoZaViewModel

        fun getRecyclerOf(view: RbHexColourMelnoZaView) = view.recycler

        fun getImageViewOf(view: RbHexColourMelnoZaView) = view.showMoreLessImageView

        fun getTextViewOf(view: RbHexColourMelnoZaView) = view.showMoreLessTextView

        /**
         * Acts only on a LinearLayoutManager, so in flexbox mode the container keeps its last
         * visibility. For example, a scroll range of 900 px in a 600 px recycler shows the
         * container, while 500 px hides it.
         */
        private fun updateShowMoreVisibility(
            view: RbHexColourMelnoZaView,
            parent: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val layoutManager = view.recycler.layoutManager

            if (layoutManager is LinearLayoutManager) {
                if (view.recycler.computeHorizontalScrollRange() > view.recycler.width) {
                    view.showMoreLessContainer.visibility = View.VISIBLE
                } else {
                    view.showMoreLessContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun observeExpandState() {
        // When enabled is true the list is one horizontal row labelled show_more; when false it
        // wraps in a flexbox labelled show_less.
        melnoZaViewModel.enabled.observeWithContext(context) { expanded ->
            if (expanded) {
                getTextViewOf(this).text = resources.getString(R.string.show_more)
                getImageViewOf(this).setImageResource(R.drawable.ic_show_more)
                getRecyclerOf(this).apply {
                    layoutManager = LinearLayoutManager(
                        this@RbHexColourMelnoZaView.context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                }
            } else {
                getTextViewOf(this).text = resources.getString(R.string.show_less)
                getImageViewOf(this).setImageResource(R.drawable.ic_show_less)
                getRecyclerOf(this).apply {
                    // Lays items out in rows from the start edge, wrapping to new lines instead of
                    // scrolling.
                    layoutManager = SafeFlexboxLayoutManager(this@RbHexColourMelnoZaView.context).apply {
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.FLEX_START
                    }
                }
            }
        }
    }

    private fun attachLayoutListener() {
        val recyclerSelf = this
        // Fires after every layout of the recycler, including after a layout manager swap, so
        // visibility tracks the current content width.
        recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                updateShowMoreVisibility(
                    recyclerSelf,
                    v,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom
                )
            }
        })
    }

    private fun setupBinding() {
        bindingView.bindVariable(10, melnoZaViewModel)
        // Applies the bound view model immediately rather than at the next frame.
        bindingView.executePendingBindings()
        bindingView.setLifecycleOwner(context.getLifecycleOwner())
    }

    private fun setupShowMoreClick() {
        // Taps within 300 ms of each other do not toggle twice.
        showMoreLessContainer.setDebouncedClickListener(300L) {
            getViewModelOf(this).toggle()
        }
    }

    private fun observeForms() {
        melnoZaViewModel.forms.observeWithContext(context) { forms ->
            getFormAdapter(this).submitList(forms)
        }
    }

    private fun setUpRecyclerView(selectForm: (Form) -> Unit) {
        // A new adapter is built for each new callback, with a Koin view holder binder given
        // selectForm. The forms observer reads the adapter through getFormAdapter on each
        // emission, so it always submits to the current adapter.
        formAdapter = MelnoZaListAdapter(
            get<ViewHolderBinder>(named(MelnoZaDefinitions.imageKeyB)) { parametersOf(selectForm) },
            R.layout.item_shade_colour
        )
        recycler.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            if (!observersAttached) {
                // Set only the first time, so a later rebuild keeps whichever layout manager the
                // expand state chose.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            adapter = formAdapter
        }
        if (!observersAttached) {
            observeForms()
            attachLayoutListener()
        }
    }

    override fun setForms(formList: List<FormWithStock>, selectFormAction: (Form) -> Unit) {
        // Function types compare by instance, so a fresh lambda on each call rebuilds the recycler
        // adapter every time.
        if (this.selectFormAction != selectFormAction) {
            this.selectFormAction = selectFormAction
            setUpRecyclerView(selectFormAction)
            setupShowMoreClick()
            if (!observersAttached) {
                observersAttached = true
                observeExpandState()
            }
        }
        // Runs on every call, even when the callback is unchanged.
        melnoZaViewModel.bindForms(formList)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Detaches the adapter from the recycler when the lifecycle ends.
        recycler.adapter = null
    }

    override fun setTitle(title: String) {
        bindingView.bindVariable(8, title)
        bindingView.executePendingBindings()
        bindingView.setLifecycleOwner(context.getLifecycleOwner())
        // Registers this view with the lifecycle, which is what makes onDestroy run.
        context.getLifecycle().addObserver(this)
    }
}
