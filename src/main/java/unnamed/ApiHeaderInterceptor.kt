package unnamed

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * baseUrl과 host가 같은 요청에 공통 헤더를 붙이는 인터셉터.
 * `X-Triple-API: 1` 헤더를 매 요청마다 부착한다.
 * extraHeaders는 요청에 동일 이름 헤더가 없을 때만 추가된다.
 *
 * 다른 host로 향하는 요청은 헤더를 붙이지 않고 그대로 보낸다.
 */
class ApiHeaderInterceptor(
    private val baseUrl: HttpUrl,
    private val extraHeaders: Map<String, String>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests to other hosts pass through unchanged.
        if (baseUrl.host != request.url.host) {
            return chain.proceed(request)
        }
        val builder = request.newBuilder()
        // Headers already on the request win over extraHeaders.
        extraHeaders
            .filterKeys { request.header(it) == null }
            .forEach { (key, value) -> builder.addHeader(key, value) }
        // addHeader appends, so any X-Triple-API already on the request is kept and a second copy
        // is added.
        builder.addHeader("X-Triple-API", "1")
        return chain.proceed(builder.build())
    }
}
