package app.resources2

import app.date.DateConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reformats date strings with SimpleDateFormat patterns. A string that doesn't match the input
 * pattern is returned unchanged.
 */
class StateHolder : DateConverter {

    override fun convert(dateString: String, inputStringFormat: String, outputStringFormat: String): String =
        try {
            val date = SimpleDateFormat(inputStringFormat, Locale.getDefault()).parse(dateString)
            if (date == null) dateString else SimpleDateFormat(outputStringFormat, Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            dateString
        } catch (e: IllegalArgumentException) {
            dateString
        }
}
