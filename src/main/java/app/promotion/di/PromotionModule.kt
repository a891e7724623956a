package app.promotion.di

import app.promotions.viewmodel.PromotionsViewModelImpl
import org.koin.dsl.module

// A promotion row's view model (RbPromotionView), one per row.
val promotionModule = module {
    factory { PromotionsViewModelImpl() }
}
