package app.stock

/**
 * Stock status of a variant whose stock the app has not fetched (e.g. a product of a set).
 */
enum class StockStatus {
    UNKNOWN,
}
