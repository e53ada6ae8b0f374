/*
 * Builds the composable body of two map screens from values captured at construction: kind 2 for
 * ContentMapActivity and kind 13 for SearchMapActivity. Each call receives the composer and a
 * change mask. When the body must run, every action and callback passed to the screen is taken
 * from the composer's remembered slots, or rebuilt when an input instance has changed. The
 * screen's content function is then called with them and the current flag and target values;
 * otherwise the group is skipped.
 */
package unnamed

import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import com.bridero.kint5.model.LaunchCameraPosition

// Moved out of ComposeLambda3.kt (R8-merged; its other kinds and constructors stay there, out of the build): the class
// with its fields and its (first .. sixth, kind) constructor, and kind 2, the content map's screen: the actions and
// callbacks it remembers for the activity, then ContentMapScreen.content; kind 13, the same for the search map
// (SearchMapScreen.content).

/** Composable body shared by several screens; [kind] selects which one runs with the captured values. */
class ComposeLambda3 : Function2<Any?, Any?, Unit> {

	/**
	 * param1 must be a UiComposerImpl and param2 an Int mask; a wrong type for either, or for any
	 * capture a branch casts, throws ClassCastException here.
	 */
	override fun invoke(param1: Any?, param2: Any?) {
		// Read once per call and compared by identity, so a slot still holding this sentinel
		// counts as never written and forces its value to be built.
		val empty = ComposerSentinels.empty
		// A statement without else: any kind other than 2 or 13 does nothing and returns normally,
		// unlike ComposeLambda2, which throws.
		when (kind) {
			2 -> {
				val activity = capture1 as ContentMapActivity
				val mapState = capture2 as MapState
				val locationState = capture3 as MapLocationState
				// capture5 holds the constructor's fourth argument and capture4 its fifth, so here
				// the camera position came in fourth and the flag holder fifth.
				val position = capture5 as LaunchCameraPosition
				val flagState = capture4 as MutableStateValue<*>
				val targetState = capture6 as MutableStateValue<*>
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				// Bit 0 of the mask is passed on, and the second argument is false only when the
				// low two bits equal 2. For example, changed = 2 gives (0, false), while changed =
				// 3 gives (1, true); when shouldExecute returns false, nothing is built and the
				// composer skips the group.
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Each callback is remembered and only recreated when its inputs change.
					val action2Changed = composer.changedInstance(activity)
					// rememberedValue takes no key, so the blocks below must keep this order and
					// count on every pass; adding, removing or reordering one would hand it
					// another block's stored value.
					var rememberedAction2 = composer.rememberedValue()
					// Rebuilt on the first pass, when the slot holds the sentinel, or when a
					// different activity instance arrives; otherwise the stored instance is
					// reused.
					if (action2Changed || rememberedAction2 === empty) {
						rememberedAction2 = ContentMapAction(activity, 2)
						composer.updateRememberedValue(rememberedAction2)
					}
					val action2 = rememberedAction2 as Function0<*>
					val action0Changed = composer.changedInstance(activity)
					var rememberedAction0 = composer.rememberedValue()
					if (action0Changed || rememberedAction0 === empty) {
						rememberedAction0 = ContentMapAction(activity, 0)
						composer.updateRememberedValue(rememberedAction0)
					}
					val action0 = rememberedAction0 as Function0<*>
					// Kotlin's `or` does not short-circuit, so all three changedInstance calls run
					// on every pass even when an earlier one is already true.
					val stateActionChanged = composer.changedInstance(mapState) or
							composer.changedInstance(activity) or
							composer.changedInstance(locationState)
					var rememberedStateAction = composer.rememberedValue()
					if (stateActionChanged || rememberedStateAction === empty) {
						// The trailing 0 selects this screen's variant; kind 13 builds the same
						// class with 4. The flag and target holders are passed as holders, not as
						// their values.
						rememberedStateAction = MapStateAction(mapState, activity, targetState, flagState, locationState, 0)
						composer.updateRememberedValue(rememberedStateAction)
					}
					val stateAction = rememberedStateAction as Function0<*>
					val callback0Changed = composer.changedInstance(activity)
					var rememberedCallback0 = composer.rememberedValue()
					if (callback0Changed || rememberedCallback0 === empty) {
						rememberedCallback0 = ContentMapCallback(activity, 0)
						composer.updateRememberedValue(rememberedCallback0)
					}
					val callback0 = rememberedCallback0 as Function1<*, *>
					val callback1Changed = composer.changedInstance(activity)
					var rememberedCallback1 = composer.rememberedValue()
					if (callback1Changed || rememberedCallback1 === empty) {
						rememberedCallback1 = ContentMapCallback(activity, 1)
						composer.updateRememberedValue(rememberedCallback1)
					}
					val callback1 = rememberedCallback1 as Function1<*, *>
					val callback2Changed = composer.changedInstance(activity)
					var rememberedCallback2 = composer.rememberedValue()
					if (callback2Changed || rememberedCallback2 === empty) {
						rememberedCallback2 = ContentMapCallback(activity, 2)
						composer.updateRememberedValue(rememberedCallback2)
					}
					val callback2 = rememberedCallback2 as Function1<*, *>
					val callback3Changed = composer.changedInstance(activity)
					var rememberedCallback3 = composer.rememberedValue()
					if (callback3Changed || rememberedCallback3 === empty) {
						rememberedCallback3 = ContentMapCallback(activity, 3)
						composer.updateRememberedValue(rememberedCallback3)
					}
					val callback3 = rememberedCallback3 as Function1<*, *>
					val mapCallbackChanged = composer.changedInstance(activity)
					var rememberedMapCallback = composer.rememberedValue()
					if (mapCallbackChanged || rememberedMapCallback === empty) {
						// This screen passes 3 to ActivityMapCallback; the search map passes 13.
						rememberedMapCallback = ActivityMapCallback(activity, 3)
						composer.updateRememberedValue(rememberedMapCallback)
					}
					val mapCallback = rememberedMapCallback as TriFunction
					val callback4Changed = composer.changedInstance(activity)
					var rememberedCallback4 = composer.rememberedValue()
					if (callback4Changed || rememberedCallback4 === empty) {
						rememberedCallback4 = ContentMapCallback(activity, 4)
						composer.updateRememberedValue(rememberedCallback4)
					}
					val callback4 = rememberedCallback4 as Function1<*, *>
					val callback5Changed = composer.changedInstance(activity)
					var rememberedCallback5 = composer.rememberedValue()
					if (callback5Changed || rememberedCallback5 === empty) {
						rememberedCallback5 = ContentMapCallback(activity, 5)
						composer.updateRememberedValue(rememberedCallback5)
					}
					val callback5 = rememberedCallback5 as Function1<*, *>
					val callback6Changed = composer.changedInstance(activity)
					var rememberedCallback6 = composer.rememberedValue()
					if (callback6Changed || rememberedCallback6 === empty) {
						rememberedCallback6 = ContentMapCallback(activity, 6)
						composer.updateRememberedValue(rememberedCallback6)
					}
					val callback6 = rememberedCallback6 as Function1<*, *>
					val callback7Changed = composer.changedInstance(activity)
					var rememberedCallback7 = composer.rememberedValue()
					if (callback7Changed || rememberedCallback7 === empty) {
						rememberedCallback7 = ContentMapCallback(activity, 7)
						composer.updateRememberedValue(rememberedCallback7)
					}
					val callback7 = rememberedCallback7 as Function1<*, *>
					val callback8Changed = composer.changedInstance(activity)
					var rememberedCallback8 = composer.rememberedValue()
					if (callback8Changed || rememberedCallback8 === empty) {
						rememberedCallback8 = ContentMapCallback(activity, 8)
						composer.updateRememberedValue(rememberedCallback8)
					}
					val callback8 = rememberedCallback8 as Function1<*, *>
					val callback9Changed = composer.changedInstance(activity)
					var rememberedCallback9 = composer.rememberedValue()
					if (callback9Changed || rememberedCallback9 === empty) {
						rememberedCallback9 = ContentMapCallback(activity, 9)
						composer.updateRememberedValue(rememberedCallback9)
					}
					val callback9 = rememberedCallback9 as Function1<*, *>
					// Fetched on every pass; the camera reference is rebuilt only when this
					// returns a different view model instance.
					val viewModel = activity.viewModel()
					val cameraChangeChanged = composer.changedInstance(viewModel)
					var cameraChange = composer.rememberedValue()
					if (cameraChangeChanged || cameraChange === empty) {
						// The arity 3 matches the three parameters in the descriptor string, which
						// is why the result can be cast to TriFunction below.
						val reference = BoundMethodReference(
							3,
							viewModel,
							ContentMapViewModel::class.java,
							"onCameraPositionChange",
							"onCameraPositionChange(Lcom/google/android/gms/maps/model/CameraPosition;Lcom/google/maps/android/compose/CameraMoveStartedReason;I)V",
							0,
							1
						)
						// Stored before being assigned, while kind 13 assigns first; both leave
						// the same reference in the slot and in the local.
						composer.updateRememberedValue(reference)
						cameraChange = reference
					}
					// The arguments are positional and their order differs from
					// SearchMapScreen.content, where the camera callback comes before callback8.
					// The flag and target values are read at this call, so each run passes their
					// current contents.
					ContentMapScreen.content(
						action2,
						action0,
						stateAction,
						callback0,
						callback1,
						callback2,
						callback3,
						mapCallback,
						callback4,
						callback5,
						callback6,
						callback7,
						callback8,
						callback9,
						cameraChange as TriFunction,
						position,
						flagState.value as Boolean,
						targetState.value as MapTarget,
						null,
						composer,
						0
					)
				} else composer.skipToGroupEnd()
			}

			// Mirrors kind 2 with search map classes, but the captures sit in other slots. The
			// flag is in capture2 and the target in capture3, while the map state is the fourth
			// constructor argument and the location state the fifth.
			13 -> {
				val activity = capture1 as SearchMapActivity
				val flagState = capture2 as MutableStateValue<*>
				val targetState = capture3 as MutableStateValue<*>
				val mapState = capture5 as MapState
				val locationState = capture4 as MapLocationState
				val position = capture6 as LaunchCameraPosition
				val composer = param1 as UiComposerImpl
				val changed = param2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Here the camera reference is remembered first, before the actions, unlike
					// kind 2, where it is last; each branch must keep its own order from pass to
					// pass.
					val viewModel = activity.viewModel()
					val cameraChangeChanged = composer.changedInstance(viewModel)
					var cameraChange = composer.rememberedValue()
					if (cameraChangeChanged || cameraChange === empty) {
						cameraChange = BoundMethodReference(
							3,
							viewModel,
							SearchMapViewModel::class.java,
							"onCameraPositionChange",
							"onCameraPositionChange(Lcom/google/android/gms/maps/model/CameraPosition;Lcom/google/maps/android/compose/CameraMoveStartedReason;I)V",
							0,
							2
						)
						composer.updateRememberedValue(cameraChange)
					}
					// Both values are read before any callback is remembered, so they are the ones
					// current when this pass starts.
					val flagValue = flagState.value as Boolean
					val targetValue = targetState.value as MapTarget
					val action0Changed = composer.changedInstance(activity)
					var rememberedAction0 = composer.rememberedValue()
					if (action0Changed || rememberedAction0 === empty) {
						rememberedAction0 = SearchMapAction(activity, 0)
						composer.updateRememberedValue(rememberedAction0)
					}
					val action0 = rememberedAction0 as Function0<*>
					val action1Changed = composer.changedInstance(activity)
					var rememberedAction1 = composer.rememberedValue()
					if (action1Changed || rememberedAction1 === empty) {
						rememberedAction1 = SearchMapAction(activity, 1)
						composer.updateRememberedValue(rememberedAction1)
					}
					val action1 = rememberedAction1 as Function0<*>
					val stateActionChanged = composer.changedInstance(mapState) or
							composer.changedInstance(activity) or
							composer.changedInstance(locationState)
					var rememberedStateAction = composer.rememberedValue()
					if (stateActionChanged || rememberedStateAction === empty) {
						// The same state action class as kind 2, but built with variant 4.
						rememberedStateAction = MapStateAction(mapState, activity, targetState, flagState, locationState, 4)
						composer.updateRememberedValue(rememberedStateAction)
					}
					val stateAction = rememberedStateAction as Function0<*>
					val callback0Changed = composer.changedInstance(activity)
					var rememberedCallback0 = composer.rememberedValue()
					if (callback0Changed || rememberedCallback0 === empty) {
						rememberedCallback0 = SearchMapCallback(activity, 0)
						composer.updateRememberedValue(rememberedCallback0)
					}
					val callback0 = rememberedCallback0 as Function1<*, *>
					val callback1Changed = composer.changedInstance(activity)
					var rememberedCallback1 = composer.rememberedValue()
					if (callback1Changed || rememberedCallback1 === empty) {
						rememberedCallback1 = SearchMapCallback(activity, 1)
						composer.updateRememberedValue(rememberedCallback1)
					}
					val callback1 = rememberedCallback1 as Function1<*, *>
					val callback2Changed = composer.changedInstance(activity)
					var rememberedCallback2 = composer.rememberedValue()
					if (callback2Changed || rememberedCallback2 === empty) {
						rememberedCallback2 = SearchMapCallback(activity, 2)
						composer.updateRememberedValue(rememberedCallback2)
					}
					val callback2 = rememberedCallback2 as Function1<*, *>
					val callback3Changed = composer.changedInstance(activity)
					var rememberedCallback3 = composer.rememberedValue()
					if (callback3Changed || rememberedCallback3 === empty) {
						rememberedCallback3 = SearchMapCallback(activity, 3)
						composer.updateRememberedValue(rememberedCallback3)
					}
					val callback3 = rememberedCallback3 as Function1<*, *>
					val mapCallbackChanged = composer.changedInstance(activity)
					var rememberedMapCallback = composer.rememberedValue()
					if (mapCallbackChanged || rememberedMapCallback === empty) {
						// Passes 13 where the content map passes 3, so the two screens get
						// different ActivityMapCallback variants.
						rememberedMapCallback = ActivityMapCallback(activity, 13)
						composer.updateRememberedValue(rememberedMapCallback)
					}
					val mapCallback = rememberedMapCallback as TriFunction
					val callback4Changed = composer.changedInstance(activity)
					var rememberedCallback4 = composer.rememberedValue()
					if (callback4Changed || rememberedCallback4 === empty) {
						rememberedCallback4 = SearchMapCallback(activity, 4)
						composer.updateRememberedValue(rememberedCallback4)
					}
					val callback4 = rememberedCallback4 as Function1<*, *>
					val callback5Changed = composer.changedInstance(activity)
					var rememberedCallback5 = composer.rememberedValue()
					if (callback5Changed || rememberedCallback5 === empty) {
						rememberedCallback5 = SearchMapCallback(activity, 5)
						composer.updateRememberedValue(rememberedCallback5)
					}
					val callback5 = rememberedCallback5 as Function1<*, *>
					val callback6Changed = composer.changedInstance(activity)
					var rememberedCallback6 = composer.rememberedValue()
					if (callback6Changed || rememberedCallback6 === empty) {
						rememberedCallback6 = SearchMapCallback(activity, 6)
						composer.updateRememberedValue(rememberedCallback6)
					}
					val callback6 = rememberedCallback6 as Function1<*, *>
					val callback7Changed = composer.changedInstance(activity)
					var rememberedCallback7 = composer.rememberedValue()
					if (callback7Changed || rememberedCallback7 === empty) {
						rememberedCallback7 = SearchMapCallback(activity, 7)
						composer.updateRememberedValue(rememberedCallback7)
					}
					val callback7 = rememberedCallback7 as Function1<*, *>
					// Cast here so that it lands in position 13 of the content call, between
					// callback7 and callback8.
					val cameraCallback = cameraChange as TriFunction
					val callback8Changed = composer.changedInstance(activity)
					var rememberedCallback8 = composer.rememberedValue()
					if (callback8Changed || rememberedCallback8 === empty) {
						rememberedCallback8 = SearchMapCallback(activity, 8)
						composer.updateRememberedValue(rememberedCallback8)
					}
					val callback8 = rememberedCallback8 as Function1<*, *>
					val callback9Changed = composer.changedInstance(activity)
					var rememberedCallback9 = composer.rememberedValue()
					if (callback9Changed || rememberedCallback9 === empty) {
						rememberedCallback9 = SearchMapCallback(activity, 9)
						composer.updateRememberedValue(rememberedCallback9)
					}
					// callback9 is cast inline in the argument list rather than held in a local as
					// the other callbacks are.
					SearchMapScreen.content(
						action0,
						action1,
						stateAction,
						callback0,
						callback1,
						callback2,
						callback3,
						mapCallback,
						callback4,
						callback5,
						callback6,
						callback7,
						cameraCallback,
						callback8,
						rememberedCallback9 as Function1<*, *>,
						position,
						flagValue,
						targetValue,
						null,
						composer,
						0
					)
				} else composer.skipToGroupEnd()
			}
		}
	}

	/**
	 * Chooses the branch of invoke; values other than 2 and 13 leave invoke with no effect.
	 */
	@JvmField
	val kind: Int

	/**
	 * The captures are untyped, and each branch casts them to the types it expects, so a
	 * constructor call must supply them in the order that branch reads.
	 */
	@JvmField
	val capture1: Any?

	@JvmField
	val capture2: Any?

	@JvmField
	val capture3: Any?

	@JvmField
	val capture4: Any?

	@JvmField
	val capture5: Any?

	@JvmField
	val capture6: Any?

	constructor(
		first: Any?,
		second: Any?,
		third: Any?,
		fourth: Any?,
		fifth: Any?,
		sixth: Any?,
		kind: Int
	) {
		this.kind = kind
		capture1 = first
		capture2 = second
		capture3 = third
		// The fourth and fifth arguments are swapped on purpose: capture5 gets the fourth and
		// capture4 the fifth, and both branches read them with that swap in mind.
		capture5 = fourth
		capture4 = fifth
		capture6 = sixth
	}
}
