package com.obvador.platform.view.cymetia.ui

import app.home.TabFragment

/**
 * Base screen of the Swipe-to-Like feature.
 */
public abstract class BaseCymeTiaScreen : TabFragment()
