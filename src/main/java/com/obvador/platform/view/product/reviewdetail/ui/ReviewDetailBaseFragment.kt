/*
 * Abstract base for review detail fragments; it adds nothing to BaseFragment.
 */
package com.obvador.platform.view.product.reviewdetail.ui

import app.image.BaseFragment

abstract class ReviewDetailBaseFragment : BaseFragment()
