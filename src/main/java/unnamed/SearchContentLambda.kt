package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.bridero.kint5.R
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.model.article.ArticleApiModel
import com.bridero.kint5.data.network.model.poi.PoiApiModel
import com.bridero.kint5.feature.search.SearchActivity

/**
 * SearchActivity's content (its body exists nowhere in the tree; the shortest that shows what the activity hands
 * it): kind 0 wraps kind 1 in the app theme; kind 1 shows the first commit's top bar (MyPageHelpers.SearchTopBar: back, a
 * CloseEvent on the screen's bus; the query; the search action, SearchViewModel.submit),
 * then the typed query's suggestions (a tap searches one), or the result (each section's items), the empty view, the
 * failure with its retry, or before any search the recent keywords,
 * and a progress indicator while loading.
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
                val result = ComposeJavaJoins.collectAsState(viewModel.resultsState, impl, 0).value
                val history = ComposeJavaJoins.collectAsState(viewModel.searchHistory, impl, 0).value as List<String>
                val loading = ComposeJavaJoins.collectAsState(viewModel.isLoading, impl, 0).value as Boolean
                val suggestions = ComposeJavaJoins.collectAsState(viewModel.uiState, impl, 0).value as List<*>
                val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(impl, Modifier.Companion.then(SpacerModifiers.fillMaxSizeElement))
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(NodeSetters.nodeFactory) else impl.useNode()
                NodeUpdaters.update(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdaters.update(impl, columnLocals, NodeSetters.setLocals)
                NodeUpdaters.updateKeyHash(impl, columnHash, NodeSetters.setKeyHash)
                NodeUpdaters.reconcile(impl, NodeSetters.initNode)
                NodeUpdaters.update(impl, columnMaterialized, NodeSetters.setModifier)
                // Back closes the screen through its event bus (SearchEventCollector 1 finishes it on a CloseEvent).
                val back: () -> Unit = { activity.eventFlow.receiver.tryEmit(CloseEvent()) }
                val search: () -> Unit = { viewModel.submit(SearchDoneCallback { (screenType as AnalyticsTracker3).logEvent("검색", "query" to viewModel.queryInput.value.trim()) }) }
                // The top bar (MyPageHelpers.SearchTopBar) edits the typed query as a TextFieldValue, kept here and
                // written through to the view model's query; its suggestions are the recent keywords.
                var fieldHolder = impl.rememberedValue()
                if (fieldHolder === UiComposerDefaults.emptySlot) {
                    fieldHolder = androidx.compose.runtime.mutableStateOf(TextFieldValue(query))
                    impl.updateRememberedValue(fieldHolder)
                }
                val field = fieldHolder as androidx.compose.runtime.MutableState<TextFieldValue>
                var focusedHolder = impl.rememberedValue()
                if (focusedHolder === UiComposerDefaults.emptySlot) {
                    focusedHolder = androidx.compose.runtime.mutableStateOf(false)
                    impl.updateRememberedValue(focusedHolder)
                }
                val focused = focusedHolder as androidx.compose.runtime.MutableState<Boolean>
                var confirmHolder = impl.rememberedValue()
                if (confirmHolder === UiComposerDefaults.emptySlot) {
                    confirmHolder = androidx.compose.runtime.mutableStateOf(false)
                    impl.updateRememberedValue(confirmHolder)
                }
                val confirming = confirmHolder as androidx.compose.runtime.MutableState<Boolean>
                val type: (TextFieldValue) -> Unit = { typed -> field.value = typed; viewModel._searchQuery.value = typed.text }
                val searchKeyword: (String) -> Unit = { keyword -> type(TextFieldValue(keyword)); search() }
                MyPageHelpers.SearchTopBar(back, { focused.value = it }, type, { type(TextFieldValue("")) }, search, searchKeyword,
                    field.value, history, !focused.value && result != null, impl, 0)
                impl.startReplaceGroup(1792094229)
                // While a query is typed and not yet searched: its suggestions (the view model's uiState); one searches
                // its title.
                val typed = query.trim()
                if (typed.isNotEmpty() && typed != viewModel.submittedQuery.value && suggestions.isNotEmpty()) {
                    impl.startReplaceGroup(1792094242)
                    for ((index, suggestion) in suggestions.withIndex()) {
                        val title = (suggestion as SuggestItem).title
                        impl.startReplaceGroup(1792094243 + index)
                        ScreenComponents.DialogActionButton({ searchKeyword(title) }, null, 0L, true, ComposeJavaJoins.rememberLambda(1792094244, sc(title, 5), impl), impl, 0, 0xe)
                        impl.endReplaceGroup()
                    }
                    impl.endReplaceGroup()
                } else when (result) {
                    // Each found section, its items under it.
                    is ShowResult -> {
                        val summary = result.searchResultTabs.first() as SummaryItem
                        val onMap = ComposeLambda2(10, screenType, activity)
                        impl.startReplaceGroup(1792094250)
                        // The picked section's tab (null: the summary), reset by a new result. Its row picks a tab,
                        // the picked one again goes back to the summary; each logs through SearchTabTracker.
                        val fresh = impl.changed(result)
                        var tabHolder = impl.rememberedValue()
                        if (fresh || tabHolder === UiComposerDefaults.emptySlot) {
                            tabHolder = androidx.compose.runtime.mutableStateOf<SearchSection?>(null)
                            impl.updateRememberedValue(tabHolder)
                        }
                        val tab = tabHolder as androidx.compose.runtime.MutableState<SearchSection?>
                        for (section in summary.sections.keys) {
                            val pick: () -> Unit = {
                                if (tab.value == section) tab.value = null
                                else { tab.value = section; SearchTabTracker(screenType as AnalyticsTracker3, 1).invoke(ComposableScreenContent.tabName(section.key())) }
                            }
                            ScreenComponents.DialogActionButton(pick, null, 0L, true, ComposeJavaJoins.rememberLambda(1792094251 + section.ordinal, sc(section.name, 5), impl), impl, 0, 0xe)
                        }
                        for ((section, items) in summary.sections) {
                            if (tab.value != null && tab.value != section) continue
                            impl.startReplaceGroup(1792094280 + section.ordinal)
                            text(section.name, true, impl)
                            for (item in items) text(searchTitle(item), false, impl)
                            // A place or festa section opens its items on the search map.
                            if (section.ordinal < 3) {
                                val open: () -> Unit = { onMap.invoke(section, items.map(::searchId), emptyList<String>()) }
                                val label = ComposeJavaJoins.stringResource(R.string.search_result_view_map, impl)
                                ScreenComponents.DialogActionButton(open, null, 0L, true, ComposeJavaJoins.rememberLambda(1792094230 + section.ordinal, sc(label, 5), impl), impl, 0, 0xe)
                            }
                            // In the summary a section's 'more' opens its tab.
                            if (tab.value == null) {
                                val more: () -> Unit = { tab.value = section; SearchTabTracker(screenType as AnalyticsTracker3, 2).invoke(section) }
                                val label = ComposeJavaJoins.stringResource(R.string.kint5_common_view_more, impl)
                                ScreenComponents.DialogActionButton(more, null, 0L, true, ComposeJavaJoins.rememberLambda(1792094260 + section.ordinal, sc(label, 5), impl), impl, 0, 0xe)
                            }
                            impl.endReplaceGroup()
                        }
                        impl.endReplaceGroup()
                    }
                    is EmptyResult -> {
                        impl.startReplaceGroup(1792094270)
                        // The no-result view is logged once for each result that shows it.
                        if (impl.changed(result)) SearchTabTracker(screenType as AnalyticsTracker3, 0).invoke(result.query)
                        ResourceIds.ComposeEmptySearchView(Modifier, impl, 0)
                        impl.endReplaceGroup()
                    }
                    // The failure, and a retry (SearchActivityAction 0: the view model's job 0 searches again).
                    is SearchErrorResult -> {
                        text(result.errors.firstOrNull()?.message.orEmpty(), false, impl)
                        val label = ComposeJavaJoins.stringResource(R.string.home_retry, impl)
                        ScreenComponents.DialogActionButton(SearchActivityAction(activity, 0), null, 0L, true, ComposeJavaJoins.rememberLambda(1792094245, sc(label, 5), impl), impl, 0, 0xe)
                    }
                    // Before any search: the recent keywords, and clearing them all once confirmed (the first commit's
                    // message, DialogActionLambda 3; the clear is SearchActivityAction 1, MultiTaskSuspendLambda 23).
                    else -> {
                        for (keyword in history) text(keyword, false, impl)
                        if (history.isNotEmpty()) {
                            impl.startReplaceGroup(1792094234)
                            val ask: () -> Unit = { confirming.value = true }
                            val label = ComposeJavaJoins.stringResource(R.string.search_recent_keywords_delete_all, impl)
                            ScreenComponents.DialogActionButton(ask, null, 0L, true, ComposeJavaJoins.rememberLambda(1792094235, sc(label, 5), impl), impl, 0, 0xe)
                            impl.endReplaceGroup()
                        } else {
                            impl.startReplaceGroup(1792094236)
                            impl.endReplaceGroup()
                        }
                        if (confirming.value) {
                            impl.startReplaceGroup(1792094237)
                            val dismiss: () -> Unit = { confirming.value = false }
                            val clear: () -> Unit = {
                                confirming.value = false
                                SearchActivityAction(activity, 1).invoke()
                            }
                            ScreenComponents.SlotAlertDialog(
                                dismiss,
                                ComposeJavaJoins.rememberLambda(1792094238, p81(clear, ComposeJavaJoins.stringResource(R.string.kint5_common_ok, impl), 0), impl),
                                null,
                                ComposeJavaJoins.rememberLambda(1792094239, p81(dismiss, ComposeJavaJoins.stringResource(R.string.kint5_common_cancel, impl), 0), impl),
                                null,
                                ComposeJavaJoins.rememberLambda(1792094240, DialogActionLambdaScreens(3), impl),
                                null, null, null, impl, 0, 452
                            )
                            impl.endReplaceGroup()
                        } else {
                            impl.startReplaceGroup(1792094241)
                            impl.endReplaceGroup()
                        }
                    }
                }
                impl.endReplaceGroup()
                if (loading) {
                    impl.startReplaceGroup(1792094226)
                    ComposeJavaJoins.circularProgressIndicator(Modifier, impl, 0)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1792094227)
                    impl.endReplaceGroup()
                }
                impl.end(true)
            }
        }
        return Unit
    }
}

private fun text(value: String, heading: Boolean, impl: UiComposer) = TextComposables.text(
    value, null, if (heading) ThemeHelpers.colors(impl).titleColor else ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
    if (heading) ThemeHelpers.typography(impl).headingStyle else ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131070
)

/** A found item's id: a place's id, a festa's resource id, an article's id. */
fun searchId(item: Any): String = when (item) {
    is PoiApiModel -> item.id
    is FestaApiModel -> item.resourceId
    is ArticleApiModel -> item.id
    else -> item.toString()
}

/** A found item's name: a place's primary name, a festa's or an article's title. */
fun searchTitle(item: Any): String = when (item) {
    is PoiApiModel -> item.source.names.primary.orEmpty()
    is FestaApiModel -> item.title
    is ArticleApiModel -> item.source.metadata.title.orEmpty()
    else -> item.toString()
}
