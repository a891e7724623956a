/*
 * Holds fourteen nullable time strings, an opening and a closing time for each weekday. forDay
 * picks one day's pair using java.util.Calendar day constants and joins the two times only when
 * both are present. The strings are never parsed or validated. The create factory passes its
 * fourteen arguments straight to the constructor in the same Monday-to-Sunday order.
 */
package app.models

import java.io.Serializable
import java.util.Calendar

/**
 * A store's opening and closing times per weekday, as the backend sends them (e.g. "09:00").
 */
data class OpeningHours(
    val mondayOpeningHour: String?,
    val mondayClosingHour: String?,
    val tuesdayOpeningHour: String?,
    val tuesdayClosingHour: String?,
    val wednesdayOpeningHour: String?,
    val wednesdayClosingHour: String?,
    val thursdayOpeningHour: String?,
    val thursdayClosingHour: String?,
    val fridayOpeningHour: String?,
    val fridayClosingHour: String?,
    val saturdayOpeningHour: String?,
    val saturdayClosingHour: String?,
    val sundayOpeningHour: String?,
    val sundayClosingHour: String?
) : Serializable {

    /** The times of a Calendar day of week, e.g. "09:00 - 21:00"; null when either is missing. */
    fun forDay(dayOfWeek: Int): String? {
        // Any value that is not Monday through Saturday falls to Sunday's pair. That includes
        // Calendar.SUNDAY (1) and out-of-range numbers such as 0 or 9.
        val (opening, closing) = when (dayOfWeek) {
            Calendar.MONDAY -> mondayOpeningHour to mondayClosingHour
            Calendar.TUESDAY -> tuesdayOpeningHour to tuesdayClosingHour
            Calendar.WEDNESDAY -> wednesdayOpeningHour to wednesdayClosingHour
            Calendar.THURSDAY -> thursdayOpeningHour to thursdayClosingHour
            Calendar.FRIDAY -> fridayOpeningHour to fridayClosingHour
            Calendar.SATURDAY -> saturdayOpeningHour to saturdayClosingHour
            else -> sundayOpeningHour to sundayClosingHour
        }
        // For example, "10:00" with "18:00" gives "10:00 - 18:00", while "10:00" with a null
        // closing time gives null.
        return if (opening != null && closing != null) "$opening - $closing" else null
    }

    companion object {
        /**
         * Every parameter is a String?, so swapping two arguments still compiles. The order must
         * match the constructor's exactly.
         */
        fun create(
            mondayOpeningHour: String?,
            mondayClosingHour: String?,
            tuesdayOpeningHour: String?,
            tuesdayClosingHour: String?,
            wednesdayOpeningHour: String?,
            wednesdayClosingHour: String?,
            thursdayOpeningHour: String?,
            thursdayClosingHour: String?,
            fridayOpeningHour: String?,
            fridayClosingHour: String?,
            saturdayOpeningHour: String?,
            saturdayClosingHour: String?,
            sundayOpeningHour: String?,
            sundayClosingHour: String?
        ): OpeningHours = OpeningHours(
            mondayOpeningHour, mondayClosingHour, tuesdayOpeningHour, tuesdayClosingHour,
            wednesdayOpeningHour, wednesdayClosingHour, thursdayOpeningHour, thursdayClosingHour,
            fridayOpeningHour, fridayClosingHour, saturdayOpeningHour, saturdayClosingHour,
            sundayOpeningHour, sundayClosingHour
        )
    }
}
