package qualifiers

import app.di10.sortTypeMapperName

/**
 * The Koin name of the sort labels mapper (ObjectMapper<String, SortType>).
 */
fun sortLabelsQualifierName(): String = sortTypeMapperName
