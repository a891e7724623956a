/*
 * Turns a list of account-screen entries (the NavItem type, imported as UiAccountContent) into
 * RecyclerView rows, with one view type per entry kind. getItemViewType maps each kind to an
 * integer. onCreateViewHolder maps that integer back to a factory that builds the matching holder.
 * onBindViewHolder uses the same integer to cast holder and entry before binding, so all three
 * mappings must change together. Fixed kinds use 0 to 6, and custom entries are shifted up by 7,
 * with the shift removed before they reach their factory.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.layout.AccountLayout
import app.menu.NavItem as UiAccountContent
import app.account.viewholder.BannerViewHolder
import app.account.viewholder.BannerViewHolderFactory
import app.account.viewholder.CustomViewHolder
import app.account.viewholder.CustomViewHolderFactory
import app.account.viewholder.LinkViewHolder
import app.account.viewholder.LinkViewHolderFactory
import app.account.viewholder.LoginRegisterViewHolder
import app.account.viewholder.LoginRegisterViewHolderFactory
import app.account.viewholder.LogoutViewHolder
import app.account.viewholder.LogoutViewHolderFactory
import app.account.viewholder.SpaceViewHolder
import app.account.viewholder.SpaceViewHolderFactory
import app.account.viewholder.TitleViewHolder
import app.account.viewholder.TitleViewHolderFactory
import app.account.viewholder.WelcomeViewHolder
import app.account.viewholder.WelcomeViewHolderFactory
import app.image.resolveLayoutResource

/**
 * Each factory except the custom one receives a view that is already inflated. The custom factory
 * receives the parent and builds its own view.
 */
