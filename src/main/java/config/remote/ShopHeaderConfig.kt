/*
 * Holds a remotely configured shop header image URL, or null if unset.
 */
package config.remote

open class ShopHeaderConfig(
    val shopHeaderImageUrl: String? = null
)
