/*
 * Four result states that carry no data; the class is sealed, so a when over them can be
 * exhaustive.
 */
package app.result

sealed class Outcome {
    object Idle : Outcome()

    object Failure : Outcome()

    object Empty : Outcome()
    object Loading : Outcome()
}
