package app.result

/**
 * Four singleton states; compare them with `is` or `==`, since each is a single shared instance.
 */
sealed class Outcome {
    object Initial : Outcome()

    object Failure : Outcome()

    object Success : Outcome()
    object Progress : Outcome()
}
