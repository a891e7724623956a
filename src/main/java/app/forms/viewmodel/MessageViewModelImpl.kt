/*
 * Wraps another StockFormBinding, forwarding its members by delegation, and also publishes the
 * message of each bound MessageForm.
 */
package app.forms.viewmodel

import androidx.lifecycle.MutableLiveData
import app.forms.model.MessageForm
import app.stockform.StockFormBinding
import ui.stockform.FormWithStock
import livedata2.setIfChanged

class MessageViewModelImpl(
    private val delegate: StockFormBinding
) : MessageViewModel, StockFormBinding by delegate {

    override val message = MutableLiveData<String>()

    private fun publishMessage(formWithStock: FormWithStock) =
        when (formWithStock.form) {
            is MessageForm -> message.setIfChanged(formWithStock.form.message)
            else -> {
                // do nothing
            }
        }

    /**
     * The delegate binds first; message then changes only for a MessageForm, so any other form
     * leaves the last published text in place.
     */
    override fun bind(formWithStock: FormWithStock) {
        delegate.bind(formWithStock)
        publishMessage(formWithStock)
    }
}
