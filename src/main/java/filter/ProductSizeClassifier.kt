/*
 * Reduces a product to an integer size category that callers can branch on.
 */
package filter

import app.rewards.Product

interface ProductSizeClassifier {

    fun classify(product: Product): Int
}
