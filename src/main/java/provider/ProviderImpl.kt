/*
 * An empty implementation of Provider that adds no members or state.
 */
package provider

class ProviderImpl : Provider
