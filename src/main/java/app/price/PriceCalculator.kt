/*
 * Declares the contract that reduces a list of discount entries to one price.
 */
package app.price

import app.models.Price

interface PriceCalculator {

    fun calculatePrice(prices: List<Price.DiscountInfo>): Price
}
