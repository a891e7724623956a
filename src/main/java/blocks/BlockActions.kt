package blocks

/**
 * Actions that content blocks ask of the screen hosting them. A block queues its request with
 * [requestSkip]; the hosting [Listener] receives it when it checks for pending actions (on resume),
 * so a request made while the screen was in the background is not lost.
 */
object BlockActions {

    interface Listener {
        fun onSkip()

        /**
         * Delivers the actions queued since the last check to this listener.
         */
        fun checkPendingActions() = deliverPending(this)
    }

    private var skipPending = false

    fun requestSkip() {
        skipPending = true
    }

    fun deliverPending(listener: Listener) {
        if (skipPending) {
            skipPending = false
            listener.onSkip()
        }
    }
}
