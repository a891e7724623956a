/*
 * Throws a MissingValueException whose message names the factory's describe() text and the mapping
 * already in use.
 */
package app.di20

import app.errors.MissingValueException
import definitions.Factory

fun throwDuplicate(factory: Factory<*>, mapping: String) {
    throw MissingValueException("Already existing definition for ${factory.describe()} at $mapping")
}
