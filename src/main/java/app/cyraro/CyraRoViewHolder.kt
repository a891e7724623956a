/*
 * Binds one CyraRoInfo row through data binding, with one injected view model set on the layout
 * once at construction. Each bind sets the lifecycle owner, gives the item to the view model,
 * flushes pending bindings and then underlines the title.
 */
package app.cyraro

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.di.koin.KoinComponentHolder
import app.di.koin.inject
import app.image.getLifecycleOwner2
import app.productdetail.CyraRoViewModel
import com.revolutionbeauty.revolutionbeauty.R
import ui.products.CyraRoInfo

/**
 * Holder of Recycler View.
 */
class CyraRoViewHolder(private val view: View) : RecyclerView.ViewHolder(view), KoinComponentHolder {

    /**
     * This is lazy because binding is declared below it. An eager initializer would run before
     * binding is assigned and would find null.
     */
    private val titleView: TextView? by lazy {
        binding?.root?.findViewById<TextView>(R.id.good_to_know_title_text_view)
    }

    private val presenter: CyraRoViewModel by inject()

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        // 10 is the binding variable id of the view model
        binding?.setVariable(10, presenter)
    }

    /**
     * Bind the [CyraRoInfo] with the UI.
     */
    fun bind(cyraRoInfo: CyraRoInfo) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner2()
        presenter.setModel(cyraRoInfo)
        binding?.executePendingBindings()
        underlineTitle()
    }

    private fun underlineTitle() {
        titleView?.apply {
            // OR-ing keeps the existing paint flags, so rebinding a recycled row leaves the flag
            // set and changes nothing else.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
