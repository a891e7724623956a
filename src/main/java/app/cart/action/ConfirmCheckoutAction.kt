/*
 * Interface with no members, implemented by ConfirmCheckoutImpl.
 */
package app.cart.action

interface ConfirmCheckoutAction
