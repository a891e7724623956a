/*
 * Maps a raw map's "createdAt" entry into a model holding a shorter display date. The value is
 * read as an ISO-style timestamp in the given locale and rewritten as day-month-two-digit-year.
 */
package app.format

import app.core.mapper.ObjectMapper
import model.CreatedAtModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CreatedAtFormatter(private val locale: Locale = Locale.getDefault()) :
    ObjectMapper<Any, Map<String, Any>> {

    /**
     * A null input, an unparsable string or a null parse result all give an empty string, so
     * callers never see an exception from bad dates.
     */
    private fun formatDate(dateToFormat: String?): String {
        if (dateToFormat == null) {
            return ""
        }

        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        return try {
            val date = formatter.parse(dateToFormat)
            date?.let { SimpleDateFormat("dd-MM-yy", locale).format(it) } ?: ""
        } catch (e: ParseException) {
            ""
        }
    }

    override fun map(origin: Map<String, Any>): CreatedAtModel {
        // The cast throws if the entry is present but not a String, while a missing key yields
        // null and an empty date.
        val createdAtDate: String = formatDate(origin["createdAt"] as String?)
        return CreatedAtModel(createdAt = createdAtDate)
    }
}
