/*
 * Composes the empty state of the trips screen through direct composer calls. One class serves two
 * roles, chosen by kind: the outer role remembers an instance of the inner role as its content
 * lambda. The inner role emits a full-size column node that holds a centered title, a description
 * and a tappable call-to-action text. The call-to-action's action is kept in the composer's
 * remembered slot, so recompositions reuse it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.bridero.kint5.R
import com.bridero.kint5.feature.trip.MyTripsActivity

/**
 * MyTripsActivity's content: kind 0 wraps kind 1 in the app theme; kind 1 is the trips screen with no
 * trip yet: its title and description and the create-trip action (MyTripsAction 1). Back closes the
 * screen as MyTripsAction 0 does.
 */
class MyTripsContent(val activity: MyTripsActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        // The composer decides from changed whether this group must run. When it says no,
        // skipToGroupEnd keeps the earlier output and the body is skipped.
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(-1862334916, MyTripsContent(activity, 1), impl), impl, 3072)
            else -> {
                val companion = Modifier.Companion
                val columnModifier = Typography2.symmetricPadding(companion.then(SpacerModifiers.fillMaxSizeElement), 20.0f, 0.0f, 2)
                val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, TextOptions.centerHorizontally, impl, 54)
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                // A reusable node is started here, created on first composition and reused
                // afterwards. Its measure policy, locals, key hash and modifier are then written
                // in this order, and the end(true) call below closes it.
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
                val title = StringResources.stringResource(R.string.my_trips_upcoming_empty_view_title, impl)
                TextComposables.text(
                    title, SpacerModifiers.fillMaxWidth(companion, 1.0f), ThemeHelpers.colors(impl).titleColor, 0L, 0L,
                    TextAlign.Center, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).headingStyle, impl, 48, 0, 130040
                )
                // Spacers separate the texts: 8 between the title and the description, and 20
                // before the call to action.
                xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
                val description = StringResources.stringResource(R.string.my_trips_empty_view_description, impl)
                TextComposables.text(
                    description, SpacerModifiers.fillMaxWidth(companion, 1.0f), ThemeHelpers.colors(impl).subtitleColor, 0L, 0L,
                    TextAlign.Center, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 130040
                )
                xh4.e(impl, SpacerModifiers.height(companion, 20.0f))
                // The create action is rebuilt only when the activity changes.
                var create = impl.rememberedValue()
                // On first composition the slot still holds EMPTY, so the action is also created
                // then.
                if (impl.changedInstance(activity) || create === ComposerConstants.EMPTY) {
                    create = MyTripsAction(activity, 1)
                    impl.updateRememberedValue(create)
                }
                val cta = StringResources.stringResource(R.string.my_trips_empty_view_cta, impl)
                TextComposables.text(
                    cta, companion.clickable(onClick = { (create as MyTripsAction).invoke() }), ThemeHelpers.colors(impl).titleColor, 0L, 0L,
                    TextAlign.Center, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).headingStyle, impl, 0, 0, 130040
                )
                // Closes the node opened by startReusableNode, pairing with it.
                impl.end(true)
            }
        }
        return Unit
    }
}
