package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLError

/** The variables of a GraphQL query: GraphQLQuery<T> and GraphQLRequest<T> tie each query to its own. */
interface GraphQLVariables

/** The data of a GraphQL response, as GraphQLResponse<T> decodes it. */
interface GraphQLData

typealias GraphQlVariables = GraphQLVariables
typealias GraphQlData = GraphQLData

/** Thrown by GraphQLResponse.get for a response with errors or without data. */
class GraphQLResponseException(val errors: List<GraphQLError>) :
    RuntimeException(errors.joinToString("\n") { it.message })
