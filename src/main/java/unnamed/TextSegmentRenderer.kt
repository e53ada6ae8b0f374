/*
 * Holds annotated text whose ranges are rewritten once at construction, and renders a clickable,
 * optionally styled overlay for each non-empty range. The init block runs every range of a builder
 * made from the source through oa8(12), turns each resulting rq back into an oq, and replaces the
 * builder's range list before freezing the text. renderSegments walks the ranges of the text. For
 * each it remembers an interaction source, semantics and a click handler bound to the uri handler;
 * for styled links it also keeps a link state whose flags and styles key renderEffect. clipSegment
 * trims a range to a layout's last offset.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.SpreadBuilder

class TextSegmentRenderer(source: sq) {
    val selectionState: MutableState<Any?> = androidx.compose.runtime.d.h(null)
    var text: sq
    val segments: SnapshotStateList<Any?>

    init {
        val rangeTransform = oa8(12)
        val builder = AnnotatedString.Builder(source)
        val ranges = builder.c
        val mapped = ArrayList<Any?>(ranges.size)
        val rangeCount = ranges.size
        for (index in 0 until rangeCount) {
            // Each stored range is read through a(Int.MIN_VALUE) before the transform, which may
            // return several rq ranges for one input.
            val transformed = rangeTransform.invoke((ranges[index] as oq).a(Int.MIN_VALUE)) as List<*>
            val converted = ArrayList<Any?>(transformed.size)
            val transformedCount = transformed.size
            for (innerIndex in 0 until transformedCount) {
                val range = transformed[innerIndex] as rq
                val item = range.a
                val start = range.b
                val end = range.c
                val tag = range.d
                // rq holds its item first, while oq takes start and end first, so the fields are
                // reordered here.
                converted.add(oq(start, end, item, tag))
            }
            // Each range's converted list is passed to hz0.s together with mapped before the next
            // range is read.
            hz0.s(converted, mapped)
        }
        // The builder's ranges are replaced wholesale, so the text carries only the transformed
        // ranges.
        ranges.clear()
        ranges.addAll(mapped)
        this.text = builder.toAnnotatedString()
        this.segments = SnapshotStateList()
    }

    fun renderSegments(changed: Int, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1154651354)
        // 4 marks this renderer as changed and 2 as unchanged, merged with the caller's bits; with
        // changed 0 and no change, dirty is 2 and the body may be skipped.
        val dirty = (if (composerImpl.changedInstance(this)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val uriHandler = composerImpl.consume(f61.r) as on
            val content = this.text
            // Ranges are requested over the full text length.
            val ranges = content.a(content.b.length)
            val count = ranges.size
            for (index in 0 until count) {
                val range = ranges[index] as rq
                val start = range.b
                val item = range.a
                // Empty ranges, where start equals end, only open the same placeholder group used
                // for unstyled links, which keeps every group paired with the endReplaceGroup
                // below.
                if (start != range.c) {
                    composerImpl.startReplaceGroup(725478935)
                    var cachedInteractions = composerImpl.rememberedValue()
                    val empty = ComposerEmpty.b
                    if (cachedInteractions === empty) {
                        cachedInteractions = mh1.i(composerImpl)
                    }
                    val interactions = cachedInteractions as MutableInteractionSource
                    val baseModifier = qy3.q0(Modifier.Companion, oi8(this, range))
                    // The semantics lambda has no keys, so it is created once and reused for the
                    // life of this group.
                    var semantics = composerImpl.rememberedValue()
                    if (semantics === empty) {
                        semantics = oa8(13)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    val clickableModifier = ik6.J(
                        vl7.b(baseModifier, false, semantics as Function1<*, *>).d(cj8(ny0(14, this, range))),
                        interactions
                    )
                    val pointerModifier = ve4.J(clickableModifier, dw.n)
                    // The click handler is rebuilt only when this renderer, the range or the uri
                    // handler changes.
                    val shouldUpdateClick = composerImpl.changedInstance(this) or composerImpl.changed(range) or composerImpl.changedInstance(uriHandler)
                    var onClick = composerImpl.rememberedValue()
                    if (shouldUpdateClick || onClick === empty) {
                        onClick = ee7(this, range, uriHandler)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    BoxJoins.a(pointerModifier.d(o01(interactions, onClick as Function0<*>)), composerImpl, 0)
                    val link = item as om4
                    val styles = link.a()
                    // Styles only apply when at least one of them is set
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        composerImpl.startReplaceGroup(726303039)
                        // The link state is remembered once with the first interaction source, and
                        // the Unit-keyed effect below is created for that state only once.
                        var cachedState = composerImpl.rememberedValue()
                        if (cachedState === empty) {
                            cachedState = sm4(interactions)
                            composerImpl.updateRememberedValue(cachedState)
                        }
                        val linkState = cachedState as sm4
                        var effect = composerImpl.rememberedValue()
                        if (effect === empty) {
                            effect = pi8(linkState, null, 0)
                            composerImpl.updateRememberedValue(effect)
                        }
                        t15.v(composerImpl, Unit, effect as Function2<*, *, *>)
                        val firstFlags = linkState.b
                        val secondFlags = linkState.b
                        // firstFlags and secondFlags are the same object, so all three bits come
                        // from repeated reads of one value.
                        val bit1Set: Boolean = (firstFlags.g() and 2) != 0
                        val bit0Set: Boolean = (secondFlags.g() and 1) != 0
                        val bit2Set: Boolean = (secondFlags.g() and 4) != 0
                        val firstStyle = link.a()?.a
                        val secondStyle = link.a()?.b
                        val thirdStyle = link.a()?.c
                        val fourthStyle = link.a()?.d
                        // Three flag bits plus four styles form the keys, so renderEffect's keys
                        // change whenever a flag or any style changes.
                        val keys = arrayOf<Any?>(bit1Set, bit0Set, bit2Set, firstStyle, secondStyle, thirdStyle, fourthStyle)
                        val shouldUpdateStyle = composerImpl.changedInstance(this) or composerImpl.changed(range)
                        var onStyleChange = composerImpl.rememberedValue()
                        if (shouldUpdateStyle || onStyleChange === empty) {
                            onStyleChange = oi8(this, range, linkState)
                            composerImpl.updateRememberedValue(onStyleChange)
                        }
                        // Shifting dirty by 6 moves this renderer's change bits into
                        // renderEffect's 0x180 slot: dirty 4 becomes 256, so renderEffect uses
                        // that bit instead of checking this again.
                        renderEffect(keys, onStyleChange as Function1<*, *>, composerImpl, (dirty shl 6) and 0x380)
                    } else {
                        composerImpl.startReplaceGroup(716130110)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(716130110)
                }
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block captures the original changed value, so a recomposition reruns
            // renderSegments with it.
            scope.d = sm6(this, changed, 18)
        }
    }

    fun renderEffect(
        keys: Array<Any?>,
        block: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-2083052099)
        val dirtyWithBlock: Int
        // When the caller left the 0x30 slot empty, 32 marks block changed and 16 unchanged; the
        // 0x180 slot does the same for this with 256 or 128.
        if ((changed and 0x30) == 0) {
            dirtyWithBlock = (if (composerImpl.changedInstance(block)) 32 else 16) or changed
        } else {
            dirtyWithBlock = changed
        }
        val dirtyWithThis = if ((changed and 0x180) == 0) {
            dirtyWithBlock or (if (composerImpl.changedInstance(this)) 256 else 128)
        } else {
            dirtyWithBlock
        }
        // The movable group is keyed by the number of keys, and bit 4 is set when that number or
        // any single key changed.
        composerImpl.startMovableGroup(-358306546, keys.size)
        val sizeChanged = composerImpl.changed(keys.size)
        var dirty = dirtyWithThis or (if (sizeChanged) 4 else 0)
        for (key in keys) {
            dirty = dirty or (if (composerImpl.changedInstance(key)) 4 else 0)
        }
        composerImpl.endReplaceGroup()
        // If nothing set a key bit, 2 records the keys as unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or 2
        }
        // Skipping needs this, block and keys all unchanged with bit 0 clear: 2 | 16 | 128 = 146
        // masks to 146 and may skip, while a changed key gives 4 instead of 2 and forces
        // execution.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val spreadBuilder = SpreadBuilder(2)
            spreadBuilder.add(block)
            spreadBuilder.addSpread(keys)
            // allKeys puts block first and then every key, so the keys handed to t15.j change
            // whenever block or any key does.
            val allKeys = spreadBuilder.toArray(arrayOfNulls<Any>(spreadBuilder.size()))
            // The effect lambda is rebuilt when this renderer changes or block's bits read 32,
            // meaning changed.
            val shouldUpdate = composerImpl.changedInstance(this) or ((dirty and 0x70) == 32)
            var effect = composerImpl.rememberedValue()
            if (shouldUpdate || effect === ComposerEmpty.b) {
                effect = qd0(this, block, 1)
                composerImpl.updateRememberedValue(effect)
            }
            t15.j(allKeys, effect as Function1<*, *>, composerImpl)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = w7(this, keys, block, changed, 28)
        }
    }

    companion object {
        @JvmStatic
        fun clipSegment(range: rq, layoutResult: li8): rq? {
            val paragraphs = layoutResult.b
            val lastOffset = paragraphs.c(paragraphs.f - 1, false)
            // Ranges that start at or past the offset from paragraphs.c for index f - 1 are
            // dropped, and others end at the smaller bound: with lastOffset 40, 10..50 gives
            // 10..40 and 45..50 gives null.
            if (range.b >= lastOffset) {
                return null
            }
            return rq.a(range, null, Math.min(range.c, lastOffset), 11)
        }
    }
}
