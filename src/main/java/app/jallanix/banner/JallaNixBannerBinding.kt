/*
 * Extension that passes an instalment amount straight to the banner view's setUp.
 */
package app.jallanix.banner

import com.obvador.app.client.presentation.cart.jallanix.RbJallaNixBannerView

fun RbJallaNixBannerView.bindInstallmentAmount(installmentAmount: Float) {
    setUp(installmentAmount)
}
