package app.storage

import app.store3.AppRepository

/**
 * The user's stored session credentials.
 */
internal interface UserStorage : AppRepository
