package com.obvador.app.platform.data.network.api.reviews.apis

/**
 * The legacy reviews service, created by Retrofit (app/di29); no caller requests through it (the
 * reviews screen uses ReviewDetailApi).
 */
interface ReviewApi
