package th

import android.content.Context

class CartServiceImpl(
    private val context: Context,
    private val cartRepository: CartRepository
) : CartService
