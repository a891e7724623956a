package app.data.repository

/** The source of a product's reviews (app.data.repository.ReviewRepository over ReviewApi). */
interface ReviewDataSource
