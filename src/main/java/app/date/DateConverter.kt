/*
 * Declares one operation that rewrites a date string from one format pattern into another.
 */
package app.date

interface DateConverter {

    fun convert(dateString: String, inputStringFormat: String, outputStringFormat:String): String

}
