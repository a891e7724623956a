package app.log

// Base logger class with common level checking logic

abstract class Logger(private var level: LogLevel) {

    // Check if the given level is enabled (should be logged)
    private fun isLevelEnabled(level: LogLevel): Boolean {
        // Compares enum order DEBUG < INFO < ERROR < NONE; at level INFO, debug is dropped and
        // info and error are written.
        return level >= this.level
    }

    // Internal log method to be used by public methods
    private fun log(level: LogLevel, msg: String) {
        if (isLevelEnabled(level)) {
            write(level, msg)
        }
    }

    // Public debug logging method
    fun debug(msg: String) {
        log(
            LogLevel.DEBUG,
            msg
        )
    }

    // Public error logging method
    fun error(msg: String) {
        log(
            LogLevel.ERROR,
            msg
        )
    }

    // Public info logging method
    fun info(msg: String) {
        log(
            LogLevel.INFO,
            msg
        )
    }

    // Check if a specific level is loggable
    fun isLoggable(lvl: LogLevel) = level <= lvl

    // Lazy logging with a lambda that generates the message
    fun logLazy(
        lvl: LogLevel,
        msg: () -> String
    ) {
        // Checked before calling msg, so a disabled level never builds the message string.
        if (isLoggable(lvl)) {
            log(
                lvl,
                msg()
            )
        }
    }

    // Abstract method for writing the log message
    abstract fun write(level: LogLevel, msg: String)
}
