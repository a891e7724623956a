/*
 * Turns a JSON string that may arrive wrapped in quotes and backslash-escaped into a
 * CheckoutOrderSummary. It strips one quote at each end, deletes every backslash, deserializes
 * into ZenvoVoOrderSummary, then maps that with the injected mapper. If parsing returns null or
 * throws JsonSyntaxException, the result is CheckoutOrderSummary.DEFAULT.
 */
package app.checkout5

import app.core.mapper.ObjectMapper
import app.models.CheckoutOrderSummary
import com.google.gson.JsonSyntaxException
import com.obvador.app.platform.data.web.model.ZenvoVoOrderSummary
import javax.inject.Inject
import app.json.JsonDeserializer

internal class ZenvoVoOrderSummaryParser @Inject constructor(
    private val summaryMapper: ObjectMapper<CheckoutOrderSummary, ZenvoVoOrderSummary>,
    private val jsonDeserializer: JsonDeserializer
) : CheckoutOrderSummaryParser {

    override fun parseCheckoutOrderSummary(json: String): CheckoutOrderSummary {
        val unescapedJson = unescapeJson(json)
        return try {
            parseSummary(unescapedJson)
        } catch (e: JsonSyntaxException) {
            CheckoutOrderSummary.DEFAULT
        }
    }

    private fun unescapeJson(json: String) =
        json.stripQuotes().stripEscapes()

    // Removes a leading and, independently, a trailing quote character.
    private fun String.stripQuotes(): String {
        var result = this
        if (result.isQuoteAt(0)) {
            result = result.substring(startIndex = 1)
        }
        if (result.isQuoteAt(result.lastIndex)) {
            result = result.substring(startIndex = 0, endIndex = result.lastIndex)
        }
        return result
    }

    private fun String.stripEscapes(): String {
        // This deletes every backslash, not only escaping ones. For example, "{\"total\":5}" loses
        // its outer quotes and then becomes {"total":5}.
        return Regex("\\\\").replace(this, "")
    }

    private fun String.isQuoteAt(index: Int): Boolean {
        return this[index].toString() == "\""
    }

    private fun parseSummary(result: String) =
        jsonDeserializer.fromJson(result, ZenvoVoOrderSummary::class.java)?.run {
            summaryMapper.map(this)
        } ?: CheckoutOrderSummary.DEFAULT
}
