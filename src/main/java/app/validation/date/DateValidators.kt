package app.validation.date

import java.text.DateFormat
import java.text.ParsePosition
import java.util.Locale

object DateValidators {

    /**
     * A validator for the locale's short date format (e.g. 31/12/1990); the whole text must parse
     * and out-of-range days or months fail.
     */
    fun create(locale: Locale): DateValidator = object : DateValidator {
        override fun validate(date: String): Boolean {
            val format = DateFormat.getDateInstance(DateFormat.SHORT, locale).apply { isLenient = false }
            val position = ParsePosition(0)
            return format.parse(date, position) != null && position.index == date.length
        }
    }
}
