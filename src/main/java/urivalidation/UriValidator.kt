package urivalidation

interface UriValidator {
    /**
     * Returns the URI to use for the given one: unchanged when it is valid, or a corrected form.
     */
    fun validate(uri: String): String
}
