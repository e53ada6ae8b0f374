package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.bridero.kint5.R
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import kotlin.jvm.internal.Reflection

/**
 * The offline ticket screen OfflineTicketContent shows (the first commit's is in no file): back ([onBack], the activity
 * closes) over today's tickets in TicketComposables' pager of ticket cards.
 */
object OfflineTicketScreen {
    @JvmStatic
    fun content(onBack: Function0<*>, modifier: Modifier?, composer: UiComposer, changed: Int) {
        val impl = composer
        val companion = Modifier.Companion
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
        // Today's tickets (the screen's view model), each a card in the pager (TicketComposables).
        val owner = ComposeJavaJoins.currentViewModelStoreOwner(impl)
        val viewModel = ComposeJavaJoins.viewModel(Reflection.getOrCreateKotlinClass(DateCheckOwner::class.java), owner, null, (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras, impl) as DateCheckOwner
        val tickets = ComposeJavaJoins.collectAsState(viewModel.tickets, impl, 0).value as List<*>
        TicketComposables.ticketPager(tickets.map { it as TicketData }, companion, impl, 0)
        impl.end(true)
    }
}

/**
 * The card's view of a stored ticket: the place and the ticket number on top, the code (the ticket's barcode number as
 * the store decrypts it), the show's date, weekday and time, the place, the product, the seat with its grade and the
 * holder with the birthday (which the card masks).
 */
fun OfflineTicketEntity.toTicketData(store: OfflineTicketStore) = TicketData(
    placeName, ticketNo, store.decrypt(ticketBarcodeNo, bDateSeq) ?: ticketBarcodeNo, playDate, endDate, playDateWeek, playDateTime,
    placeName, goodsName, seatNo, priceGradeName, customerName, birthday,
)
