/*
 * Turns a web order summary, whose amounts arrive as strings, into a CheckoutOrderSummary of
 * floats. Total, delivery and discount each go through parsePrice and are passed by position, so
 * their order must match the constructor's parameter order.
 */
package app.checkout4

import app.core.mapper.ObjectMapper
import app.models.CheckoutOrderSummary
import com.obvador.app.platform.data.web.model.ZenvoVoOrderSummary
import javax.inject.Inject

class CheckoutOrderSummaryMapper @Inject constructor() : ObjectMapper<CheckoutOrderSummary, ZenvoVoOrderSummary> {

    override fun map(origin: ZenvoVoOrderSummary): CheckoutOrderSummary {
        return CheckoutOrderSummary(
            parsePrice(origin.total),
            parsePrice(origin.delivery),
            parsePrice(origin.discount)
        )
    }

    // Keeps only digits and dots before parsing; missing or unparsable values give 0.
    private fun parsePrice(origin: String?): Float {
        return if (origin == null) {
            0f
        } else {
            try {
                // Stripping happens before parsing, so separators and signs are lost: "12,50"
                // becomes 1250f, "-5.00" becomes 5f, and "1.234.56" keeps two dots, fails to parse
                // and falls to 0.
                Regex("[^\\d\\.]").replace(origin, "").toFloat()
            } catch (ex: NumberFormatException) {
                0f
            }
        }
    }
}
