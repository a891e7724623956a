package redemption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.redemption.Redemption
import com.revolutionbeauty.revolutionbeauty.R

/**
 * The loyalty row's list of rewards, one row each with its name and cost in points.
 */
class RedemptionViewModel : RecyclerView.Adapter<RedemptionViewModel.Holder>() {
    private var redemptions: List<Redemption> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setRedemptions(items: List<Redemption>) {
        redemptions = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.rb_redemption_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val redemption = redemptions[position]
        holder.itemView.requireViewById<TextView>(R.id.redemption_name).text =
            listOfNotNull(redemption.name, redemption.costPoints).joinToString(" · ")
    }

    override fun getItemCount() = redemptions.size
}
