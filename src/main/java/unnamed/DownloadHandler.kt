package unnamed

import android.content.Context

/**
 * Binding 104 (over the application context): the web screen's downloads, one handler a kind of URL (type 0 a
 * data: URL, 1 an http(s) URL, 2 any other; SuspendStateMachine3 10 picks the first that takes it).
 */
class DownloadHandler private constructor(@JvmField val type: Int, private val context: Context?) {
    constructor(context: Context) : this(2, context)

    constructor(type: Int) : this(type, null)

    val environment: Context get() = context!!

    val handlers: List<DownloadHandler> get() = listOf(DownloadHandler(0), DownloadHandler(1))
}
