/*
 * Renders one of many screen bodies from a single two-argument function object, choosing the body
 * by the integer kind and the values held in six capture slots. Each constructor either fixes kind
 * or takes it as a parameter, and puts its arguments into particular slots. Each invoke branch
 * casts those same slots back to the types it expects, so constructor slot order and branch reads
 * must stay in step. Some branches forward straight to another composable with freshly built
 * changed flags. The others check the incoming changed bits, build layout nodes or keyed effects
 * themselves, and skip their group when no work is needed.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds
import com.bridero.kint5.R
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import com.bridero.kint5.model.LaunchCameraPosition
import java.io.Serializable
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Composable body shared by several screens; [kind] selects which one runs with the captured values. */
class ComposeLambda3 : Function2<Any?, Any?, Unit> {

	/**
	 * Picks the branch in invoke. Any value without its own branch runs the else branch, which
	 * casts the slots as picker inputs.
	 */
	private val kind: Int
	/**
	 * Every constructor assigns all six slots, but in different orders. For example, the kind 16
	 * constructor puts its first parameter in capture4 and its second in capture1, so a slot
	 * number does not match a parameter position.
	 */
	private val capture1: Any?
	private val capture2: Any?
	private val capture3: Any?
	private val capture4: Any?
	private val capture5: Any?
	private val capture6: Any?

