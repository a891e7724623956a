package productmappers

import app.core.mapper.ObjectMapper
import productset.RbBelveTo
import ui.products.BelveTo

/**
 * Maps the products of a set, one by one, with the given BelveToMapper.
 */
class DomainToUiBelveToMapper(
    private val belveToMapper: BelveToMapper,
) : ObjectMapper<List<BelveTo>, List<RbBelveTo>> {

    override fun map(origin: List<RbBelveTo>): List<BelveTo> = origin.map { belveToMapper.map(it) }
}
