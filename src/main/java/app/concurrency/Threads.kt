/*
 * Creates a thread that runs the block, sets only the options supplied, and starts it unless start
 * is false.
 */
package app.concurrency

fun createThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() = block.invoke()
    }
    if (daemon) thread.isDaemon = true
    // A priority of zero or below, including the default -1, keeps the thread's inherited
    // priority.
    if (priority > 0) thread.priority = priority
    if (name != null) thread.name = name
    if (loader != null) thread.contextClassLoader = loader
    if (start) thread.start()
    return thread
}
