package errors

import app.di18.errorMapperClassName

/**
 * The qualifier of the error-to-message mapper (ObjectMapper<String, WishlistError>).
 */
fun getErrorMapperClassName(): String = errorMapperClassName
