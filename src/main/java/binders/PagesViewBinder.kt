package binders

import app.deeplink.binding.DeepLinkViewBinder

/**
 * Owns the layout of a modular page list (the DeepLinkFragment's pages).
 */
interface PagesViewBinder : DeepLinkViewBinder