	override fun invoke(param1: Any?, param2: Any?) {
		// Read once before the when, because both the kind 1 and kind 16 column policies align
		// children to it.
		val horizontalStart = Alignments.horizontalStart
		// Sentinel compared by identity with rememberedValue. A slot that was never written equals
		// it, so each effect lambda is built on first composition even when no change check
		// reports true.
		val empty = ComposerSentinels.empty
		when (kind) {
			0 -> {
				// The forwarding branches (0, 7, 9, 10, 11, 12, 14, 15) do not read param2. They
				// pass updateChangedFlags(1) as the callee's changed value.
				val firstAction = capture1 as Function0<*>
				val secondAction = capture2 as Function0<*>
				val thirdAction = capture3 as Function0<*>
				val onValue = capture5 as Function1<*, *>
				val slot = capture4 as Function2<*, *, *>
				val state = capture6 as ActionPanelState
				val composer = param1 as UiComposer
				ActionPanel.content(
					firstAction,
					secondAction,
					thirdAction,
					onValue,
					slot,
					state,
					composer,
					ComposeSupport.updateChangedFlags(1)
				)
			}

			1 -> {
				val modifier = capture1 as UiModifier
				val colors = capture2 as DialogColors
				val style = capture3 as DialogStyle
				val content = capture5 as ComposableSlot
				val dismissButton = capture4 as Function2<*, *, *>?
				val confirmButton = capture6 as ComposableSlot
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				// The first argument is the lowest bit of changed. The second is false only when
				// the lowest two bits are exactly 2: changed = 6 gives 6 and 3 = 2, so false,
				// while changed = 3 gives true. When this returns false, skipToGroupEnd runs
				// instead of emitting anything.
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Wraps the caller's modifier in full width, then a background in the
					// container color clipped to the style shape, then the style padding.
					val columnModifier = PaddingModifiers.padding(
						BackgroundModifiers.background(
							SizeModifiers.fillWidth(modifier, 1.0f),
							colors.containerColor,
							style.shape
						),
						style.padding
					)
					// Children of the column are separated by contentSpacing and aligned to
					// horizontalStart.
					val columnPolicy = ColumnLayouts.measurePolicy(
						SpacedArrangement(
							style.contentSpacing,
							true,
							SpacingAlignment(1)
						),
						horizontalStart,
						composer,
						0
					)
					// The key hash, the composition locals and the materialized modifier are all
					// taken before the node starts. They are then written into the node by the
					// NodeUpdater calls below.
					val columnHash = composer.compoundKeyHash.hashCode()
					val columnLocals = composer.currentCompositionLocalMap()
					val materializedColumn = ComposedModifiers.materialize(composer, columnModifier)
					val nodeFactory = NodeOps.nodeFactory
					// Each startReusableNode here is balanced by one end(true). The column is
					// closed at 150 and the row at 149.
					composer.startReusableNode()
					// Creates a fresh node when this position is being inserted, and otherwise
					// reuses the node already at this position.
					if (composer.inserting) {
						composer.createNode(nodeFactory)
					} else {
						composer.useNode()
					}
					val setMeasurePolicy = NodeOps.setMeasurePolicy
					// The node receives its measure policy, locals, hash and update step, and
					// finally its modifier, in that order. The row at 119 to 122 repeats the same
					// order.
					NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
					val setLocalMap = NodeOps.setLocalMap
					NodeUpdater.set(composer, columnLocals, setLocalMap)
					val setCompositeHash = NodeOps.setCompositeHash
					NodeUpdater.setCompositeHash(composer, columnHash, setCompositeHash)
					val nodeUpdate = NodeOps.nodeUpdate
					NodeUpdater.runUpdate(composer, nodeUpdate)
					val setModifier = NodeOps.setModifier
					NodeUpdater.set(composer, materializedColumn, setModifier)
					// Emitted inside the column before the row is started, so the text content
					// comes above the button row.
					content.invoke(composer, 0)
					// The row itself is aligned to the end edge of the column, with buttons
					// centred vertically and spaced by buttonSpacing.
					val rowModifier = AlignedElement(Alignments.horizontalEnd)
					val rowPolicy = RowLayouts.measurePolicy(
						SpacedArrangement(
							style.buttonSpacing,
							true,
							SpacingAlignment(1)
						),
						Alignments.verticalCenter,
						composer,
						0
					)
					val rowHash = composer.compoundKeyHash.hashCode()
					val rowLocals = composer.currentCompositionLocalMap()
					val materializedRow = ComposedModifiers.materialize(composer, rowModifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(nodeFactory)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
					NodeUpdater.set(composer, rowLocals, setLocalMap)
					// Does in one call the composite hash and update steps that the column
					// performs separately at 93 and 95.
					ComposeOutlines.setHashAndUpdate(rowHash, composer, setCompositeHash, composer, nodeUpdate)
					NodeUpdater.set(composer, materializedRow, setModifier)
					// The null and non-null cases open replace groups with different keys, so
					// switching between having and not having a dismiss button replaces the group
					// instead of reusing mismatched slots. The single end(false) at 138 closes
					// whichever group was opened.
					if (dismissButton == null) {
						composer.startReplaceGroup(-1129027884)
					} else {
						composer.startReplaceGroup(-1129027883)
						// Provides the dismiss content color as the content color local while the
						// remembered slot lambda draws the dismiss button.
						SharedComposables.provideLocal(
							LocalValues.provides(colors.dismissContentColor, ContentLocals.contentColor),
							ComposableLambdas.rememberLambda(
								-329589081,
								OptionalSlotContent(style, dismissButton, 3),
								composer
							),
							composer,
							56
						)
					}
					composer.end(false)
					// The confirm button is always emitted, after any dismiss button, under the
					// confirm content color.
					SharedComposables.provideLocal(
						LocalValues.provides(colors.confirmContentColor, ContentLocals.contentColor),
						ComposableLambdas.rememberLambda(
							-802250739,
							SlotContent(style, confirmButton, 0),
							composer
						),
						composer,
						56
					)
					composer.end(true)
					composer.end(true)
				} else composer.skipToGroupEnd()
			}

			3 -> {
				val bounds = capture1 as LatLngBounds
				val cameraState = capture2 as MapCameraState
				val target = capture3 as MapTarget
				val cameraCallback = capture4 as TriFunction
				val onItemClick = capture5 as Function1<*, *>
				val items = capture6 as List<*>
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Converts 32 density units to whole pixels at the current density. For
					// example, density 2.75 gives 88 px. A change in this value forces the
					// fit-bounds lambda to be rebuilt.
					val paddingPx = (composer.consume(UiLocals.density) as ScreenDensity).roundToPx(32.0f)
					val boundsKeys = arrayOf<Any?>(bounds)
					// Kotlin's or does not short-circuit, so all three change checks run on every
					// pass. The remembered lambda is rebuilt when bounds, cameraState or the
					// padding changes.
					val boundsChanged = composer.changedInstance(bounds) or
							composer.changedInstance(cameraState) or
							composer.changedInt(paddingPx)
					var boundsEffect = composer.rememberedValue()
					if (boundsChanged || boundsEffect === empty) {
						boundsEffect = FitBoundsEffect(bounds, cameraState, paddingPx, null, 0)
						composer.updateRememberedValue(boundsEffect)
					}
					// The launched effect is keyed on bounds alone, even though its lambda depends
					// on three inputs.
					Effects.launchedEffect(boundsKeys, boundsEffect as Function2<*, *, *>, composer, 0)
					val targetKeys = arrayOf<Any?>(target)
					// The focus lambda is rebuilt when either the target or the camera state
					// instance changes. The effect key is the target only.
					val targetChanged = composer.changedInstance(target) or composer.changedInstance(cameraState)
					var targetEffect = composer.rememberedValue()
					if (targetChanged || targetEffect === empty) {
						targetEffect = FocusTargetEffect(target, cameraState, null, 0)
						composer.updateRememberedValue(targetEffect)
					}
					Effects.launchedEffect(targetKeys, targetEffect as Function2<*, *, *>, composer, 0)
					val cameraKeys = arrayOf<Any?>(cameraState)
					// The callback lambda is compared with changed rather than changedInstance,
					// and the effect key is the camera state alone.
					val callbackChanged = composer.changedInstance(cameraState) or composer.changed(cameraCallback)
					var callbackEffect = composer.rememberedValue()
					if (callbackChanged || callbackEffect === empty) {
						callbackEffect = CameraCallbackEffect(cameraState, cameraCallback, null, 0)
						composer.updateRememberedValue(callbackEffect)
					}
					Effects.launchedEffect(cameraKeys, callbackEffect as Function2<*, *, *>, composer, 0)
					// Markers are drawn only when the enabledLocal value read from the composer is
					// true. Each outcome opens its own replace group key, and both are closed by
					// the end(false) below.
					if (composer.consume(Effects.enabledLocal) as Boolean) {
						composer.startReplaceGroup(-1228353332)
						MapComposables.markerList(onItemClick, items, composer, 0)
					} else composer.startReplaceGroup(-1231879117)
					composer.end(false)
				} else composer.skipToGroupEnd()
			}

			4 -> {
				val target = capture1 as MapTarget
				val list = capture2 as List<*>
				val cameraState = capture3 as MapCameraState
				val query = capture4 as String
				val list1 = capture6 as List<*>
				val onCameraChange = capture5 as Function1<*, *>
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					val targetKeys = arrayOf<Any?>(target)
					// The first effect is keyed on target, but its lambda is rebuilt when the
					// target, the list or the camera state changes.
					val targetChanged = composer.changedInstance(target) or
							composer.changedInstance(list) or
							composer.changedInstance(cameraState)
					var targetEffect = composer.rememberedValue()
					if (targetChanged || targetEffect === empty) {
						// Both camera effects are built from the same class. Only the captured
						// arguments and the final integer differ.
						targetEffect = CameraEffect(target, list, cameraState, null, 24)
						composer.updateRememberedValue(targetEffect)
					}
					Effects.launchedEffect(targetKeys, targetEffect as Function2<*, *, *>, composer, 0)
					val queryKeys = arrayOf<Any?>(query)
					// The query effect is keyed on the query string, while its lambda is rebuilt
					// on changes to list1, the query or the camera state.
					val queryChanged = composer.changedInstance(list1) or
							composer.changed(query) or
							composer.changedInstance(cameraState)
					var queryEffect = composer.rememberedValue()
					if (queryChanged || queryEffect === empty) {
						queryEffect = CameraEffect(list1, query, cameraState, null, 25)
						composer.updateRememberedValue(queryEffect)
					}
					Effects.launchedEffect(queryKeys, queryEffect as Function2<*, *, *>, composer, 0)
					val cameraKeys = arrayOf<Any?>(cameraState)
					// Restarts nothing by itself. It only decides whether a new change-listener
					// lambda replaces the remembered one under the cameraState key.
					val cameraChanged = composer.changedInstance(cameraState) or composer.changed(onCameraChange)
					var cameraEffect = composer.rememberedValue()
					if (cameraChanged || cameraEffect === empty) {
						cameraEffect = CameraChangeEffect(cameraState, onCameraChange, null, 12)
						composer.updateRememberedValue(cameraEffect)
					}
					Effects.launchedEffect(cameraKeys, cameraEffect as Function2<*, *, *>, composer, 0)
				} else composer.skipToGroupEnd()
			}

