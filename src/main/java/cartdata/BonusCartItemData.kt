package cartdata

/**
 * A cart item's custom data that tells whether the line is a free (bonus) product.
 */
interface BonusCartItemData {
    fun isBonus(): Boolean
}
