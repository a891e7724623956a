/*
 * Supplies a Koin definition for the mapper between ContentItem and ReviewDetailData.
 */
package app.di10

import app.productinfo.ImageDataMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.review.ContentItem
import app.review2.ReviewDetailData

/**
 * ImageDataMapper must implement this exact ObjectMapper pairing to type-check.
 */
private val contentItemMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<ContentItem, ReviewDetailData> = {
    ImageDataMapper()
}
