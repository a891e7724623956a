/*
 * Empty abstract base for product detail fragments that adds nothing to BaseFragment.
 */
package com.obvador.platform.view.product.detail.ui

import app.image.BaseFragment

abstract class ProductDetailBaseFragment : BaseFragment()
