package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.text.InputFilter
import android.util.Log
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.maps.zzj
import com.google.android.gms.internal.maps.zzk
import com.bridero.kint5.R
import com.bridero.kint5.model.curation.BannerItem
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.time.LocalDate
import java.util.Locale

abstract class ScreenComponents {

    abstract fun applyInputFilters(interfaceHandler: Array<InputFilter?>?): Array<InputFilter?>?

    abstract fun isAttached(): Boolean

    abstract fun setFocusableState(focusable: Boolean)

    abstract fun setEnabledState(enabled: Boolean)

    companion object {
        private const val TAG = "ny4"

        // initializeMapsRenderer sets this to true once the maps delegate has been fetched, even
        // if the later renderer query fails. While it is true, further calls do no remote work and
        // return 0. It is a public mutable field, so writing it from elsewhere changes that
        // behaviour.
        @JvmField
        var rendererLoaded: Boolean = false

        // Starts at 1. initializeMapsRenderer sets it to 2 only when the creator reports 2 and
        // never sets it back, so a 2 stays for the rest of the process.
        @JvmField
        var rendererType: Int = 1

        @JvmField
        var cachedBitmap: yk? = null

        @JvmField
        var cachedCanvas: wh? = null

        @JvmField
        var cachedDrawScope: hq0? = null

        const val DEFAULT_VALUE = 0

        @JvmField
        val angleTable = FloatArray(91)

        @JvmField
        val firstComposableLambda: androidx.compose.runtime.internal.ComposableLambda = ComposableLambdaImpl(-1571120048, k31(), false)

        @JvmField
        val secondComposableLambda: androidx.compose.runtime.internal.ComposableLambda = ComposableLambdaImpl(-1455401925, o31(8), false)

        @JvmField
        val thirdComposableLambda: androidx.compose.runtime.internal.ComposableLambda = ComposableLambdaImpl(-329293262, n31(26), false)

        @JvmField
        val fourthComposableLambda: androidx.compose.runtime.internal.ComposableLambda = ComposableLambdaImpl(-1071348129, u31(10), false)

        @JvmField
        val segmentPaths: Array<String> = arrayOf(
            "standard",
            "accelerate",
            "decelerate",
            "linear",
        )

        // Five words passed to sf4.A in reduceCarry. That comparison is only made when result[4]
        // is -1.
        @JvmField
        val maxIntArray = intArrayOf(Int.MAX_VALUE, -1, -1, -1, -1)

        @JvmField
        val curveBaseLimbs = intArrayOf(1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1)

        @JvmField
        val curveOrderLimbs = intArrayOf(-1, -1073741826, -1, -1, -1, 1, 1)

        @JvmField
        val emptyMap = bk8(0, LongArray(0), arrayOfNulls<Any>(0))

        @JvmField
        val lock = Any()

        // Draws one image from imageUrl through PaddingJoins.c inside a single restart group, with
        // no layout node of its own. PlaceImages uses it when fewer than two list URLs are
        // present.
        @JvmStatic
        fun SinglePlaceImage(imageUrl: String?, composer: Composer, changed: Int) {
            // Every composable here casts the Composer to ComposerImpl, so another Composer
            // implementation fails with ClassCastException.
            val comp = composer as ComposerImpl
            comp.startRestartGroup(499888323)
            // Bits 1–3 hold imageUrl's state: 4 means different and 2 means same, in the Compose
            // changed encoding where bit 0 is the force flag.
            val dirty = (if (comp.changed(imageUrl)) 4 else 2) or changed
            // With imageUrl unchanged and changed = 0, dirty is 2, and 2 and 3 equals 2, so the
            // first argument is false and the body may be skipped. A new URL gives 4, or bit 0
            // from the caller forces the body.
            if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val fillMax = SizeJoins.c
                androidx.compose.ui.Modifier.Companion.d(fillMax)
                // (dirty and 0xe) passes imageUrl's three state bits into the callee's first slot.
                // 0x30 marks the callee's second argument, fillMax, as static, so it is never
                // compared there.
                PaddingJoins.c(imageUrl, fillMax, null, null, null, null, 0.0f, 0, comp, (dirty and 0xe) or 0x30, 0, 16380)
            } else {
                com.bridero.kint5.R()
            }
            // endRestartGroup returns null when no recompose scope was used in the group.
            // Otherwise its d field receives a block built from the original arguments and
            // changed, so a restart can replay this exact call without the parent.
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = sc(imageUrl, changed, 19)
            }
        }

        // Emits a row whose modifier comes from parentScope.b, holding a close icon that reacts to
        // clicks. A slot's state is only computed when changed leaves that slot at 0 (uncertain);
        // a caller that already knows the state passes it in, which saves the comparison.
        @JvmStatic
        fun CloseButtonRow(parentScope: oi0, onClose: Function0<*>, composer: Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(1893282038)
            // (changed and 6) tests parentScope's slot. Only when the caller left it at 0 does
            // comp.changed run and record 4 or 2.
            var dirty = if ((changed and 6) == 0) {
                (if (comp.changed(parentScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onClose)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the low bit of both parameter slots. 18 (2 + 16) means both
            // read same with no force bit, which is the only case in which the body may be
            // skipped.
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val companion = androidx.compose.ui.Modifier.Companion
                val rowModifier = parentScope.b(SizeJoins.c(companion, 1.0f))
                val alignment = se.l
                val rowPolicy = RowJoins.a(nz.b, alignment, comp, 54)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, rowModifier)
                val factory = ComposeUiNodeJoins.b
                // startReusableNode, then createNode on first insertion or useNode on
                // recomposition. The UpdaterJoins calls that follow pair rowPolicy, locals, the
                // hash of comp.T and materialized with the ComposeUiNodeJoins setters, and endNode
                // closes the node. Every node block in this file uses this order, and its start
                // and end calls must stay balanced.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, rowPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                val iconModifier = clip(SizeJoins.l(companion, 20.0f), RoundedCornerShapeJoins.a)
                // Equals 32 only when onClose's slot reads different. A new onClose instance
                // therefore rebuilds the remembered click block, while an equal one reuses the
                // block stored earlier.
                val invalid = (dirty and 0x70) == 32
                var onClick = comp.rememberedValue()
                // ComposerEmpty.b marks a slot that has never been written, so the first
                // composition always creates vf0(7, onClose) and stores it with
                // updateRememberedValue.
                if (invalid || onClick == ComposerEmpty.b) {
                    onClick = vf0(7, onClose)
                    comp.updateRememberedValue(onClick)
                }
                // ix.a receives the close drawable, the clipped modifier made clickable with
                // onClick, and the q color of the AppColors read from LocalColorsHolder.a. The
                // last two arguments, 0 and 4, are passed as given.
                ix.a(
                    R.drawable.ic_close_20_circlefill,
                    ClickableJoins.c(null, false, iconModifier, onClick as Function0<*>, 15),
                    (comp.consume(LocalColorsHolder.a) as AppColors).q,
                    comp,
                    0,
                    4
                )
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // On a restart, ex1 carries parentScope, onClose and the original changed, not
                // dirty, so the replayed call recomputes its own bits.
                scope.d = ex1(parentScope, onClose, changed, 0)
            }
        }

        // Places two images side by side in a row whose background is the theme's a color. Both
        // slots are always compared, so changed contributes only its force bit and whatever bits
        // the caller set. first lands in bits 1–3 and second in bits 4–6.
        @JvmStatic
        fun TwoPlaceImages(first: String?, second: String?, composer: Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1673635075)
            val dirty = (if (comp.changed(first)) 4 else 2) or changed or (if (comp.changed(second)) 32 else 16)
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val fillMax = SizeJoins.c
                val rowModifier = BackgroundJoins.q(fillMax, (comp.consume(LocalColorsHolder.a) as AppColors).a, PaddingJoins.j_2)
                val arrangement = lz(1.0f, true, dd(1))
                val rowPolicy = RowJoins.a(arrangement, se.k, comp, 6)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, rowModifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, rowPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                val weight = 18.0f
                // The check and the Float.MAX_VALUE cap keep the weight given to rd4 positive and
                // finite; the constant 18 passes through unchanged. With weights 18 and 7, the
                // first image gets 18 of every 25 parts of the row width left after spacing: of
                // 1000 px it gets 720 and the second gets 280.
                if (!(18.0f > 0.0)) {
                    tw3.a("invalid weight; must be greater than zero")
                }
                val firstModifier: androidx.compose.ui.Modifier = rd4(if (18.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                val fillMaxSize = SizeJoins.b
                // dirty and 0xe passes first's own state bits straight to the image call.
                PaddingJoins.c(first, firstModifier.d(fillMaxSize), null, null, null, null, 0.0f, 0, comp, dirty and 0xe, 0, 16380)
                val secondWeight = 7.0f
                if (!(7.0f > 0.0)) {
                    tw3.a("invalid weight; must be greater than zero")
                }
                // (dirty shr 3) and 0xe moves second's bits 4–6 down into the callee's first slot.
                // For example, a changed second sets 32, which becomes 4.
                PaddingJoins.c(
                    second,
                    rd4(if (7.0f > Float.MAX_VALUE) Float.MAX_VALUE else secondWeight, true).d(fillMaxSize),
                    null, null, null, null, 0.0f, 0, comp, (dirty shr 3) and 0xe, 0, 16380
                )
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = nl3(first, second, changed)
            }
        }

        // A text field with a placeholder and an optional trailing slot. The end padding is 32
        // when trailing is non-null and 0 otherwise, and trailingActive falls back to false when
        // bit 0x20 of defaults is set. enabled and singleLine are never compared: both slots are
        // marked static, the body passes true for both flags to decoration.b, and true is what the
        // restart block records for them.
        @JvmStatic
        fun ToggleTrailingTextField(
            value: String,
            onValueChange: Function2<*, *, *>,
            enabled: Boolean,
            singleLine: Boolean,
            placeholder: String?,
            trailingActive: Boolean,
            trailing: Function2<Any?, Any?, Any?>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(646057648)
            val dirty = if ((changed and 6) == 0) {
                (if (comp.changed(value)) 4 else 2) or changed
            } else {
                changed
            }
            // 0xd80 sets both bits of slot 2 (0x180) and slot 3 (0xc00), the static state, for
            // enabled and singleLine.
            var dirty1 = (if ((changed and 0x30) == 0) dirty or (if (comp.changedInstance(onValueChange)) 32 else 16) else dirty) or 0xd80
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (comp.changed(placeholder)) 16384 else 8192)
            }
            // Bit 0x20 of defaults belongs to the sixth parameter, trailingActive. When it is set,
            // the slot is marked static with 0x30000 and the body uses false.
            val activeDefault = defaults and 0x20
            if (activeDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (comp.changed(trailingActive)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty1 = dirty1 or (if (comp.changedInstance(trailing)) 1048576 else 524288)
            }
            var enabledState = enabled
            var singleLineState = singleLine
            var active = trailingActive
            // 0x92493 samples bit 0 and the low bit of all seven slots; 599186 is the same pattern
            // without bit 0. The body is skipped only when every argument reads same or static and
            // nothing forces it.
            if (comp.shouldExecute((0x92493 and dirty1) != 599186, dirty1 and 1)) {
                if (activeDefault != 0) {
                    active = false
                }
                val decoration = e04.v
                val cached = comp.rememberedValue()
                // Only an empty slot (ComposerEmpty.b) calls mh1.i. Any other stored value is used as is.
                val interactionSource = (if (cached == ComposerEmpty.b) mh1.i(comp) else cached) as androidx.compose.foundation.interaction.MutableInteractionSource
                // PaddingJoins.h gets only its third value: 32 with trailing content and 0
                // without. TrailingTextField uses 48 in the same place.
                val padding = PaddingJoins.h(0.0f, 0.0f, if (trailing != null) 32.0f else 0.0f, 0.0f, 11)
                // decoration.b receives value and onValueChange, true twice, the remembered
                // interaction source, a placeholder lambda made with dw.Q, the padding, and a
                // trailing lambda made from active and trailing by vg1.
                decoration.b(
                    value, onValueChange, true, true, interactionSource,
                    dw.Q(2015904888, sc(placeholder, 14), comp), null, null, null, padding,
                    dw.Q(157829858, vg1(active, trailing), comp), comp,
                    (dirty1 and 0xe) or 0x6036000 or (dirty1 and 0x70) or ((dirty1 shr 3) and 0x380) or ((dirty1 shl 3) and 0x1c00),
                    113246208, 65216
                )
                singleLineState = true
                enabledState = true
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // Passes the resolved active instead of trailingActive, and passes true for
                // enabled and singleLine when the body ran. defaults is passed too, so a restart
                // with bit 0x20 set resets active to false again.
                scope.d = fx1(value, onValueChange, enabledState, singleLineState, placeholder, active, trailing, changed, defaults)
            }
        }

        @JvmStatic
        fun withGraphicsLayer(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
            return qy3.s0(modifier, 0.0f, 0.0f, null, 520191)
        }

        // Reads index 0 of the LocaleList in the Configuration from LocalConfiguration, inside its
        // own replace group with a fixed key. Configuration.getLocales needs API 24 or later.
        @JvmStatic
        fun currentLocale(composer: Composer): Locale {
            val comp = composer as ComposerImpl
            comp.startReplaceGroup(2088426481)
            val locale = (comp.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration).locales.get(0)
            comp.endReplaceGroup()
            return locale
        }

        // Reaches the focus owner through k12.h(node) and its focusOwner, casting to ti and then
        // k43, and asks it for g(). The target is returned only when it is non-null and the
        // com.bridero.kint5.R flag is true; every other case gives null.
        @JvmStatic
        fun activeFocusTarget(node: e53): e53? {
            val target = ((k12.h(node) as ti).focusOwner as k43).g()
            if (target != null && com.bridero.kint5.R) {
                return target
            }
            return null
        }

        // Returns cn6.e unless three things hold: the R flag is true, node has a coordinator in v,
        // and the coordinates from ik6.A report h() as true. Only then does node.S0 compute the
        // result from those coordinates.
        @JvmStatic
        fun focusBounds(node: e53): cn6 {
            val attached = com.bridero.kint5.R
            val empty = cn6.e
            if (!attached) {
                return empty
            }
            val coordinator = node.v
            if (coordinator != null) {
                val coordinates = ik6.A(coordinator)
                val attachedCoordinates = if (coordinates.h()) coordinates else null
                if (attachedCoordinates != null) {
                    return node.S0(attachedCoordinates)
                }
            }
            return empty
        }

        // Depth-first search for the first attached focus target child that is active, captured or focused.
        @JvmStatic
        fun firstFocusableChild(node: e53): e53? {
            val attached = com.bridero.kint5.R
            if (attached) {
                if (!attached) {
                    vw3.b("visitChildren called on an unattached node")
                }
                // The work list ab5 starts with 16 slots. Each round reads its count c and takes
                // entry k(size - 1), the one pushed last, which makes the order depth-first.
                val stack = ab5(arrayOfNulls<p65>(16))
                val self = node.a_3
                val child = self.f
                // When self has no f, self is handed to k12.a together with the list to seed it.
                // Otherwise the single f node is pushed directly.
                if (child == null) {
                    k12.a(stack, self)
                } else {
                    stack.b(child)
                }
                while (true) {
                    var size = stack.c
                    // An empty list means nothing below node matched, so the search ends with
                    // null.
                    if (size == 0) {
                        return null
                    }
                    size--
                    var current: p65? = stack.k(size) as p65
                    // If the node's d_2 lacks the 0x400 bit, the node is handed to k12.a with the
                    // list and the loop moves on without examining the node itself.
                    if ((current!!.d_2 and 0x400) == 0) {
                        k12.a(stack, current)
                        continue
                    }
                    // Follows the f chain until a node whose own c has 0x400. That node's branch
                    // is examined, and the break afterwards returns to the work list instead of
                    // going further along the chain.
                    while (current != null) {
                        if ((current.c and 0x400) != 0) {
                            var branches: ab5? = null
                            while (current != null) {
                                if (current is e53) {
                                    if (com.bridero.kint5.R) {
                                        val ordinal = current.U0().ordinal
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return current
                                        }
                                        // Ordinal 3 falls through, so the search continues past
                                        // this node. Any ordinal above 3 goes through j.c() and
                                        // ends the whole search with null.
                                        if (ordinal != 3) {
                                            j.c()
                                            return null
                                        }
                                    }
                                } else if ((current.c and 0x400) != 0 && current is n12) {
                                    var delegate = current.T
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (branches == null) {
                                                    branches = ab5(arrayOfNulls<p65>(16))
                                                }
                                                if (current != null) {
                                                    branches.b(current)
                                                    current = null
                                                }
                                                branches.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // With zero matches or several matches, the next node comes from
                                // k12.b(branches). branches is still null when nothing was added
                                // to it.
                                current = k12.b(branches)
                            }
                            break
                        }
                        current = current.f
                    }
                }
            }
            return null
        }

        // Loads the Google Play services maps delegate once per process and records which renderer
        // the service reports. It returns the a code of an hh3 thrown by fv9.a when no creator is
        // available, throws sx0(10, e) if the first remote call fails, and returns 0 otherwise,
        // including on every call after a successful load. @Synchronized stops two callers from
        // both passing the rendererLoaded check at the same time.
        @JvmStatic
        @Synchronized
        fun initializeMapsRenderer(context: Context): Int {
            xh4.p(context, "Context is null")
            // The preferred renderer is always logged as null.
            Log.d(TAG, "preferredRenderer: " + "null")

            // The early return and the thrown sx0 both happen before rendererLoaded is set, so
            // after such a failure the next call starts over.
            if (!rendererLoaded) {
                val creator: sv9 = try {
                    fv9.a(context)
                } catch (unavailable: hh3) {
                    return unavailable.a
                }
                try {
                    // xh4.o receives the factory from creator.a() before the factory is published
                    // in ik6.V.
                    val mapsFactory = creator.a()
                    xh4.o(mapsFactory)
                    // ik6.V and PaddingJoins.n are process-wide. PaddingJoins.n is only set while still null, so a
                    // delegate from an earlier load is kept.
                    ik6.V = mapsFactory
                    // zzJ with code 5 sends the request from zza(). The strong binder read from
                    // the returned parcel becomes the delegate, and the parcel is recycled at
                    // once, so it must not be read again after this point.
                    val parcel = creator.zzJ(5, creator.zza())
                    val delegate: zzk = zzj.zzb(parcel.readStrongBinder())
                    parcel.recycle()
                    if (PaddingJoins.n == null) {
                        xh4.p(delegate, "delegate must not be null")
                        PaddingJoins.n = delegate
                    }
                } catch (e: RemoteException) {
                    throw sx0(10, e)
                }
                // Set before the renderer query, so a failure in the block below, which is only
                // logged, still counts as loaded and is never retried.
                rendererLoaded = true
                try {
                    val parcel = creator.zzJ(9, creator.zza())
                    val renderer = parcel.readInt()
                    parcel.recycle()
                    // Any reply other than 2 leaves rendererType as it was, which is 1 on a first
                    // load.
                    if (renderer == 2) {
                        rendererType = 2
                    }
                    // Sends code 10 with the context wrapped by qm5 and a trailing int 0. No reply
                    // is read from zzc.
                    val contextWrapper = qm5(context)
                    val data = creator.zza()
                    zzc.zzg(data, contextWrapper)
                    data.writeInt(0)
                    creator.zzc(10, data)
                } catch (e: RemoteException) {
                    Log.e(TAG, "Failed to retrieve renderer type or log initialization.", e)
                }
                val loaded = rendererType
                // The log line shows 1 as LEGACY, 2 as LATEST and anything else as null; this
                // method can only leave 1 or 2.
                Log.d(TAG, "loadedRenderer: " + if (loaded != 1) (if (loaded != 2) "null" else "LATEST") else "LEGACY")
            }

            return 0
        }

        // True only when node has a coordinator whose T layout node returns true from K() and then
        // from J(). node.v and T are read again before J(), and a missing coordinator or layout
        // node at either read gives false.
        @JvmStatic
        fun isAttachedAndPlaced(node: e53): Boolean {
            val coordinator = node.v
            if (coordinator != null) {
                val layoutNode = coordinator.T
                if (layoutNode != null && layoutNode.K()) {
                    val sameCoordinator = node.v
                    if (sameCoordinator != null) {
                        val sameLayoutNode = sameCoordinator.T
                        if (sameLayoutNode != null && sameLayoutNode.J()) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // sf4.K fills a ten-word scratch array from a and b, and reduceFinal folds that array into
        // the five-word result. The words go to the separate array t before anything is written to
        // result, so result may be the same array as a or b.
        @JvmStatic
        fun addModular(a: IntArray, b: IntArray, result: IntArray) {
            val t = IntArray(10)
            sf4.K(a, b, t)
            reduceFinal(t, result)
        }

        // Folds the upper five words of a ten-word product back into the lower five.
        @JvmStatic
        fun reduceFinal(aq: IntArray, result: IntArray) {
            // Each word is widened to a long and masked with 0xffffffffL, so a negative int counts
            // as an unsigned value up to 2^32 − 1.
            val aq5 = aq[5].toLong() and 0xffffffffL
            val aq6 = aq[6].toLong() and 0xffffffffL
            val aq7 = aq[7].toLong() and 0xffffffffL
            val aq8 = aq[8].toLong() and 0xffffffffL
            val aq9 = aq[9].toLong() and 0xffffffffL
            // Word i + 5 is added to word i twice, as it is and shifted left by 31, which
            // multiplies it by 2^31 + 1. Each sum's carry (ushr 32) goes into the next word. With
            // aq[0] = 0 and aq5 = 1, c0 is 2^31 + 1, result[0] becomes 0x80000001 and the carry is
            // 0.
            val c0 = (aq[0].toLong() and 0xffffffffL) + aq5 + (aq5 shl 31)
            result[0] = c0.toInt()
            val c1 = (aq[1].toLong() and 0xffffffffL) + aq6 + (aq6 shl 31) + (c0 ushr 32)
            result[1] = c1.toInt()
            val c2 = (aq[2].toLong() and 0xffffffffL) + aq7 + (aq7 shl 31) + (c1 ushr 32)
            result[2] = c2.toInt()
            val c3 = (aq[3].toLong() and 0xffffffffL) + aq8 + (aq8 shl 31) + (c2 ushr 32)
            result[3] = c3.toInt()
            // A sum can pass Long.MAX_VALUE but stays below 2^64. toInt keeps the low 32 bits and
            // ushr 32 reads the carry as unsigned, so the wrap of the signed long changes neither
            // the words nor the carries.
            val c4 = (0xffffffffL and aq[4].toLong()) + aq9 + (aq9 shl 31) + (c3 ushr 32)
            result[4] = c4.toInt()
            // The carry out of word 4 is at most about 2^31 and is folded in a second time by
            // reduceCarry.
            reduceCarry((c4 ushr 32).toInt(), result)
        }

        // With c = 0, only the final comparison runs. Otherwise c × (2^31 + 1) is added into words
        // 0 and 1. If that carries past word 1, nh4.I(5, 2, result) runs, and a non-zero answer
        // leads to nh4.t(5, -2147483647, result) and an early return. Last, if result[4] is -1 and
        // sf4.A compares result with maxIntArray as true, nh4.t runs once.
        @JvmStatic
        fun reduceCarry(c: Int, result: IntArray) {
            if (c != 0) {
                // c is read unsigned, so c = -1 counts as 2^32 − 1. Its product with 2147483649
                // (2^31 + 1) plus result[0] still stays below 2^64.
                val cc = (c.toLong() and 0xffffffffL) * 2147483649L + (result[0].toLong() and 0xffffffffL)
                result[0] = cc.toInt()
                val cc1 = (cc ushr 32) + (0xffffffffL and result[1].toLong())
                result[1] = cc1.toInt()
                if ((if (cc1 ushr 32 != 0L) nh4.I(5, 2, result) else 0) != 0) {
                    nh4.t(5, -2147483647, result)
                    return
                }
            }
            // Reached after c = 0 or after a carry that stopped at word 1. Checking result[4]
            // first returns early in most cases without the five-word comparison.
            if (result[4] != -1 || !sf4.A(result, maxIntArray)) {
                return
            }
            nh4.t(5, -2147483647, result)
        }

        // Takes one input: sf4.W fills the ten-word scratch array from x, and reduceFinal folds it
        // into result. Because the scratch array is separate, x and result may be the same array.
        @JvmStatic
        fun squareModular(x: IntArray, result: IntArray) {
            val t = IntArray(10)
            sf4.W(x, t)
            reduceFinal(t, result)
        }

        // Runs the sf4.W-then-reduceFinal step n times in total, the first time from x and the
        // rest from result itself. n = 3 gives three rounds. The loop decrements n before testing
        // it, so n of 0, 1 or a negative value still gives exactly one round.
        @JvmStatic
        fun powSquareModular(n: Int, x: IntArray, result: IntArray) {
            var n = n
            val t = IntArray(10)
            sf4.W(x, t)
            reduceFinal(t, result)
            while (--n > 0) {
                sf4.W(result, t)
                reduceFinal(t, result)
            }
        }

        // When sf4.Y(x, y, result) returns non-zero, 2^31 + 1 is taken from word 0. A borrow shows
        // as cc shr 32 = -1 and leads to nh4.x(5, 1, result). Example: result[0] = 0 gives cc =
        // −(2^31 + 1), so word 0 becomes 0x7FFFFFFF and nh4.x runs.
        @JvmStatic
        fun subtractModular(x: IntArray, y: IntArray, result: IntArray) {
            if (sf4.Y(x, y, result) != 0) {
                val cc = (result[0].toLong() and 0xffffffffL) - 2147483649L
                result[0] = cc.toInt()
                if (cc shr 32 != 0L) {
                    nh4.x(5, 1, result)
                }
            }
        }

        // A j52 constraint supplies its own p and the orientation is not read. Otherwise
        // orientation ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives Int.MAX_VALUE; any other
        // ordinal goes through j.c() and then returns 0.
        @JvmStatic
        fun limitFor(constraint: PaddingJoins, orientation: l77): Int {
            if (constraint is j52) {
                return constraint.p
            }
            val ordinal = orientation.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return Int.MAX_VALUE
                }
                j.c()
                return 0
            }
            return Int.MIN_VALUE
        }

        // Wraps the exception when the file may be unreadable only because credential-encrypted storage is still locked.
        @JvmStatic
        fun wrapDirectBootException(path: String?, exception: FileNotFoundException): Exception {
            // Stays false unless the system property reads exactly "true". A failure anywhere in
            // the reflective lookup also leaves it false, so the file probe below still runs.
            var userUnlocked = false
            try {
                // android.os.SystemProperties is a hidden platform class reached by reflection. A
                // missing class or method throws, and the catch below passes that throwable along
                // with exception to xk2.a.
                val method: Method = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java, String::class.java)
                var userId: Int
                try {
                    val parcel = Parcel.obtain()
                    try {
                        // The current UserHandle is written to a parcel and its first int is read
                        // back as the user id. For user 0 the property becomes
                        // sys.user.0.ce_available. Any error here only logs and falls back to 0.
                        android.os.Process.myUserHandle().writeToParcel(parcel, 0)
                        parcel.setDataPosition(0)
                        userId = parcel.readInt()
                    } finally {
                        parcel.recycle()
                    }
                } catch (t: Throwable) {
                    Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
                    userId = 0
                }
                val property = method.invoke(null, "sys.user." + userId + ".ce_available", "false")
                userUnlocked = (property as String) == "true"
            } catch (t: Throwable) {
                xk2.a(exception, t)
            }
            // An unlocked user, or no path to test, returns the exception unchanged.
            if (userUnlocked || path == null) {
                return exception
            }
            // File(path, ...) treats path as a directory. A test file is created there, deleted
            // first if it already exists, and always deleted in finally. If createNewFile throws
            // IOException, the result is m52(exception). If it succeeds, the directory is writable
            // and the original exception is returned.
            val file = File(path, "siblingTestFile.txt")
            if (file.exists()) {
                file.delete()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                return m52(exception)
            } finally {
                file.delete()
            }
            return exception
        }

        // Shows he.a with onDismiss, modifier, the resolved properties and a content lambda
        // carrying modifier, the colors, style, text, dismissButton and confirmButton. Only
        // onDismiss (slot 0) and style (slot 4) are compared. The bits for confirmButton,
        // modifier, dismissButton and text come only from changed, and the skip test needs their
        // low bits set.
        @JvmStatic
        fun CustomAlertDialog(
            onDismiss: Function0<*>,
            confirmButton: androidx.compose.runtime.internal.ComposableLambda?,
            modifier: androidx.compose.ui.Modifier?,
            dismissButton: Function2<*, *, *>?,
            style: ie?,
            colors: fe?,
            properties: androidx.compose.ui.window.DialogProperties?,
            text: androidx.compose.runtime.internal.ComposableLambda?,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(879845037)
            // 0x190000 marks colors (slot 5, bit 16) as same and properties (slot 6, bits 19 and
            // 20) as static, so neither is compared.
            val dirty = changed or (if (comp.changedInstance(onDismiss)) 4 else 2) or (if (comp.changed(style)) 16384 else 8192) or 0x190000
            val dialogProperties: androidx.compose.ui.window.DialogProperties?
            val dialogColors: fe?
            if (comp.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                comp.startDefaults()
                val dirty1: Int
                // With bit 0 of changed set and comp.defaultsInvalid false, the passed colors and properties
                // stay. Otherwise theme colors and DialogProperties(true) replace them.
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    com.bridero.kint5.R()
                    // Both branches clear colors' slot (0x70000, bits 16–18). dirty1 is used
                    // afterwards only for onDismiss's bits.
                    dirty1 = dirty and 0x70000.inv()
                    dialogColors = colors
                    dialogProperties = properties
                } else {
                    val theme = LocalColorsHolder.a
                    val containerColor = (comp.consume(theme) as AppColors).a
                    val titleColor = (comp.consume(theme) as AppColors).d
                    val textColor = (comp.consume(theme) as AppColors).e
                    val iconColor = (comp.consume(theme) as AppColors).g
                    val buttonColor = (comp.consume(theme) as AppColors).d
                    // The default colors are built from the theme's a, d, e, g and d fields in
                    // that order, so titleColor and buttonColor hold the same value.
                    dialogColors = fe(containerColor, titleColor, textColor, iconColor, buttonColor)
                    dirty1 = dirty and 0x70000.inv()
                    dialogProperties = androidx.compose.ui.window.DialogProperties(true)
                }
                comp.endDefaults()
                // (dirty1 and 0xe) passes onDismiss's bits. 0xdb0 sets static states for he.a's
                // slots 1 to 3 (0x30, 0x180 and 0xc00).
                he.a(
                    onDismiss, modifier, dialogProperties,
                    dw.Q(-1357709209, zc(modifier, dialogColors, style, text, dismissButton, confirmButton, 1), comp),
                    comp, (dirty1 and 0xe) or 0xdb0, 0
                )
            } else {
                com.bridero.kint5.R()
                dialogColors = colors
                dialogProperties = properties
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // On a skip, dialogColors and dialogProperties hold the passed values, so the
                // restart replays what the caller gave rather than theme defaults.
                scope.d = qe(onDismiss, confirmButton, modifier, dismissButton, style, dialogColors, dialogProperties, text, changed)
            }
        }

        // image must be a yk, or the cast throws. The size long holds width in the upper 32 bits
        // and height in the lower 32: width 300 and height 200 give (300 shl 32) or 200.
        // filterQuality is stored in the painter's i field after it is built.
        @JvmStatic
        fun bitmapPainter(image: xq3, filterQuality: Int): mf0 {
            val width = (image as yk).a.width
            // Masking height keeps its sign bits out of the upper half. width needs no mask,
            // because shl 32 pushes its sign-extended upper bits out of the long.
            val size = (image.a.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val painter = mf0(image, size)
            painter.i = filterQuality
            return painter
        }

        // A box sized from barHeight, with the a_3 background of barColors and vg4.D given the Dp
        // from qo.a. title is composed first inside the box, then a full-width row holds
        // navigationIcon, an xh4.e element built with rowScope.a(companion, 1.0f, true), and
        // actions. Bits of defaults select defaults: 1 modifier, 2 height, 4 colors, 8 insets,
        // 0x20 actions and 0x40 elevated; navigationIcon and title have none.
        @JvmStatic
        fun TopBar(
            modifier: androidx.compose.ui.Modifier?,
            height: Float,
            colors: fs?,
            insets: sw5?,
            navigationIcon: Function2<*, *, *>,
            actions: Function2<Any?, Any?, Any?>?,
            elevated: Boolean,
            title: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1174698133)
            val modifierDefault = defaults and 1
            // A defaulted modifier is marked static (6) without comparing it, because the value
            // used is fixed.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (comp.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val heightDefault = defaults and 2
            if (heightDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(height)) 32 else 16)
            }
            var barColors = colors
            // colors always gets a slot state: 128 (same) when bit 4 of defaults is set, otherwise
            // a real comparison.
            if ((changed and 0x180) == 0) {
                val colorsFlag = if ((defaults and 4) == 0) {
                    if (comp.changed(colors)) 256 else 128
                } else {
                    128
                }
                dirty = dirty or colorsFlag
            }
            val insetsDefault = defaults and 8
            var barInsets = insets
            if (insetsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.changed(insets)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.changedInstance(navigationIcon)) 16384 else 8192)
            }
            val actionsDefault = defaults and 0x20
            var barActions = actions
            if (actionsDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.changedInstance(actions)) 131072 else 65536)
            }
            val elevatedDefault = defaults and 0x40
            if (elevatedDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.changed(elevated)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (comp.changedInstance(title)) 8388608 else 4194304)
            }
            val barModifier: androidx.compose.ui.Modifier?
            var barHeight = height
            var isElevated = elevated
            // 0x492493 tests bit 0 and the low bit of all eight slots; 4793490 is that pattern
            // without bit 0.
            if (comp.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
                comp.startDefaults()
                // When changed has bit 0 set and defaults are still valid, the defaults below are
                // skipped and the passed values stay. Only colors' slot is cleared, and only if it
                // was defaulted.
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    com.bridero.kint5.R()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    barModifier = modifier
                } else {
                    barModifier = if (modifierDefault != 0) androidx.compose.ui.Modifier.Companion else modifier
                    if (heightDefault != 0) {
                        // With bit 2 of defaults set, the height becomes 56 whatever value was
                        // passed.
                        barHeight = 56.0f
                    }
                    if ((defaults and 4) != 0) {
                        barColors = hs.b(comp)
                        dirty = dirty and 0x380.inv()
                    }
                    if (insetsDefault != 0) {
                        barInsets = hs.b
                    }
                    if (actionsDefault != 0) {
                        barActions = ComposedModifierJoins.f
                    }
                    if (elevatedDefault != 0) {
                        isElevated = false
                    }
                }
                comp.endDefaults()
                // qo.a receives 3 when isElevated is true and 0 otherwise, and the Dp read from
                // its value goes to vg4.D together with the full-width modifier.
                val elevation = qo.a(if (isElevated) 3.0f else 0.0f, null, comp, 384, 10)
                val fullWidth = SizeJoins.c(barModifier, 1.0f)
                val shadowed = vg4.D((elevation.value as androidx.compose.ui.unit.Dp).a, 30, fullWidth, null)
                // barColors must be non-null here: either the caller passes colors, or bit 4 of
                // defaults lets hs.b(comp) supply them outside the early path. A null without
                // either throws NullPointerException.
                val background = barColors!!.a_3
                val containerModifier = PaddingJoins.Q(
                    SizeJoins.d(
                        aw.i0(
                            BackgroundJoins.q(
                                shadowed,
                                (androidx.compose.runtime.d.i(lz0(background), comp).value as lz0).a,
                                PaddingJoins.j_2
                            )
                        ),
                        barHeight
                    ),
                    barInsets
                )
                val boxPolicy = BoxJoins.d(se.f, false)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, containerModifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeJoins.f
                UpdaterJoins.B(comp, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeJoins.e
                UpdaterJoins.B(comp, locals, setLocals)
                val setCompositeKeyHash = ComposeUiNodeJoins.g
                UpdaterJoins.v(comp, hash, setCompositeKeyHash)
                val setUpdate = ComposeUiNodeJoins.h
                UpdaterJoins.z(comp, setUpdate)
                val setModifier = ComposeUiNodeJoins.d
                UpdaterJoins.B(comp, materialized, setModifier)
                // (dirty shr 21) and 0xe moves title's slot 7 (bits 22–24) down to slot 0 for its
                // call. A different title sets bit 23 (8388608), which arrives as 4.
                title.invoke(comp, (dirty shr 21) and 0xe)
                val companion = androidx.compose.ui.Modifier.Companion
                val rowModifier = SizeJoins.c(companion, 1.0f)
                val alignment = se.l
                val rowPolicy = RowJoins.a(nz.a, alignment, comp, 48)
                val rowHash = comp.T.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowMaterialized = ComposedModifierJoins.x(comp, rowModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, rowPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, rowLocals, setLocals)
                bb1.s(rowHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, rowMaterialized, setModifier)
                // shr 12 brings navigationIcon's slot 4 (bits 13–15) to bits 1–3 for its own call,
                // and actions' slot 5 (bits 16–18) to bits 4–6. That is actions' second parameter,
                // after the row scope, which is marked static with 6.
                val shifted = dirty shr 12
                (navigationIcon as Function2<Any?, Any?, Any?>).invoke(comp, shifted and 0xe)
                val rowScope = s47.a
                xh4.e(comp, rowScope.a(companion, 1.0f, true))
                // barActions must be non-null unless bit 0x20 of defaults supplied
                // ComposedModifierJoins.f outside the early path.
                barActions!!.invoke(rowScope, comp, (shifted and 0x70) or 6)
                // The first endNode closes the inner row and the second closes the outer box, the
                // reverse of the order in which they were started.
                comp.endNode()
                comp.endNode()
            } else {
                com.bridero.kint5.R()
                barModifier = modifier
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = `is`(barModifier, barHeight, barColors, barInsets, navigationIcon, barActions, isElevated, title, changed, defaults)
            }
        }

        // Wraps TopBar, building its title slot from title with barColors and barStyle, where
        // barStyle is the typography's m style copied through TextStyle.a. On the normal path,
        // modifier, colors, text style, insets and height are always replaced by Modifier,
        // hs.b(comp), that style, hs.b and 56. Only actions (bit 0x80) and elevated (bit 0x100)
        // follow defaults bits, and navigationIcon must be non-null because it is passed on with
        // !!.
        @JvmStatic
        fun TitleTopBar(
            title: String,
            modifier: androidx.compose.ui.Modifier?,
            height: Float,
            colors: fs?,
            textStyle: androidx.compose.ui.text.TextStyle?,
            insets: sw5?,
            navigationIcon: androidx.compose.runtime.internal.ComposableLambda?,
            actions: Function2<Any?, Any?, Any?>?,
            elevated: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(1843681419)
            val dirty = if ((changed and 6) == 0) {
                (if (comp.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            // 0x1b0 marks slots 1 and 2 (modifier and height) static. Unless changed already set
            // them, colors gets same (0x400) and textStyle gets same (0x2000), and insets is
            // always marked static with 0x30000.
            var dirty1 = dirty or 0x1b0
            if ((changed and 0xc00) == 0) {
                dirty1 = dirty or 0x5b0
            }
            var dirty2 = 0x30000 or (if ((changed and 0x6000) == 0) dirty1 or 0x2000 else dirty1)
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (comp.changedInstance(navigationIcon)) 1048576 else 524288)
            }
            val actionsDefault = defaults and 0x80
            var barActions = actions
            if (actionsDefault != 0) {
                dirty2 = dirty2 or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty2 = dirty2 or (if (comp.changedInstance(actions)) 8388608 else 4194304)
            }
            val elevatedDefault = defaults and 0x100
            if (elevatedDefault != 0) {
                dirty2 = dirty2 or 0x6000000
            } else if ((0x6000000 and changed) == 0) {
                dirty2 = dirty2 or (if (comp.changed(elevated)) 67108864 else 33554432)
            }
            val barStyle: androidx.compose.ui.text.TextStyle?
            val barModifier: androidx.compose.ui.Modifier?
            val barColors: fs?
            val barInsets: sw5?
            var barHeight = height
            var isElevated = elevated
            // 0x2492493 covers bit 0 and the low bits of nine slots; 38347922 is that pattern
            // without bit 0.
            if (comp.shouldExecute((0x2492493 and dirty2) != 38347922, dirty2 and 1)) {
                comp.startDefaults()
                val dirty3: Int
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    com.bridero.kint5.R()
                    // 0xfc00 clears slots 3 and 4 (colors and textStyle, bits 10–15), the two
                    // values the defaults branch replaces.
                    dirty3 = dirty2 and 0xfc00.inv()
                    barModifier = modifier
                    barColors = colors
                    barInsets = insets
                    barStyle = textStyle
                } else {
                    barModifier = androidx.compose.ui.Modifier.Companion
                    barColors = hs.b(comp)
                    val baseStyle = (comp.consume(LocalTypographyHolder.a) as AppTypography).m
                    barStyle = androidx.compose.ui.text.TextStyle.a(baseStyle, 0L, 0L, null, null, 0L, null, null, 0L, null, null, 0, 16744447)
                    dirty3 = dirty2 and 0xfc00.inv()
                    val defaultInsets = hs.b
                    barActions = if (actionsDefault != 0) ComposedModifierJoins.e else barActions
                    if (elevatedDefault != 0) {
                        isElevated = false
                    }
                    barInsets = defaultInsets
                    barHeight = 56.0f
                }
                comp.endDefaults()
                val titleContent = dw.Q(839929180, u7(barColors, title, barStyle, 4), comp)
                val shifted3 = dirty3 shr 3
                val shifted6 = dirty3 shr 6
                // Re-packs the bits into TopBar's parameter order. shifted3 and 0xe turns modifier
                // into TopBar's slot 0, shifted3 and 0x70 moves height to slot 1, and 0xc00000
                // marks the title lambda static. shr 6 moves insets, navigationIcon, actions and
                // elevated from slots 5–8 to slots 3–6. colors gets no bits, so TopBar compares it
                // itself, and defaults 0 makes TopBar keep every value given.
                TopBar(
                    barModifier, barHeight, barColors, barInsets, navigationIcon!!, barActions, isElevated, titleContent, comp,
                    (shifted3 and 0x70) or ((shifted3 and 0xe) or 0xc00000) or (shifted6 and 0x1c00) or (0xe000 and shifted6) or
                        (0x70000 and shifted6) or (shifted6 and 0x380000),
                    0
                )
            } else {
                com.bridero.kint5.R()
                barModifier = modifier
                barColors = colors
                barStyle = textStyle
                barInsets = insets
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = ks(title, barModifier, barHeight, barColors, barStyle, barInsets, navigationIcon, barActions, isElevated, changed, defaults)
            }
        }

        // Has the same structure as ToggleTrailingTextField without the active flag: trailing goes
        // straight into cx8, and the end padding is 48 instead of 32 when trailing is non-null.
        // The skip test compares 0x12493 with 74898 for its six slots, and enabled and singleLine
        // are again fixed to true.
        @JvmStatic
        fun TrailingTextField(
            value: String,
            onValueChange: Function2<*, *, *>,
            enabled: Boolean,
            singleLine: Boolean,
            placeholder: String?,
            trailing: Function2<Any?, Any?, Any?>?,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(295037569)
            val dirty = if ((changed and 6) == 0) {
                (if (comp.changed(value)) 4 else 2) or changed
            } else {
                changed
            }
            var dirty1 = (if ((changed and 0x30) == 0) dirty or (if (comp.changedInstance(onValueChange)) 32 else 16) else dirty) or 0xd80
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (comp.changed(placeholder)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (comp.changedInstance(trailing)) 131072 else 65536)
            }
            var enabledState = enabled
            var singleLineState = singleLine
            if (comp.shouldExecute((0x12493 and dirty1) != 74898, dirty1 and 1)) {
                val decoration = e04.v
                val cached = comp.rememberedValue()
                val interactionSource = (if (cached == ComposerEmpty.b) mh1.i(comp) else cached) as androidx.compose.foundation.interaction.MutableInteractionSource
                val padding = PaddingJoins.h(0.0f, 0.0f, if (trailing != null) 48.0f else 0.0f, 0.0f, 11)
                decoration.b(
                    value, onValueChange, true, true, interactionSource,
                    dw.Q(-559465911, sc(placeholder, 13), comp), null, null, null, padding,
                    dw.Q(-807510733, cx8(trailing, 14), comp), comp,
                    (dirty1 and 0xe) or 0x6036000 or (dirty1 and 0x70) or ((dirty1 shr 3) and 0x380) or ((dirty1 shl 3) and 0x1c00),
                    113246208, 65216
                )
                singleLineState = true
                enabledState = true
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = dx1(value, onValueChange, enabledState, singleLineState, placeholder, trailing, changed)
            }
        }

        // Builds a new th1 from the policy ls6.c and 0 on every call; nothing is cached here.
        @JvmStatic
        fun createState(): th1 {
            val policy = ls6.c
            return th1(policy, 0)
        }

        // Reading uiState through MutableState.value during composition makes a later change of
        // that value recompose this group. Loading shows LoadingIndicator, success shows
        // ContentCardList, none leaves an empty group, and any other UiState throws the result of
        // ui7.l.
        @JvmStatic
        fun ContentTabContent(
            state: CurationTabState,
            onItemClick: Function2<Any?, Any?, Any?>,
            onItemImpression: Function2<*, *, *>,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1225391945)
            var dirty = if ((changed and 6) == 0) {
                (if (comp.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onItemClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedInstance(onItemImpression)) 256 else 128)
            }
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val value = (state.uiState as androidx.compose.runtime.MutableState<Any?>).value as UiState
                if (value is UiStateLoading) {
                    comp.startReplaceGroup(1570894770)
                    LoadingIndicator(0, comp)
                    comp.endReplaceGroup()
                } else if (value is UiStateSuccess) {
                    comp.startReplaceGroup(1570988483)
                    val shifted = dirty shl 3
                    // With shifted = dirty shl 3, onItemClick's slot 1 (bits 4–6) becomes the
                    // callee's slot 2 (0x380), and onItemImpression's slot 2 becomes slot 3
                    // (0x1c00). state keeps its bits, and success gets none, so ContentCardList
                    // compares it.
                    ContentCardList(state, value, onItemClick, onItemImpression, comp, (shifted and 0x1c00) or ((dirty and 0xe) or (shifted and 0x380)))
                    comp.endReplaceGroup()
                } else {
                    if (value !is UiStateNone) {
                        throw ui7.l(comp, -780611991, false)
                    }
                    comp.startReplaceGroup(1571241257)
                    comp.endReplaceGroup()
                }
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = ol3(state, onItemClick, onItemImpression, changed, 1)
            }
        }

        // Lays the cards of success.items in a horizontal row modified through dw.W with
        // dw.R(comp), with lz built from 8. Each card gets a movable group and remembered click
        // and impression blocks that hold its position and the currently selected tab.
        @JvmStatic
        fun ContentCardList(
            state: CurationTabState,
            success: UiStateSuccess,
            onItemClick: Function2<Any?, Any?, Any?>,
            onItemImpression: Function2<*, *, *>,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1776862481)
            var dirty = if ((changed and 6) == 0) {
                (if (comp.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(success)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedInstance(onItemClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.changedInstance(onItemImpression)) 2048 else 1024)
            }
            // 0x493 covers bit 0 and the low bits of the four slots; 1170 is that pattern without
            // bit 0.
            if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val rowModifier = PaddingJoins.V(
                    PaddingJoins.T(dw.W(SizeJoins.c(androidx.compose.ui.Modifier.Companion, 1.0f), dw.R(comp), true, false), 20.0f, 0.0f, 2),
                    0.0f, 20.0f, 0.0f, 0.0f, 13
                )
                val arrangement = lz(8.0f, true, dd(1))
                val rowPolicy = RowJoins.a(arrangement, se.k, comp, 6)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, rowModifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, rowPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                comp.startReplaceGroup(-1735782439)
                val iterator = success.items.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val nextIndex = index + 1
                    var selected: Any? = null
                    if (index < 0) {
                        cz0.n()
                        throw NullPointerException()
                    }
                    val card = element as ContentCard
                    // A movable group keyed by card.id lets each card keep its remembered blocks
                    // and the state inside ContentCardItem when the list is reordered.
                    comp.startMovableGroup(349500934, card.id)
                    // The tabs are searched again for every card. The first tab whose isSelected()
                    // is true wins, and the result is null when no tab is selected.
                    val tabIterator = state.tabs.iterator()
                    while (tabIterator.hasNext()) {
                        val tab = tabIterator.next()
                        if ((tab as CurationTab).isSelected()) {
                            selected = tab
                            break
                        }
                    }
                    val selectedTab = selected as CurationTab?
                    val clickChanged = ((dirty and 0x380) == 256) or comp.changed(index) or comp.changed(selectedTab)
                    var click = comp.rememberedValue()
                    val empty = ComposerEmpty.b
                    // The click lambda is rebuilt when onItemClick's slot reads 256, when
                    // comp.changed(index) or comp.changed(selectedTab) is true, or when the slot is empty.
                    if (clickChanged || click == empty) {
                        click = yq0(onItemClick, index, selectedTab, 5)
                        comp.updateRememberedValue(click)
                    }
                    val clickHandler = click as Function1<*, *>
                    // 0x1c00 is onItemImpression's slot 3, and 2048 is its different bit. A
                    // changed card or selected tab also rebuilds pl3.
                    val impressionChanged = ((dirty and 0x1c00) == 2048) or comp.changed(card) or comp.changed(selectedTab)
                    var impression = comp.rememberedValue()
                    if (impressionChanged || impression == empty) {
                        impression = pl3(onItemImpression, card, selectedTab, 0)
                        comp.updateRememberedValue(impression)
                    }
                    // xh4.C joins state.screenKey, the selected tab and card.id into the tracking
                    // key. changed 0 makes ContentCardItem compare every argument itself.
                    ContentCardItem(clickHandler, impression as Function0<*>, card, xh4.C(state.screenKey, selectedTab, card.id), comp, 0)
                    comp.endReplaceGroup()
                    index = nextIndex
                }
                comp.endReplaceGroup()
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = ml3(state, success, onItemClick, onItemImpression, changed, 1)
            }
        }

        // Reports any load error to onError, then composes qy3.n with isLoading and a content
        // lambda built by rr2 from all list inputs. Parameters 10 to 12 use a second word, dirty1,
        // in which only onError, modifier and gridState are compared.
        @JvmStatic
        fun PagedListScreen(
            pagingItems: li4,
            title: String,
            date: LocalDate?,
            filters: List<*>,
            listState: ii4,
            onCategorySelect: Function1<*, *>,
            onItemClick: Function2<*, *, *>,
            onItemImpression: Function2<*, *, *>,
            onCalendarClick: Function0<*>,
            onRetry: Function0<*>,
            onError: Function1<*, *>,
            modifier: androidx.compose.ui.Modifier?,
            gridState: ii4?,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-448825482)
            // onCalendarClick (slot 8, bits 25–27) is not compared. Its bits come only from
            // changed, and the skip test needs bit 25 set, so the body runs every time a caller
            // leaves those bits clear.
            val dirty = changed or (if (comp.changedInstance(pagingItems)) 4 else 2) or (if (comp.changed(title)) 32 else 16) or
                (if (comp.changedInstance(date)) 256 else 128) or (if (comp.changedInstance(filters)) 2048 else 1024) or
                (if (comp.changed(listState)) 16384 else 8192) or (if (comp.changedInstance(onCategorySelect)) 131072 else 65536) or
                (if (comp.changedInstance(onItemClick)) 1048576 else 524288) or (if (comp.changedInstance(onItemImpression)) 8388608 else 4194304) or
                (if (comp.changedInstance(onRetry)) 536870912 else 268435456)
            val dirty1 = (if (comp.changedInstance(onError)) 4 else 2) or (if (comp.changed(modifier)) 32 else 16) or (if (comp.changed(gridState)) 256 else 128)
            // The body may be skipped only when both words match and bit 0 is off: 0x12492493
            // against 306783378 for slots 0–9, and 0x93 against 146 for the three slots in dirty1.
            if (comp.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x93) != 146, dirty and 1)) {
                comp.startDefaults()
                // There are no defaults to resolve; the block only pairs startDefaults with
                // endDefaults.
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    com.bridero.kint5.R()
                }
                comp.endDefaults()
                val refresh = pagingItems.e().a
                val loading = so4.b
                // isLoading is true when either the a or the c field of pagingItems.e() equals
                // so4.b.
                val isLoading = refresh == loading || pagingItems.e().c == loading
                var refreshing = comp.rememberedValue()
                val empty = ComposerEmpty.b
                // refreshState is created once with false and never replaced. The effect block and
                // the content lambda share this same instance.
                if (refreshing == empty) {
                    refreshing = androidx.compose.runtime.d.h(false)
                    comp.updateRememberedValue(refreshing)
                }
                val refreshState = refreshing as androidx.compose.runtime.MutableState<Any?>
                // onError is called during composition, on every run of this body while
                // StringResourceJoins.o reports an error, not once per error.
                val error = StringResourceJoins.o(pagingItems.e())
                if (error != null) {
                    (onError as Function1<Any?, Any?>).invoke(error)
                }
                // gridState's slot in dirty1 is always 256 (different) or 128 (same). For 256: 256
                // xor 384 = 128 ≤ 256, and 256 and 0x180 is 256, so invalid is 1. For 128: 128 xor
                // 384 = 256 ≤ 256, and 128 and 0x180 is 128, so invalid is 0.
                val invalid = if ((((dirty1 and 0x380) xor 0x180) <= 256 || !comp.changed(gridState)) && (dirty1 and 0x180) != 256) 0 else 1
                var effect = comp.rememberedValue()
                if (invalid != 0 || effect == empty) {
                    effect = xr2(gridState, refreshState, null, 0)
                    comp.updateRememberedValue(effect)
                }
                // t15.v receives gridState and the remembered xr2 block. The block is rebuilt only
                // when gridState reads different or the slot is empty.
                t15.v(comp, gridState, effect as Function2<*, *, *>)
                qy3.n(
                    null, isLoading, false, 0L,
                    dw.Q(
                        300261366,
                        rr2(
                            pagingItems, modifier, date, filters, listState, onCategorySelect, onCalendarClick, title,
                            refreshState, gridState, onItemClick, onItemImpression, onRetry
                        ),
                        comp
                    ),
                    comp, 24576, 13
                )
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = rr2(
                    pagingItems, title, date, filters, listState, onCategorySelect, onItemClick, onItemImpression,
                    onCalendarClick, onRetry, onError, modifier, gridState, changed
                )
            }
        }

        // A card of 150 by 200 with corners from RoundedCornerShapeJoins.a(16.0f). Visibility
        // tracking, a click throttle and a ripple are added on top of the clipped modifier.
        // Inside, the image fills the box, and a strip 76 tall holds the title and, when
        // available, a period line.
        @JvmStatic
        fun ContentCardItem(
            onClick: Function1<*, *>,
            onImpression: Function0<*>,
            card: ContentCard,
            key: Any,
            composer: Composer,
            changed: Int
        ) {
            val imageUrl = card.imageUrl
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-332217362)
            val dirty = changed or (if (comp.changedInstance(onClick)) 4 else 2) or (if (comp.changedInstance(onImpression)) 32 else 16) or
                (if (comp.changed(card)) 256 else 128) or (if (comp.changedInstance(key)) 2048 else 1024)
            if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                comp.startDefaults()
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    com.bridero.kint5.R()
                }
                comp.endDefaults()
                val companion = androidx.compose.ui.Modifier.Companion
                val cardModifier = clip(SizeJoins.m(companion, 150.0f, 200.0f), RoundedCornerShapeJoins.a(16.0f))
                val invalid = (dirty and 0x70) == 32
                var impression = comp.rememberedValue()
                val empty = ComposerEmpty.b
                // Only a different onImpression (slot 1 reading 32) or an empty slot rebuilds the
                // vf0 wrapper, so visibilityTracked gets the same block across recompositions.
                if (invalid || impression == empty) {
                    impression = vf0(13, onImpression)
                    comp.updateRememberedValue(impression)
                }
                val tracked = visibilityTracked(cardModifier, key, impression as Function0<*>)
                var lastClick = comp.rememberedValue()
                // The holder is created once with 0L and never replaced. z21 receives it with
                // onClick and card, so every click on this card goes through one ThrottleTimer.
                if (lastClick == empty) {
                    lastClick = androidx.compose.runtime.d.f(0L)
                    comp.updateRememberedValue(lastClick)
                }
                val lastClickState = lastClick as ThrottleTimer
                val cachedSource = comp.rememberedValue()
                val interactionSource = (if (cachedSource == empty) mh1.i(comp) else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                ui7.r(comp, 377071485, false, 843466016)
                // ClickableJoins.b is built on tracked, so the click handling sits after the clip
                // and the visibility tracking in the modifier chain.
                val clickable = ClickableJoins.b(tracked, interactionSource, RippleJoins.a(0.0f, 6, true), true, null, z21(lastClickState, onClick, card, 1), 24)
                comp.endReplaceGroup()
                val boxPolicy = BoxJoins.d(se.i, false)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, clickable)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeJoins.f
                UpdaterJoins.B(comp, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeJoins.e
                UpdaterJoins.B(comp, locals, setLocals)
                val setCompositeKeyHash = ComposeUiNodeJoins.g
                UpdaterJoins.v(comp, hash, setCompositeKeyHash)
                val setUpdate = ComposeUiNodeJoins.h
                UpdaterJoins.z(comp, setUpdate)
                val setModifier = ComposeUiNodeJoins.d
                UpdaterJoins.B(comp, materialized, setModifier)
                val fillMax = SizeJoins.c
                // The image is drawn twice: once through ik6.s over the whole card, and again
                // inside the PaddingJoins.V box built with 76, the same height as the info strip.
                PaddingJoins.c(imageUrl, ik6.s(fillMax), null, null, null, null, 0.0f, 0, comp, 48, 0, 16380)
                val overlayModifier = PaddingJoins.V(fillMax, 0.0f, 0.0f, 0.0f, 76.0f, 7)
                val overlayPolicy = BoxJoins.d(se.b, false)
                val overlayHash = comp.T.hashCode()
                val overlayLocals = comp.currentCompositionLocalMap
                val overlayMaterialized = ComposedModifierJoins.x(comp, overlayModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, overlayPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, overlayLocals, setLocals)
                bb1.s(overlayHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, overlayMaterialized, setModifier)
                PaddingJoins.c(imageUrl, fillMax, null, null, null, null, 0.0f, 0, comp, 48, 0, 16380)
                comp.endNode()
                val scrim: Long
                // On API 31 and later the strip uses the fixed color from nl9.b; on earlier
                // versions it uses the theme's F color.
                if (Build.VERSION.SDK_INT >= 31) {
                    comp.startReplaceGroup(1465107429)
                    comp.endReplaceGroup()
                    scrim = nl9.b(855638016)
                } else {
                    comp.startReplaceGroup(1465154580)
                    scrim = (comp.consume(LocalColorsHolder.a) as AppColors).F
                    comp.endReplaceGroup()
                }
                val infoModifier = PaddingJoins.V(
                    PaddingJoins.T(BackgroundJoins.q(SizeJoins.d(SizeJoins.c(companion, 1.0f), 76.0f), scrim, PaddingJoins.j_2), 12.0f, 0.0f, 2),
                    0.0f, 10.0f, 0.0f, 0.0f, 13
                )
                val infoPolicy = ColumnJoins.a(lz(4.0f, true, dd(1)), se.n, comp, 6)
                val infoHash = comp.T.hashCode()
                val infoLocals = comp.currentCompositionLocalMap
                val infoMaterialized = ComposedModifierJoins.x(comp, infoModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, infoPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, infoLocals, setLocals)
                bb1.s(infoHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, infoMaterialized, setModifier)
                val title = card.title
                val typography = LocalTypographyHolder.a
                val titleStyle = tg4.L((comp.consume(typography) as AppTypography).B, comp)
                val colors = LocalColorsHolder.a
                val textColor = (comp.consume(colors) as AppColors).a
                TextJoins.c(title, null, textColor, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, comp, 0, 24960, 110586)
                val period = BackgroundJoins.L(card.period, comp.consume(oj.b) as Context)
                // A null from BackgroundJoins.L opens an empty replace group, whose key differs by
                // one from the text branch's, and the single endReplaceGroup closes whichever
                // branch ran.
                if (period == null) {
                    comp.startReplaceGroup(-881658440)
                } else {
                    comp.startReplaceGroup(-881658439)
                    val periodStyle = (comp.consume(typography) as AppTypography).G
                    TextJoins.c(
                        period, null, lz0.b((comp.consume(colors) as AppColors).a, 0.6f), 0L, 0L, null, 0L, 2, false, 1, 0,
                        periodStyle, comp, 0, 24960, 110586
                    )
                }
                comp.endReplaceGroup()
                comp.endNode()
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = vv8(onClick, onImpression, card, key, changed, 10)
            }
        }

        // With no parameters to compare, any non-zero changed lets the body run; it is a single
        // fw.l call with 200. The restart block u31(changed, 29) replays the call.
        @JvmStatic
        fun LoadingIndicator(changed: Int, composer: Composer) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(1683444446)
            if (comp.shouldExecute(changed != 0, changed and 1)) {
                fw.l(200.0f, comp, 6)
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = u31(changed, 29)
            }
        }

        // Chooses a layout by imageUrls.size. Three or more show the first three through
        // ThreePlaceImages and ignore the rest. Exactly two use TwoPlaceImages. Zero or one fall
        // back to SinglePlaceImage with place.imageUrl instead of a list entry. The box's
        // PaddingJoins.V gets 62, the same as the height of PlaceCardItem's info strip.
        @JvmStatic
        fun PlaceImages(place: PlaceCard, composer: Composer, changed: Int) {
            val imageUrls = place.imageUrls
            val comp = composer as ComposerImpl
            comp.startRestartGroup(1112284642)
            val dirty = if ((changed and 6) == 0) {
                (if (comp.changed(place)) 4 else 2) or changed
            } else {
                changed
            }
            if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val fillMax = SizeJoins.c
                androidx.compose.ui.Modifier.Companion.d(fillMax)
                val boxModifier = PaddingJoins.V(fillMax, 0.0f, 0.0f, 0.0f, 62.0f, 7)
                val boxPolicy = BoxJoins.d(se.b, false)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, boxModifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, boxPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                if (imageUrls.size >= 3) {
                    comp.startReplaceGroup(-646816648)
                    ThreePlaceImages(
                        imageUrls.getOrNull(0) as String?, imageUrls.getOrNull(1) as String?,
                        imageUrls.getOrNull(2) as String?, comp, 0
                    )
                    comp.endReplaceGroup()
                } else if (imageUrls.size == 2) {
                    comp.startReplaceGroup(-646543755)
                    TwoPlaceImages(imageUrls.getOrNull(0) as String?, imageUrls.getOrNull(1) as String?, comp, 0)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(-646349509)
                    SinglePlaceImage(place.imageUrl, comp, 0)
                    comp.endReplaceGroup()
                }
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = x21(place, changed, 3)
            }
        }

        // A card of 250 by 200 with the same visibility, throttle and ripple setup as
        // ContentCardItem. Its picture is place.imageUrl drawn underneath with PlaceImages on top,
        // and its info strip is 62 tall with a title and an optional location row.
        @JvmStatic
        fun PlaceCardItem(
            onClick: Function1<*, *>,
            onImpression: Function0<*>,
            place: PlaceCard,
            key: Any,
            composer: Composer,
            changed: Int
        ) {
            val location = place.location
            val comp = composer as ComposerImpl
            comp.startRestartGroup(525483612)
            val dirty = changed or (if (comp.changedInstance(onClick)) 4 else 2) or (if (comp.changedInstance(onImpression)) 32 else 16) or
                (if (comp.changed(place)) 256 else 128) or (if (comp.changedInstance(key)) 2048 else 1024)
            if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                comp.startDefaults()
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    com.bridero.kint5.R()
                }
                comp.endDefaults()
                val companion = androidx.compose.ui.Modifier.Companion
                val cardModifier = clip(SizeJoins.m(companion, 250.0f, 200.0f), RoundedCornerShapeJoins.a(16.0f))
                val invalid = (dirty and 0x70) == 32
                var impression = comp.rememberedValue()
                val empty = ComposerEmpty.b
                if (invalid || impression == empty) {
                    impression = vf0(14, onImpression)
                    comp.updateRememberedValue(impression)
                }
                val tracked = visibilityTracked(cardModifier, key, impression as Function0<*>)
                var lastClick = comp.rememberedValue()
                if (lastClick == empty) {
                    lastClick = androidx.compose.runtime.d.f(0L)
                    comp.updateRememberedValue(lastClick)
                }
                val lastClickState = lastClick as ThrottleTimer
                val cachedSource = comp.rememberedValue()
                val interactionSource = (if (cachedSource == empty) mh1.i(comp) else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                ui7.r(comp, 377071485, false, 843466016)
                val clickable = ClickableJoins.b(tracked, interactionSource, RippleJoins.a(0.0f, 6, true), true, null, dr0(lastClickState, onClick, place, 4), 24)
                comp.endReplaceGroup()
                val boxPolicy = BoxJoins.d(se.i, false)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, clickable)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeJoins.f
                UpdaterJoins.B(comp, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeJoins.e
                UpdaterJoins.B(comp, locals, setLocals)
                val setCompositeKeyHash = ComposeUiNodeJoins.g
                UpdaterJoins.v(comp, hash, setCompositeKeyHash)
                val setUpdate = ComposeUiNodeJoins.h
                UpdaterJoins.z(comp, setUpdate)
                val setModifier = ComposeUiNodeJoins.d
                UpdaterJoins.B(comp, materialized, setModifier)
                PaddingJoins.c(place.imageUrl, ik6.s(SizeJoins.c), null, null, null, null, 0.0f, 0, comp, 48, 0, 16380)
                // (dirty shr 6) and 0xe moves place's slot 2 (bits 7–9) to PlaceImages' slot 0.
                PlaceImages(place, comp, (dirty shr 6) and 0xe)
                val scrim: Long
                if (Build.VERSION.SDK_INT >= 31) {
                    comp.startReplaceGroup(-1331802633)
                    comp.endReplaceGroup()
                    scrim = nl9.b(855638016)
                } else {
                    comp.startReplaceGroup(-1331755482)
                    scrim = (comp.consume(LocalColorsHolder.a) as AppColors).F
                    comp.endReplaceGroup()
                }
                val infoModifier = PaddingJoins.V(
                    PaddingJoins.T(BackgroundJoins.q(SizeJoins.d(SizeJoins.c(companion, 1.0f), 62.0f), scrim, PaddingJoins.j_2), 12.0f, 0.0f, 2),
                    0.0f, 12.0f, 0.0f, 0.0f, 13
                )
                val infoPolicy = ColumnJoins.a(lz(4.0f, true, dd(1)), se.n, comp, 6)
                val infoHash = comp.T.hashCode()
                val infoLocals = comp.currentCompositionLocalMap
                val infoMaterialized = ComposedModifierJoins.x(comp, infoModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, infoPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, infoLocals, setLocals)
                bb1.s(infoHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, infoMaterialized, setModifier)
                val title = place.title
                val titleModifier = PaddingJoins.V(companion, 2.0f, 0.0f, 0.0f, 0.0f, 14)
                val typography = LocalTypographyHolder.a
                val titleStyle = tg4.L((comp.consume(typography) as AppTypography).B, comp)
                val colors = LocalColorsHolder.a
                val textColor = (comp.consume(colors) as AppColors).a
                TextJoins.c(title, titleModifier, textColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, comp, 48, 24960, 110584)
                // The pin icon and location text appear only when location is non-empty. Otherwise
                // an empty group with its own key keeps the single endReplaceGroup below balanced.
                if (location.length > 0) {
                    comp.startReplaceGroup(-1020635493)
                    val rowPolicy = RowJoins.a(lz(2.0f, true, dd(1)), se.l, comp, 54)
                    val rowHash = comp.T.hashCode()
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierJoins.x(comp, companion)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    UpdaterJoins.B(comp, rowPolicy, setMeasurePolicy)
                    UpdaterJoins.B(comp, rowLocals, setLocals)
                    bb1.s(rowHash, comp, setCompositeKeyHash, comp, setUpdate)
                    UpdaterJoins.B(comp, rowMaterialized, setModifier)
                    ix.a(R.drawable.ic_pin_16_fill, SizeJoins.l(companion, 16.0f), lz0.b((comp.consume(colors) as AppColors).a, 0.6f), comp, 48, 4)
                    val locationStyle = (comp.consume(typography) as AppTypography).G
                    TextJoins.c(
                        location, null, lz0.b((comp.consume(colors) as AppColors).a, 0.6f), 0L, 0L, null, 0L, 0, false, 0, 0,
                        locationStyle, comp, 0, 0, 131066
                    )
                    comp.endNode()
                } else {
                    comp.startReplaceGroup(-1030664086)
                }
                comp.endReplaceGroup()
                comp.endNode()
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = zq0(onClick, onImpression, place, key, changed, 1)
            }
        }

        // A column with onChipSelect passed to vg4.k, a tab row from lq1.o, and the content of the
        // selected tab. Bits from changed pass straight through, and all seven arguments are
        // compared.
        @JvmStatic
        fun CurationTabsScreen(
            onChipSelect: Function1<*, *>,
            onTabSelect: Function2<Any?, Any?, Any?>,
            onPlaceClick: Function2<Any?, Any?, Any?>,
            onContentClick: Function2<Any?, Any?, Any?>,
            onPlaceImpression: Function2<*, *, *>,
            onContentImpression: Function2<*, *, *>,
            state: CurationTabState,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(1494452285)
            val dirty = changed or (if (comp.changedInstance(onChipSelect)) 4 else 2) or (if (comp.changedInstance(onTabSelect)) 32 else 16) or
                (if (comp.changedInstance(onPlaceClick)) 256 else 128) or (if (comp.changedInstance(onContentClick)) 2048 else 1024) or
                (if (comp.changedInstance(onPlaceImpression)) 16384 else 8192) or (if (comp.changedInstance(onContentImpression)) 131072 else 65536) or
                (if (comp.changed(state)) 1048576 else 524288)
            if (comp.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val columnModifier = PaddingJoins.V(SizeJoins.c(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 40.0f, 7)
                val alignment = se.n
                val columnPolicy = ColumnJoins.a(nz.c, alignment, comp, 0)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, columnModifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, columnPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                val tabRow = state.tabRowState
                val tabs = state.tabs
                // (dirty shl 3) and 0x70 moves onChipSelect's slot 0 (bits 1–3) into vg4.k's slot
                // 1.
                vg4.k(tabRow, onChipSelect, comp, (dirty shl 3) and 0x70)
                // 0x70 equal to 32 means onTabSelect reads different. 0x380000 equal to 1048576
                // means state, slot 6, reads different. Either case, or an empty slot, rebuilds
                // s0.
                val invalid = ((dirty and 0x70) == 32) or ((0x380000 and dirty) == 1048576)
                var select = comp.rememberedValue()
                if (invalid || select == ComposerEmpty.b) {
                    select = s0(23, onTabSelect, state)
                    comp.updateRememberedValue(select)
                }
                lq1.o(select as Function1<*, *>, tabs, comp, 0)
                val iterator = tabs.iterator()
                var found: Any? = null
                // The do-while stops at the first tab whose isSelected() is true, and leaves null
                // when the list runs out.
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while (!(found as CurationTab).isSelected())
                val selectedTab = found as CurationTab?
                val ordinal = (if (selectedTab != null) selectedTab.type else state.defaultTabType).ordinal
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        comp.startReplaceGroup(1546477869)
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(1546196513)
                        // onContentClick's slot 3 (bits 10–12) shifted right by 6 becomes
                        // ContentTabContent's slot 1 (0x70). onContentImpression's slot 5 (bits
                        // 16–18) shifted right by 9 becomes slot 2 (0x380). state gets no bits, so
                        // the callee compares it.
                        ContentTabContent(state, onContentClick, onContentImpression, comp, ((dirty shr 9) and 0x380) or ((dirty shr 6) and 0x70))
                        comp.endReplaceGroup()
                    }
                } else {
                    comp.startReplaceGroup(1545901641)
                    // onPlaceClick's slot 2 (bits 7–9) shifted right by 3 becomes
                    // PlaceTabContent's slot 1. onPlaceImpression's slot 4 (bits 13–15) shifted
                    // right by 6 becomes slot 2.
                    PlaceTabContent(state, onPlaceClick, onPlaceImpression, comp, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    comp.endReplaceGroup()
                }
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = ad(onChipSelect, onTabSelect, onPlaceClick, onContentClick, onPlaceImpression, onContentImpression, state, changed, 3)
            }
        }

        // Draws a track barWidth wide and barHeight tall, with a thumb one page wide slid along it
        // by the current page position. The shape and the three sizes have no defaults mask:
        // outside the early path, shape, thickness and width are always replaced by dy5.a, 1 and
        // 152.
        @JvmStatic
        fun PagerIndicator(
            pageCount: Int,
            currentPage: Int,
            offsetFraction: Float,
            shape: androidx.compose.ui.graphics.Shape?,
            thickness: Float,
            width: Float,
            trackColor: Long,
            indicatorColor: Long,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(681254944)
            // 0x36c00 marks slots 3, 4 and 5 (shape, thickness and width) as static, so they are
            // never compared.
            val dirty = changed or (if (comp.changed(pageCount)) 4 else 2) or (if (comp.changed(currentPage)) 32 else 16) or
                (if (comp.changed(offsetFraction)) 256 else 128) or 0x36c00 or (if (comp.changed(trackColor)) 1048576 else 524288) or
                (if (comp.changed(indicatorColor)) 8388608 else 4194304)
            val indicatorShape: androidx.compose.ui.graphics.Shape?
            var barHeight = thickness
            var barWidth = width
            if (comp.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                comp.startDefaults()
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    com.bridero.kint5.R()
                    indicatorShape = shape
                } else {
                    indicatorShape = dy5.a
                    barHeight = 1.0f
                    barWidth = 152.0f
                }
                comp.endDefaults()
                // With one page or fewer nothing is drawn, which also keeps pageCount 0 out of the
                // divisions below.
                if (pageCount > 1) {
                    comp.startReplaceGroup(1546072405)
                    // The segment is Density.n0 of barWidth divided by the page count, and the
                    // offset is segment × (currentPage + offsetFraction). If n0 gives 304, four
                    // pages make 76 per segment, and page 1 at fraction 0.5 gives 114.
                    val segmentPx = (comp.consume(f61.h) as androidx.compose.ui.unit.Density).n0(barWidth) / pageCount
                    val offset = segmentPx * offsetFraction + segmentPx * currentPage
                    val companion = androidx.compose.ui.Modifier.Companion
                    val trackModifier = BackgroundJoins.q(SizeJoins.d(SizeJoins.p(companion, barWidth), barHeight), trackColor, indicatorShape)
                    val boxPolicy = BoxJoins.d(se.e, false)
                    val hash = comp.T.hashCode()
                    val locals = comp.currentCompositionLocalMap
                    val materialized = ComposedModifierJoins.x(comp, trackModifier)
                    val factory = ComposeUiNodeJoins.b
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    UpdaterJoins.B(comp, boxPolicy, ComposeUiNodeJoins.f)
                    UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                    UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                    UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                    UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                    // The thumb is barWidth / pageCount wide, the same fraction of the track as
                    // one segment.
                    val thumbModifier = SizeJoins.p(companion, barWidth / pageCount).d(SizeJoins.b)
                    val offsetChanged = comp.changed(offset)
                    var offsetBlock = comp.rememberedValue()
                    // The offset block is rebuilt whenever comp.changed(offset) is true or the slot is
                    // empty.
                    if (offsetChanged || offsetBlock == ComposerEmpty.b) {
                        offsetBlock = wx4(offset, 1)
                        comp.updateRememberedValue(offsetBlock)
                    }
                    BoxJoins.a(BackgroundJoins.q(fw.S(thumbModifier, offsetBlock as Function1<*, *>), indicatorColor, indicatorShape), comp, 0)
                    comp.endNode()
                } else {
                    comp.startReplaceGroup(1544783394)
                }
                comp.endReplaceGroup()
            } else {
                com.bridero.kint5.R()
                indicatorShape = shape
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = cy5(pageCount, currentPage, offsetFraction, indicatorShape, barHeight, barWidth, trackColor, indicatorColor, changed)
            }
        }

        // Splits a row 18 to 7 like TwoPlaceImages. The 7 part is a column in which second and
        // third each get weight 1 and so share its height equally; in 200 px of column, each takes
        // about 100 px minus half the spacing from lz.
        @JvmStatic
        fun ThreePlaceImages(first: String?, second: String?, third: String?, composer: Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1800468174)
            val dirty = changed or (if (comp.changed(first)) 4 else 2) or (if (comp.changed(second)) 32 else 16) or (if (comp.changed(third)) 256 else 128)
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val fillMax = SizeJoins.c
                androidx.compose.ui.Modifier.Companion.d(fillMax)
                val rowModifier = BackgroundJoins.q(fillMax, (comp.consume(LocalColorsHolder.a) as AppColors).a, PaddingJoins.j_2)
                val arrangement = lz(1.0f, true, dd(1))
                val rowPolicy = RowJoins.a(arrangement, se.k, comp, 6)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, rowModifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeJoins.f
                UpdaterJoins.B(comp, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeJoins.e
                UpdaterJoins.B(comp, locals, setLocals)
                val setCompositeKeyHash = ComposeUiNodeJoins.g
                UpdaterJoins.v(comp, hash, setCompositeKeyHash)
                val setUpdate = ComposeUiNodeJoins.h
                UpdaterJoins.z(comp, setUpdate)
                val setModifier = ComposeUiNodeJoins.d
                UpdaterJoins.B(comp, materialized, setModifier)
                val weight = 18.0f
                if (!(18.0f > 0.0)) {
                    tw3.a("invalid weight; must be greater than zero")
                }
                val firstModifier: androidx.compose.ui.Modifier = rd4(if (18.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                val fillMaxSize = SizeJoins.b
                // dirty and 0xe passes first's own bits. Further down, (dirty shr 3) and (dirty
                // shr 6) bring second's and third's slots down to the callee's slot 0 in the same
                // way.
                PaddingJoins.c(first, firstModifier.d(fillMaxSize), null, null, null, null, 0.0f, 0, comp, dirty and 0xe, 0, 16380)
                val columnWeight = 7.0f
                if (!(7.0f > 0.0)) {
                    tw3.a("invalid weight; must be greater than zero")
                }
                val columnModifier = rd4(if (7.0f > Float.MAX_VALUE) Float.MAX_VALUE else columnWeight, true).d(fillMaxSize)
                val columnPolicy = ColumnJoins.a(lz(1.0f, true, dd(1)), se.n, comp, 6)
                val columnHash = comp.T.hashCode()
                val columnLocals = comp.currentCompositionLocalMap
                val columnMaterialized = ComposedModifierJoins.x(comp, columnModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, columnPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, columnLocals, setLocals)
                bb1.s(columnHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, columnMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    tw3.a("invalid weight; must be greater than zero")
                }
                PaddingJoins.c(
                    second, SizeJoins.c(rd4(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f), null, null, null,
                    null, 0.0f, 0, comp, (dirty shr 3) and 0xe, 0, 16380
                )
                if (!(1.0f > 0.0)) {
                    tw3.a("invalid weight; must be greater than zero")
                }
                PaddingJoins.c(
                    third, SizeJoins.c(rd4(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f), null, null, null,
                    null, 0.0f, 0, comp, (dirty shr 6) and 0xe, 0, 16380
                )
                comp.endNode()
                // The first endNode closes the inner column and the second closes the row.
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = u7(first, second, third, changed, 15)
            }
        }

        // Has the same state switch as ContentTabContent but for places: loading shows
        // LoadingIndicator, success shows PlaceCardList, none leaves an empty group, and any other
        // UiState throws the result of ui7.l. Bits shift into PlaceCardList's slots exactly as
        // they do into ContentCardList's.
        @JvmStatic
        fun PlaceTabContent(
            state: CurationTabState,
            onItemClick: Function2<Any?, Any?, Any?>,
            onItemImpression: Function2<*, *, *>,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-624385010)
            var dirty = if ((changed and 6) == 0) {
                (if (comp.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onItemClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedInstance(onItemImpression)) 256 else 128)
            }
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val value = (state.uiState as androidx.compose.runtime.MutableState<Any?>).value as UiState
                if (value is UiStateLoading) {
                    comp.startReplaceGroup(449830395)
                    LoadingIndicator(0, comp)
                    comp.endReplaceGroup()
                } else if (value is UiStateSuccess) {
                    comp.startReplaceGroup(449924046)
                    val shifted = dirty shl 3
                    PlaceCardList(state, value, onItemClick, onItemImpression, comp, (shifted and 0x1c00) or ((dirty and 0xe) or (shifted and 0x380)))
                    comp.endReplaceGroup()
                } else {
                    if (value !is UiStateNone) {
                        throw ui7.l(comp, 1261434622, false)
                    }
                    comp.startReplaceGroup(450174898)
                    comp.endReplaceGroup()
                }
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = ol3(state, onItemClick, onItemImpression, changed, 0)
            }
        }

        // Mirrors ContentCardList for places: the same row, spacing and per-item movable group,
        // but keyed by place.id, with click blocks from yq0 and impression blocks from cr0 for
        // each PlaceCardItem.
        @JvmStatic
        fun PlaceCardList(
            state: CurationTabState,
            success: UiStateSuccess,
            onItemClick: Function2<Any?, Any?, Any?>,
            onItemImpression: Function2<*, *, *>,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1663263048)
            var dirty = if ((changed and 6) == 0) {
                (if (comp.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(success)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedInstance(onItemClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.changedInstance(onItemImpression)) 2048 else 1024)
            }
            if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val rowModifier = PaddingJoins.V(
                    PaddingJoins.T(dw.W(SizeJoins.c(androidx.compose.ui.Modifier.Companion, 1.0f), dw.R(comp), true, false), 20.0f, 0.0f, 2),
                    0.0f, 20.0f, 0.0f, 0.0f, 13
                )
                val arrangement = lz(8.0f, true, dd(1))
                val rowPolicy = RowJoins.a(arrangement, se.k, comp, 6)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, rowModifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, rowPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                comp.startReplaceGroup(-54907296)
                val iterator = success.items.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val nextIndex = index + 1
                    if (index < 0) {
                        cz0.n()
                        throw NullPointerException()
                    }
                    val place = element as PlaceCard
                    comp.startMovableGroup(1494588630, place.id)
                    val tabIterator = state.tabs.iterator()
                    var found: Any? = null
                    do {
                        if (!tabIterator.hasNext()) {
                            found = null
                            break
                        }
                        found = tabIterator.next()
                    } while (!(found as CurationTab).isSelected())
                    val selectedTab = found as CurationTab?
                    val clickChanged = ((dirty and 0x380) == 256) or comp.changed(index) or comp.changed(selectedTab)
                    var click = comp.rememberedValue()
                    val empty = ComposerEmpty.b
                    // Rebuilt under the same rule as in ContentCardList: onItemClick's slot at
                    // 256, comp.changed(index), comp.changed(selectedTab), or an empty slot.
                    if (clickChanged || click == empty) {
                        click = yq0(onItemClick, index, selectedTab, 6)
                        comp.updateRememberedValue(click)
                    }
                    val clickHandler = click as Function1<*, *>
                    // 0x1c00 equal to 2048 means onItemImpression reads different. A changed place
                    // or selected tab also rebuilds cr0.
                    val impressionChanged = ((dirty and 0x1c00) == 2048) or comp.changed(place) or comp.changed(selectedTab)
                    var impression = comp.rememberedValue()
                    if (impressionChanged || impression == empty) {
                        impression = cr0(onItemImpression, place, selectedTab, 2)
                        comp.updateRememberedValue(impression)
                    }
                    // xh4.C joins state.screenKey, the selected tab and place.id into the tracking
                    // key, and changed 0 makes PlaceCardItem compare every argument.
                    PlaceCardItem(clickHandler, impression as Function0<*>, place, xh4.C(state.screenKey, selectedTab, place.id), comp, 0)
                    comp.endReplaceGroup()
                    index = nextIndex
                }
                comp.endReplaceGroup()
                comp.endNode()
            } else {
                com.bridero.kint5.R()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = ml3(state, success, onItemClick, onItemImpression, changed, 0)
            }
        }
    }
}
