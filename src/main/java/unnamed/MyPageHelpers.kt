/*
 * Three groups of helpers sit here: arithmetic on unsigned multi-limb numbers, Compose UI
 * functions, and assorted utilities. The multi-limb numbers are IntArray values stored
 * least-significant limb first, and they convert to and from BigInteger and big-endian bytes. The
 * Compose functions drive a ComposerImpl inside a restart group and re-register themselves through
 * a scope lambda. The utilities cover geometry, the view tree, resources, durations and text
 * styles. The arithmetic functions chain: each returns a carry or borrow for the next, and the
 * partial adders and subtractors pass overflow to incrementFrom or decrementRange.
 * ConditionalProvider and ProviderBlock work together: ConditionalProvider checks whether the two
 * bf8 locals are already provided, and falls back to ProviderBlock, which supplies both.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModelStoreOwner
import com.bridero.kint5.R
import com.bridero.kint5.model.user.UserActivityCounts
import java.math.BigInteger
import java.time.LocalDate

/**
 * Holds only constants, so calls can be made in any order. The functions mutate only the arrays
 * and composer passed to them.
 */
object MyPageHelpers {
    const val DEFAULT_OFFSET = 0
    const val DEFAULT_LIMIT  = 0
    const val DEFAULT_MODE   = 0

    /**
     * Compares from the top limb down and returns false at the first mismatch. Limbs beyond
     * limbCount are ignored, and a limbCount of zero yields true.
     */
    fun equalsLimbs(limbCount: Int, a: IntArray, b: IntArray): Boolean {
        for (i in limbCount - 1 downTo 0) if (a[i] != b[i]) return false
        return true
    }

    /**
     * Writes the high 32 bits at offset and the low 32 bits at offset+4, for example
     * 0x0000000100000002 becomes 00 00 00 01 00 00 00 02. The array needs room up to offset+7.
     */
    fun writeLongBigEndian(bytes: ByteArray, v: Long, offset: Int) {
        writeIntBigEndian((v ushr 0x20).toInt(), offset, bytes)
        writeIntBigEndian((v and 0xFFFFFFFFL).toInt(), offset + 4, bytes)
    }

    /**
     * Only a non-negative value of at most bits bits is split into limbs; any other value falls
     * through to the null return.
     */
    fun bigIntegerToWords(value: BigInteger, bits: Int): IntArray? {
        var remaining = value
        if (remaining.signum() >= 0 && remaining.bitLength() <= bits) {
            // Allocates ceil(bits/32) limbs, so bits 256 gives 8 and bits 33 gives 2. Limbs the
            // value does not reach stay zero.
            val words = IntArray((bits + 31) shr 5)
            var i = 0
            while (remaining.signum() != 0) {
                // toInt keeps the low 32 bits and shiftRight(32) drops them. Because bitLength <=
                // bits, the loop empties the value before i passes words.size.
                words[i] = remaining.toInt()
                remaining = remaining.shiftRight(32)
                i++
            }
            return words
        }
        k87.m()
        return null
    }

    /**
     * Walks from view itself up through its ancestors and returns the first owner found. If no
     * ancestor carries one, it returns null.
     */
    fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? {
        var current: View? = view
        while (current != null) {
            // A tag that is missing, or is not a ViewModelStoreOwner, counts as absent, and the
            // walk moves on to the parent.
            val tag = current.getTag(R.id.view_tree_view_model_store_owner)
            val owner = tag as? ViewModelStoreOwner
            if (owner != null) return owner
            // The next step is whatever lg4.E returns; a null or non-View parent ends the loop
            // with null.
            val parent: ViewParent? = lg4.E(current)
            current = parent as? View
        }
        return null
    }

    /**
     * Int addition wraps on overflow without an exception, and an empty array gives 0.
     */
    fun sum(values: IntArray): Int {
        var total = 0
        for (value in values) total += value
        return total
    }

    /**
     * Reverses bigIntegerToWords: limb i goes to byte offset (len-1-i)*4. For example, len 2 with
     * words [5, 1] gives 00 00 00 01 00 00 00 05, which is 2^32 + 5.
     */
    fun wordsToBigInteger(len: Int, words: IntArray): BigInteger {
        val bytes = ByteArray(len shl 2)
        for (i in 0 until len) {
            val word = words[i]
            // Zero limbs are skipped because a fresh ByteArray already holds zeros.
            if (word != 0) writeIntBigEndian(word, (len - 1 - i) shl 2, bytes)
        }
        // The sign argument 1 keeps a set top bit from being read as negative.
        return BigInteger(1, bytes)
    }

