package app.tag

/**
 * The product list's tags, as its module hands them out from Koin.
 */
interface TagRepository
