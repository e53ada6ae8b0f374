/*
 * Top-level helpers used across the app: argument and state checks that pass failures to throw
 * helpers, analytics events for place cards, and Compose functions that draw a place card, a
 * toggle row and a close button or bind map listeners. It also holds column lookup on a statement,
 * character-boundary lookup, Facebook SDK manifest checks and a move of the WorkManager database
 * into the no-backup directory. Each composable opens a restart group and builds change bits from
 * its inputs, so the body is skipped when nothing changed. Each then stores a lambda in the
 * restart scope, and the runtime uses it to call the function again with the same arguments.
 * MapEventListeners feeds every listener property through ObservedStateEffect, which remembers a
 * factory and hands it to ConditionalComposable; that function emits a node only while the
 * property reads non-null. findColumnIndex backs getColumnIndexOrThrow, and
 * getInstanceIfInitialized backs both boundary functions.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spanned
import android.util.Log
import com.bridero.kint5.R
import java.io.File
import java.text.BreakIterator
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Callers run this before SDK work; when mp2.o.get() returns false it throws op2 with the message
 * below, and otherwise it returns without side effects.
 */
public fun checkCount() {
    if (!mp2.o.get()) {
        throw op2("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
    }
}

/**
 * The four log functions below all call g with a fixed event name and the same three pairs; only
 * the event name differs, and content_type is always google_place.
 */
public fun j69.logGooglePlaceDirectionsSelect(id: String, name: String) {
    this.g(
        "구글장소카드_길찾기선택",
        Pair("item_id", id),
        Pair("item_name", name),
        Pair("content_type", "google_place")
    )
}

public fun j69.logGooglePlaceCardExposure(id: String, name: String) {
    this.g(
        "구글장소카드_노출",
        Pair("item_id", id),
        Pair("item_name", name),
        Pair("content_type", "google_place")
    )
}

public fun j69.logGooglePlaceCardSelect(id: String, name: String) {
    this.g(
        "구글장소카드_선택",
        Pair("item_id", id),
        Pair("item_name", name),
        Pair("content_type", "google_place")
    )
}

public fun j69.logGooglePlaceAddToTripSelect(id: String, name: String) {
    this.g(
        "구글장소카드_일정에추가선택",
        Pair("item_id", id),
        Pair("item_name", name),
        Pair("content_type", "google_place")
    )
}

/**
 * Emits one node, built by factory, while property reads non-null. It takes no node when the
 * property is null, so the node's presence follows the property.
 */
public fun ConditionalComposable(
    property: MutablePropertyReference0Impl,
    factory: Function0<*>,
    composer: Composer,
    flags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1042600347)
    // One pair of bits per input: property adds 4 when changed and 2 otherwise, and factory adds
    // 32 when changed and 16 otherwise. With both unchanged and flags 0 the result is 2 or 16 =
    // 18.
    val changed = (if (composerImpl.changedInstance(property)) 4 else 2) or flags or (if (composerImpl.changedInstance(factory)) 32 else 16)
    // Masking with 0x13 keeps both unchanged bits and bit 0, so only the exact value 18 (both
    // inputs unchanged, bit 0 clear) lets shouldExecute skip the body.
    if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
        // A null property takes the other replace group key, so a node emitted earlier leaves the
        // composition when the property turns null.
        if (property.invoke() != null) {
            composerImpl.startReplaceGroup(-1211533631)
            // The applier must be a bw4; any other applier makes ix.u() run and a
            // NullPointerException is thrown before any node work.
            if (composerImpl.a_3 !is bw4) {
                ix.u()
                throw NullPointerException()
            }
            composerImpl.W()
            // The factory is invoked only while inserting; on recomposition the node already in
            // the tree is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.endNode()
        } else {
            composerImpl.startReplaceGroup(1097220765)
        }
        composerImpl.endReplaceGroup()
    } else {
        // Reached when shouldExecute returns false; the body is not re-run.
        com.bridero.kint5.R()
    }

    // dr captures property, factory and flags, so a restart repeats this exact call.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = dr(property, factory, flags, 21)
    }
}

/**
 * Remembers a factory for property and passes it to ConditionalComposable with flags 0, so change
 * tracking there rests on changedInstance alone.
 */
public fun ObservedStateEffect(
    property: MutablePropertyReference0Impl,
    update: Function2<*, *, *>,
    value: Any?,
    composer: Composer
) {
    // Throws ClassCastException unless the composer is a ComposerImpl whose a_3 is a bw4.
    val applier = (composer as ComposerImpl).a_3 as bw4
    val composerImpl = composer
    // The factory is rebuilt when the applier or the value changes, or when the value read back is
    // still ComposerEmpty.b. Otherwise the earlier factory is reused.
    val invalid = composerImpl.changedInstance(applier) or composerImpl.changedInstance(value)
    var factory = composerImpl.rememberedValue()
    if (!invalid) {
        if (factory !== ComposerEmpty.b) {
            ConditionalComposable(property, factory as Function0<*>, composer, 0)
            return
        }
    }
    // jc captures the applier, the update function and the value; storing it in the slot just read
    // lets later calls take the reuse path above.
    factory = jc(applier, update, value, 15)
    composerImpl.updateRememberedValue(factory)
    ConditionalComposable(property, factory as Function0<*>, composer, 0)
}

