package redemption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.revolutionbeauty.revolutionbeauty.R

/**
 * The loyalty row's list: one row each with its text and its button (redeem or cancel).
 */
class RedemptionViewModel : RecyclerView.Adapter<RedemptionViewModel.Holder>() {
    private var redemptions: List<Row> = emptyList()

    /** A reward's row: its text, its button's label and what the button does. */
    class Row(val text: String, @StringRes val action: Int, val onClick: () -> Unit)

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setRedemptions(items: List<Row>) {
        redemptions = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.rb_redemption_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val redemption = redemptions[position]
        holder.itemView.requireViewById<TextView>(R.id.redemption_name).text = redemption.text
        holder.itemView.requireViewById<TextView>(R.id.redemption_action).apply {
            setText(redemption.action)
            setOnClickListener { redemption.onClick() }
        }
    }

    override fun getItemCount() = redemptions.size
}
