package stockform

/**
 * A form of the second group shown (the size).
 */
interface SecondaryStockForm
