package webcheckoutmapper

import categoryorigin.OriginMethod
import mapper.NullableMapper

/**
 * "POST" (any case) loads the page with a POST; anything else, or none, with a GET.
 */
class StringToZenvoVoHttpMethodMapper : NullableMapper<OriginMethod, String> {
    override fun map(origin: String?): OriginMethod =
        if (origin.equals("POST", ignoreCase = true)) OriginMethod.Post else OriginMethod.Get
}
