package com.obvador.platform.component.categories.data.datasource.network.api

import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface CategoriesApi {

    /**
     * The category tree of the country the headers name (Poq-Country-Id / Poq-Country-Code).
     */
    @GET("categories/tree")
    fun getCategoryTree(@HeaderMap headers: Map<String, String>): Single<NetworkCategoryTree>
}