class AccountContentAdapter(
    private val titleViewHolderFactory: TitleViewHolderFactory,
    private val linkViewHolderFactory: LinkViewHolderFactory,
    private val spaceViewHolderFactory: SpaceViewHolderFactory,
    private val bannerViewHolderFactory: BannerViewHolderFactory,
    private val loginRegisterViewHolderFactory: LoginRegisterViewHolderFactory,
    private val welcomeViewHolderFactory: WelcomeViewHolderFactory,
    private val logoutViewHolderFactory: LogoutViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory
) : DiffListAdapter<UiAccountContent, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Tells the base ListAdapter how to match rows between an old and a new list. It checks
         * identity by id first, then uses full equality to decide whether a matched row needs
         * binding again.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiAccountContent>(){
            override fun areContentsTheSame(
                oldUiAccountContent: UiAccountContent,
                newUiAccountContent: UiAccountContent
            ): Boolean {
                // Compared with equals(). If this is false for a matched id, the row keeps its
                // place but is bound again.
                return oldUiAccountContent == newUiAccountContent
            }

            override fun areItemsTheSame(
                oldUiAccountContent: UiAccountContent,
                newUiAccountContent: UiAccountContent
            ): Boolean {
                // Two entries with the same id count as the same row even if their kinds differ,
                // so ids need to be unique across the list for moves and changes to be tracked.
                return oldUiAccountContent.id == newUiAccountContent.id
            }
        }

        /**
         * Base of the fixed view types; the seven fixed kinds take the values 0 to 6.
         */
        private const val DEFAULT_VIEW_TYPE_ROW = 0
        /**
         * Offset added to a custom entry's itemType. An itemType of 0 or more lands at 7 or above,
         * clear of the fixed types.
         */
        private const val CUSTOM_VIEW_TYPE_ROW = 7
    }

    /**
     * Inflates the layout resolved from the parent's resources with attachToRoot set to false,
     * because RecyclerView attaches the row itself while the parent still supplies layout params.
     */
    private fun createBannerViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutId = resolveLayoutResource(parent.context.resources, AccountLayout.BANNER)
        val view = layoutInflater.inflate(layoutId, parent, false)
        return bannerViewHolderFactory.createViewHolder(view)
    }

    /**
     * Passes the parent and the custom type with the offset already removed. For example, itemType
     * 3 arrives as view type 10 and reaches the factory as 3.
     */
    private fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return customViewHolderFactory.createViewHolder(parent, viewType)
    }

    /**
     * The link, login-register, logout, space, title and welcome helpers follow the same
     * inflate-then-wrap steps as the banner helper, each with its own AccountLayout entry and
     * factory.
     */
    private fun createLinkViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutId = resolveLayoutResource(parent.context.resources, AccountLayout.LINK)
        val view = layoutInflater.inflate(layoutId, parent, false)
        return linkViewHolderFactory.createViewHolder(view)
    }

    private fun createLoginRegisterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutId = resolveLayoutResource(parent.context.resources, AccountLayout.LOGIN_REGISTER)
        val view = layoutInflater.inflate(layoutId, parent, false)
        return loginRegisterViewHolderFactory.createViewHolder(view)
    }

    private fun createLogoutViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutId = resolveLayoutResource(parent.context.resources, AccountLayout.LOGOUT)
        val view = layoutInflater.inflate(layoutId, parent, false)
        return logoutViewHolderFactory.createViewHolder(view)
    }

    private fun createSpaceViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutId = resolveLayoutResource(parent.context.resources, AccountLayout.SPACE)
        val view = layoutInflater.inflate(layoutId, parent, false)
        return spaceViewHolderFactory.createViewHolder(view)
    }

    private fun createTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutId = resolveLayoutResource(parent.context.resources, AccountLayout.TITLE)
        val view = layoutInflater.inflate(layoutId, parent, false)
        return titleViewHolderFactory.createViewHolder(view)
    }

    private fun createWelcomeViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutId = resolveLayoutResource(
            parent.context.resources,
            AccountLayout.WELCOME
        )
        val view = layoutInflater.inflate(layoutId, parent, false)
        return welcomeViewHolderFactory.createViewHolder(view)
    }

    /**
     * Inverse of getItemViewType. RecyclerView calls it only when no recycled holder of that view
     * type is available.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEFAULT_VIEW_TYPE_ROW -> createTitleViewHolder(parent)
            DEFAULT_VIEW_TYPE_ROW + 1 -> createLinkViewHolder(parent)
            DEFAULT_VIEW_TYPE_ROW + 2 -> createSpaceViewHolder(parent)
            DEFAULT_VIEW_TYPE_ROW + 3 -> createBannerViewHolder(parent)
            DEFAULT_VIEW_TYPE_ROW + 4 -> createLoginRegisterViewHolder(parent)
            DEFAULT_VIEW_TYPE_ROW + 5 -> createWelcomeViewHolder(parent)
            DEFAULT_VIEW_TYPE_ROW + 6 -> createLogoutViewHolder(parent)
            // View type 7 and the else branch both go to the custom factory, and view type 7
            // reaches it as 0.
            DEFAULT_VIEW_TYPE_ROW + 7 -> createCustomViewHolder(parent, viewType - CUSTOM_VIEW_TYPE_ROW)
            else -> createCustomViewHolder(parent, viewType - CUSTOM_VIEW_TYPE_ROW)
        }
    }

    /**
     * Picks the view type from the entry's sealed kind. The when has no else, so a new NavItem
     * kind forces a new branch here. A custom entry with itemType 2 gives 9.
     */
    override fun getItemViewType(position: Int): Int =
        when(val uiAccountContent = getItem(position)) {
            is UiAccountContent.TitleItem -> DEFAULT_VIEW_TYPE_ROW
            is UiAccountContent.LinkItem -> DEFAULT_VIEW_TYPE_ROW + 1
            is UiAccountContent.SpaceItem -> DEFAULT_VIEW_TYPE_ROW + 2
            is UiAccountContent.BannerItem -> DEFAULT_VIEW_TYPE_ROW + 3
            is UiAccountContent.LoginRegisterItem -> DEFAULT_VIEW_TYPE_ROW + 4
            is UiAccountContent.WelcomeItem -> DEFAULT_VIEW_TYPE_ROW + 5
            is UiAccountContent.LogoutItem -> DEFAULT_VIEW_TYPE_ROW + 6
            is UiAccountContent.CustomItem -> uiAccountContent.itemType + CUSTOM_VIEW_TYPE_ROW
        }

    /**
     * Recomputes the view type for the position and casts both holder and entry to the pair that
     * onCreateViewHolder built for that type. A mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any type outside 0 to 6 falls to the else branch and is bound as a custom entry.
        when (getItemViewType(position)) {
            DEFAULT_VIEW_TYPE_ROW -> (viewHolder as TitleViewHolder).bind(getItem(position) as UiAccountContent.TitleItem)
            DEFAULT_VIEW_TYPE_ROW + 1 -> (viewHolder as LinkViewHolder).bind(getItem(position) as UiAccountContent.LinkItem)
            DEFAULT_VIEW_TYPE_ROW + 2 -> (viewHolder as SpaceViewHolder).bind(getItem(position) as UiAccountContent.SpaceItem)
            DEFAULT_VIEW_TYPE_ROW + 3 -> (viewHolder as BannerViewHolder).bind(getItem(position) as UiAccountContent.BannerItem)
            DEFAULT_VIEW_TYPE_ROW + 4 -> (viewHolder as LoginRegisterViewHolder).bind(getItem(position) as UiAccountContent.LoginRegisterItem)
            DEFAULT_VIEW_TYPE_ROW + 5 -> (viewHolder as WelcomeViewHolder).bind(getItem(position) as UiAccountContent.WelcomeItem)
            DEFAULT_VIEW_TYPE_ROW + 6 -> (viewHolder as LogoutViewHolder).bind(getItem(position) as UiAccountContent.LogoutItem)
            else -> (viewHolder as CustomViewHolder).bind(getItem(position) as UiAccountContent.CustomItem)
        }
    }

}
