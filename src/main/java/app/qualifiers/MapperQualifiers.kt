package app.qualifiers

import app.di18.errorMapperClassName

/**
 * Names of the qualifiers the mappers are registered under.
 */
object MapperQualifiers {
    /**
     * The qualifier of the error-to-message mapper (ObjectMapper<String, WishlistError>).
     */
    fun errorMapperName(): String = errorMapperClassName
}
