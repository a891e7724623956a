/*
 * Contract for a parameterless logout step, called like a function through invoke.
 */
package app.account.domain

interface LogoutAction {
    operator fun invoke()
}
