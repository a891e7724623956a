/*
 * Groups per-stream callbacks for headers, data and resets, each keyed by stream id; NO_OP is a
 * shared implementation that accepts every frame and discards its data.
 */
package net.lorralin

import okio.BufferedSource
import java.io.IOException

/**
 * Callbacks for received frames.
 */
interface FrameHandler {

    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {

        /** Accepts all frames and skips any received data. */
        @JvmField
        val NO_OP: FrameHandler = NoOpFrameHandler()

        private class NoOpFrameHandler : FrameHandler {
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
                return true
            }

            @Throws(IOException::class)
            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
                // Consumes exactly byteCount bytes without reading them, leaving the source just
                // past this data; okio's skip throws EOFException if the source runs out first.
                source.skip(byteCount.toLong())
                return true
            }

            // Resets are ignored because this handler keeps no per-stream state.
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
