package uri

import app.uri.UriHelper
import urivalidation.UriValidator

/**
 * Checks a link before it is mapped to a deep link: a URI that carries a scheme is returned as it
 * is (surrounding blanks removed); a web address written without one ("www.shop.com/x",
 * "//shop.com/x") gets "https" added so it resolves as a web link.
 */
class UriValidatorImpl(
    private val uriRepository: UriHelper,
) : UriValidator {

    override fun validate(uri: String): String {
        val trimmed = uri.trim()
        if (trimmed.isEmpty() || !uriRepository.getScheme(trimmed).isNullOrEmpty()) {
            return trimmed
        }
        return when {
            trimmed.startsWith("//") -> "https:$trimmed"
            trimmed.substringBefore('/').let { it.contains('.') && !it.contains(' ') } -> "https://$trimmed"
            else -> trimmed
        }
    }
}
