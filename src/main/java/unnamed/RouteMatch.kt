/*
 * View model for a web screen. Its init block turns the saved-state navigation arguments into a
 * target URL based on the matched router pattern, appends any anchor, and reads the title, modal
 * flag and post body. It exposes loading, refresh and data state as read-only flows. It also
 * launches a transformed subscription to the chat room repository in the view model's scope.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.text.Regex

class RouteMatch(
    dataStorage: DataStorage,
    chatRoomRepository: ChatRoomRepository,
    nav: SavedStateHandle,
    di: WebEnvironment
) : BaseViewModel() {
    val targetUrl: String?
    val navbarTitle: String?
    val isModalWindow: Boolean
    val postBody: ByteArray?

    /** The page the web screen opens (Kint5WebActivity reads it as url). */
    val url: String? get() = targetUrl

    val loadingFlag = ValueFlows.create(false)
    val refreshFlag = ValueFlows.create(false)

    /** Set by its event subscription (MultiCaseSuspendLambda 15): whether the last event was an ActiveState. */
    val isActive = ValueFlows.create(false)

    val loadingFlow = ReadOnlyValueFlow(loadingFlag)
    val refreshFlow = ReadOnlyValueFlow(refreshFlag)
    /**
     * dataStorage.state must be a MutableValueFlow, or construction throws.
     */
    val dataFlow = ReadOnlyValueFlow(dataStorage.state as MutableValueFlow)

    init {
        // A missing pattern becomes "", which is handled like "/inlink".
        val pattern = nav.get("router_matched_pattern") as String? ?: ""
        // An anchor "top" becomes "#top"; a missing or empty anchor adds nothing.
        val hash = (nav.get("anchor") as String?)?.takeIf { it.isNotEmpty() }?.let { "#$it" } ?: ""
        val url = when (pattern) {
            "/ticket/places/:placeCode/products/:goodsCode" -> {
                // Both codes are required; if either is missing, there is no URL.
                val placeCode = nav.get("placeCode") as String?
                val goodsCode = nav.get("goodsCode") as String?
                if (placeCode != null && goodsCode != null) {
                    "${di.baseUrl()}/ticket/places/$placeCode/products/$goodsCode"
                } else null
            }
            "/google-places/:placeId" -> {
                val placeId = nav.get("placeId") as String?
                placeId?.let { "${di.baseUrl()}/google-places/$it" }
            }
            "/products/:productId" -> {
                // The built path uses /tna/products, not the pattern's /products.
                val productId = nav.get("productId") as String?
                productId?.let { "${di.baseUrl()}/tna/products/$it" }
            }
            "/pois/:poiId" -> {
                val poiId = nav.get("poiId") as String?
                poiId?.let { "${di.baseUrl()}/pois/$it" }
            }
            "/festas/:festaId" -> {
                val festaId = nav.get("festaId") as String?
                festaId?.let { "${di.baseUrl()}/festas/$it" }
            }
            "/articles/:articleId" -> {
                val articleId = nav.get("articleId") as String?
                articleId?.let { "${di.baseUrl()}/articles/$it" }
            }
            "/inlink", "" -> {
                // path takes precedence over url. A single leading slash is stripped, so "/a/b"
                // becomes baseUrl/a/b.
                val path: String? = nav.get("path") as String?
                var target: String? = nav.get("url") as String?
                if (path != null) {
                    target = "${di.baseUrl()}/${Regex("^/").replace(path, "")}"
                }
                if (target == null) {
                    Logger.instance.warn("Not supported target: null")
                    null
                } else {
                    // A URL from either source is accepted only if the policy matcher accepts its
                    // domain; otherwise it is logged and dropped.
                    when ((di.policy.matcher as UrlMatcher).matchesDomain(target)) {
                        true -> target
                        false -> {
                            Logger.instance.warn("Not supported target: $target")
                            null
                        }
                    }
                }
            }
            else -> {
                Logger.instance.warn("Not supported pattern: $pattern")
                null
            }
        }
        // The fragment is added only when a URL exists, for example ".../pois/7#top".
        targetUrl = url?.let { "$it$hash" }
        navbarTitle = nav.get("_triple_app_navbar_title") as String?
        isModalWindow = nav.get("_triple_app_is_modal_window") as Boolean? ?: false
        postBody = nav.get("_triple_app_post_body") as ByteArray?

        FlowOps.launchIn(
            TransformedFlow(chatRoomRepository.source as SharedValueFlow, MultiCaseSuspendLambda(this, null, 15), 3),
            ViewModelScopes.scopeOf(this)
        )
    }
}
