package app.data.repository

/**
 * The web assets repository: the user token and session that PoqUserIdRepository fetches come
 * from the assets API.
 */
interface WebAssetsRepository : PoqUserIdRepository
