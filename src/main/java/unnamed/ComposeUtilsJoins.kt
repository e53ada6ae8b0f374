/*
 * Gives Compose-generated layout code a set of entry points that update a ComposeUiNode, plus two
 * settings pickers. Every set-style method passes its arguments to setNodeValue, which calls
 * Updater.set, and every reconcile-style method passes them to reconcileNode, which calls
 * Updater.reconcile. The scroll and lambda helpers forward unchanged to ComposeJavaJoins or dw.k0.
 * Each picker opens a restart group, decides from a changed mask whether to emit a titled sheet or
 * skip, then closes the group and registers itself to run again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.bridero.kint5.R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode

/**
 * The Compose members of the app's merged helper class ComposeUtils: the node updates its lowered
 * layouts make (Updater.set / Updater.reconcile under the names R8 left) and rememberComposableLambda.
 * The rest of ComposeUtils (ComposeUtils.kt) stays out of the build for now; when it comes in, these
 * members move into it and this file goes.
 */
object ComposeUtils {
    /**
     * The setter is cast without a check to a ComposeUiNode extension, so it must take the node as
     * its receiver.
     */
    private fun <V> setNodeValue(composer: Composer, value: V, setter: NodeSetter) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)

    private fun reconcileNode(composer: Composer, block: NodeUpdate) =
        Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)

    // Updater.set: stored and applied when inserting or when the value differs from the stored one
    @JvmStatic fun setAndUpdate(composer: Composer, value: Any?, setter: NodeSetter) = setNodeValue(composer, value, setter)
    @JvmStatic fun set(composer: Composer, value: Any?, setter: NodeSetter) = setNodeValue(composer, value, setter)
    @JvmStatic fun setValue(composer: Composer, value: Any?, setter: NodeSetter) = setNodeValue(composer, value, setter)
    @JvmStatic fun B(composer: Composer, value: Any?, setter: NodeSetter) = setNodeValue(composer, value, setter)
    @JvmStatic fun setKeyHash(composer: Composer, value: Any?, setter: NodeSetter) = setNodeValue(composer, value, setter)
    /**
     * The Int variants box the value before the same Updater.set call.
     */
    @JvmStatic fun setCompositeKeyHash(composer: Composer, value: Int, setter: NodeSetter) = setNodeValue(composer, value, setter)
    @JvmStatic fun updateKeyHash(composer: Composer, value: Int, setter: NodeSetter) = setNodeValue(composer, value, setter)
    @JvmStatic fun updateIfInserting(composer: Composer, value: Int, setter: NodeSetter) = setNodeValue(composer, value, setter)
    @JvmStatic fun v(composer: Composer, value: Int, setter: NodeSetter) = setNodeValue(composer, value, setter)

    // Updater.reconcile: the block runs on the node on every composition
    @JvmStatic fun sideEffect(composer: Composer, block: NodeUpdate) = reconcileNode(composer, block)
    @JvmStatic fun reconcile(composer: Composer, block: NodeUpdate) = reconcileNode(composer, block)
    @JvmStatic fun z(composer: Composer, block: NodeUpdate) = reconcileNode(composer, block)

    @JvmStatic fun rememberScroll(composer: Composer): androidx.compose.foundation.ScrollState = ComposeJavaJoins.rememberScrollState(composer)
    @JvmStatic fun verticalScroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, mask: Int): androidx.compose.ui.Modifier =
        dw.k0(modifier, state, mask)

    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)

    // Moved out of ComposeUtils.kt: the settings screen's currency and language sheets.

    @JvmStatic
    fun CurrencyPicker(
        onBack: Function0<*>,
        onSelect: Function1<*, *>,
        list: List<*>,
        composer: UiComposer?,
        i: Int
    ) {
        val composer1 = composer as UiComposerImpl
        composer1.startRestartGroup(-596576614)
        // The mask puts onSelect's state in bits 16/32 and list's in bits 128/256, then ORs in the
        // caller's i. Both unchanged with i = 2 gives 146, whose masked bits equal 146, so the
        // body is skipped. List changed with i = 0 gives 272, masked to 16, so the body runs.
        val changed = (if (composer1.changedInstance(onSelect)) 32 else 16) or i or
                (if (composer1.changedInstance(list)) 256 else 128)
        // The first argument is bit 1 of the mask. The second is false only when the masked bits
        // are exactly 146.
        if (composer1.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
            val marker = ComposeTracing.marker
            SharedUtil.titledSheet(
                ResourceHelpers.stringResource(R.string.settings_item_currency, composer1), onBack, 0.0f, 0.0f,
                null, null, false, false, false,
                RuntimeSupport.composableLambda(-1792710982, CurrencyPickerLambdas(list, onSelect, onBack), composer1),
                composer1, 805306416, 508
            )
        } else {
            // Skipping leaves the sheet from the previous composition in place.
            composer1.skipToGroupEnd()
        }
        // A null scope means nothing in the group needs a rerun, so no update block is registered.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // The rerun gets the same arguments and the original i, so its changed mask is rebuilt
            // the same way.
            scope.updateBlock = CurrencyPickerLambdas(i, list, onBack, onSelect)
        }
    }


    /**
     * Follows the same steps as CurrencyPicker, with its own group and lambda keys, the language
     * title, and a list that may be null.
     */
    @JvmStatic
    fun LanguagePicker(
        onBack: Function0<*>,
        onSelect: Function1<*, *>,
        list1: ArrayList<*>?,
        composer: UiComposer?,
        i: Int
    ) {
        val composer1 = composer as UiComposerImpl
        composer1.startRestartGroup(-11937503)
        val changed = (if (composer1.changedInstance(onSelect)) 32 else 16) or i or
                (if (composer1.changedInstance(list1)) 256 else 128)
        // This is the same skip test as CurrencyPicker's, with list1 occupying the 128/256 bits.
        if (composer1.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
            val marker = ComposeTracing.marker
            SharedUtil.titledSheet(
                ResourceHelpers.stringResource(R.string.settings_item_language, composer1), onBack, 0.0f, 0.0f,
                null, null, false, false, false,
                RuntimeSupport.composableLambda(-1208071871, LanguagePickerLambdas(list1, onSelect, onBack), composer1),
                composer1, 805306416, 508
            )
        } else {
            composer1.skipToGroupEnd()
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // The constructor order here differs from the one used for the sheet's lambda.
            scope.updateBlock = LanguagePickerLambdas(onBack, onSelect, list1, i)
        }
    }
}

/** rememberComposableLambda as MemoEditorContentLambda calls it, unqualified. */
fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeJavaJoins.rememberLambda(key, block, composer)
