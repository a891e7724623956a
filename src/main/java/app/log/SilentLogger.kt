/*
 * Fixed at NONE, it drops debug, info and error messages.
 */
package app.log

class SilentLogger : Logger(LogLevel.NONE) {
    override fun write(level: LogLevel, msg: String) = Unit
}
