package com.obvador.platform.view.video.ui

import app.image.BaseFragment

/**
 * Base PDP fragment
 */
abstract class BasePdpFragment : BaseFragment()
