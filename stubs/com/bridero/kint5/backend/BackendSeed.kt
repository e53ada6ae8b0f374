// Seed data set of the backend stand-in (BackendStandIn): regions, POIs, festas and articles that
// its GraphQL answers are computed from, the offline vouchers it redeems, the currencies it offers and its announcements. Made-up places, for the app running here only.
package com.bridero.kint5.backend

object BackendSeed {
    class Voucher(val id: String, val title: String, val start: String, val end: String, val maxRedeems: Int, val enabled: Boolean, val password: String?)

    /** Offline vouchers of trip schedules. */
    val vouchers = listOf(
        Voucher("v-museum", "Harbor Museum entry", "2020-01-01", "2099-12-31", 100, true, null),
        Voucher("v-noodle", "Pier Noodle Bar set", "2020-01-01", "2099-12-31", 1, true, "1234"),
        Voucher("v-closed", "Lantern Night pass", "2020-01-01", "2021-01-01", 10, true, null),
    )

    fun voucher(id: String): Voucher? = vouchers.firstOrNull { it.id == id }

    /** Service announcements, newest first: id, title, description. The home screen shows the first. */
    val announcements = listOf(
        Triple("an-2", "Harbor Music Week is on", "Concerts on the pier every evening from July 10."),
        Triple("an-1", "Welcome", "Plan your trip day by day."),
    )

    /**
     * The main screen's curation sections, in order: id, item type, layout, title, "more" link and the ids of its
     * items (seed POIs, festas, articles; a banner is a festa's; a quick menu entry is one of [quickMenu]).
     */
    class Curation(val id: String, val type: String, val layout: String, val title: String, val landingLink: String?, val itemIds: List<String>)

    val curations = listOf(
        Curation("c-menu", "quick_menu", "list", "", null, listOf("q-search", "q-invite")),
        Curation("c-banners", "banner", "highlight_carousel", "", null, listOf("f-harbor", "f-lantern")),
        Curation("c-harbor", "poi", "list", "Harbor City highlights", "/regions/r-harbor/attractions", listOf("p-museum", "p-tower", "p-noodle")),
        Curation("c-festas", "festa", "carousel", "Festivals coming up", null, listOf("f-harbor", "f-lantern")),
        Curation("c-magazine", "article", "grid", "Travel magazine", null, listOf("a-walk", "a-food")),
    )

    /** Quick menu entries: id, name, landing link. */
    val quickMenu = listOf(Triple("q-search", "Search places", "/search"), Triple("q-invite", "Invite friends", "/invite-friends"))

    /** Currencies prices can be shown in: iso, name, symbol. The first is the default. */
    val currencies = listOf(
        Triple("KRW", "Korean Won", "₩"), Triple("USD", "US Dollar", "$"),
        Triple("JPY", "Japanese Yen", "¥"), Triple("TWD", "New Taiwan Dollar", "NT$"),
    )

    private fun poi(id: String, type: String, name: String, lon: Double, lat: Double, region: String, category: String, closedAt: String? = null) = """
      {"id":"$id","type":"$type","categories":[{"id":"$category","name":"$category"}],"source":{"names":{"primary":"$name","ko":null,"en":"$name","local":null},
       "image":null,"images":[],"geotags":[{"id":"$region","type":"region","source":{"names":{"primary":"$region"}}}],
       "geolocation":{"type":"Point","coordinates":[$lon,$lat]},"comment":"$name","starRating":null,"vicinity":"Old Town",
       "readableBusinessHours":[],"readableSpecialHours":[],"businessHoursState":"normal","permanentlyClosedAt":${closedAt?.let { "\"$it\"" }}},
       "serviceMetadata":null}"""

    /** A region's POI category ({"id", "source": {"name", "icons"}}) as the POI lists' chips read it. */
    private fun categories(vararg idsAndNames: String) =
        idsAndNames.toList().chunked(2).joinToString(",", "[", "]") { (id, name) -> """{"id":"$id","source":{"name":"$name","icons":null}}""" }

