package unnamed

import androidx.compose.foundation.clickable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.bridero.kint5.R
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import kotlin.jvm.internal.Reflection

/**
 * The offline ticket screen OfflineTicketContent shows (the first commit's is in no file; TicketComposables' card
 * stays out): back ([onBack], the activity closes), today's tickets, and the message to show this screen at the entrance.
 */
object OfflineTicketScreen {
    @JvmStatic
    fun content(onBack: Function0<*>, modifier: Modifier2?, composer: UiComposer, changed: Int) {
        val impl = composer
        val companion = Modifier2.Companion
        val columnModifier = Typography2.symmetricPadding((modifier ?: companion).then(SpacerModifiers.fillMaxSizeElement), 20.0f, 0.0f, 2)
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
        val back = StringResources.stringResource(R.string.back, impl)
        TextComposables.text(
            back, companion.clickable(onClick = { onBack.invoke() }), ThemeHelpers.colors(impl).titleColor, 0L, 0L,
            null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131064
        )
        // Today's tickets (the screen's view model): what, where, when, the seat and the holder of each.
        val owner = ComposeJavaJoins.currentViewModelStoreOwner(impl)
        val viewModel = ComposeJavaJoins.viewModel(Reflection.getOrCreateKotlinClass(DateCheckOwner::class.java), owner, null, (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras, impl) as DateCheckOwner
        val tickets = ComposeJavaJoins.collectAsState(viewModel.tickets, impl, 0).value as List<*>
        for (ticket in tickets.map { it as OfflineTicketEntity }) {
            for (line in listOf(ticket.goodsName, ticket.placeName, "${ticket.playDateTime} ${ticket.playDateWeek}".trim(), ticket.seatNo, ticket.customerName)) {
                xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
                TextComposables.text(
                    line, SpacerModifiers.fillMaxWidth(companion, 1.0f), ThemeHelpers.colors(impl).titleColor, 0L, 0L,
                    null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 131064
                )
            }
        }
        xh4.e(impl, SpacerModifiers.height(companion, 20.0f))
        val footer = StringResources.stringResource(R.string.offline_ticket_footer_message, impl)
        TextComposables.text(
            footer, SpacerModifiers.fillMaxWidth(companion, 1.0f), ThemeHelpers.colors(impl).subtitleColor, 0L, 0L,
            null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 131064
        )
        impl.end(true)
    }
}
