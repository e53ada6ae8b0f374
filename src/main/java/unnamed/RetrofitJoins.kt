package unnamed

import retrofit2.HttpException

// Retrofit 2 (com.squareup.retrofit2:retrofit) under the names the API interfaces use.
typealias HttpGet = retrofit2.http.GET
typealias HttpPost = retrofit2.http.POST
typealias FetchEndpoint = retrofit2.http.GET
typealias AddEndpoint = retrofit2.http.POST
typealias RemoveEndpoint = retrofit2.http.DELETE
typealias PathParam = retrofit2.http.Path
typealias RequestBodyParam = retrofit2.http.Body
typealias HttpErrorException = HttpException

val HttpException.httpCode: Int get() = code()

val HttpException.status: Int get() = code()

typealias Get = retrofit2.http.GET
typealias Post = retrofit2.http.POST
typealias Put = retrofit2.http.PUT
typealias Path = retrofit2.http.Path
typealias Body = retrofit2.http.Body

/** Retrofit.create, as the container's service bindings call it from Java. */
object ServiceLookup {
    @JvmStatic
    fun <T> get(retrofit: retrofit2.Retrofit, service: Class<T>): T = retrofit.create(service)
}
