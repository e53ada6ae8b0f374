/*
 * Describes one section of a route for the UI: its stations, path points, duration, distance,
 * colour, icon, transport type and details of the preceding section. transportLabel turns the type
 * into display text inside composition. Each of its branches opens and closes a group.
 */
package unnamed

import com.bridero.kint5.R

data class RouteSectionUiModel(
    val stations: List<RouteStation>,
    val points: ArrayList<RouteStation>,
    val duration: Int,
    val distance: Int,
    val color: AppColor,
    val icon: Int,
    val type: RouteType,
    val prevType: RouteType?,
    val prevLastStation: RouteStation?,
    val name: String?,
    val way: String?
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of the generated equals,
     * hashCode and copy; a copy starts unselected.
     */
    val isSelected = androidx.compose.runtime.mutableStateOf(false)

    fun transportLabel(composer: UiComposer): String {
        ComposeTrace.marker
        // Branches on the enum's ordinal, so reordering RouteType changes which label each type
        // gets. Ordinals 1 and 2 use the first station's name, or an empty string when there are
        // none. Ordinals 4 to 7 use localized strings. All others yield an empty string.
        return when (type.ordinal) {
            1 -> {
                val impl = composer as UiComposerImpl
                // The group is opened and closed straight away with a branch-specific key, so
                // every branch leaves the composer's groups balanced.
                impl.startGroup(1418541269)
                impl.endGroup(false)
                stations.firstOrNull()?.name ?: ""
            }

            2 -> {
                val impl = composer as UiComposerImpl
                impl.startGroup(1418538773)
                impl.endGroup(false)
                stations.firstOrNull()?.name ?: ""
            }

            4 -> {
                val impl = composer as UiComposerImpl
                // Produces the localized train label inside its own keyed group.
                StringAppender.groupedString(impl, 1418542842, R.string.directions_train, impl, false)
            }

            5 -> {
                val impl = composer as UiComposerImpl
                StringAppender.groupedString(impl, 1418548672, R.string.directions_express_bus, impl, false)
            }

            6 -> {
                val impl = composer as UiComposerImpl
                StringAppender.groupedString(impl, 1418551842, R.string.directions_intercity_bus, impl, false)
            }

            7 -> {
                val impl = composer as UiComposerImpl
                StringAppender.groupedString(impl, 1418545661, R.string.directions_airplane, impl, false)
            }

            else -> {
                val impl = composer as UiComposerImpl
                // Types without a label still emit an empty group, keeping the group structure the
                // same across branches.
                impl.startGroup(1025506930)
                impl.endGroup(false)
                ""
            }
        }
    }

    companion object
}
