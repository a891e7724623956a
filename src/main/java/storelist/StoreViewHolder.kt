/*
 * Base RecyclerView holder for store rows; subclasses fill their own views in bind.
 */
package storelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.models.Store

internal abstract class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(store: Store)
}