    /**
     * Emits one row node holding a close-icon button that calls onClick. dirty combines the
     * caller's bits with 4 if the onClick instance changed or 2 if it did not; with a single
     * parameter, (dirty and 3) == 2 marks the case where skipping is possible.
     */
    fun CloseIconButton(onClick: () -> Unit, composer: Composer, changed: Int) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(-721271844)
        val dirty = (if (comp.changedInstance(onClick)) 4 else 2) or changed
        if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The row modifier chain starts from Modifier.Companion with a 1.0f argument. It adds
            // a background taken from the H colour of the AppColors local, then PaddingJoins
            // arguments 20/0/4/0, and ends with a 52.0f size.
            val barModifier = SizeJoins.d(
                PaddingJoins.V(aw.i0(BackgroundJoins.q(SizeJoins.c(Modifier.Companion, 1.0f), (comp.consume(LocalColorsHolder.a) as AppColors).H, PaddingJoins.j_2)), 20.0f, 0.0f,
                    4.0f, 0.0f, 10),
                52.0f
            )
            val rowAlignment = se.l
            val rowPolicy = RowJoins.a(nz.b, rowAlignment, comp, 54)
            val keyHash = comp.T.hashCode()
            val locals = comp.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(comp, barModifier)
            val factory = ComposeUiNodeJoins.b
            // The node is created on first insertion and reused afterwards. The UpdaterJoins calls
            // then push the row policy, locals, key hash and modifier into it before the child
            // button is emitted.
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, rowPolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
            UpdaterJoins.v(comp, keyHash, ComposeUiNodeJoins.g)
            UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
            UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
            // (dirty and 0xe) forwards onClick's change bits so the button can skip in step with
            // this group.
            aw.j(onClick, cn4.O(R.drawable.ic_close1_24, 0, comp), null, false, null, null, null, comp,
                (dirty and 0xe) or 0x1c0, 248)
            comp.endNode()
        } else {
            com.bridero.kint5.R()
        }
        // When a scope is returned, storing iw2(changed, onClick) in its d field lets this group
        // rerun alone with its original arguments.
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.d = iw2(changed, onClick)
        }
    }

    /**
     * Resolves a string resource named google_app_id. An empty or null packageName means the
     * package from lg4.j0(context) is searched instead. An identifier of 0 and a NotFoundException
     * both yield null.
     */
    fun getGoogleAppId(context: Context, packageName: String?): String? {
        xh4.o(context)
        val resources = context.resources
        val identifier = resources.getIdentifier(
            "google_app_id", "string",
            if (TextUtils.isEmpty(packageName)) lg4.j0(context) else packageName
        )
        if (identifier == 0) return null
        return try {
            resources.getString(identifier)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    fun ItemList(items: ch4, onItemClick: (fd6) -> Unit, composer: Composer, changed: Int) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(-60233173)
        // Two slots of change bits: items uses 4 (changed) or 2 (same), and onItemClick uses 32 or
        // 16.
        val dirty = (if (comp.changedInstance(items)) 4 else 2) or changed or (if (comp.changedInstance(onItemClick)) 32 else 16)
        // Skipping is only possible when both parameters are marked the same (2|16 = 18) and bit 0
        // is clear.
        if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val iterator = (items.c as SnapshotStateList<*>).listIterator()
            while (true) {
                val stateIterator = iterator as vm4
                if (!stateIterator.hasNext()) break
                val item = stateIterator.next() as fd6
                // Each item's group is keyed by item.id.a, so remembered values follow the item
                // when the list is reordered.
                comp.startMovableGroup(848461302, item.id.a)
                // The click lambda is rebuilt when items or the item instance changed, or when
                // onItemClick is flagged changed (bits 0x70 equal 32). It is also built when
                // nothing has been remembered yet. Otherwise the same instance is passed to
                // item.c.
                val itemChanged = comp.changedInstance(items) or comp.changedInstance(item) or ((dirty and 0x70) == 32)
                var onClick = comp.rememberedValue()
                if (itemChanged || onClick === ComposerEmpty.b) {
                    onClick = jc(items, item, onItemClick, 22)
                    comp.updateRememberedValue(onClick)
                }
                item.c(onClick as Function0<Unit>, comp, 0)
                comp.endReplaceGroup()
            }
        } else {
            com.bridero.kint5.R()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.d = pv5(items, onItemClick, changed, 4)
        }
    }

    /**
     * Scans the parallel arrays only up to the shorter length, and the first equal key wins (null
     * matches null). For example, keys [a, b, a] with values [1, 2, 3] and key a returns 1.
     */
    fun findMatchingValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
        val minLen = Math.min(keys.size, values.size)
        for (i in 0 until minLen) {
            if (key == null && keys[i] == null) return values[i]
            if (key != null && key == keys[i]) return values[i]
        }
        return null
    }

    fun ProviderBlock(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(790527681)
        // A nonzero value in changed bits 0x6 means the caller already knows modifier's status, so
        // comp.changed is not consulted. Bits 0x30 play the same role for content below.
        var dirty = if ((changed and 6) == 0) (if (comp.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(content)) 32 else 16)
        if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            var stateHolder = comp.rememberedValue()
            val empty = ComposerEmpty.b
            // The MutableState starts as null with policy fe2.b and is created only once per slot;
            // later passes reuse it.
            if (stateHolder === empty) {
                stateHolder = androidx.compose.runtime.d.g(null, fe2.b)
                comp.updateRememberedValue(stateHolder)
            }
            val state = stateHolder as MutableState<Any?>
            var resetHolder = comp.rememberedValue()
            if (resetHolder === empty) {
                // The i4 lambda is built over that same state and remembered once, so the value
                // provided to descendants keeps one stable instance.
                resetHolder = i4(state, 25)
                comp.updateRememberedValue(resetHolder)
            }
            val providers = arrayOfNulls<mt>(2)
            val reset = resetHolder as Function0<Unit>
            val provided = ix.j(t15.d_2, comp, 6)
            val resetProvided = dw.G(reset, comp, 2)
            // bf8.b receives the wrapped reset lambda and bf8.a receives ix.j's value. These are
            // exactly the two locals ConditionalProvider looks for.
            providers[0] = bf8.b.a(resetProvided)
            providers[1] = bf8.a.a(provided)
            // Content runs inside wf0, which captures the modifier, the state, the provided value
            // and reset, so it sees both new locals.
            iw1.f(providers, dw.Q(1070596993, wf0(modifier, state, content, provided, reset, 11), comp), comp, 56)
        } else {
            com.bridero.kint5.R()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.d = dn(modifier, content, changed, 4)
        }
    }

    fun ConditionalProvider(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(155925518)
        var dirty = if ((changed and 6) == 0) (if (comp.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(content)) 32 else 16)
        if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Each branch uses its own replace-group key, so switching branches discards the
            // previous branch's slots.
            val hasFirst = comp.consume(bf8.a) != null
            val hasSecond = comp.consume(bf8.b) != null
            // When both locals already come from an ancestor, no new providers are added; content
            // is simply laid out in a box node.
            if (hasFirst && hasSecond) {
                comp.startReplaceGroup(-1977187922)
                val boxPolicy = BoxJoins.d(se.b, true)
                val keyHash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, modifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                UpdaterJoins.B(comp, boxPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, keyHash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                // Shifting right by 3 moves content's change bits from 0x30 down to 0x6 (0x30 shr
                // 3 = 0x6), the first-parameter position the lambda reads.
                content.invoke(comp, (dirty shr 3) and 0xe)
                comp.endNode()
                comp.endReplaceGroup()
            } else if (hasFirst) {
                comp.startReplaceGroup(-1976997706)
                // dirty and 0x7e passes both parameters' change bits on unchanged; the same mask
                // is used in the other two fallback branches.
                dw.g(modifier, content, comp, dirty and 0x7e)
                comp.endReplaceGroup()
            } else if (hasSecond) {
                comp.startReplaceGroup(-1976846922)
                p02.d(modifier, content, comp, dirty and 0x7e)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-1976716505)
                // With neither local present, ProviderBlock supplies both before content runs.
                ProviderBlock(modifier, content, comp, dirty and 0x7e)
                comp.endReplaceGroup()
            }
        } else {
            com.bridero.kint5.R()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.d = dn(modifier, content, changed, 3)
        }
    }

    /**
     * Passes onSecond as ny4.b's first argument, along with two composable lambdas built over
     * onFirst and onSecond and the nl9 constants. The final ac5 argument 2 distinguishes this
     * restart lambda from ActionPairTitled's 3.
     */
    fun ActionPair(onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(129555749)
        var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onFirst)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(onSecond)) 32 else 16)
        if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // ((dirty shr 3) and 0xe) moves onSecond's bits into the first-parameter slot, because
            // onSecond is the first argument here.
            ny4.b(onSecond, dw.Q(-1511786131, iw2(onFirst, 20, 0.toByte()), comp), null,
                dw.Q(-1013229329, iw2(onSecond, 21, 0.toByte()), comp), nl9.g_2, nl9.h, null, null, null, comp,
                ((dirty shr 3) and 0xe) or 0x36c30, 452)
        } else {
            com.bridero.kint5.R()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.d = ac5(onFirst, onSecond, changed, 2)
        }
    }

    /**
     * Same shape as ActionPair, but uses uu6 lambdas (tags 0 and 1) and zt9 constants.
     */
    fun ActionPairTitled(onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(-754679547)
        var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onFirst)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(onSecond)) 32 else 16)
        if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            ny4.b(onSecond, dw.Q(-1149697715, uu6(0, onFirst), comp), null,
                dw.Q(-482315825, uu6(1, onSecond), comp), zt9.i, zt9.j, null, null, null, comp,
                ((dirty shr 3) and 0xe) or 0x36c30, 452)
        } else {
            com.bridero.kint5.R()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.d = ac5(onFirst, onSecond, changed, 3)
        }
    }

    /**
     * Chooses at most one header, the last one at or before firstIndex, and places it at the top
     * of the viewport. That header is either taken out of visibleItems or built with itemFactory.
     */
    fun computeItemMeasures(
        parent: n48?, firstIndex: Int, lastIndex: Int, visibleItems: ArrayList<og4>, headerIndices: lz3,
        beforePadding: Int, layoutWidth: Int, layoutHeight: Int, itemFactory: (Int) -> og4
    ): List<og4> {
        // Returns rg2.a when parent is null, nothing is visible, or headerIndices.b is 0.
        if (parent != null && !visibleItems.isEmpty()) {
            val headerCount = headerIndices.b
            if (headerCount != 0) {
                val stickyIndices: v95
                if (lastIndex - firstIndex >= 0 && headerCount != 0) {
                    val range = sk6.g(0, headerCount)
                    var position = range.a
                    val last = range.b
                    var stickyIndex = -1
                    // Assumes headerIndices ascends: the scan stops at the first header past
                    // firstIndex. For example, headers [0, 5, 12] with firstIndex 7 give 5, while
                    // headers [3, 8] with firstIndex 1 leave -1.
                    if (position <= last) {
                        // last header at or before the first index
                        while (headerIndices.a(position) <= firstIndex) {
                            stickyIndex = headerIndices.a(position)
                            if (position == last) break
                            position++
                        }
                    }
                    if (stickyIndex == -1) {
                        stickyIndices = mz3.a
                    } else {
                        stickyIndices = v95(1)
                        stickyIndices.c(stickyIndex)
                    }
                } else {
                    stickyIndices = mz3.a
                }
                val result = ArrayList<og4>()
                // Collects the visible items that are headers, in list order; these are searched
                // later for the header that pushes the sticky one.
                val visibleHeaders = ArrayList<og4>(visibleItems.size)
                val size = visibleItems.size
                for (i in 0 until size) {
                    val item = visibleItems[i]
                    val index = item.index
                    val indices = headerIndices.a
                    val count = headerIndices.b
                    for (k in 0 until count) {
                        if (indices[k] == index) {
                            visibleHeaders.add(item)
                            break
                        }
                    }
                }
                val stickyValues = stickyIndices.a
                val stickyCount = stickyIndices.b
                for (i in 0 until stickyCount) {
                    val headerIndex = stickyValues[i]
                    val itemCount = visibleItems.size
                    var position = 0
                    var k = 0
                    while (true) {
                        if (k >= itemCount) {
                            position = -1
                            break
                        }
                        val candidate = visibleItems[k]
                        k++
                        if (candidate.index == headerIndex) break
                        position++
                    }
                    // A visible header is removed from the caller's visibleItems and reused. An
                    // absent one is built by itemFactory, and the MIN_VALUE offset then marks that
                    // it has no current position.
                    val header = if (position == -1) itemFactory(headerIndex) else visibleItems.removeAt(position)
                    val mainAxisSize = header.d()
                    val headerOffset: Int
                    if (position == -1) {
                        headerOffset = Int.MIN_VALUE
                    } else {
                        val packed = header.k(0)
                        // k(0) packs two 32-bit values; i() selects the low half, otherwise the
                        // high half is taken.
                        headerOffset = (if (header.i()) packed and 0xFFFFFFFFL else packed shr 32).toInt()
                    }
                    val visibleHeaderCount = visibleHeaders.size
                    var h = 0
                    var next: og4?
                    while (true) {
                        if (h >= visibleHeaderCount) {
                            next = null
                            break
                        }
                        next = visibleHeaders[h]
                        if (next.index != headerIndex) break
                        h++
                    }
                    val nextOffset: Int
                    if (next != null) {
                        val packed = next.k(0)
                        nextOffset = (if (next.i()) packed and 0xFFFFFFFFL else packed shr 32).toInt()
                    } else {
                        nextOffset = Int.MIN_VALUE
                    }
                    // Example: beforePadding 0, headerOffset -30, size 40, next header at 25.
                    // max(0, -30) = 0, then min(0, 25 - 40) = -15, so the header is pushed up by
                    // 15.
                    var finalOffset = if (headerOffset == Int.MIN_VALUE) -beforePadding else Math.max(-beforePadding, headerOffset)
                    if (nextOffset != Int.MIN_VALUE) finalOffset = Math.min(finalOffset, nextOffset - mainAxisSize)
                    header.j()
                    header.c(finalOffset, 0, layoutWidth, layoutHeight)
                    result.add(header)
                }
                return result
            }
        }
        return rg2.a
    }

    /**
     * Returns true only when jy is an hy8, the l fields differ, and both n values are non-null and
     * unequal. A null n on either side gives false.
     */
    fun isDifferentItem(hy: hy8, jy: jy8): Boolean {
        if (jy !is hy8) return false
        if (hy.l != (jy as hy8).l) {
            val m = hy.n
            val other = (jy as hy8).n
            if (m != null && other != null) return m != other
        }
        return false
    }

    /**
     * Adds toAdd to limb 0, then adds 1 plus the carry to limb 1; any remaining carry ripples from
     * limb 2 up to bits and the final carry is dropped. For example, [0xFFFFFFFF, 5] plus 1 gives
     * [0, 7].
     */
    fun addIntAt(bits: Int, toAdd: Int, words: IntArray) {
        val a = (words[0].toLong() and 0xFFFFFFFFL) + (toAdd.toLong() and 0xFFFFFFFFL)
        words[0] = a.toInt()
        val b = (words[1].toLong() and 0xFFFFFFFFL) + 1L + (a ushr 32)
        words[1] = b.toInt()
        if (b ushr 32 != 0L) incrementFrom(bits, 2, words)
    }

    /**
     * Mirrors addIntAt: subtracts value from limb 0 and 1 plus the borrow from limb 1. The signed
     * shr 32 yields -1 on a borrow. For example, [0, 5] minus 1 gives [0xFFFFFFFF, 3].
     */
    fun subtractIntAt(len: Int, value: Int, words: IntArray) {
        val low = (words[0].toLong() and 0xFFFFFFFFL) - (value.toLong() and 0xFFFFFFFFL)
        words[0] = low.toInt()
        val high = (words[1].toLong() and 0xFFFFFFFFL) - 1L + (low shr 32)
        words[1] = high.toInt()
        if ((high shr 32) == 0L) return
        decrementRange(len, 2, words)
    }

    /**
     * A shift count of -2 is masked to 30, so each limb becomes itself shifted left by 2 plus the
     * previous limb's top 2 bits, and the last limb's top 2 bits are returned. For example, one
     * limb 0xC0000001 becomes 4 and the function returns 3.
     */
    fun shiftRightTwo(numWords: Int, words: IntArray): Int {
        var carry = 0
        for (i in 0 until numWords) {
            val v = words[i]
            words[i] = (carry ushr -2) or (v shl 2)
            carry = v
        }
        return carry ushr -2
    }

    /**
     * XOR with MIN_VALUE maps unsigned order onto signed order: 0xFFFFFFFF becomes the largest
     * value and 0 the smallest. Equal numbers return true.
     */
    fun geUnsigned(words: Int, a: IntArray, b: IntArray): Boolean {
        for (i in words - 1 downTo 0) {
            val x = a[i] xor Integer.MIN_VALUE
            val y = b[i] xor Integer.MIN_VALUE
            if (x < y) return false
            if (x > y) return true
        }
        return true
    }

    /**
     * Only limb 0 may be nonzero, and it must be 1; words must be at least 1.
     */
    fun isOne(words: Int, limbs: IntArray): Boolean {
        if (limbs[0] != 1) return false
        for (i in 1 until words) if (limbs[i] != 0) return false
        return true
    }

    fun getLowBit(n: IntArray): Int = n[0] and 1

    fun isZero(words: Int, limbs: IntArray): Boolean {
        var i = 0
        while (i < words) { if (limbs[i] != 0) return false; ++i }
        return true
    }

    /**
     * Writes x+1 into z. Once a limb does not wrap to 0, the rest of x is copied unchanged.
     * Returns 1 only when every limb wrapped, for example all 0xFFFFFFFF.
     */
    fun incrementTo(len: Int, x: IntArray, z: IntArray): Int {
        var i = 0
        while (i < len) {
            val c = x[i] + 1
            z[i] = c
            i++
            if (c != 0) {
                while (i < len) {
                    z[i] = x[i]
                    i++
                }
                return 0
            }
        }
        return 1
    }

    /**
     * Increments limbs from zeroLimbs up to, but not including, from, stopping at the first limb
     * that does not wrap. Returns 1 when the carry leaves the range; an empty range returns 1.
     */
    fun incrementFrom(from: Int, zeroLimbs: Int, x: IntArray): Int {
        for (i in zeroLimbs until from) {
            if (++x[i] != 0) return 0
        }
        return 1
    }

    /**
     * Same loop as incrementFrom, with the start and end arguments named start and len.
     */
    fun incrementRange(len: Int, start: Int, x: IntArray): Int {
        for (i in start until len) {
            if (++x[i] != 0) return 0
        }
        return 1
    }

    /**
     * Adds ±0.5 before toInt truncates toward zero: 2.5 gives 3, -2.5 gives -3, 2.4 gives 2.
     * Kotlin maps NaN to 0 and clamps out-of-range values to the Int limits.
     */
    fun roundHalfAwayFromZero(f: Float): Int {
        return (f + (if (f < 0.0f) -0.5f else 0.5f)).toInt()
    }

    /**
     * Shifts left by one bit, feeding in seed's top bit and returning the last limb's top bit.
     * This lets calls chain across longer arrays.
     */
    fun shiftLeft(words: Int, seed: Int, a: IntArray, b: IntArray): Int {
        var w = seed
        for (i in 0 until words) {
            val v = a[i]
            b[i] = (w ushr 31) or (v shl 1)
            w = v
        }
        return w ushr 31
    }

    /**
     * Subtracts z from x starting at x[offset]. The signed shr carries -1 on a borrow, so the
     * result is 0 or -1.
     */
    fun subtractAtOffset(words: Int, offset: Int, z: IntArray, x: IntArray): Int {
        var c = 0L
        for (i in 0 until words) {
            val k = offset + i
            c += (x[k].toLong() and 0xFFFFFFFFL) - (z[i].toLong() and 0xFFFFFFFFL)
            x[k] = c.toInt(); c = c shr 32
        }
        return c.toInt()
    }

    /**
     * Sets result to a minus b over c limbs and returns 0 or -1 as the final borrow. result may be
     * the same array as a or b, because each limb is read before it is written.
     */
    fun subtractMagnitudes(c: Int, a: IntArray, b: IntArray, result: IntArray): Int {
        var borrow = 0L
        for (i in 0 until c) {
            borrow += (a[i].toLong() and 0xFFFFFFFFL) - (b[i].toLong() and 0xFFFFFFFFL)
            result[i] = borrow.toInt(); borrow = borrow shr 32
        }
        return borrow.toInt()
    }

    /**
     * Decrements from start toward from, stopping once a limb does not wrap to -1. Returns -1 when
     * the borrow leaves the range.
     */
    fun decrementRange(from: Int, start: Int, x: IntArray): Int {
        for (i in start until from) {
            if (--x[i] != -1) return 0
        }
        return -1
    }

    /**
     * Adds p at words2[index] and ripples the carry upward to words; the final carry is discarded.
     */
    fun addAtIndex(words: Int, p: Int, index: Int, words2: IntArray) {
        val a = (p.toLong() and 0xFFFFFFFFL) + (words2[index].toLong() and 0xFFFFFFFFL)
        words2[index] = a.toInt()
        if (a ushr 32 != 0L) incrementFrom(words, index + 1, words2)
    }

    /**
     * Like addAtIndex at index 0, but the carry out of the top limb is returned.
     */
    fun addToFirstLimb(words: Int, seed: Int, x: IntArray): Int {
        val a = (seed.toLong() and 0xFFFFFFFFL) + (x[0].toLong() and 0xFFFFFFFFL)
        x[0] = a.toInt()
        return if (a ushr 32 == 0L) 0 else incrementFrom(words, 1, x)
    }

    /**
     * Fixed at 16 limbs, so n needs at least 16 entries; returns 1 only when all of them wrapped.
     */
    fun increment(n: IntArray): Int {
        for (i in 0 until 16) { if (++n[i] != 0) return 0 }
        return 1
    }

    /**
     * Despite their names, radiusX and radiusY are used as the ellipse centre. The radii come from
     * packedXY as float bits: the high word gives x and the low word gives y. Points on the
     * boundary count as inside. A zero radius with zero offset produces NaN, which returns false.
     */
    fun isPointInEllipse(x: Float, y: Float, radiusX: Float, radiusY: Float, packedXY: Long): Boolean {
        val dx = x - radiusX; val dy = y - radiusY
        val rx = java.lang.Float.intBitsToFloat((packedXY ushr 32).toInt())
        val ry = java.lang.Float.intBitsToFloat((packedXY and 0xFFFFFFFFL).toInt())
        return (dx * dx) / (rx * rx) + (dy * dy) / (ry * ry) <= 1.0f
    }

    /**
     * Builds a 0.01-wide square around the point, combines it with path using operation 1, and
     * reports a hit when the resulting region is not empty. The result is read before f() is
     * called on both helpers.
     */
    fun pathContainsPoint(path: n36, px: Float, py: Float): Boolean {
        val s = 0.005f
        val area = cn6(px - s, py - s, px + s, py + s)
        val clipRegion = vl.a()
        n36.a(clipRegion, area)
        val errorBounds = vl.a()
        errorBounds.e(path, clipRegion, 1)
        val result = !errorBounds.a.isEmpty()
        errorBounds.f()
        clipRegion.f()
        return result
    }

    /**
     * Despite its name, numWords is the value written here: its bytes go most-significant first,
     * so 0x01020304 becomes 01 02 03 04. startOffset+3 must be inside the array.
     */
    fun writeIntBigEndian(numWords: Int, startOffset: Int, words: ByteArray) {
        words[startOffset] = (numWords ushr 24).toByte()
        words[startOffset + 1] = (numWords ushr 16).toByte()
        words[startOffset + 2] = (numWords ushr 8).toByte()
        words[startOffset + 3] = numWords.toByte()
    }

    /**
     * Adds a and b into result's existing limbs. Three limbs plus the carry can reach nearly
     * 3·2^32, so the returned carry ranges from 0 to 2.
     */
    fun addThreeWay(words: Int, a: IntArray, b: IntArray, result: IntArray): Int {
        var carry = 0L
        for (i in 0 until words) {
            carry += (a[i].toLong() and 0xFFFFFFFFL) +
                     (b[i].toLong() and 0xFFFFFFFFL) +
                     (result[i].toLong() and 0xFFFFFFFFL)
            result[i] = carry.toInt(); carry = carry ushr 32
        }
        return carry.toInt()
    }

    /**
     * Adds z into x starting at x[o] and returns a carry of 0 or 1.
     */
    fun addAtOffset(words: Int, o: Int, z: IntArray, x: IntArray): Int {
        var c = 0L
        for (i in 0 until words) {
            c += (z[i].toLong() and 0xFFFFFFFFL) + (x[o + i].toLong() and 0xFFFFFFFFL)
            x[o + i] = c.toInt(); c = c ushr 32
        }
        return c.toInt()
    }

    /**
     * Sets words to y plus z over x limbs and returns a carry of 0 or 1.
     */
    fun addMagnitudes(x: Int, y: IntArray, z: IntArray, words: IntArray): Int {
        var c = 0L
        for (i in 0 until x) {
            c += (y[i].toLong() and 0xFFFFFFFFL) + (z[i].toLong() and 0xFFFFFFFFL)
            words[i] = c.toInt(); c = c ushr 32
        }
        return c.toInt()
    }

    /**
     * Adds z into x in place and returns a carry of 0 or 1.
     */
    fun addInPlace(words: Int, z: IntArray, x: IntArray): Int {
        var c = 0L
        for (i in 0 until words) {
            c += (z[i].toLong() and 0xFFFFFFFFL) + (x[i].toLong() and 0xFFFFFFFFL)
            x[i] = c.toInt(); c = c ushr 32
        }
        return c.toInt()
    }

    /**
     * Zero counts as non-negative and selects pc2.b.
     */
    fun signedInfinity(tc: Long): Long {
        return if (tc < 0L) pc2.c else pc2.b
    }

    /**
     * Subtracts two nanosecond durations. The check below is true only when the operands' signs
     * differ and the result's sign differs from duration1.
     */
    fun durationMinus(duration1: Long, duration2: Long): Long {
        val unit = uc2.NANOSECONDS
        val sq = duration1 - duration2
        // the subtraction overflowed
        if (((sq xor duration1) and (sq xor duration2).inv()) < 0L) {
            val mn = uc2.MILLISECONDS
            if (unit.compareTo(mn) < 0) {
                // The split cannot overflow: 2_500_000 ns becomes 2 ms and 500_000 ns, and the two
                // parts are subtracted separately and rejoined with pc2.h.
                val msDiff = duration1 / 1000000L - duration2 / 1000000L
                val nsDiff = duration1 % 1000000L - duration2 % 1000000L
                return pc2.h(sc2.f(msDiff, mn), sc2.f(nsDiff, unit))
            }
            return pc2.l(signedInfinity(sq))
        }
        return sc2.f(sq, unit)
    }

    /**
     * A shift count of -3 is masked to 29, giving a left shift by 3 bits. The last limb's top 3
     * bits are returned.
     */
    fun shiftLeftThree(words: Int, a: IntArray, b: IntArray): Int {
        var w = 0
        for (i in 0 until words) {
            val v = a[i]
            b[i] = (w ushr -3) or (v shl 3)
            w = v
        }
        return w ushr -3
    }

    /**
     * Subtracts z from x in place and returns a borrow of 0 or -1.
     */
    fun subtractInPlace(words: Int, z: IntArray, x: IntArray): Int {
        var c = 0L
        for (i in 0 until words) {
            c += (x[i].toLong() and 0xFFFFFFFFL) - (z[i].toLong() and 0xFFFFFFFFL)
            x[i] = c.toInt(); c = c shr 32
        }
        return c.toInt()
    }

    /**
     * The differences are computed in Int before widening, so very distant points wrap; the square
     * root is taken in double precision.
     */
    fun distanceInt(x1: Int, y1: Int, x2: Int, y2: Int): Float {
        val dx = (x1 - x2).toDouble(); val dy = (y1 - y2).toDouble()
        return Math.sqrt(dx * dx + dy * dy).toFloat()
    }

    /**
     * The differences are taken in Float, then squared and rooted in double precision.
     */
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = (x1 - x2).toDouble(); val dy = (y1 - y2).toDouble()
        return Math.sqrt(dx * dx + dy * dy).toFloat()
    }

    /**
     * Builds a style in which every unset span and paragraph field is replaced by a default. The
     * text direction is resolved against hc's ordinal, and null is returned for an ordinal other
     * than 0 or 1 where one is needed.
     */
    fun mergeTextStyle(kj: TextStyle, hc: hc4): TextStyle? {
        val span = kj.a
        val spanColor = span.a
        val color = if (spanColor == mh8.a) l18.d else spanColor
        // A packed size whose 0xFF00000000 bits are zero counts as unset; letterSpacing and
        // lineHeight use the same test.
        val fontSize = if ((span.b and 0xFF00000000L) == 0L) l18.a else span.b
        val fontWeight = span.c ?: t63.c
        val styleField = span.d
        val fontStyle = p63(if (styleField != null) styleField.a else 0)
        val synthesisField = span.e
        val fontSynthesis = r63(if (synthesisField != null) synthesisField.a else 65535)
        val fontFamily = span.f ?: r53.a
        val featureSettings = span.g ?: ""
        val letterSpacing = if ((span.h and 0xFF00000000L) == 0L) l18.b else span.h
        val shiftField = span.i
        val shift = if (shiftField != null) shiftField.a else 0.0f
        // A NaN shift becomes 0.0f, and a missing shift field also gives 0.0f.
        val baselineShift = cd0(if (shift.isNaN()) 0.0f else shift)
        val geometricTransform = span.j ?: ph8.c
        val localeList = span.k ?: d86.a.y()
        // A background of 16L counts as unset.
        val background = if (span.l == 16L) l18.c else span.l
        val decoration = span.m ?: if8.b
        val shadow = span.n ?: Shadow.d
        val platformSpan = span.o
        val drawStyle = span.p ?: iv2.a
        val mergedSpan = k18(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
            letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow, platformSpan,
            drawStyle)

        val paragraph = kj.b
        val alignRaw = paragraph.a
        val hyphensRaw = paragraph.h
        var lineBreak = paragraph.g
        // Raw direction 3 gives 4 for ordinal 0 and keeps 5 for ordinal 1. Raw 0 gives 1 or 2. Any
        // other raw value is used unchanged.
        var direction = 5
        // An alignment of 0 becomes 5.
        val textAlign = if (alignRaw == 0) 5 else paragraph.a
        val directionRaw = paragraph.b
        if (directionRaw == 3) {
            val ordinal = hc.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    j.c()
                    return null
                }
            } else {
                direction = 4
            }
        } else if (directionRaw == 0) {
            val ordinal = hc.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    j.c()
                    return null
                }
                direction = 2
            } else {
                direction = 1
            }
        } else {
            direction = directionRaw
        }
        var lineHeight = paragraph.c
        if ((lineHeight and 0xFF00000000L) == 0L) lineHeight = q06.a
        val indent = paragraph.d ?: vh8.c
        val platformParagraph = paragraph.e
        val lineHeightStyle = paragraph.f
        if (lineBreak == 0) lineBreak = jl4.b
        // A hyphens value of 0 becomes 1, and a lineBreak of 0 becomes jl4.b.
        val hyphens = if (hyphensRaw != 0) hyphensRaw else 1
        val motion = paragraph.i ?: wi8.c
        val mergedParagraph = p06(textAlign, direction, lineHeight, indent, platformParagraph, lineHeightStyle, lineBreak,
            hyphens, motion)
        // The platform style kj.c is carried over without defaults.
        val platformStyle = kj.c
        return TextStyle(mergedSpan, mergedParagraph, platformStyle)
    }
}
