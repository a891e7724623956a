/*
 * Declares a destination that takes byteCount bytes from a Buffer, can be flushed and closed, and
 * exposes a Timeout.
 */
package io

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {

  @Throws(IOException::class) fun write(source: Buffer, byteCount: Long)

  @Throws(IOException::class) override fun flush()

  fun timeout(): Timeout

  @Throws(IOException::class) override fun close()
}
