/*
 * Composable content that emits one layout node unless the composer allows the whole group to be
 * skipped. It remembers a KeyStateLambda tied to keyState and attaches it to the incoming modifier
 * through qy3.q0. It then creates or reuses a node and sets four values on it through
 * UpdaterJoins.B and mh1.s. Finally it renders content with spacing and shape inside that node
 * before closing it. When skipping is allowed, it jumps to the group end instead.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ContentLambda3(
    keyState: AnimatableValueImpl,
    @JvmField val spacing: Long,
    @JvmField val shape: NodeOwner,
    @JvmField val content: Function2<Any?, Any?, Unit>,
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val keyState: AnimatableValue = keyState

    override fun invoke(modifierArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val modifier = modifierArg as Modifier
        val composer = composerArg as Composer
        var flags = (flagsArg as Number).toInt()
        // When bits 2 and 4 of flags are both clear, the change state comes from composer.f: 4 if
        // it returns true, otherwise 2.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as ComposerImpl).f(modifier)) 4 else 2
        }
        // Example: flags 18 (16 plus 2, low bit clear) masks to 18, so changed is false and
        // shouldExecute may skip. Flags 4 masks to 4, so changed is true.
        val changed = (flags and 19) != 18
        val lowBit = flags and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed, lowBit)) {
            val local = CompositionKeyHolder.a
            val state = keyState
            val stateChanged = impl.changed(state)
            var remembered = impl.rememberedValue()
            // The lambda is rebuilt when keyState changed or nothing has been remembered yet.
            // Otherwise the stored one is reused.
            if (stateChanged || remembered === ComposerEmpty.b) {
                remembered = KeyStateLambda(state, 4).also { impl.updateRememberedValue(it) }
            }
            val withCallback = qy3.q0(modifier, (remembered as Function1<Any?, Any?>))
            val measurePolicy = BoxJoins.d(se.b, false)
            val keyHash = ix.o(impl)
            val locals = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, withCallback)
            val factory = ComposeUiNodeJoins.b
            impl.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(impl, locals, ComposeUiNodeJoins.e)
            val setKeyHash = ComposeUiNodeJoins.g
            // The key hash is written only when inserting or when the remembered value differs
            // from it.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                mh1.s(keyHash, impl, keyHash, setKeyHash)
            }
            UpdaterJoins.B(impl, materialized, ComposeUiNodeJoins.d)
            ComposeUtils2.render(spacing, shape, this.content, impl, 0)
            // Closes the node opened by startReusableNode, so the rendered content becomes its
            // child.
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
