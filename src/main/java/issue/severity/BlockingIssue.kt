/*
 * Issue base reporting isBlocking true, so it sorts before equal-severity non-blocking issues.
 */
package issue.severity

abstract class BlockingIssue : Issue() {
    override val isBlocking: Boolean get() = true
}
