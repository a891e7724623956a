package com.obvador.platform.view.webview.screen.ui

import app.image.BaseFragment

/**
 * The base for the webscreen fragments.
 */
abstract class BaseScreenFragment : BaseFragment()
