/*
 * Serializable response payload whose mgetArticles property name must match the JSON field key
 * holding the article list.
 */
package com.bridero.kint5.data.network.graphql.article

import com.bridero.kint5.data.network.model.article.ArticleApiModel
import kotlinx.serialization.Serializable
import unnamed.GraphQLData

@Serializable
data class MgetArticlesData(
    val mgetArticles: List<ArticleApiModel>
) : GraphQLData
