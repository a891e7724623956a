/*
 * Shows gift rows from a list that setItems replaces whole. Binding writes each gift's title and
 * checked state, and a tap reports that gift's id to onSelect.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.model.UiGiftProduct
import com.revolutionbeauty.revolutionbeauty.R

/**
 * The gift picker's rows: each gift's title, checked when selected; a tap selects it.
 */
class GiftsListAdapter<T : UiGiftProduct>(
    private val onSelect: (String) -> Unit
) : RecyclerView.Adapter<GiftsListAdapter.Holder>() {
    /**
     * Empty until setItems is first called, so the list starts with no rows.
     */
    private var items: List<UiGiftProduct> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(gifts: List<UiGiftProduct>) {
        items = gifts
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.rb_select_gift_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val gift = items[position]
        holder.itemView.requireViewById<CheckedTextView>(R.id.gift_title).apply {
            text = gift.title
            isChecked = gift.selected
        }
        // The listener is set again at each bind, so a recycled row reports the id of the gift it
        // now shows.
        holder.itemView.setOnClickListener { onSelect(gift.id) }
    }

    override fun getItemCount() = items.size
}
