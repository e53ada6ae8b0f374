package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import com.bridero.kint5.R
import com.bridero.kint5.feature.region.RegionSelectActivity

/**
 * RegionSelectActivity's content: kind 0 wraps kind 1 in the app theme; kind 1 hands the view model's regions (each
 * with its selected flag) to ComposeBodyLambda 6 with its callbacks: select (SINGLE: hand the region back; MULTIPLE:
 * add it), deselect (DispatchingFunction 27), done (RegionSelectResultAction 0), cancel (RegionSelectResultAction 1).
 */
class RegionSelectHost(
    val regionId: String,
    val referrer: String?,
    val viewModel: RegionSelectionViewModel,
    val userInteraction: AnalyticsTracker3,
    val activity: RegionSelectActivity,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(-1120391475, RegionSelectHost(regionId, referrer, viewModel, userInteraction, activity, 1), impl), impl, 3072)
            else -> {
                // SINGLE hands the tapped region back (DispatchingFunction 27); MULTIPLE adds it, or drops it when it
                // was selected (27's MULTIPLE branch); SwitchLambda 23 picks which by flipping the region's flag.
                val onDeselect = DispatchingFunction(activity, 27)
                val onSelect: (Any?) -> Any? =
                    if (viewModel.selectionMode == RegionSelectionMode.SINGLE) onDeselect else { region -> viewModel.select(region as RegionData) }
                // Done hands the selection back (RegionSelectResultAction 0), cancel closes (1).
                RegionSelectionScreen.Content(onSelect, onDeselect, RegionSelectResultAction(activity, 0), RegionSelectResultAction(activity, 1), viewModel, impl, 0)
            }
        }
        return Unit
    }
}

/**
 * The region picker (its body exists nowhere). [Content] (restarted by DispatchingLambda4 13) hands the view model's
 * regions, each with its selected flag, to ComposeBodyLambda 6, which calls [render]: the list (ContentInvoker 0 ->
 * [SelectionList.render]) and cancel ([onCancel]).
 */
object RegionSelectionScreen {
    @JvmStatic
    fun Content(
        onRegionSelected: Function1<Any?, Any?>, onRegionDeselected: Function1<Any?, Any?>, onConfirm: Function0<Any?>, onCancel: Function0<Any?>,
        viewModel: RegionSelectionViewModel, impl: UiComposer, changed: Int,
    ) {
        impl.startRestartGroup(-1120391471)
        val regions = ComposeJavaJoins.collectAsState(viewModel.regionsFlow, impl, 0).value as List<RegionData>
        val selection = ComposeJavaJoins.collectAsState(viewModel.selectionFlow, impl, 0).value as Map<Any?, Any?>
        val isActivating = ComposeJavaJoins.collectAsState(viewModel.loadingFlow, impl, 0)
        val rows = androidx.compose.runtime.mutableStateOf(regions.map { RegionSelection(it, androidx.compose.runtime.mutableStateOf<Any?>(selection.containsKey(it.code))) })
        ComposeBodyLambdaScreens(onRegionSelected, onRegionDeselected, onConfirm, onCancel, viewModel, rows, isActivating).invoke(impl, 3)
        impl.endRestartGroup()?.let { it.updateBlock = DispatchingLambda4Screens(onRegionSelected, onRegionDeselected, onConfirm, onCancel, viewModel, 13) }
    }

    @JvmStatic
    fun render(
        onRegionSelected: Function1<Any?, Any?>, onRegionDeselected: Function1<Any?, Any?>, onConfirm: Function0<Any?>, onCancel: Function0<Any?>,
        rows: List<RegionSelection>, isActivating: Boolean, selectionMode: RegionSelectionMode, impl: UiComposer, changed: Int,
    ) {
        val companion = Modifier.Companion
        val columnModifier = Typography2.symmetricPadding(
            companion.then(SpacerModifiers.fillMaxSizeElement).verticalScroll(ComposeJavaJoins.rememberScrollState(impl)), 20.0f, 0.0f, 2
        )
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeSetters.nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdaters.update(impl, columnPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(impl, columnLocals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(impl, columnHash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(impl, NodeSetters.initNode)
        NodeUpdaters.update(impl, columnMaterialized, NodeSetters.setModifier)
        ContentInvoker(onRegionSelected, onRegionDeselected, onConfirm, rows, selectionMode, isActivating).invoke(impl, 3)
        xh4.e(impl, SpacerModifiers.height(companion, 12.0f))
        TextComposables.text(
            StringResources.stringResource(R.string.kint5_common_cancel, impl), companion.clickable(onClick = { onCancel.invoke(); Unit }),
            ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle,
            impl, 0, 0, 131064
        )
        impl.end(true)
    }
}

/**
 * The picker's list (ContentInvoker 0 calls it, ContentInvoker 1 restarts it; its body exists nowhere): the regions
 * (the selected ones in the title colour), a tap on one flips it (SwitchLambda 23: [onRegionSelected] or
 * [onRegionDeselected]); in MULTIPLE mode done ([onConfirm]).
 */
object SelectionList {
    @JvmStatic
    fun render(
        onRegionSelected: Function1<Any?, Any?>, onRegionDeselected: Function1<Any?, Any?>, onConfirm: Function0<Any?>,
        rows: List<RegionSelection>, selectionMode: RegionSelectionMode, isActivating: Boolean, impl: UiComposer, changed: Int,
    ) {
        impl.startRestartGroup(-1120391470)
        val companion = Modifier.Companion
        impl.startReplaceGroup(-1120391474)
        for (row in rows) {
            val color = if (row.selected.value == true) ThemeHelpers.colors(impl).titleColor else ThemeHelpers.colors(impl).subtitleColor
            val toggle = SwitchLambda(row, onRegionSelected, onRegionDeselected, 23)
            TextComposables.text(
                row.region.name, SpacerModifiers.fillMaxWidth(companion, 1.0f).clickable(onClick = { toggle.invoke(); Unit }),
                color, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131064
            )
            xh4.e(impl, SpacerModifiers.height(companion, 12.0f))
        }
        impl.endReplaceGroup()
        if (selectionMode == RegionSelectionMode.MULTIPLE) {
            impl.startReplaceGroup(-1120391473)
            TextComposables.text(
                StringResources.stringResource(R.string.kint5_common_done, impl), companion.clickable(onClick = { onConfirm.invoke(); Unit }),
                ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).headingStyle,
                impl, 0, 0, 131064
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1120391472)
            impl.endReplaceGroup()
        }
        impl.endRestartGroup()?.let { it.updateBlock = ContentInvoker(onRegionSelected, onRegionDeselected, onConfirm, rows, selectionMode, isActivating, 1) }
    }
}
