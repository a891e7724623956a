/*
 * Contract for clearing the cart, called as a function that returns nothing.
 */
package app.cart.action

interface ClearCartAction {
    operator fun invoke()
}
