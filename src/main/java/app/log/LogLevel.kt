package app.log

// Log levels with increasing severity
enum class LogLevel { DEBUG, INFO, ERROR, NONE }
