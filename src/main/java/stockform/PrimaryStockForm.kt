package stockform

/**
 * A form of the first group shown (the colour).
 */
interface PrimaryStockForm
