package app.mapper

import javax.inject.Inject

/**
 * The legacy token mapper that AccountRepositoryImpl is given; none of its calls map a token.
 */
class AccessTokenMapper @Inject constructor()