    private fun region(id: String, name: String, country: String, tz: String, currency: String, attractions: String = "[]", restaurants: String = "[]") = """
      {"id":"$id","type":"region","source":{"names":{"primary":"$name","ko":null,"en":"$name","local":null},
       "geofence":null,"defaultRange":5000,"ranges":[1000,5000],"languages":["en"],"timeZone":"$tz",
       "currencies":["$currency"],"countryCode":"$country","popularKeywords":["museum","market"],"featuredNames":[],
       "media":null,"attractionCategories":$attractions,"restaurantCategories":$restaurants,"attractionGeotags":[],"restaurantGeotags":[],
       "attractionFilters":[],"restaurantFilters":[]}}"""

    private fun festa(id: String, title: String, start: String, end: String, region: String, lon: Double, lat: Double) = """
      {"resourceId":"$id","title":"$title","subtitle":"","category":"festival","tags":["music"],"headImage":null,
       "duration":{"start":"$start","end":"$end"},"schedules":[],"customSchedules":{},"geolocation":{"type":"Point","coordinates":[$lon,$lat]},
       "areas":[{"id":"$region","type":"region","names":{"primary":"$region"}}],"serviceMetadata":null}"""

    private fun article(id: String, title: String) = """
      {"id":"$id","type":"article","source":{"metadata":{"title":"$title","description":"$title","image":null,
       "readableTimestamp":null}},"serviceMetadata":null}"""

    private fun product(id: String, name: String, region: String, lon: Double, lat: Double, price: Double) = """
      {"id":"$id","name":"$name","description":"$name","images":[],"geotags":[[{"id":"$region","type":"REGION","name":"$region"}]],
       "categories":[{"id":"tour","code":"TOUR","name":"Tour","child":null}],
       "places":[{"id":"$id-place","name":"$name","location":{"address":"Old Town","coordinate":{"latitude":$lat,"longitude":$lon}}}],
       "price":{"display":$price,"sales":$price,"discountRate":0},"badges":null,"review":null}"""

    val JSON: String = """
    {"regions":[${region("r-harbor", "Harbor City", "JP", "Asia/Tokyo", "JPY",
                    categories("museum", "Museums", "landmark", "Landmarks"), categories("noodles", "Noodles", "diner", "Diners"))},
                ${region("r-river", "River Town", "TW", "Asia/Taipei", "TWD")}],
     "pois":[${poi("p-museum", "attraction", "Harbor Museum", 135.000, 35.000, "r-harbor", "museum")},
             ${poi("p-tower", "attraction", "Lighthouse Tower", 135.010, 35.005, "r-harbor", "landmark")},
             ${poi("p-noodle", "restaurant", "Pier Noodle Bar", 135.002, 35.001, "r-harbor", "noodles")},
             ${poi("p-ferry", "restaurant", "Old Ferry Diner", 135.003, 35.001, "r-harbor", "diner", "2024-03-01")},
             ${poi("p-bridge", "attraction", "Stone Bridge", 121.500, 25.040, "r-river", "landmark")}],
     "festas":[${festa("f-lantern", "Lantern Night", "2030-02-01", "2030-02-15", "r-river", 121.501, 25.041)},
               ${festa("f-harbor", "Harbor Music Week", "2030-07-10", "2030-07-17", "r-harbor", 135.001, 35.002)}],
     "products":[${product("g-cruise", "Harbor Night Cruise", "r-harbor", 135.004, 35.003, 4500.0)}],
     "articles":[${article("a-walk", "A day walk around the harbor")},
                 ${article("a-food", "Noodles by the river")}],
     "tickets":[{"goodsKey":"tk:100","goodsCode":"100","goodsName":"Harbor Jazz Night","placeCode":"pl-1","placeName":"Harbor Hall",
                 "playStartDate":"2030-07-10","playEndDate":"2030-07-11","posterImageUrl":null}]}
    """
}
