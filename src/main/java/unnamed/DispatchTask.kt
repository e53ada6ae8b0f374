package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.webkit.WebView

import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat

import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.poi.PoiListActivity
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.bridero.kint5.model.curation.BannerItem

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor

// The class line moved to DispatchTaskScreens.kt with cases 3, 4, 8 (its else), 9, 25 and 27; the rest stays here,
// out of the build.
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseId) {
            0 -> {
                val decodeContext = firstArg as DrawableDecoder
                val handleHolder = secondArg as Ref.BooleanRef
                val imageDecoder = Ref.ObjectRef<ImageDecoder?>()
                val source = decodeContext.source
                val reader = source.bufferedSource()
                // Sources starting with either signature are read through DelayRewritingSource
                // before decoding. All others go to the decoder as they are.
                val selectedSource: DecodeSource =
                    if (reader.matchesAt(0L, ImageSignatures.secondarySignature) ||
                        reader.matchesAt(0L, ImageSignatures.primarySignature)
                    ) {
                        WrappedDecodeSource(
                            BufferedByteSource(DelayRewritingSource(source.bufferedSource())),
                            ContextTask(decodeContext.options.context, 5),
                            null,
                        )
                    } else {
                        source
                    }
                // The finally block closes the decoder stored by the header listener, if there is
                // one, and the source actually passed to the decoder. This happens whether
                // decoding succeeds or throws.
                try {
                    ImageDecoder.decodeDrawable(
                        decodeContext.toDecoderSource(selectedSource),
                        DecoderHeaderListener(imageDecoder, decodeContext, handleHolder),
                    )
                } finally {
                    imageDecoder.element?.close()
                    selectedSource.close()
                }
            }
            1 -> {
                val descriptor = firstArg as SerialDescriptor
                val builder = secondArg as JsonFormat
                val underlying = linkedMapOf<String, Int>()

                fun put(name: String, index: Int) {
                    val type =
                        when (descriptor.kind) {
                            DescriptorKinds.enumKind -> "enum value"
                            else -> "property"
                        }
                    // A name already taken, by another element or earlier in the same element's
                    // list, is rejected. Names ["a","b"] on element 0 and ["b"] on element 1 throw
                    // on "b".
                    if (underlying.containsKey(name)) {
                        throw JsonSchemaException(
                            "The suggested name '$name' for $type ${descriptor.getElementName(index)} is already one of the names for $type ${
                                descriptor.getElementName(
                                    underlying.getValue(name)
                                )
                            } in $descriptor"
                        )
                    }
                    underlying[name] = index
                }

                SupportFunctions.validateDescriptor(builder, descriptor)
                // Only elements with exactly one AlternativeNames annotation contribute.
                // singleOrNull yields null for none or for several, and those elements add
                // nothing.
                for (index in 0 until descriptor.elementsCount) {
                    descriptor.getElementAnnotations(index)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                        ?.names()
                        ?.forEach { name -> put(name, index) }
                }

                // Returns an empty map when no element declares alternative names. Otherwise it
                // returns the insertion-ordered map from name to element index.
                if (underlying.isEmpty()) emptyMap() else underlying
            }
            2 -> {
                val monitor = firstArg as CancellableHandle
                val interval = secondArg as (CancellableHandle) -> Unit
                // The callback is skipped once the monitor reports done, so it never runs after
                // completion.
                if (!monitor.isDone()) interval(monitor)
                Unit
            }
            5 -> {
                val value = firstArg as DerivedValue
                val factory = secondArg as ListState
                val rv = value.value as ListIntervalContent
                // The key-index map covers only the nearest range from the current scroll
                // position, not the whole content.
                ListItemProvider(
                    factory,
                    rv,
                    androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(factory.scrollPosition.nearestRange.value as IntRange, rv),
                )
            }
            6 -> {
                val value = firstArg as DerivedValue
                val factory = secondArg as GridState
                val rv = value.value as GridIntervalContent
                GridItemProvider(
                    factory,
                    rv,
                    androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap((factory.scrollPosition.nearestRange as RangeState).value as IntRange, rv),
                )
            }
            7 -> {
                val value = firstArg as SourceConfig
                val rv = secondArg as SinkConfig
                ConfiguredEntry(value, emptyMap(), rv)
            }
            10 -> {
                val layoutDirection = firstArg as MeasureReceiver
                val paddingValues = secondArg as SheetLayoutNode
                NodeLookup.layoutNodeOf(paddingValues).density
                paddingValues.width.readInt()
                val height = paddingValues.height.readInt()
                layoutDirection as MeasureReceiverImpl
                // Returns one third of the sheet node's height, so a height of 900 gives 300.
                Dimensions.of(0.33333334f * height)
            }
            11 -> {
                val receiverAuthHandler = firstArg as AuthActions
                val resultLauncher = secondArg as ActivityLauncher
                val navigator = receiverAuthHandler.navigator
                navigator.launch(
                    resultLauncher,
                    Intent(navigator.context, RegisterEmailFillInEmailActivity::class.java).putExtra("isSignUp", false),
                )
                Unit
            }
            12 -> {
                val drawerState = firstArg as BottomSheetModel
                val coroutineScope = secondArg as TaskScope
                // The move to PartiallyExpanded is launched only if the anchors' confirmChange
                // accepts it. True is returned either way.
                if (drawerState.anchors.confirmChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    Builders.launchJob(coroutineScope, null, null, SheetTask(drawerState, null, 7), 3)
                }
                true
            }
            13 -> {
                val holder = firstArg as ScreenHost
                val view = secondArg as ComposeView
                val activity = holder.requireModel()
                val viewCallback = ViewCallback(view, 10)
                val job =
                    Builders.launchJob(
                        ModelScopes.scopeOf(activity),
                        ModelErrorHandler(activity, 4),
                        null,
                        ModelTask(activity, viewCallback, null, 9),
                        2,
                    )
                // Progress is switched on right after the job is launched. The handler registered
                // next runs when that job completes.
                val stateHolder = activity.progressState
                stateHolder.update(null, true)
                job.invokeOnCompletion(ModelCompletion(activity, 2))
                Unit
            }
            14 -> {
                val onRefresh = firstArg as ComponentHolder
                val showRedDot = secondArg as PendingAction
                // The red dot action runs only while the counter reads zero.
                if ((onRefresh.second as Counter).get() == 0) showRedDot.invoke()
                Unit
            }
            15 -> {
                val permissionGroup = firstArg as PermissionRequester
                val activity = secondArg as PermissionSet
                val permissionGroupActivity = permissionGroup.activity
                // showRationale is set before the request. It is true when at least one permission
                // not yet granted should show a rationale, and checkSelfPermission returns 0 for a
                // granted one.
                permissionGroup.shouldShowRationaleBefore =
                    activity.permissions.any { permission ->
                        ContextPermissions.checkSelfPermission(permissionGroupActivity, permission) != 0 &&
                            ActivityCompat.shouldShowRequestPermissionRationale(permissionGroupActivity, permission)
                    }
                // Only permissions not yet granted are requested, with request code 0.
                ActivityCompat.requestPermissions(
                    permissionGroupActivity,
                    activity.permissions.filter { permission ->
                        ContextPermissions.checkSelfPermission(permissionGroupActivity, permission) != 0
                    }.toTypedArray(),
                    0,
                )
                Unit
            }
            16 -> {
                val listActivity = firstArg as PoiListActivity
                val visiblePoiIds = secondArg as PoiItem
                Navigator.openDetail(listActivity.navigator(), visiblePoiIds.id, ContentType.POI, listActivity.listModel().arguments().sourceId)
                Unit
            }
            17 -> {
                val selectedCategoryIds = firstArg as MutableValue
                val category = secondArg as CategoryChip
                val selectedIds = selectedCategoryIds.value as Set<String>
                // A new set is always assigned instead of mutating the current one, so the stored
                // value is replaced on every toggle.
                selectedCategoryIds.value =
                    if (category.id in selectedIds) {
                        (selectedCategoryIds.value as Iterable<String>).toMutableSet()
                            .apply { remove(category.id) }
                    } else {
                        (selectedCategoryIds.value as Iterable<String>).toMutableSet()
                            .apply { add(category.id) }
                    }
                Unit
            }
            18 -> {
                val context = firstArg as Context
                val fileName = secondArg as PreferenceStoreSpec
                // The store file is named after the spec: name "settings" gives
                // "settings.preferences_pb".
                SupportFunctions.dataStoreFile(context, "${fileName.name}.preferences_pb")
            }
            19 -> {
                val receiverAuthHandler = firstArg as AuthActions
                val action = secondArg as () -> Unit
                // The navigator is closed before the action runs.
                receiverAuthHandler.navigator.close()
                action()
            }
            20 -> {
                val visibleIndices = firstArg as MutableSlotSet
                val keys = secondArg as ChangeRecorder
                val elements = visibleIndices.elements
                val metadata = visibleIndices.metadata
                // With fewer than two metadata words lastGroup is negative and nothing is visited.
                val lastGroup = metadata.size - 2
                // visits every occupied slot of the set's open-addressing table, eight slots per metadata word
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A word is skipped when every byte in it has the high bit set, meaning
                        // none of its eight slots is occupied.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup itself.
                            // With lastGroup 2, group 0 gives 8 - 0 and group 2 gives 8 - 1.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The low byte is the current slot because slots shifts right by 8
                                // after each one. A value below 128 marks an occupied slot whose
                                // element sits at group * 8 + slot.
                                if ((slots and 0xFFL) < 128L) {
                                    (keys as ChangeRecorderImpl).record(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has a short count, so no later word is read.
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                Unit
            }
            21 -> {
                val rv = firstArg as Destination?
                val navigate = secondArg as (Destination) -> Unit
                rv?.let { value ->
                    navigate(value)
                }
                Unit
            }
            22 -> {
                val policyHolder = firstArg as DragHolder
                val afterConsentProcess = secondArg as () -> Unit
                val wizard = policyHolder.controller
                // The target position is read before the drag state below is cleared. It later
                // becomes the new start offset, or 0 when there is no target.
                val consentResult = wizard.currentTarget()?.position()?.let { PackedOffset(it) }
                if (wizard.currentTarget()?.index() != null) {
                    // Only when the target has an index is the dragged item copied to droppedItem
                    // before draggingItem is cleared. A settle task then starts from the current
                    // offset.
                    wizard.droppedItem.value = wizard.draggingItem.value
                    Builders.launchJob(wizard.scope, null, null, SettleTask(wizard, wizard.currentOffset(), null, 1), 3)
                }
                wizard.dragDelta.value = PackedSize(0L)
                wizard.draggingItem.value = null
                wizard.startOffset.value = PackedOffset(consentResult?.packed ?: 0L)
                // Auto-scroll is stopped on its own scope at every drag end, with or without a
                // drop target.
                Builders.launchJob(wizard.autoScroller.scope, null, null, StopScrollTask(wizard.autoScroller, null, 1), 3)
                wizard.hoverTarget.value = null
                wizard.hoverOffset.value = null
                afterConsentProcess()
            }
            // True when firstArg is the item currently being dragged.
            23 -> firstArg == (secondArg as DragController).draggingItem.value
            24 -> {
                val receiverAuthHandler = firstArg as ReviewActions
                val resultLauncher = secondArg as () -> Unit
                receiverAuthHandler.navigator.close()
                resultLauncher()
            }
            26 -> {
                val struct = firstArg as String
                val protobufNumber = secondArg as SerializerSpec
                DescriptorBuilders.build(struct, DescriptorKindSet.defaultKind, arrayOf(), ElementsBuilder(protobufNumber, 0))
            }
            28 -> {
                val onUrlReceived = firstArg as (String) -> Unit
                val url = secondArg as String
                onUrlReceived(url)
            }
            else -> {
                val searchActivity = firstArg as SearchMapActivity
                val param = secondArg as PlaceResult

                // Opens the place detail and forwards the activity's intent extras.
                searchActivity.navigator().openPlace(param.id, ContentType.GOOGLEPLACE, AnalyticsScreen.지도_검색결과.code, searchActivity.intent.extras)
                Unit
            }
        }
}
