package wishlist.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.paging.DiffPagingAdapter

/**
 * Wishlist generic adapter, do not use this class directly,
 * please use [WishlistAdapter].
 */
public abstract class BaseWishlistAdapter<T : Any>(diffUtil: DiffUtil.ItemCallback<T>) :
    DiffPagingAdapter<T, RecyclerView.ViewHolder>(diffUtil)
