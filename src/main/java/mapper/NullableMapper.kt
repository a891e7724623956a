package mapper

import app.core.mapper.ObjectMapper

/**
 * Maps an origin that may be null; R is the result type and O the source type.
 */
interface NullableMapper<R, O> : ObjectMapper<R, O?>
