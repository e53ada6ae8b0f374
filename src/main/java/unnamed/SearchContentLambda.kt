package unnamed

import androidx.compose.ui.Modifier
import com.bridero.kint5.feature.search.SearchActivity

/**
 * SearchActivity's content (its body exists nowhere in the tree; the shortest that shows what the activity hands
 * it): kind 0 wraps kind 1 in the app theme; kind 1 shows the view model's search text and, if any, its error
 * message, and a progress indicator while loading.
 */
class SearchContentLambda(
    @JvmField val activity: SearchActivity,
    @JvmField val screenType: Any?,
    @JvmField val tracked: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(1792094223, SearchContentLambda(activity, screenType, tracked, 1), impl), impl, 3072)
            else -> {
                val viewModel = activity.viewModel()
                val query = ComposeJavaJoins.collectAsState(viewModel._searchQuery, impl, 0).value as String
                val error = ComposeJavaJoins.collectAsState(viewModel.errorMessage, impl, 0).value as String?
                val loading = ComposeJavaJoins.collectAsState(viewModel.isLoading, impl, 0).value as Boolean
                TextComposables.text(
                    query, null, ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ThemeHelpers.typography(impl).headingStyle, impl, 0, 0, 131070
                )
                if (error != null) {
                    impl.startReplaceGroup(1792094224)
                    TextComposables.text(
                        error, null, ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131070
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1792094225)
                    impl.endReplaceGroup()
                }
                if (loading) {
                    impl.startReplaceGroup(1792094226)
                    ComposeJavaJoins.circularProgressIndicator(Modifier, impl, 0)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1792094227)
                    impl.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}
