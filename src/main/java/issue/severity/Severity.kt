/*
 * Issue.compareTo orders these by declaration: WARNING, then ERROR, then HIDDEN.
 */
package issue.severity

enum class Severity {
    WARNING,
    ERROR,
    HIDDEN
}
