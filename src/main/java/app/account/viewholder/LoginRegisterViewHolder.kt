package app.account.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.image.getFragmentActivity
import app.menu.NavItem
import com.bumptech.glide.Glide
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Account row for a NavItem.LoginRegisterItem: the card's picture and its log in and register
 * buttons, which open the screens the app's Tab3 (log in) and Tab4 (register) links route to.
 */
class LoginRegisterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.accountLoginRegisterImage)!!

    init {
        itemView.findViewById<View>(R.id.accountLoginButton)!!.setOnClickListener { open(DeepLink.Tab.TabThird) }
        itemView.findViewById<View>(R.id.accountRegisterButton)!!.setOnClickListener { open(DeepLink.Tab.TabFourth) }
    }

    /**
     * Shows the login/register card's picture.
     */
    fun bind(item: NavItem.LoginRegisterItem) {
        Glide.with(imageView).load(item.imageUrl).into(imageView)
    }

    private fun open(deepLink: DeepLink) {
        val context = itemView.context
        KoinJavaComponent.get<DeepLinkNavigator>(DeepLinkNavigator::class.java, null) {
            parametersOf(context.getFragmentActivity())
        }.navigate(context, deepLink)
    }
}