/**
 * Binds seven listener properties of the map state to the map: indoor state, click, long click,
 * loaded, my-location button click, my-location click and POI click. Each has its own replace
 * group, so the slot reads stay in a fixed order.
 */
public fun MapEventListeners(flags: Int, composer: Composer) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1792062778)
    // With flags 0 the body runs only when the composer is not skipping; any non-zero flags forces
    // it.
    if (composerImpl.shouldExecute(flags != 0, flags and 1)) {
        // The cast throws ClassCastException if the applier is not a bw4; f is the receiver for
        // every property reference built below.
        val mapState = (composerImpl.a_3 as bw4).f

        composerImpl.startReplaceGroup(-109547171)
        // dv1 builds a property reference on mapState from the property name and its JVM getter
        // signature.
        val indoorStateChangeListener = dv1(
            0, mapState, lw4::class.java, "indoorStateChangeListener",
            "getIndoorStateChangeListener()Lcom/google/maps/android/compose/IndoorStateChangeListener;", 11
        )
        // The setter is remembered once: vw4.a is stored only when the slot still holds
        // ComposerEmpty.b.
        var indoorUpdate = composerImpl.rememberedValue()
        val empty = ComposerEmpty.b
        if (indoorUpdate === empty) {
            indoorUpdate = vw4.a
            composerImpl.updateRememberedValue(indoorUpdate)
        }
        ObservedStateEffect(
            indoorStateChangeListener,
            (indoorUpdate as h74) as Function2<*, *, *>,
            ww4(indoorStateChangeListener),
            composerImpl
        )
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-109530250)
        val onMapClick = dv1(0, mapState, lw4::class.java, "onMapClick", "getOnMapClick()Lkotlin/jvm/functions/Function1;", 12)
        var onMapClickUpdate = composerImpl.rememberedValue()
        if (onMapClickUpdate === empty) {
            onMapClickUpdate = xw4.a
            composerImpl.updateRememberedValue(onMapClickUpdate)
        }
        val onMapClickSetter = (onMapClickUpdate as h74) as Function2<*, *, *>
        // The mw4 wrapper is rebuilt only when onMapClick changes as an instance or its slot is
        // empty; every block below repeats this setter-plus-wrapper pattern with its own types.
        val onMapClickChanged = composerImpl.changedInstance(onMapClick)
        var onMapClickValue = composerImpl.rememberedValue()
        if (onMapClickChanged || onMapClickValue === empty) {
            onMapClickValue = mw4(onMapClick)
            composerImpl.updateRememberedValue(onMapClickValue)
        }
        ObservedStateEffect(onMapClick, onMapClickSetter, onMapClickValue as mw4, composerImpl)
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-109522338)
        val onMapLongClick = dv1(
            0, mapState, lw4::class.java, "onMapLongClick", "getOnMapLongClick()Lkotlin/jvm/functions/Function1;",
            13
        )
        var onMapLongClickUpdate = composerImpl.rememberedValue()
        if (onMapLongClickUpdate === empty) {
            onMapLongClickUpdate = yw4.a
            composerImpl.updateRememberedValue(onMapLongClickUpdate)
        }
        val onMapLongClickSetter = (onMapLongClickUpdate as h74) as Function2<*, *, *>
        val onMapLongClickChanged = composerImpl.changedInstance(onMapLongClick)
        var onMapLongClickValue = composerImpl.rememberedValue()
        if (onMapLongClickChanged || onMapLongClickValue === empty) {
            onMapLongClickValue = nw4(onMapLongClick)
            composerImpl.updateRememberedValue(onMapLongClickValue)
        }
        ObservedStateEffect(onMapLongClick, onMapLongClickSetter, onMapLongClickValue as nw4, composerImpl)
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-109514282)
        val onMapLoaded = dv1(0, mapState, lw4::class.java, "onMapLoaded", "getOnMapLoaded()Lkotlin/jvm/functions/Function0;", 14)
        var onMapLoadedUpdate = composerImpl.rememberedValue()
        if (onMapLoadedUpdate === empty) {
            onMapLoadedUpdate = zw4.a
            composerImpl.updateRememberedValue(onMapLoadedUpdate)
        }
        val onMapLoadedSetter = (onMapLoadedUpdate as h74) as Function2<*, *, *>
        val onMapLoadedChanged = composerImpl.changedInstance(onMapLoaded)
        var onMapLoadedValue = composerImpl.rememberedValue()
        if (onMapLoadedChanged || onMapLoadedValue === empty) {
            onMapLoadedValue = ow4(onMapLoaded)
            composerImpl.updateRememberedValue(onMapLoadedValue)
        }
        ObservedStateEffect(onMapLoaded, onMapLoadedSetter, onMapLoadedValue as ow4, composerImpl)
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-109506057)
        val onMyLocationButtonClick = dv1(
            0, mapState, lw4::class.java, "onMyLocationButtonClick",
            "getOnMyLocationButtonClick()Lkotlin/jvm/functions/Function0;", 15
        )
        var onMyLocationButtonClickUpdate = composerImpl.rememberedValue()
        if (onMyLocationButtonClickUpdate === empty) {
            onMyLocationButtonClickUpdate = sw4.a
            composerImpl.updateRememberedValue(onMyLocationButtonClickUpdate)
        }
        val onMyLocationButtonClickSetter = (onMyLocationButtonClickUpdate as h74) as Function2<*, *, *>
        val onMyLocationButtonClickChanged = composerImpl.changedInstance(onMyLocationButtonClick)
        var onMyLocationButtonClickValue = composerImpl.rememberedValue()
        if (onMyLocationButtonClickChanged || onMyLocationButtonClickValue === empty) {
            onMyLocationButtonClickValue = pw4(onMyLocationButtonClick)
            composerImpl.updateRememberedValue(onMyLocationButtonClickValue)
        }
        ObservedStateEffect(
            onMyLocationButtonClick,
            onMyLocationButtonClickSetter,
            onMyLocationButtonClickValue as pw4,
            composerImpl
        )
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-109497020)
        val onMyLocationClick = dv1(
            0, mapState, lw4::class.java, "onMyLocationClick",
            "getOnMyLocationClick()Lkotlin/jvm/functions/Function1;", 9
        )
        var onMyLocationClickUpdate = composerImpl.rememberedValue()
        if (onMyLocationClickUpdate === empty) {
            onMyLocationClickUpdate = tw4.a
            composerImpl.updateRememberedValue(onMyLocationClickUpdate)
        }
        val onMyLocationClickSetter = (onMyLocationClickUpdate as h74) as Function2<*, *, *>
        val onMyLocationClickChanged = composerImpl.changedInstance(onMyLocationClick)
        var onMyLocationClickValue = composerImpl.rememberedValue()
        if (onMyLocationClickChanged || onMyLocationClickValue === empty) {
            onMyLocationClickValue = qw4(onMyLocationClick)
            composerImpl.updateRememberedValue(onMyLocationClickValue)
        }
        ObservedStateEffect(onMyLocationClick, onMyLocationClickSetter, onMyLocationClickValue as qw4, composerImpl)
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-109488810)
        val onPOIClick = dv1(0, mapState, lw4::class.java, "onPOIClick", "getOnPOIClick()Lkotlin/jvm/functions/Function1;", 10)
        var onPOIClickUpdate = composerImpl.rememberedValue()
        if (onPOIClickUpdate === empty) {
            onPOIClickUpdate = uw4.a
            composerImpl.updateRememberedValue(onPOIClickUpdate)
        }
        val onPOIClickSetter = (onPOIClickUpdate as h74) as Function2<*, *, *>
        val onPOIClickChanged = composerImpl.changedInstance(onPOIClick)
        var onPOIClickValue = composerImpl.rememberedValue()
        if (onPOIClickChanged || onPOIClickValue === empty) {
            onPOIClickValue = rw4(onPOIClick)
            composerImpl.updateRememberedValue(onPOIClickValue)
        }
        ObservedStateEffect(onPOIClick, onPOIClickSetter, onPOIClickValue as rw4, composerImpl)
        composerImpl.endReplaceGroup()
    } else {
        com.bridero.kint5.R()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // ql3 captures only flags, since this composable has no other parameters to replay.
        scope.d = ql3(flags, 8)
    }
}

