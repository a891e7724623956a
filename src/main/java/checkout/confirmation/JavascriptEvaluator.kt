package checkout.confirmation

/** Runs a script on the checkout page and hands its result (JSON text) to the callback. */
interface JavascriptEvaluator {
    fun evaluate(script: String, callback: (String) -> Unit)
}
