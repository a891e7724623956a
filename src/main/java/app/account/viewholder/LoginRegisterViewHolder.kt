package app.account.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.menu.NavItem
import com.bumptech.glide.Glide

/**
 * Account row for a NavItem.LoginRegisterItem.
 */
class LoginRegisterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.accountLoginRegisterImage)!!

    /**
     * Shows the login/register card's picture.
     */
    fun bind(item: NavItem.LoginRegisterItem) {
        Glide.with(imageView).load(item.imageUrl).into(imageView)
    }
}
