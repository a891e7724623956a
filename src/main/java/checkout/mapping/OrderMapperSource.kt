package checkout.mapping

/**
 * Maps a network order to the domain; OrderMapperBundle implements it.
 */
interface OrderMapperSource
