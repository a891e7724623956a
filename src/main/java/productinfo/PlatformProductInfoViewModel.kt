package productinfo

import app.productdetail.ProductInfoViewModel

/**
 * The product info view model as the platform resolves it: the client's ProductInfoViewModelImpl,
 * built over the "Platform"-qualified product detail view state it delegates to.
 */
typealias PlatformProductInfoViewModel = ProductInfoViewModel
