/*
 * Row holder contract: subclasses render one FormWithStock through bind.
 */
package melnoza

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.stockform.FormWithStock

abstract class BaseFormViewHolder(view: View): RecyclerView.ViewHolder(view) {

    abstract fun bind(form: FormWithStock)
}
