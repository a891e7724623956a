package navigation

/**
 * The row factory of a modular page list (the pages a DeepLinkFragment shows).
 */
typealias NavigationFactory = nt.ViewHolderFactory
