/*
 * Serializable reward value where every field defaults to empty; create maps null arguments to
 * empty strings, and EMPTY is the all-empty instance.
 */
package app.rewards

import java.io.Serializable

data class RewardDetails(
    val code: String = "",
    val title: String = "",
    val pricePerUnit: String = ""
) : Serializable {

    companion object {

        fun create(code: String?, title: String?, pricePerUnit: String?): RewardDetails {
            return RewardDetails(code.orEmpty(), title.orEmpty(), pricePerUnit.orEmpty())
        }

        @JvmField
        val EMPTY = RewardDetails("", "", "")
    }
}
