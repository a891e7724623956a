/*
 * Binds a banner item to its account row: the title text, the same text as the picture's
 * accessibility description, and the picture that Glide loads from the item's URL.
 */
package app.account.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.menu.NavItem
import com.bumptech.glide.Glide

/**
 * Account row for a NavItem.BannerItem.
 */
class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes a layout without this id fail when the holder is built rather than at bind.
     */
    private val titleView: TextView = itemView.findViewById<TextView>(R.id.accountBannerTitle)!!
    private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.accountBannerImage)!!

    /**
     * Shows the banner title and loads its picture.
     */
    fun bind(item: NavItem.BannerItem) {
        titleView.text = item.title
        imageView.contentDescription = item.title
        Glide.with(imageView).load(item.imageUrl).into(imageView)
    }
}
