@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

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
}

/** rememberComposableLambda as MemoEditorContentLambda calls it, unqualified. */
fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeJavaJoins.rememberLambda(key, block, composer)
