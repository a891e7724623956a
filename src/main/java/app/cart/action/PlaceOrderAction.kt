/*
 * Interface with no members, implemented by PlaceOrderImpl.
 */
package app.cart.action

interface PlaceOrderAction
