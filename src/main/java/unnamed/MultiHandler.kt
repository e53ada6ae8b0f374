/*
 * Bundles several unrelated services behind one class whose kind field only changes what the
 * parameterless zza() reads. The font path runs createTypeface, which calls createFontFamily once
 * per entry array, keeps the first family as primary and the rest as fallbacks, then asks
 * findBestFont (scored by styleDistance) for the style to apply. filledDecorationBox resolves
 * defaults and colours for a filled text field, caches the transformed text in a composer slot and
 * hands everything to FieldDecorator. Smaller members copy byte ranges, trim stack traces, supply
 * fallback settings, map view visibility to states and run a text check through ModelRunner.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzail
import com.google.android.gms.internal.measurement.zzajd
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Instances differ only by kind. The companion exposes one shared instance for each kind it lists.
 * zza() gives kinds 14 to 19 their own branch, while every other kind, such as 0 to 4, 12, 13 and
 * 20, takes the else branch.
 */
open class MultiHandler(@JvmField val kind: Int) : ByteSlicer, SettingsParser, ResponseConverter, StackTraceTrimmer,
    StringPairLookup, FlagSupplier, FlagValueSupplier, FlagDefaultSupplier {

    /**
     * The parameterless constructor fixes kind at 12, which zza() treats like any other kind
     * outside 14 to 19.
     */
    constructor() : this(12) {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Ignores both arguments and returns null for every input.
     */
    override fun zza(key: String?, value: String?): String? = null

    /**
     * Returns a new array holding length bytes starting at offset; for example, offset 2 and
     * length 3 over bytes 10,11,12,13,14,15 give 12,13,14. A negative length fails when
     * allocating, and a range past the end of bytes makes System.arraycopy throw
     * IndexOutOfBoundsException, so offset + length must stay within bytes.size.
     */
    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    // The bit arithmetic tracks which arguments changed since the last composition.
    open fun filledDecorationBox(
        value: String?,
        innerContent: Function2<*, *, *>?,
        enabled: Boolean,
        singleLine: Boolean,
        interaction: InteractionTracker?,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        shape: FieldShape?,
        colors: FieldColors?,
        padding: FieldPadding?,
        container: ContainerContent?,
        composerHandle: UiComposer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Only the UiComposerImpl implementation is accepted; any other composer fails this cast
        // with ClassCastException before any group is opened.
        val composer = composerHandle as UiComposerImpl
        composer.beginRestartGroup(1806980801)
        var dirty: Int
        // Each argument owns a small bit field in changed. When the caller left it at zero, the
        // composer is asked, and the field becomes 4 if the value differs from the last
        // composition or 2 if it is the same. For value the field is mask 6, so a caller passing
        // changed = 0 with an unchanged value yields dirty = 2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedObject(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // innerContent uses the next field, mask 0x30, with 32 for changed and 16 for same; the
        // lambda is compared by instance rather than by equality.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerContent)) 32 else 16)
        }
        // enabled and singleLine follow the same pattern in masks 0x180 and 0xc00, compared with
        // changedBoolean.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(singleLine)) 2048 else 1024)
        }
        val transformBits = changed and 0x6000
        // The transformation is always the identity instance, yet it still gets a field in dirty,
        // and its changed code 16384 later forces the transformed text to be recomputed.
        val transformation = TextTransformations.identity
        if (transformBits == 0) {
            dirty = dirty or (if (composer.changedObject(transformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            // interaction is tracked under mask 0x30000, with 131072 for changed and 65536 for
            // same.
            dirty = dirty or (if (composer.changedObject(interaction)) 131072 else 65536)
        }
        // Fixed bits are ORed in for fields the composer is never asked about. When the label is
        // defaulted (bit 0x100 of defaults), the label field 0x6000000 is forced on as well
        // instead of comparing the label lambda. Otherwise the lambda is compared only if the
        // caller left that field at zero.
        var dirtyWithDefaults = 0xd80000 or dirty
        val labelDefault = defaults and 0x100
        if (labelDefault != 0) {
            dirtyWithDefaults = 0x6d80000 or dirty
        } else if ((0x6000000 and changed) == 0) {
            dirtyWithDefaults = dirtyWithDefaults or (if (composer.changedInstance(label)) 67108864 else 33554432)
        }
        val dirtyFinal = dirtyWithDefaults or 0x30000000
        // The placeholder follows the same rule with defaults bit 0x400: a defaulted placeholder
        // forces its field to 6, an unknown field is filled from changedInstance, and a known
        // field is kept. Fixed bits 0x12db0 are added in every case.
        val placeholderDefault = defaults and 0x400
        var dirty1 = (
            if (placeholderDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(placeholder)) 4 else 2)
            } else {
                changed1
            }
            ) or 0x12db0
        // padding is tracked in changed1 under mask 0x180000 (1048576 for changed, 524288 for
        // same); shape, colors and container get no comparison here.
        if ((changed1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (composer.changedObject(padding)) 1048576 else 524288)
        }
        // changedBit feeds the transformation half of the slot invalidation check below.
        val changedBit = 1
        var labelArg = label
        val resolvedShape: FieldShape?
        val resolvedLabel: Function2<*, *, *>?
        val resolvedPlaceholder: Function2<*, *, *>?
        var resolvedColors: FieldColors?
        if (composer.shouldExecute(
                dirtyFinal and 1,
                (dirtyFinal and 0x12492493) != 306783378 || (dirty1 and 0x2492493) != 38347922
            )
        ) {
            // shouldExecute gets bit 1 of dirtyFinal plus whether either masked dirty word differs
            // from its fixed pattern. When it declines, the else branch skips the group and reuses
            // the caller's arguments unchanged. Defaults are resolved between beginDefaults and
            // endDefaults.
            composer.beginDefaults()
            val maskedDirty1: Int
            // When the caller sets bit 1 of changed and the composer still considers the stored
            // defaults valid, the defaults group is skipped and the passed placeholder, shape and
            // colors are kept as given. labelArg is left untouched, so resolvedLabel is the passed
            // label.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                resolvedPlaceholder = placeholder
                resolvedShape = shape
                resolvedColors = colors
                // Both branches clear bits 0x7e000 of dirty1 before its fields are repacked for
                // the decorator.
                maskedDirty1 = dirty1 and 0x7e000.inv()
            } else {
                // A defaulted label or placeholder becomes null, and the shape argument is
                // replaced by the shape token resolved through the composer.
                val defaultedLabel = if (labelDefault != 0) null else labelArg
                resolvedPlaceholder = if (placeholderDefault != 0) null else placeholder
                val marker = RuntimeMarkers.marker
                resolvedShape = ShapeResolver.resolve(FilledFieldTokens.containerShape, composer)
                // palette and selection are read from composition locals; the casts fail if the
                // locals hold another type.
                val palette = composer.readLocal(PaletteColors.localPalette) as ColorPalette
                val selection = composer.readLocal(SelectionLocals.localSelection) as SelectionPalette?
                labelArg = defaultedLabel
                // The palette keeps one FieldColors instance across calls. If it exists and only
                // its selection colours differ from the current local, a copy with the new
                // selection replaces it; if the selection matches, it is reused as is.
                resolvedColors = palette.cachedFieldColors
                if (resolvedColors != null) {
                    if (resolvedColors.selectionColors != selection) {
                        resolvedColors = FieldColors.withSelection(resolvedColors, selection)
                        palette.cachedFieldColors = resolvedColors
                    }
                } else {
                    // With no cached instance, a full set is built from tokens. Disabled variants
                    // apply withAlpha with an opacity token. The container token fills four
                    // consecutive slots, the placeholder token fills three plus one disabled slot,
                    // and the prefix and suffix disabled colours use the input's disabled opacity.
                    val disabledInput = FilledFieldTokens.disabledInputColor
                    val disabledOpacity = FilledFieldTokens.disabledInputOpacity
                    val containerToken = FilledFieldTokens.containerColor
                    val placeholderToken = FilledFieldTokens.placeholderColor
                    val prefixToken = FilledFieldTokens.prefixColor
                    val suffixToken = FilledFieldTokens.suffixColor
                    resolvedColors = FieldColors(
                        PaletteColors.resolve(palette, FilledFieldTokens.focusInputColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.inputColor),
                        ColorMath.withAlpha(PaletteColors.resolve(palette, disabledInput), disabledOpacity),
                        PaletteColors.resolve(palette, FilledFieldTokens.errorInputColor),
                        PaletteColors.resolve(palette, containerToken),
                        PaletteColors.resolve(palette, containerToken),
                        PaletteColors.resolve(palette, containerToken),
                        PaletteColors.resolve(palette, containerToken),
                        PaletteColors.resolve(palette, FilledFieldTokens.caretColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.errorCaretColor),
                        selection,
                        PaletteColors.resolve(palette, FilledFieldTokens.focusIndicatorColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.indicatorColor),
                        ColorMath.withAlpha(
                            PaletteColors.resolve(palette, FilledFieldTokens.disabledIndicatorColor),
                            FilledFieldTokens.disabledIndicatorOpacity
                        ),
                        PaletteColors.resolve(palette, FilledFieldTokens.errorIndicatorColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.focusLeadingIconColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.leadingIconColor),
                        ColorMath.withAlpha(
                            PaletteColors.resolve(palette, FilledFieldTokens.disabledLeadingIconColor),
                            FilledFieldTokens.disabledLeadingIconOpacity
                        ),
                        PaletteColors.resolve(palette, FilledFieldTokens.errorLeadingIconColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.focusTrailingIconColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.trailingIconColor),
                        ColorMath.withAlpha(
                            PaletteColors.resolve(palette, FilledFieldTokens.disabledTrailingIconColor),
                            FilledFieldTokens.disabledTrailingIconOpacity
                        ),
                        PaletteColors.resolve(palette, FilledFieldTokens.errorTrailingIconColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.focusLabelColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.labelColor),
                        ColorMath.withAlpha(
                            PaletteColors.resolve(palette, FilledFieldTokens.disabledLabelColor),
                            FilledFieldTokens.disabledLabelOpacity
                        ),
                        PaletteColors.resolve(palette, FilledFieldTokens.errorLabelColor),
                        PaletteColors.resolve(palette, placeholderToken),
                        PaletteColors.resolve(palette, placeholderToken),
                        ColorMath.withAlpha(PaletteColors.resolve(palette, disabledInput), disabledOpacity),
                        PaletteColors.resolve(palette, placeholderToken),
                        PaletteColors.resolve(palette, FilledFieldTokens.focusSupportingColor),
                        PaletteColors.resolve(palette, FilledFieldTokens.supportingColor),
                        ColorMath.withAlpha(
                            PaletteColors.resolve(palette, FilledFieldTokens.disabledSupportingColor),
                            FilledFieldTokens.disabledSupportingOpacity
                        ),
                        PaletteColors.resolve(palette, FilledFieldTokens.errorSupportingColor),
                        PaletteColors.resolve(palette, prefixToken),
                        PaletteColors.resolve(palette, prefixToken),
                        ColorMath.withAlpha(PaletteColors.resolve(palette, prefixToken), disabledOpacity),
                        PaletteColors.resolve(palette, prefixToken),
                        PaletteColors.resolve(palette, suffixToken),
                        PaletteColors.resolve(palette, suffixToken),
                        ColorMath.withAlpha(PaletteColors.resolve(palette, suffixToken), disabledOpacity),
                        PaletteColors.resolve(palette, suffixToken)
                    )
                    // Caching makes later calls with the same palette skip this construction.
                    palette.cachedFieldColors = resolvedColors
                }
                maskedDirty1 = dirty1 and 0x7e000.inv()
            }
            resolvedLabel = labelArg
            composer.endDefaults()
            val marker = RuntimeMarkers.marker
            // invalid is non-zero when the value field reads 4 or the transformation field reads
            // 16384, the changed codes set earlier; a same code such as 2 keeps the cached text.
            val invalid = (if ((dirtyFinal and 0xe) == 4) 1 else 0) or
                (if ((dirtyFinal and 0xe000) != 16384) 0 else changedBit)
            // The transformed text lives in a composer slot, so the identity transform runs only
            // on the first composition or after value or the transformation changed. For example,
            // recomposing with an unchanged value reuses the stored TransformResult.
            var slot = composer.nextSlot()
            if (invalid != 0 || slot === SlotMarkers.EMPTY) {
                slot = transformation.transform(StyledText(value))
                composer.storeSlot(slot)
            }
            // The slot must hold a TransformResult; only its plain text reaches the decorator.
            val displayText = (slot as TransformResult).text.plain
            val fieldType = FieldType.Filled
            val options = FieldDecorationOptions()
            // This replace group is opened and closed at once with no content between them.
            composer.beginReplaceGroup(-1353131191)
            composer.closeGroup(false)
            // The two trailing ints are the decorator's own change words. Each argument's field is
            // shifted from its position here to the position the decorator reads, and fixed bits
            // are ORed in alongside them.
            val shifted = dirtyFinal shr 9
            FieldDecorator.decorate(
                fieldType, displayText, innerContent, options, null, resolvedLabel, resolvedPlaceholder, null,
                singleLine, enabled, false, interaction, padding, resolvedColors, container, composer,
                ((dirtyFinal shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    ((maskedDirty1 shl 21) and 0x1c00000) or 0x36000000,
                ((maskedDirty1 shr 3) and 0x70000) or ((0xe000 and (dirtyFinal shr 3)) or
                    (((dirtyFinal shr 6) and 0x70) or 6 or (dirtyFinal and 0x380) or (shifted and 0x1c00))) or
                    0xc00000
            )
        } else {
            // Skipped compositions keep the caller's arguments, so the restart block below still
            // receives a complete set.
            composer.skipToGroupEnd()
            resolvedLabel = labelArg
            resolvedPlaceholder = placeholder
            resolvedShape = shape
            resolvedColors = colors
        }
        // A non-null scope means this group can be restarted. Its update block is a
        // DecorationBoxRestart holding the resolved label, placeholder, shape and colors plus the
        // original change and default flags, so a restart reruns with those values.
        val scope = composer.finishRestartGroup()
        if (scope != null) {
            scope.updateBlock = DecorationBoxRestart(
                this, value, innerContent, enabled, singleLine, interaction, resolvedLabel,
                resolvedPlaceholder, resolvedShape, resolvedColors, padding, container, changed, changed1, defaults
            )
        }
    }

    /**
     * The JSON is not consulted; each call returns fresh defaultSettings, so the expiry time moves
     * forward with every call.
     */
    override fun parseSettings(timeProvider: TimeProvider?, json: JSONObject?): AppSettings =
        defaultSettings(timeProvider)

    /**
     * The first entry array must produce a family, or the result is null; later arrays that
     * produce no family are skipped rather than failing. An empty list throws
     * IndexOutOfBoundsException, which the catch below turns into null. The style set on the
     * builder comes from the primary family's closest font to the requested bold and italic bits.
     */
    open fun createTypeface(context: Context, list: List<Array<FontEntry>>, style: Int): Typeface? {
        val contentResolver = context.contentResolver
        return try {
            val family = createFontFamily(list[0], contentResolver) ?: return null
            val builder = Typeface.CustomFallbackBuilder(family)
            for (index in 1 until list.size) {
                createFontFamily(list[index], contentResolver)?.run {
                    builder.addCustomFallback(this)
                }
            }
            builder.setStyle(findBestFont(family, style).getStyle()).build()
        } catch (e: Exception) {
            // Any Exception during loading, including UnsupportedOperationException from
            // getSystemFont, is logged and yields null.
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
            null
        }
    }

    /**
     * Casts without conversion: null and ResponseBody instances pass through, and anything else
     * throws ClassCastException.
     */
    override fun convert(value: Any?): Any? = value as ResponseBody?

    open fun createFontFamily(
        entries: Array<FontEntry>,
        resolver: ContentResolver
    ): FontFamily? {
        // The builder is created from the first font that loads, and every later font is added to
        // it. If no entry loads, no family is built and null is returned.
        var builder: FontFamily.Builder? = null
        for (entry in entries) {
            // Entries whose URI scheme is systemfont go to getSystemFont, which throws here. Only
            // IOException is caught below, so that exception leaves this method.
            val font = if (Objects.equals(entry.uri.scheme, "systemfont")) {
                getSystemFont(entry)
            } else {
                try {
                    // The descriptor is opened read-only and closed by use after the font is
                    // built; a null descriptor yields a null font, and the entry is skipped.
                    resolver.openFileDescriptor(entry.uri, "r", null).use { fd ->
                        if (fd == null) return@use null
                        // Weight, slant and TTC index come from the entry. Variation settings are
                        // applied only when non-empty, so null and empty strings are treated
                        // alike.
                        Font.Builder(fd).setWeight(entry.weight)
                            .setSlant(if (entry.italic) { FontStyle.FONT_SLANT_ITALIC } else { FontStyle.FONT_SLANT_UPRIGHT })
                            .setTtcIndex(entry.ttcIndex)
                            .apply {
                                if (!TextUtils.isEmpty(entry.variationSettings)) {
                                    setFontVariationSettings(entry.variationSettings)
                                }
                            }.build()
                    }
                } catch (e: IOException) {
                    // A file that cannot be read is logged and skipped, so the remaining entries
                    // can still form a family.
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                    null
                }
            }
            // builder is a var captured by the lambda, so each loaded font either starts the
            // builder or is appended to it.
            font?.let { f ->
                builder = builder?.run { addFont(f) } ?: FontFamily.Builder(f)
            }
        }
        return builder?.build()
    }

    // Traces longer than 1024 frames keep only their first and last 512 frames.
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Arrays of 1024 or fewer are returned as the same instance, not copied. Example: 1500
        // frames keep indices 0 to 511 and 988 to 1499, placed at 0 to 511 and 512 to 1023 of the
        // new array.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    /**
     * Always throws in this class; as an open method it can be overridden to load system fonts.
     */
    open fun getSystemFont(fontEntry: FontEntry): Font =
        throw UnsupportedOperationException("Getting font from Typeface is not supported before API31")

    // True unless the model labels the text "none"; failures are reported to the crash guard.
    open fun isFlaggedByModel(text: String?): Boolean {
        // An instance in the crash guard's set returns false at once without running the model.
        val guarded = CrashGuard.guardedObjects
        if (guarded.contains(this)) {
            return false
        }
        val contains = try {
            guarded.contains(this)
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
            return false
        }
        var label: String? = null
        if (!contains) {
            try {
                // All 30 feature slots are zero, so the prediction depends only on the text.
                val features = FloatArray(30)
                for (index in 0 until 30) {
                    features[index] = 0.0f
                }
                // A batch of one row is sent and only the first label is read; a null array or a
                // null label is treated as none, giving false.
                val labels = ModelRunner.predict(1, arrayOf(features), arrayOf(text))
                if (labels != null) {
                    label = labels[0]
                    if (label == null) {
                        label = "none"
                    }
                } else {
                    label = "none"
                }
            } catch (e: Throwable) {
                // If prediction throws, the error is reported and label stays null; since null
                // differs from none, the method then returns true. A failing report is itself
                // reported, and the method returns false.
                try {
                    CrashGuard.report(this, e)
                } catch (reportError: Throwable) {
                    CrashGuard.report(this, reportError)
                    return false
                }
            }
        }
        try {
            return "none" != label
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
            return false
        }
    }

    // Each kind reads its own measurement setting.
    override fun zza(): Any? {
        // Kinds 14 to 19 each read their own value, with 14, 16 and 17 converted by toInt; every
        // other kind, including the constructor default 12, falls to the else branch.
        return when (kind) {
            14 -> {
                val registered = FlagRegistry.entries
                zzags.zzam().toInt()
            }
            15 -> {
                val registered = FlagRegistry.entries
                zzags.zzT()
            }
            16 -> {
                val registered = FlagRegistry.entries
                zzags.zzau().toInt()
            }
            17 -> {
                val registered = FlagRegistry.entries
                zzags.zzs().toInt()
            }
            18 -> {
                val registered = FlagRegistry.entries
                zzags.zzab()
            }
            19 -> {
                val registered = FlagRegistry.entries
                zzajd.zza()
            }
            else -> {
                val registered = FlagRegistry.entries
                zzail.zza()
            }
        }
    }

    companion object {
        @JvmField var primaryFlag = false
        @JvmField var secondaryFlag = false
        /**
         * One shared instance for each listed kind, created once with the companion.
         */
        @JvmField val KIND_0 = MultiHandler(0)
        @JvmField val KIND_1 = MultiHandler(1)
        @JvmField val KIND_2 = MultiHandler(2)
        @JvmField val KIND_3 = MultiHandler(3)
        @JvmField val KIND_4 = MultiHandler(4)
        @JvmField val KIND_13 = MultiHandler(13)
        @JvmField val KIND_14 = MultiHandler(14)
        @JvmField val KIND_15 = MultiHandler(15)
        @JvmField val KIND_16 = MultiHandler(16)
        @JvmField val KIND_17 = MultiHandler(17)
        @JvmField val KIND_18 = MultiHandler(18)
        @JvmField val KIND_19 = MultiHandler(19)
        @JvmField val KIND_20 = MultiHandler(20)

        // A visible view with zero alpha counts as invisible.
        @JvmStatic
        fun stateFromView(view: View): Int {
            // visibility 0 is View.VISIBLE; with alpha 0 the result is 4, the same as
            // stateFromVisibility gives for INVISIBLE. A gone view with alpha 0 still maps to 3.
            if (view.alpha == 0.0f && view.visibility == 0) {
                return 4
            }
            return stateFromVisibility(view.visibility)
        }

        // Fallback settings that expire one hour from now.
        @JvmStatic
        fun defaultSettings(timeProvider: TimeProvider?): AppSettings {
            // Session, feature and numeric values are fixed; the clock is read directly with
            // System.currentTimeMillis, not through timeProvider.
            val session = SessionSettings(8, 5)
            val features = FeatureSettings(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000L
            return AppSettings(expiresAt, session, features, 10.0, 1.2, 60)
        }

        /**
         * Picks the font of the family whose style is closest to the requested bold and italic
         * flags; every 100 units of weight difference count 1 and a slant mismatch counts 2.
         */
        @JvmStatic
        fun findBestFont(family: FontFamily, style: Int): Font {
            // Only the Typeface.BOLD and ITALIC bits of style matter; BOLD selects weight 700,
            // otherwise 400.
            val isItalic = (style and Typeface.ITALIC) != 0
            val desiredWeight = if ((style and Typeface.BOLD) != 0) FontStyle.FONT_WEIGHT_BOLD
            else FontStyle.FONT_WEIGHT_NORMAL

            val desiredStyle = FontStyle(
                desiredWeight,
                if (isItalic) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT
            )
            // The first font seeds the search, and a candidate wins only with a strictly lower
            // score, so ties keep the earliest font. Example: when bold upright is wanted, a 400
            // upright font scores 3 and a 700 italic font scores 2, so the italic one is returned.
            var bestFont = family.getFont(0)
            var bestScore = styleDistance(desiredStyle, bestFont.style)
            for (i in 1 until family.size) {
                val candidate = family.getFont(i)
                val score = styleDistance(desiredStyle, candidate.style)
                if (score < bestScore) {
                    bestScore = score
                    bestFont = candidate
                }
            }
            return bestFont
        }

        // Maps View visibility to a state: visible 2, gone 3, invisible 4.
        @JvmStatic
        fun stateFromVisibility(visibility: Int): Int {
            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. Any other value is passed to
            // Checks.failArgument with an Unknown visibility message, and 0 is returned if that
            // call returns.
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility == 8) {
                        return 3
                    }
                    Checks.failArgument(SharedHelpers.appendInt(visibility, "Unknown visibility "))
                    return 0
                }
                return 4
            }
            return 2
        }

        /**
         * Integer division truncates, so weights 400 and 650 score 2 and weights 400 and 450 score
         * 0; a slant mismatch adds 2.
         */
        @JvmStatic
        fun styleDistance(desired: FontStyle, actual: FontStyle): Int =
            abs(desired.weight - actual.weight) / 100 + if (desired.slant == actual.slant) 0 else 2
    }
}
