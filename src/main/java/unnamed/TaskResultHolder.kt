/*
 * Wraps a v17 request. Equality and hash come from the request alone, and v() builds a cn6 from
 * its four fields.
 */
package unnamed

class TaskResultHolder(
    val request: v17
) : sf4() {

    /**
     * Computed once at construction. It is null when sf4.H(request) holds; otherwise it is a fresh
     * vl.a() value passed with the request to n36.c.
     */
    val completionSource: sl? = if (!sf4.H(request)) {
        vl.a().apply {
            n36.c(this, request)
        }
    } else {
        null
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is TaskResultHolder) {
            request == other.request
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return request.hashCode()
    }

    public override fun v(): cn6 {
        return cn6(request.a, request.b, request.c, request.d)
    }
}
