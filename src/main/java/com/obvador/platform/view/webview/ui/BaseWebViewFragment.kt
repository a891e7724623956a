package com.obvador.platform.view.webview.ui

import app.image.BaseFragment

/**
 * Base class for web view fragments.
 */
abstract class BaseWebViewFragment() : BaseFragment()
