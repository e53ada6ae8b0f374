/*
 * Shows a maintenance notice: a full-size column with an info icon, a centred title, an optional
 * maintenance-time line and a rounded panel holding the message. It follows the composer's restart
 * protocol: a restart group is opened, the dirty word decides whether the body runs or is skipped,
 * and the restart scope gets a block holding the same arguments. Inside the body two layout nodes,
 * the column and the panel box, are each opened with startReusableNode and must be closed in
 * reverse order.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.bridero.kint5.R
import com.bridero.kint5.model.ApiErrorMetadata

fun MaintenanceScreen(
    metadata: ApiErrorMetadata?,
    modifier: Modifier,
    composer: UiComposer,
    changed: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1292080895)
    // metadata takes bits 1-3 (4 changed, 2 same) and modifier takes bits 4-6 (32 changed, 16
    // same); the caller's bits stay in the word.
    val dirty = changed or (if (impl.changedInstance(metadata)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16)
    // Same layout as in BoxLayout: the result is 18 only when metadata and modifier are both
    // reported unchanged.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val columnModifier = Typography2.symmetricPadding(modifier.then(SpacerModifiers.fillMaxSizeElement), 20.0f, 0.0f, 2)
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, TextOptions.centerHorizontally, impl, 54)
        // The hash is taken before the node opens, so the column records the hash of its own
        // position.
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
        val factory = NodeSetters.nodeFactory
        impl.startReusableNode()
        // A node is created only while inserting; on recomposition the existing one is reused and
        // only the updates below run.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        // Measure policy, locals and key hash are set before the init step, and the modifier is
        // set last.
        NodeUpdaters.update(impl, columnPolicy, setPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdaters.update(impl, columnLocals, setLocals)
        val setHash = NodeSetters.setKeyHash
        NodeUpdaters.updateKeyHash(impl, columnHash, setHash)
        val initNode = NodeSetters.initNode
        NodeUpdaters.reconcile(impl, initNode)
        val setModifier = NodeSetters.setModifier
        NodeUpdaters.update(impl, columnMaterialized, setModifier)
        val icon = PainterResources.loadPainter(R.drawable.img_info_line_68, 0, impl)
        val companion = Modifier.Companion
        IconComposables.icon(icon, null, SpacerModifiers.size(companion, 68.0f), null, null, 0.0f, impl, 440, 120)
        xh4.e(impl, SpacerModifiers.height(companion, 30.0f))
        val title = StringResources.stringResource(R.string.maintenance_title, impl)
        val titleStyle = ThemeHelpers.typography(impl).headingStyle
        val titleColor = ThemeHelpers.colors(impl).titleColor
        TextComposables.text(
            title, SpacerModifiers.fillMaxWidth(companion, 1.0f), titleColor, 0L, 0L, TextAlign.Center, 0L, 0,
            false, 0, 0, titleStyle, impl, 48, 0, 130040
        )
        // A null metadata or a missing time gives an empty string, and the time line and its
        // spacer are left out.
        val maintenanceTime = metadata?.maintenanceTime ?: ""
        // Any non-empty time takes this branch, even one made only of spaces.
        if (maintenanceTime.length > 0) {
            ComposeHelpers.spacerGroup(impl, 507789202, companion, 8.0f, impl)
            val timeStyle = ThemeHelpers.typography(impl).headingStyle
            val timeColor = ThemeHelpers.colors(impl).subtitleColor
            TextComposables.text(
                maintenanceTime, SpacerModifiers.fillMaxWidth(companion, 1.0f), timeColor, 0L, 0L, TextAlign.Center,
                0L, 0, false, 0, 0, timeStyle, impl, 48, 0, 130040
            )
        } else {
            // Opens the group that impl.end(false) below closes when there is no maintenance time.
            impl.startReplaceGroup(505574221)
        }
        impl.end(false)
        xh4.e(impl, SpacerModifiers.height(companion, 20.0f))
        val panelModifier = Typography2.padding(
            BorderJoins.background(
                ClipModifiers.clip(SpacerModifiers.fillMaxWidth(companion, 1.0f), RoundedShapes.rounded(12.0f)),
                ThemeHelpers.colors(impl).panelColor,
                Typography2.rectangleShape
            ),
            16.0f, 16.0f, 20.0f, 16.0f
        )
        // The panel box reuses the column's node factory and setters, and its node nests inside
        // the column until the first end(true).
        val boxPolicy = BoxMeasurePolicies.boxPolicy(TextOptions.defaultBoxAlignment, false)
        val boxHash = impl.compoundKeyHash.hashCode()
        val boxLocals = impl.currentCompositionLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(impl, panelModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdaters.update(impl, boxPolicy, setPolicy)
        NodeUpdaters.update(impl, boxLocals, setLocals)
        // Takes both the key-hash setter and initNode, the two steps the column runs as separate
        // calls.
        ComposeHelpers.applyKeyHash(boxHash, impl, setHash, impl, initNode)
        NodeUpdaters.update(impl, boxMaterialized, setModifier)
        val message = StringResources.stringResource(R.string.maintenance_message, impl)
        val messageStyle = ThemeHelpers.typography(impl).bodyStyle
        val messageColor = ThemeHelpers.colors(impl).bodyColor
        TextComposables.text(
            message, SpacerModifiers.fillMaxWidth(companion, 1.0f), messageColor, 0L, 0L, null, 0L, 0, false, 0, 0,
            messageStyle, impl, 48, 0, 131064
        )
        // Closes the panel box first, then the column.
        impl.end(true)
        impl.end(true)
    } else {
        // On skip, the column and panel composed before stay as they are.
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    // A null scope means no restart is needed; otherwise the block re-runs with the same metadata
    // and modifier and the caller's changed word, not the computed dirty word.
    if (scope != null) {
        scope.updateBlock = PairRestartLambda(metadata, modifier, changed, 20)
    }
}
