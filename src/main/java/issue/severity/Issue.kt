package issue.severity

abstract class Issue : Comparable<Issue> {
    abstract val severity: Severity
    abstract val isBlocking: Boolean

    // On equal severity, a non-blocking issue sorts after a blocking one
    override fun compareTo(other: Issue): Int {
        // Severity follows enum declaration order: WARNING < ERROR < HIDDEN.
        val typeCompare = severity.compareTo(other.severity)
        return if (typeCompare != 0) typeCompare else other.isBlocking.compareTo(isBlocking)
    }
}
