/*
 * Decodes one page of products: the body list plus TnaProductPaging data, both required because
 * neither has a default.
 */
package com.bridero.kint5.data.network.model.tna

import com.bridero.kint5.model.product.TnaProductPaging
import kotlinx.serialization.Serializable

@Serializable
data class TnaProductPagingResponse(
    val body: List<TnaProductListApiModel>,
    val page: TnaProductPaging,
)