			5 -> {
				val handler = capture5 as Function1<*, *>
				val firstAction = capture1 as Function0<*>
				val secondAction = capture2 as Function0<*>
				val insets = capture3 as InsetPadding
				val textState = capture4 as StateValue<*>
				val flagState = capture6 as StateValue<*>
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Reads both state holders' current values at each run, casting them to String
					// and Boolean. The insets become padding on an otherwise empty modifier.
					SearchHeaders.searchHeader(
						textState.value as String,
						flagState.value as Boolean,
						handler,
						firstAction,
						secondAction,
						PaddingModifiers.padding(
							UiModifier.Companion,
							insets
						),
						composer,
						0
					)
				} else composer.skipToGroupEnd()
			}

			6 -> {
				val handler = capture5 as Function1<*, *>
				val action = capture1 as Function0<*>
				val insets = capture2 as InsetPadding
				val textState = capture3 as StateValue<*>
				val firstFlagState = capture4 as StateValue<*>
				val secondFlagState = capture6 as StateValue<*>
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Like kind 5, but it reads two flag states and hands the search field one
					// action instead of two.
					MapComposables.searchField(
						handler,
						action,
						textState.value as String,
						firstFlagState.value as Boolean,
						secondFlagState.value as Boolean,
						PaddingModifiers.padding(
							UiModifier.Companion,
							insets
						),
						composer,
						0
					)
				} else composer.skipToGroupEnd()
			}

			7 -> {
				val firstAction = capture1 as Function0<*>
				val firstHandler = capture5 as Function1<*, *>
				val secondHandler = capture3 as Function1<*, *>
				val thirdHandler = capture4 as Function1<*, *>
				val secondAction = capture2 as Function0<*>
				val state = capture6 as ListPanelState
				val composer = param1 as UiComposer
				ListPanel.content(
					firstAction,
					firstHandler,
					secondHandler,
					thirdHandler,
					secondAction,
					state,
					composer,
					ComposeSupport.updateChangedFlags(1)
				)
			}

			8 -> {
				val action = capture1 as Function0<*>
				val firstHandler = capture5 as Function1<*, *>
				val secondHandler = capture2 as Function1<*, *>
				val thirdHandler = capture3 as Function1<*, *>
				val input = capture4 as EditorInput
				val state = capture6 as EditorState
				val composer = param1 as UiComposer
				// Unlike the other forwarding branches, this passes updateChangedFlags(32769) to
				// the editor.
				EditorPanels.editor(
					action,
					firstHandler,
					secondHandler,
					thirdHandler,
					input,
					state,
					composer,
					ComposeSupport.updateChangedFlags(32769)
				)
			}

			9 -> {
				val firstAction = capture1 as Function0<*>
				val secondAction = capture2 as Function0<*>
				val firstHandler = capture5 as Function1<*, *>
				val secondHandler = capture3 as Function1<*, *>
				val thirdHandler = capture4 as Function1<*, *>
				val state = capture6 as DetailPanelState
				val composer = param1 as UiComposer
				DetailPanel.content(
					firstAction,
					secondAction,
					firstHandler,
					secondHandler,
					thirdHandler,
					state,
					composer,
					ComposeSupport.updateChangedFlags(1)
				)
			}

			10 -> {
				val firstAction = capture1 as Function0<*>
				val secondAction = capture2 as Function0<*>
				val thirdAction = capture3 as Function0<*>
				val firstHandler = capture5 as Function1<*, *>
				val secondHandler = capture4 as Function1<*, *>
				val state = capture6 as FilterPanelState
				val composer = param1 as UiComposer
				FilterPanel.content(
					firstAction,
					secondAction,
					thirdAction,
					firstHandler,
					secondHandler,
					state,
					composer,
					ComposeSupport.updateChangedFlags(1)
				)
			}

			11 -> {
				val firstAction = capture1 as Function0<*>
				val secondAction = capture2 as Function0<*>
				val handler = capture5 as Function1<*, *>
				val thirdAction = capture3 as Function0<*>
				val fourthAction = capture4 as Function0<*>
				val state = capture6 as OptionPanelState
				val composer = param1 as UiComposer
				OptionPanel.content(
					firstAction,
					secondAction,
					handler,
					thirdAction,
					fourthAction,
					state,
					composer,
					ComposeSupport.updateChangedFlags(1)
				)
			}

			12 -> {
				val onSelect = capture5 as Function1<*, *>
				val mode = capture1 as SelectionMode
				val group = capture2 as SelectionGroup
				val items = capture3 as List<*>
				val firstItem = capture4 as SelectionItem
				val secondItem = capture6 as SelectionItem
				val composer = param1 as UiComposer
				SelectionComposables.selectionList(
					onSelect,
					mode,
					group,
					items,
					firstItem,
					secondItem,
					composer,
					ComposeSupport.updateChangedFlags(1)
				)
			}

			14 -> {
				val firstHandler = capture5 as Function1<*, *>
				val secondHandler = capture1 as Function1<*, *>
				val thirdHandler = capture2 as Function1<*, *>
				val slot = capture4 as Function2<*, *, *>
				val groups = capture3 as LinkedHashMap<*, *>
				val modifier = capture6 as UiModifier
				val composer = param1 as UiComposer
				SharedComposables.groupedContent(
					firstHandler,
					secondHandler,
					thirdHandler,
					slot,
					groups,
					modifier,
					composer,
					ComposeSupport.updateChangedFlags(1)
				)
			}

			15 -> {
				val handler = capture5 as Function1<*, *>
				val firstAction = capture1 as Function0<*>
				val secondAction = capture2 as Function0<*>
				val text = capture3 as String
				val state = capture4 as TextPanelState
				val modifier = capture6 as UiModifier
				val composer = param1 as UiComposer
				TextPanel.content(
					handler,
					firstAction,
					secondAction,
					text,
					state,
					modifier,
					composer,
					ComposeSupport.updateChangedFlags(1)
				)
			}

			16 -> {
				val onPeriodClick = capture4 as Function2<*, *, *>
				val sheetState = capture1 as StateValue<*>
				val firstHandler = capture5 as Function1<*, *>
				val secondHandler = capture2 as Function1<*, *>
				val startFormatter = capture3 as DateFormatter
				val endFormatter = capture6 as DateFormatter
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Starts from an empty modifier with symmetric padding of 20, then one side
					// padding of 16, then vertical scrolling driven by a remembered scroll state.
					val columnModifier = ComposableLambdas.verticalScroll(
						PaddingModifiers.paddingSides(
							PaddingModifiers.paddingSymmetric(
								UiModifier.Companion,
								20.0f,
								0.0f,
								2
							),
							0.0f,
							0.0f,
							0.0f,
							16.0f,
							7
						),
						ComposableLambdas.rememberScroll(composer),
						14
					)
					// The column spaces its children 16 apart, and passes 6 as the final argument
					// where kind 1 passes 0.
					val columnPolicy = ColumnLayouts.measurePolicy(
						SpacedArrangement(
							16.0f,
							true,
							SpacingAlignment(1)
						),
						horizontalStart,
						composer,
						6
					)
					val columnHash = composer.compoundKeyHash.hashCode()
					val columnLocals = composer.currentCompositionLocalMap()
					val materializedColumn = ComposedModifiers.materialize(composer, columnModifier)
					val nodeFactory = NodeOps.nodeFactory
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(nodeFactory)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
					NodeUpdater.set(composer, columnLocals, NodeOps.setLocalMap)
					NodeUpdater.setCompositeHash(composer, columnHash, NodeOps.setCompositeHash)
					NodeUpdater.runUpdate(composer, NodeOps.nodeUpdate)
					NodeUpdater.set(composer, materializedColumn, NodeOps.setModifier)
					// The sheet title comes from the string resource id held in the current state.
					val title = StringResources.stringResource((sheetState.value as TripSheetState).titleRes, composer)
					SheetHeaders.title(title, null, composer, 0, 2)
					// Each date is formatted only when present; a missing date gives an empty
					// string.
					var periodText = (sheetState.value as TripSheetState).startDate?.let { startFormatter.format(it) } ?: ""
					val endText = (sheetState.value as TripSheetState).endDate?.let { endFormatter.format(it) } ?: ""
					val current = sheetState.value as TripSheetState
					val startDate = current.startDate
					val endDate = current.endDate
					// A single-day period shows only the start date.
					if (startDate == null || endDate == null || startDate != endDate) {
						// Worked cases: different start and end dates give "start - end". A
						// missing end makes endText empty, so the field shows nothing. Equal dates
						// skip this block and keep the start text alone.
						periodText = if (!periodText.isBlank() && !endText.isBlank()) {
							ComposeOutlines.concat(periodText, " - ", endText)
						} else ""
					}
					// The click action is rebuilt when either the callback or the state holder
					// changes, and is remembered so the period field sees the same instance across
					// passes.
					val periodClickChanged = composer.changed(onPeriodClick) or composer.changed(sheetState)
					var periodClick = composer.rememberedValue()
					if (periodClickChanged || periodClick === empty) {
						periodClick = SheetAction(17, onPeriodClick, sheetState)
						composer.updateRememberedValue(periodClick)
					}
					TripCreateSheet.periodField(
						periodClick as Function0<*>,
						StringResources.stringResource(R.string.trip_create_trip_sheet_period_label, composer),
						periodText,
						StringResources.stringResource(R.string.trip_create_trip_sheet_period_placeholder, composer),
						composer,
						0
					)
					// A full-width spacer separates the period field from the detail fields.
					ComposeSupport.spacer(
						composer,
						SizeModifiers.fillWidth(UiModifier.Companion, 1.0f)
					)
					// The detail fields receive the current state value and the two handlers
					// captured in slots 5 and 2.
					TripCreateSheet.detailFields(
						firstHandler,
						secondHandler,
						sheetState.value as TripSheetState,
						composer,
						0
					)
					// Closes the scrolling column node opened at 493.
					composer.end(true)
				} else composer.skipToGroupEnd()
			}

			else -> {
				val firstHandler = capture5 as Function1<*, *>
				val secondHandler = capture1 as Function1<*, *>
				val thirdHandler = capture2 as Function1<*, *>
				val spec = capture3 as PickerSpec
				// The amount is read from a mutable state holder and cast to Float when passed to
				// the picker. The picker value is read from capture6.
				val amountState = capture4 as MutableStateValue<*>
				val pickerState = capture6 as StateValue<*>
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					EditorPanels.valuePicker(
						firstHandler,
						secondHandler,
						thirdHandler,
						pickerState.value as PickerValue,
						spec.config,
						amountState.value as Float,
						composer,
						0
					)
				} else composer.skipToGroupEnd()
			}
		}
	}


	/**
	 * Builds the map-camera body, kind 3. The bounds, camera state and target feed the three keyed
	 * effects, and the click handler and item list feed the markers.
	 */
	constructor(
		bounds: LatLngBounds,
		cameraState: MapCameraState,
		target: MapTarget,
		cameraCallback: TriFunction,
		onItemClick: Function1<*, *>,
		items: List<*>
	) {
		kind = 3
		capture1 = bounds
		capture2 = cameraState
		capture3 = target
		capture4 = cameraCallback
		capture5 = onItemClick
		capture6 = items
	}

	/**
	 * The caller chooses kind. The three actions fill slots 1 to 3, the handler fills slot 5, the
	 * callback fills slot 4 and the state fills slot 6.
	 */
	constructor(
		firstAction: Function0<*>,
		secondAction: Function0<*>,
		thirdAction: Function0<*>,
		handler: Function1<*, *>,
		callback: AnyFunction,
		state: UiStateBase,
		flags: Int,
		kind: Int
	) {
		this.kind = kind
		capture1 = firstAction
		capture2 = secondAction
		capture3 = thirdAction
		capture5 = handler
		capture4 = callback
		capture6 = state
	}

	/**
	 * Differs from the previous constructor by taking one action fewer and two callbacks, which go
	 * into slots 3 and 4.
	 */
	constructor(
		firstAction: Function0<*>,
		secondAction: Function0<*>,
		handler: Function1<*, *>,
		firstCallback: AnyFunction,
		secondCallback: AnyFunction,
		state: UiStateBase,
		flags: Int,
		kind: Int
	) {
		this.kind = kind
		capture1 = firstAction
		capture2 = secondAction
		capture5 = handler
		capture3 = firstCallback
		capture4 = secondCallback
		capture6 = state
	}

	/**
	 * Builds the kind 4 body. The query goes into slot 4 and the second list into slot 6, matching
	 * the reads in that branch.
	 */
	constructor(
		target: MapTarget,
		list: List<*>,
		cameraState: MapCameraState,
		query: String,
		list1: List<*>,
		onCameraChange: Function1<*, *>
	) {
		kind = 4
		capture1 = target
		capture2 = list
		capture3 = cameraState
		capture4 = query
		capture6 = list1
		capture5 = onCameraChange
	}

	/**
	 * Builds kind 7. The secondAction goes into slot 2, while the three handlers go into slots 5,
	 * 3 and 4.
	 */
	constructor(
		firstAction: Function0<*>,
		firstHandler: Function1<*, *>,
		secondHandler: Function1<*, *>,
		thirdHandler: Function1<*, *>,
		secondAction: Function0<*>,
		state: ListPanelState,
		flags: Int
	) {
		kind = 7
		capture1 = firstAction
		capture5 = firstHandler
		capture3 = secondHandler
		capture4 = thirdHandler
		capture2 = secondAction
		capture6 = state
	}

	/**
	 * The caller chooses kind. The two state holders land in slots 4 and 6, which the search
	 * branches read as text and flag states.
	 */
	constructor(
		handler: Function1<*, *>,
		callback: AnyFunction,
		second: Any?,
		third: Any?,
		firstState: StateValue<*>,
		secondState: StateValue<*>,
		kind: Int
	) {
		this.kind = kind
		capture5 = handler
		capture1 = callback
		capture2 = second
		capture3 = third
		capture4 = firstState
		capture6 = secondState
	}

	/**
	 * The caller chooses kind. The Serializable value is stored in slot 4, and the other values
	 * keep their positional slots.
	 */
	constructor(
		handler: Function1<*, *>,
		first: Any?,
		second: Any?,
		third: Any?,
		value: Serializable,
		sixth: Any?,
		flags: Int,
		kind: Int
	) {
		this.kind = kind
		capture5 = handler
		capture1 = first
		capture2 = second
		capture3 = third
		capture4 = value
		capture6 = sixth
	}

	/**
	 * Builds kind 14. The grouped map goes into slot 3 and the modifier into slot 6.
	 */
	constructor(
		firstHandler: Function1<*, *>,
		secondHandler: Function1<*, *>,
		thirdHandler: Function1<*, *>,
		slot: Function2<*, *, *>,
		groups: LinkedHashMap<*, *>,
		modifier: UiModifier,
		flags: Int
	) {
		kind = 14
		capture5 = firstHandler
		capture1 = secondHandler
		capture2 = thirdHandler
		capture4 = slot
		capture3 = groups
		capture6 = modifier
	}

	/**
	 * Builds kind 16. The sheet state goes into slot 1, the period callback into slot 4, and the
	 * two formatters into slots 3 and 6.
	 */
	constructor(
		onPeriodClick: Function2<*, *, *>,
		sheetState: StateValue<*>,
		firstHandler: Function1<*, *>,
		secondHandler: Function1<*, *>,
		startFormatter: DateFormatter,
		endFormatter: DateFormatter
	) {
		kind = 16
		capture4 = onPeriodClick
		capture1 = sheetState
		capture5 = firstHandler
		capture2 = secondHandler
		capture3 = startFormatter
		capture6 = endFormatter
	}

	/**
	 * Builds kind 8, whose editor input goes into slot 4 and editor state into slot 6.
	 */
	constructor(
		action: Function0<*>,
		firstHandler: Function1<*, *>,
		secondHandler: Function1<*, *>,
		thirdHandler: Function1<*, *>,
		input: EditorInput,
		state: EditorState,
		flags: Int
	) {
		kind = 8
		capture1 = action
		capture5 = firstHandler
		capture2 = secondHandler
		capture3 = thirdHandler
		capture4 = input
		capture6 = state
	}
}
