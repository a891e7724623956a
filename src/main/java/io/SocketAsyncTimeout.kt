/*
 * Ties an AsyncTimeout to a socket: on expiry the socket is closed so that blocked I/O on it
 * fails, and timeouts surface as a SocketTimeoutException carrying any cause.
 */
package io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {
  override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }

  override fun timedOut() {
    try {
      socket.close()
    } catch (e: Exception) {
      Loggers.logger()
          .log(Level.WARNING, "Failed to close timed out socket " + socket, e)
    } catch (e: AssertionError) {
      // Only the Android getsockname assertion is logged like a failed close; any other assertion
      // error is rethrown.
      if (!isAndroidGetsocknameError(e)) throw e
      Loggers.logger()
          .log(Level.WARNING, "Failed to close timed out socket " + socket, e)
    }
  }
}