/**
 * Provides colors, shapes and typography to content through their composition locals, taking the
 * values from those same locals when defaults apply.
 */
public fun ProvideLocalsComposable(
    colors: AppColors,
    shapes: ji5,
    typography: AppTypography,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: Composer,
    flags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-991099561)
    var currentColors = colors
    var currentShapes = shapes
    var currentTypography = typography
    // 0x92 sets the unchanged bit for colors, shapes and typography, so skipping rests on flags
    // alone; for example flags 0x400 gives 0x492, which masked by 0x493 equals 1170, letting the
    // body skip.
    val changed = flags or 0x92
    if (composerImpl.shouldExecute((changed and 0x493) != 1170, changed and 1)) {
        composerImpl.startDefaults()
        // Unless bit 0 of flags is set and y() returns false, the three passed-in values are
        // discarded. They are replaced by the values read from LocalColorsHolder.a, ki5.a and LocalTypographyHolder.a.
        if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
            com.bridero.kint5.R()
        } else {
            currentColors = composerImpl.consume(LocalColorsHolder.a) as AppColors
            currentShapes = composerImpl.consume(ki5.a) as ji5
            currentTypography = composerImpl.consume(LocalTypographyHolder.a) as AppTypography
        }
        composerImpl.endDefaults()
        // The locals are given the resolved values rather than the parameters, so content sees
        // whatever the defaults step picked.
        iw1.f(
            arrayOf<mt>(LocalColorsHolder.a.a(currentColors), ki5.a.a(currentShapes), LocalTypographyHolder.a.a(currentTypography)),
            dw.Q(535333015, dr(24, currentColors, content), composerImpl),
            composerImpl,
            56
        )
    } else {
        com.bridero.kint5.R()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the resolved values, not the original parameters, together
        // with the original flags.
        scope.d = vv8(currentColors, currentShapes, currentTypography, content, flags, 17)
    }
}

/**
 * Draws a full-width clickable column for a place: a header, the title, an optional subtitle and
 * note, a row built from place.i, place.j and place.h, then two equal-width buttons for add to
 * trip and directions.
 */
public fun PlaceDetailsCard(
    place: na6,
    onClick: Function1<*, *>,
    onHeaderAction: Function2<*, *, *>,
    onAddToTrip: Function1<*, *>,
    onGetDirections: Function1<*, *>,
    composer: Composer,
    flags: Int
) {
    // subtitle is read before the restart group opens; it is tested by length, so an empty string
    // hides it.
    val subtitle = place.d_2
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-2099564158)
    // Bits per parameter, changed versus unchanged: place 4/2, onClick 32/16, onHeaderAction
    // 256/128, onAddToTrip 2048/1024, onGetDirections 16384/8192.
    val changed = flags or (if (composerImpl.changedInstance(place)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16) or
            (if (composerImpl.changedInstance(onHeaderAction)) 256 else 128) or
            (if (composerImpl.changedInstance(onAddToTrip)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onGetDirections)) 16384 else 8192)

    // 0x2493 keeps one bit of each pair plus bit 0; 9362 (0x2492) is the value when all five
    // inputs are unchanged and bit 0 is clear.
    if (composerImpl.shouldExecute((changed and 0x2493) != 9362, changed and 1)) {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        val fillWidth = SizeJoins.c(modifierCompanion, 1.0f)
        var clickTime = composerImpl.rememberedValue()
        val empty = ComposerEmpty.b
        // The click time holder is created once with 0L and shared with the j96 click lambda
        // across recompositions.
        if (clickTime === empty) {
            clickTime = androidx.compose.runtime.d.f(0L)
            composerImpl.updateRememberedValue(clickTime)
        }
        val clickTimeState = clickTime as ThrottleTimer
        val cachedInteraction = composerImpl.rememberedValue()
        // An empty slot falls back to mh1.i(composerImpl) for the interaction source.
        val interactionSource = (if (cachedInteraction === empty) mh1.i(composerImpl) else cachedInteraction) as androidx.compose.foundation.interaction.MutableInteractionSource

        composerImpl.startReplaceGroup(377071485)
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(843466016)
        val clickable = ClickableJoins.b(fillWidth, interactionSource, null, true, null, j96(clickTimeState, onClick, place, 0), 24)
        composerImpl.endReplaceGroup()
        val padded = PaddingJoins.T(clickable, 20.0f, 0.0f, 2)

        val horizontalAlignment = se.n
        val columnPolicy = ColumnJoins.a(nz.c, horizontalAlignment, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ComposedModifierJoins.x(composerImpl, padded)
        val nodeFactory = ComposeUiNodeJoins.b
        // The column node is created on insert and reused otherwise; policy, locals, key hash and
        // modifier are then written to it in that order.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = ComposeUiNodeJoins.f
        UpdaterJoins.B(composerImpl, columnPolicy, setPolicy)
        val setLocals = ComposeUiNodeJoins.e
        UpdaterJoins.B(composerImpl, columnLocals, setLocals)
        val setKeyHash = ComposeUiNodeJoins.g
        UpdaterJoins.v(composerImpl, columnKeyHash, setKeyHash)
        val applyKeyHash = ComposeUiNodeJoins.h
        UpdaterJoins.z(composerImpl, applyKeyHash)
        val setModifier = ComposeUiNodeJoins.d
        UpdaterJoins.B(composerImpl, columnModifier, setModifier)

        // The header receives only the change bits of place, onClick and onHeaderAction (mask
        // 0x3fe).
        uo1.w(place, onClick, onHeaderAction, composerImpl, changed and 0x3fe)
        xh4.e(composerImpl, SizeJoins.d(modifierCompanion, 12.0f))

        val title = place.c
        val titleStyle = fj4.s(composerImpl).y
        val titleColor = fj4.p(composerImpl).d
        TextJoins.c(title, null, titleColor, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 0, 24960, 110586)

        // The subtitle follows a 4.0f spacer; both branches are closed by the endReplaceGroup
        // below, so each must open exactly one group.
        if (subtitle.length > 0) {
            bb1.t(composerImpl, -1015450187, modifierCompanion, 4.0f, composerImpl)
            val subtitleStyle = fj4.s(composerImpl).A
            TextJoins.c(
                subtitle, null, fj4.p(composerImpl).d, 0L, 0L, null, 0L, 2, false, 2, 0, subtitleStyle,
                composerImpl, 0, 24960, 110586
            )
        } else {
            composerImpl.startReplaceGroup(-1017713962)
        }
        composerImpl.endReplaceGroup()

        val note = place.l
        var noteText: String? = null
        // A null or empty note leaves noteText null, so neither the spacer nor the note text is
        // drawn.
        if (note != null && note.length > 0) {
            noteText = note
        }
        if (noteText == null) {
            composerImpl.startReplaceGroup(-1015081629)
        } else {
            bb1.t(composerImpl, -1015081628, modifierCompanion, 6.0f, composerImpl)
            val noteStyle = fj4.s(composerImpl).G
            TextJoins.c(
                noteText, null, fj4.p(composerImpl).f, 0L, 0L, null, 0L, 2, false, 1, 0, noteStyle,
                composerImpl, 0, 24960, 110586
            )
        }
        composerImpl.endReplaceGroup()

        // The row is hidden only when both h and i are zero or negative; for example h = 0 and i =
        // 3 shows it after an 8.0f spacer.
        if (place.h <= 0 && place.i <= 0) {
            composerImpl.startReplaceGroup(-1017713962)
        } else {
            bb1.t(composerImpl, -1014715115, modifierCompanion, 8.0f, composerImpl)
            zm4.p(place.i, place.j, place.h, null, composerImpl, 0)
        }
        composerImpl.endReplaceGroup()
        xh4.e(composerImpl, SizeJoins.d(modifierCompanion, 12.0f))

        // The button row fills the width, has 24.0f bottom padding and spaces its children 8.0f
        // apart.
        val rowModifier = PaddingJoins.V(SizeJoins.c(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7)
        val rowPolicy = RowJoins.a(lz(8.0f, true, dd(1)), se.k, composerImpl, 6)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = ComposedModifierJoins.x(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        UpdaterJoins.B(composerImpl, rowPolicy, setPolicy)
        UpdaterJoins.B(composerImpl, rowLocals, setLocals)
        bb1.s(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        UpdaterJoins.B(composerImpl, rowMaterialized, setModifier)

        val addToTripLabel = StringResourceJoins.v(R.string.kint5_common_add_to_trip, composerImpl)
        val buttonSize = zl0.Size40
        // The check runs on the constant 1.0f and the clamp leaves 1.0f, so each button gets
        // weight 1 and the two split the row evenly.
        if (!(1.0f > 0.0)) {
            tw3.a("invalid weight; must be greater than zero")
        }
        val addToTripWeight = rd4(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val addToTripColors = ButtonDefaultsJoins.c(0L, 0L, composerImpl, 63)
        // (changed and 0x1c00) == 2048 holds when onAddToTrip was marked changed; that or a
        // changed place rebuilds the i96 lambda.
        val addToTripChanged = ((changed and 0x1c00) == 2048) or composerImpl.changedInstance(place)
        var addToTripClick = composerImpl.rememberedValue()
        if (addToTripChanged || addToTripClick === empty) {
            addToTripClick = i96(onAddToTrip, place, 0)
            composerImpl.updateRememberedValue(addToTripClick)
        }
        lq1.t(
            addToTripClick as Function0<*>, addToTripLabel, addToTripWeight, false, buttonSize, null, null,
            addToTripColors, 0.0f, null, composerImpl, 24576, 7144
        )

        val directionsLabel = StringResourceJoins.v(R.string.kint5_common_get_directions, composerImpl)
        if (!(1.0f > 0.0)) {
            tw3.a("invalid weight; must be greater than zero")
        }
        val directionsWeight = rd4(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val directionsColors = ButtonDefaultsJoins.c(0L, 0L, composerImpl, 63)
        // Mask 0xe000 with value 16384 plays the same role for onGetDirections.
        val directionsFlagChanged = (changed and 0xe000) == 16384
        val directionsChanged = composerImpl.changedInstance(place) or directionsFlagChanged
        var directionsClick = composerImpl.rememberedValue()
        if (directionsChanged || directionsClick === empty) {
            directionsClick = i96(onGetDirections, place, 1)
            composerImpl.updateRememberedValue(directionsClick)
        }
        lq1.t(
            directionsClick as Function0<*>, directionsLabel, directionsWeight, false, buttonSize, null, null,
            directionsColors, 0.0f, null, composerImpl, 24576, 7144
        )

        // The two endNode calls close the row and then the column, matching the two
        // startReusableNode calls above.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        com.bridero.kint5.R()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda replays the original parameters and flags.
        scope.d = wf0(place, onClick, onHeaderAction, onAddToTrip, onGetDirections, flags)
    }
}

/**
 * Draws a labeled toggle through ny4.f, with checked supplied by the caller and onToggle passed in
 * a content lambda.
 */
public fun ToggleRow(
    flags: Int,
    composer: Composer,
    label: String,
    onToggle: Function0<*>,
    checked: Boolean
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1089661497)
    // Bits per input: onToggle 4/2, label 32/16, checked 256/128; the mask 0x93 equals 146 only
    // when all three are unchanged and bit 0 is clear.
    val changed = (if (composerImpl.changedInstance(onToggle)) 4 else 2) or flags or
            (if (composerImpl.changed(label)) 32 else 16) or
            (if (composerImpl.changed(checked)) 256 else 128)
    if (composerImpl.shouldExecute((changed and 0x93) != 146, changed and 1)) {
        // The last flags value moves label's bits down by 3 and checked's bits up by 18; for
        // example a changed label (32) becomes 4, and a changed checked (256) becomes 0x4000000.
        ny4.f(
            label, null, 0.0f, null, null, null, dw.Q(-75504345, uu6(4, onToggle), composerImpl), null, checked,
            composerImpl, ((changed shr 3) and 0xe) or 0x180000 or ((changed shl 18) and 0xe000000), 190
        )
    } else {
        com.bridero.kint5.R()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ot0(onToggle, label, checked, flags)
    }
}

/**
 * Draws a full-width row with 4.0f padding that holds one icon button showing ic_x_line_24 and
 * wired to onClose.
 */
public fun CloseIconButton(
    onClose: Function0<*>,
    composer: Composer,
    flags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(700763352)
    val changed = (if (composerImpl.changedInstance(onClose)) 4 else 2) or flags
    // Only onClose is tracked: 4 if changed, 2 otherwise, so a masked value of 2 lets the body
    // skip.
    if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
        val rowModifier = aw.i0(PaddingJoins.R(SizeJoins.c(androidx.compose.ui.Modifier.Companion, 1.0f), 4.0f))
        val verticalAlignment = se.k
        val rowPolicy = RowJoins.a(nz.a, verticalAlignment, composerImpl, 0)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = ComposedModifierJoins.x(composerImpl, rowModifier)
        val nodeFactory = ComposeUiNodeJoins.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        UpdaterJoins.B(composerImpl, rowPolicy, ComposeUiNodeJoins.f)
        UpdaterJoins.B(composerImpl, rowLocals, ComposeUiNodeJoins.e)
        UpdaterJoins.v(composerImpl, rowKeyHash, ComposeUiNodeJoins.g)
        UpdaterJoins.z(composerImpl, ComposeUiNodeJoins.h)
        UpdaterJoins.B(composerImpl, rowMaterialized, ComposeUiNodeJoins.d)
        // (changed and 0xe) forwards the change bits of onClose to the button.
        aw.j(
            onClose, cn4.O(R.drawable.ic_x_line_24, 0, composerImpl), null, false, null, null, null, composerImpl,
            (changed and 0xe) or 0x1c0, 248
        )
        composerImpl.endNode()
    } else {
        com.bridero.kint5.R()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = uu6(flags, 22, onClose)
    }
}

/**
 * Returns when condition holds; otherwise message goes to ThrowHelpers.e.
 */
public fun checkState(message: String, condition: Boolean) {
    if (condition) {
        return
    }
    ThrowHelpers.e(message)
}

/**
 * Zero and positive indexes pass; any negative index goes to k87.m().
 */
public fun checkIndexNonNegative(index: Int) {
    if (index >= 0) {
        return
    }
    k87.m()
}

public fun checkNotNullArgument(value: Any?, errorMessage: String) {
    if (value != null) {
        return
    }
    tx2.j(errorMessage)
}

/**
 * Walks source with xh4.H so the builder collects items and filters, then copies the items into a
 * list. Separators that lead or repeat are skipped, as are items any filter rejects. For example
 * [sep, A, sep, sep, B, sep] with every filter passing yields [A, sep, B].
 */
public fun collectFilteredFlow(source: j12): qe8 {
    val builder = ne8()
    val addFilter = tt6(1, builder, ne8::class.java, "addFilter", "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 13)
    val builderAction = dt6(builder, 22)
    val visitor = dt6(builderAction, addFilter)
    xh4.H(source, se8.a, visitor)

    val items = ia5()
    val components = builder.a
    val componentArray = components.a
    val componentCount = components.b
    val separator = cf8.b
    var atStart = true
    var lastAdded: oe8? = null

    // Leading and repeated separators are skipped, as are items that any filter rejects.
    for (index in 0 until componentCount) {
        val item = componentArray[index] as oe8
        if (!atStart || item !== separator) {
            // keep is false only for a separator right after a kept separator; a rejected item
            // leaves lastAdded unchanged, so [A, sep, X, sep, B] with X rejected still gives one
            // separator.
            var keep = item !== separator || lastAdded !== separator
            if (keep && item !== separator) {
                val filters = builder.b
                val filterArray = filters.a
                val filterCount = filters.b
                for (filterIndex in 0 until filterCount) {
                    // The first filter returning false stops the filter loop; an empty filter list
                    // keeps every non-separator.
                    if (!((filterArray[filterIndex] as Function1<Any?, *>).invoke(item) as Boolean)) {
                        keep = false
                        break
                    }
                }
            }
            if (keep) {
                items.g(item)
                lastAdded = item
            }
            atStart = false
        }
    }

    // A trailing separator is dropped.
    val lastItem = (if (!items.d()) items.a[items.b - 1] else null) as oe8?
    if (lastItem === separator) {
        items.l(items.b - 1)
    }

    // The list view is built once with ga5 and stored back in items.c, so later reads reuse it.
    var itemList = items.c
    if (itemList == null) {
        itemList = ga5(items, 0)
        items.c = itemList
    }
    return qe8(itemList)
}

/**
 * Searches by exact, case-sensitive name first, then for the form made by ui7.n with backtick
 * arguments; returns the first matching index or -1.
 */
public fun findColumnIndex(statement: l57, columnName: String): Int {
    val columnCount = statement.getColumnCount()
    var index = 0
    while (index < columnCount) {
        if (columnName == statement.getColumnName(index)) {
            return index
        }
        index++
    }

    val quotedName = ui7.n('`', "`", columnName)
    val quotedColumnCount = statement.getColumnCount()
    var quotedIndex = 0
    while (quotedIndex < quotedColumnCount) {
        if (quotedName == statement.getColumnName(quotedIndex)) {
            return quotedIndex
        }
        quotedIndex++
    }
    return -1
}

/**
 * Builds an a21 for r80 from className and typeName, setting c to 1 and g to a y11 around that
 * r80.
 */
public fun buildComponent(className: String, typeName: String): a21 {
    val version = r80(className, typeName)
    val builder = a21.b(r80::class.java)
    builder.c = 1
    builder.g = y11(version, 0)
    return builder.b()
}

/**
 * Returns the end of the span or run at index when the instance reports one; otherwise it returns
 * the BreakIterator character boundary following index.
 */
public fun getNextCharacterBoundary(index: Int, text: String): Int {
    val emojiCompat = getInstanceIfInitialized()
    var emojiEnd: Int? = null
    if (emojiCompat != null) {
        if (emojiCompat.c() != 1) {
            ThrowHelpers.j("Not initialized yet")
            return 0
        }
        checkNotNullArgument(text, "charSequence cannot be null")
        val processor = emojiCompat.e.b as ex
        val spanEnd: Int
        // An index outside 0 until length gives -1 and falls back to BreakIterator, whose
        // following throws IllegalArgumentException for an index below 0 or past the length.
        if (index >= 0 && index < text.length) {
            // text is a String, which is not Spanned, so spanned is null and the processor path is
            // taken.
            val spanned = (text as Any) as? Spanned
            val spans = spanned?.getSpans(index, index + 1, vz8::class.java)
            spanEnd = if (spanned != null && spans != null && spans.size > 0) {
                spanned.getSpanEnd(spans[0])
            } else {
                (processor.L(
                    text, Math.max(0, index - 16), Math.min(text.length, index + 16), Int.MAX_VALUE, true,
                    dg2(index)
                ) as dg2).c
            }
        } else {
            spanEnd = -1
        }
        if (spanEnd != -1) {
            emojiEnd = spanEnd
        }
    }

    if (emojiEnd != null) {
        return emojiEnd
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(text)
    return characterInstance.following(index)
}

/**
 * Asks the instance's b for a start at index - 1, clamped at 0; -1 or no instance falls back to
 * BreakIterator.preceding(index).
 */
public fun getPrecedingCharacterBoundary(index: Int, text: String): Int {
    val emojiCompat = getInstanceIfInitialized()
    var emojiStart: Int? = null
    if (emojiCompat != null) {
        val start = emojiCompat.b(text, Math.max(0, index - 1))
        if (start != -1) {
            emojiStart = start
        }
    }

    if (emojiStart != null) {
        return emojiStart
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(text)
    return characterInstance.preceding(index)
}

/**
 * Same a21 setup as buildComponent, but it also passes o22.c(Context::class.java) to a and sets g
 * to a ny0 capturing resolver and targetView.
 */
public fun registerComponent(targetView: String, resolver: tx2): a21 {
    val builder = a21.b(r80::class.java)
    builder.c = 1
    builder.a(o22.c(Context::class.java))
    builder.g = ny0(resolver, 8, targetView)
    return builder.b()
}

public fun getColumnIndexOrThrow(statement: l57, columnName: String): Int {
    val index = findColumnIndex(statement, columnName)
    if (index >= 0) {
        return index
    }

    val columnCount = statement.getColumnCount()
    val columnNames = ArrayList<String>(columnCount)
    for (i in 0 until columnCount) {
        columnNames.add(statement.getColumnName(i))
    }
    // The message lists every column in statement order. The 0 below is returned only if ThrowHelpers.b
    // returns.
    ThrowHelpers.b(93, "Column '", columnName, "' does not exist. Available columns: [", columnNames.joinToString())
    return 0
}

/**
 * Returns sf2.a() only when sf2.d() is true and its c() equals 1; otherwise null.
 */
public fun getInstanceIfInitialized(): sf2? {
    if (sf2.d()) {
        val emojiCompat = sf2.a()
        if (emojiCompat.c() == 1) {
            return emojiCompat
        }
    }
    return null
}

/**
 * For non-empty text it uses layout.a(offset) when either neighbor lies on the same line as
 * offset. Otherwise, and always for empty text, it uses layout.i(offset). The guards skip offset -
 * 1 at 0 and offset + 1 at the text length.
 */
public fun adjustCursorOffset(layout: li8, offset: Int): nv6 {
    val layoutInput = layout.a
    val multiParagraph = layout.b
    if (layoutInput.a.b.length != 0) {
        val line = multiParagraph.d(offset)
        if (offset != 0 && line == multiParagraph.d(offset - 1) ||
            offset != layoutInput.a.b.length && line == multiParagraph.d(offset + 1)
        ) {
            return layout.a(offset)
        }
    }
    return layout.i(offset)
}

/**
 * Queries the activities that resolve a VIEW intent with DEFAULT and BROWSABLE categories for url.
 */
public fun isCustomTabUrlHandled(context: Context, url: String): Boolean {
    val packageManager: PackageManager? = context.packageManager
    val resolveInfos: List<ResolveInfo>? = if (packageManager != null) {
        val intent = Intent()
        intent.setAction("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addCategory("android.intent.category.BROWSABLE")
        intent.setData(Uri.parse(url))
        packageManager.queryIntentActivities(intent, 64)
    } else {
        null
    }

    if (resolveInfos != null) {
        var handled = false
        // Returns true only if the list is non-empty and every entry is
        // com.facebook.CustomTabActivity in this app's package; the first other entry returns
        // false at once, and an empty list returns false.
        for (info in resolveInfos) {
            val activityInfo: ActivityInfo = info.activityInfo
            if (activityInfo.name == "com.facebook.CustomTabActivity" &&
                activityInfo.packageName == context.packageName
            ) {
                handled = true
                continue
            }
            return false
        }
        return handled
    }
    return false
}

/**
 * A missing package manager and a NameNotFoundException both lead to the warning; nothing is
 * thrown.
 */
public fun checkFacebookActivityDeclared(context: Context) {
    val packageManager: PackageManager? = context.packageManager
    val activityInfo: ActivityInfo? = if (packageManager != null) {
        val componentName = ComponentName(context, "com.facebook.FacebookActivity")
        try {
            packageManager.getActivityInfo(componentName, 1)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    } else {
        null
    }
    if (activityInfo == null) {
        Log.w("sj4", "FacebookActivity is not declared in the AndroidManifest.xml. If you are using the facebook-common module or dependent modules please add com.facebook.FacebookActivity to your AndroidManifest.xml file. See https://developers.facebook.com/docs/android/getting-started for more info.")
    }
}

/**
 * Runs only when the database exists in the default database directory. It then moves that file
 * and each companion named by a suffix in xk9.b into noBackupFilesDir, keeping the same names.
 */
public fun migrateWorkDatabase(context: Context) {
    val workDatabasePath = context.getDatabasePath("androidx.work.workdb")

    if (workDatabasePath.exists()) {
        ms4.g().a(xk9.a, "Migrating WorkDatabase to the no-backup directory")
        val sourceDatabase = context.getDatabasePath("androidx.work.workdb")
        val noBackupFilesDir = File(context.noBackupFilesDir, "androidx.work.workdb")
        val workFiles = xk9.b
        val expectedCapacity = py4.a(workFiles.size)
        // The size from py4.a is raised to at least 16 before the map is created.
        val capacity = if (expectedCapacity < 16) 16 else expectedCapacity
        val companionPaths = LinkedHashMap<File, File>(capacity)
        for (suffix in workFiles) {
            companionPaths.put(File(sourceDatabase.path + suffix), File(noBackupFilesDir.path + suffix))
        }

        val pair = Pair(sourceDatabase, noBackupFilesDir)
        val migrationPaths: Map<File, File>
        // With no suffixes only the main pair is moved; otherwise the main file is added after the
        // companions, so the LinkedHashMap moves it last.
        if (companionPaths.isEmpty()) {
            migrationPaths = py4.b(pair)
        } else {
            val merged = LinkedHashMap<File, File>(companionPaths)
            merged.put(sourceDatabase, noBackupFilesDir)
            migrationPaths = merged
        }

        for ((source, destination) in migrationPaths) {
            // Missing sources are skipped; an existing destination is logged and then overwritten
            // by renameTo, whose result only picks the log message, so a failed rename is logged
            // and the loop goes on.
            if (source.exists()) {
                if (destination.exists()) {
                    ms4.g().j(xk9.a, "Over-writing contents of $destination")
                }
                val message = if (source.renameTo(destination)) {
                    "Migrated " + source + "to " + destination
                } else {
                    "Renaming $source to $destination failed"
                }
                ms4.g().a(xk9.a, message)
            }
        }
    }
}

/**
 * An empty value sends a message naming the argument to ThrowHelpers.i.
 */
public fun checkNotEmpty(value: String, name: String) {
    if (value.length > 0) {
        return
    }
    ThrowHelpers.i(bb1.n("Argument '", name, "' cannot be empty"))
}

/**
 * The null scan runs before the empty check: the first null goes to tx2.j and returns, and an
 * empty container with no nulls goes to ThrowHelpers.i.
 */
public fun checkRequestsValid(requests: hi3) {
    val iterator = requests.iterator()
    while (iterator.hasNext()) {
        if (iterator.next() == null) {
            tx2.j("Container 'requests' cannot contain null values")
            return
        }
    }
    if (!requests.isEmpty()) {
        return
    }
    ThrowHelpers.i("Container 'requests' cannot be empty")
}

/**
 * Null and empty are rejected with the same message built around name.
 */
public fun checkNotNullOrEmpty(value: String?, name: String) {
    if (value != null && value.length > 0) {
        return
    }
    ThrowHelpers.i(bb1.n("Argument '", name, "' cannot be null or empty"))
}

/**
 * Creates a gk8 for this node's id and links it into rectList.a, then marks the rect manager and
 * calls its j().
 */
public fun p65.addRectTracker(function: Function1<*, *>): gk8 {
    val layoutNode = k12.g(this)
    val id = layoutNode.b
    val rectManager = (ed4.a(layoutNode) as ti).rectManager
    val rectList = rectManager.b
    val trackers = rectList.a
    val tracker = gk8(rectList, id, this, function)
    // When the id has no entry the new tracker becomes the head, so tail equals tracker and the
    // chain walk below is skipped.
    var existing = trackers.b(id)
    if (existing == null) {
        trackers.i(id, tracker)
        existing = tracker
    }

    // Appends the new tracker to the end of the chain registered for this node.
    var tail = existing as gk8
    if (tail !== tracker) {
        while (true) {
            val next = tail.d ?: break
            tail = next
        }
        tail.d = tracker
    }

    // rectManager.a.l(id, true) runs only when k12.g(a_3).v holds; d is set to true and j() is
    // called on every path.
    if (k12.g(this.a_3).v) {
        rectManager.a.l(id, true)
    }
    rectManager.d = true
    rectManager.j()
    return tracker
}
