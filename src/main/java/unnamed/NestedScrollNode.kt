/*
 * Passes nested-scroll deltas along a chain of matching NestedScrollNode ancestors and the
 * delegate S, splitting each delta between them. F and J offer the delta to the nearest matching
 * ancestor first and pass only the remainder to S, while y and v0 let S consume first and send
 * what is left upward. H0 makes this node the owner of the shared xe5 state T and installs a
 * kind-25 DispatchLambda as T.c. I0 stores the ancestor found at that moment in both U and T.b.
 * The ancestor lookup returns null while R is false, so the node then handles events alone.
 */
package unnamed

import kotlin.jvm.internal.Ref

class NestedScrollNode(
    @JvmField var S: ue5,
    xe: xe5?
) : p65(), ks8, ue5 {

    @JvmField
    var U: NestedScrollNode? = null

    /**
     * With no xe5 passed in, a fresh one is made, so T is never null.
     */
    @JvmField
    var T: xe5 = xe ?: xe5()

    @JvmField
    val V: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * V is the key that m() returns; an ancestor matches only when its m() equals this value.
     */
    override fun m(): Any = V

    override suspend fun F(a: Long): db9 {
        // The ancestor sees the full delta first; with no ancestor its share counts as 0L, and S
        // receives db9.d(a, 0L).
        val consumedByParent = findAncestorOfSameKey()?.F(a)?.a ?: 0L
        val remainingDelta = db9.d(a, consumedByParent)
        val consumedByThis = S.F(remainingDelta).a
        val total = db9(db9.e(consumedByParent, consumedByThis))
        return total
    }

    override fun H0() {
        val state = T
        state.a = this
        state.b = null
        U = null
        // Installing kind 25 lets T.c resolve this node's scope through P0 on demand.
        state.c = DispatchLambda(this, 25)
        // T.d holds D0(), the fallback scope that P0 returns when no ancestor scope is accepted.
        T.d = D0()
    }

    override fun I0() {
        val ref = Ref.ObjectRef<Any?>()
        // cf5 stores the ancestor it finds in ref; if none is found, element stays null, which
        // clears both U and T.b.
        xh4.I(this, cf5(ref))
        val parentNode = ref.element as NestedScrollNode?
        U = parentNode
        val state = T
        state.b = parentNode
        // T.a is cleared only if it still points to this node, so another node that has since
        // taken over the shared state keeps it.
        if (state.a === this) {
            state.a = null
        }
    }

    override fun J(i: Int, l: Long): Long {
        val consumedByParent = findAncestorOfSameKey()?.J(i, l) ?: 0L
        // S receives only oo5.f(l, consumedByParent), and the result combines the ancestor's share
        // with S's share through oo5.g.
        val selfConsumed = S.J(i, oo5.f(l, consumedByParent))

        return oo5.g(consumedByParent, selfConsumed)
    }

    /**
     * An ancestor's scope wins if au5.k0 accepts it. Otherwise T.d is used, and with neither,
     * ThrowHelpers.j reports the error and null is returned.
     */
    fun P0(): CoroutineScope? {
        val parentScope = findAncestorOfSameKey()?.P0()
        if (parentScope != null && au5.k0(parentScope)) {
            return parentScope
        }
        val current = T.d
        if (current != null) return current

        ThrowHelpers.j("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    override suspend fun v0(a: Long, b: Long): db9 {
        val consumedByThis = S.v0(a, b).a

        // Falls back to the parent remembered on detach while this node is not attached.
        val parent = if (R) findAncestorOfSameKey() else U
        val consumedByParent = parent?.v0(
            db9.e(a, consumedByThis),
            db9.d(b, consumedByThis)
        )?.a ?: 0L

        return db9(db9.e(consumedByThis, consumedByParent))
    }

    override fun y(
        l: Long,
        i: Int,
        l1: Long
    ): Long {
        val consumedByThis = S.y(l, i, l1)
        val consumedForParent = oo5.g(l, consumedByThis)
        // S consumes first; the ancestor receives the combined consumption and the delta still
        // available after S.
        val availableForParent = oo5.f(l1, consumedByThis)
        val consumedByParent = findAncestorOfSameKey()?.y(consumedForParent, i, availableForParent)
            ?: 0L

        return oo5.g(consumedByThis, consumedByParent)
    }

    // Walks up the node tree to the nearest ancestor of this exact class sharing this node's key.
    private fun findAncestorOfSameKey(): NestedScrollNode? {
        // While R is false every event stays with S, and no ancestor is consulted.
        if (!R) {
            return null
        }
        if (!a_3.R) {
            vw3.b("visitAncestors called on an unattached node")
        }
        var node: p65? = a_3.e
        var layoutNode: bd4? = k12.g(this)
        // Layout levels are climbed through w(), and a level's nodes are scanned only when its
        // aggregate mask k0.f.d_2 has bit 0x40000 set.
        while (layoutNode != null) {
            // 0x40000 is the kind bit carried by ks8 nodes
            if ((layoutNode.k0.f.d_2 and 0x40000) != 0) {
                while (node != null) {
                    if ((node.c and 0x40000) != 0) {
                        var current: p65? = node
                        var stack: ab5? = null
                        while (current != null) {
                            if (current is ks8) {
                                if (m() == current.m() && NestedScrollNode::class.java == current.javaClass) {
                                    return current as NestedScrollNode
                                }
                            } else if ((current.c and 0x40000) != 0 && current is n12) {
                                // A delegating node is expanded: with exactly one matching
                                // delegate the walk moves straight into it; with more, all of them
                                // go onto an ab5 stack with 16 initial slots, and k12.b(stack)
                                // supplies the next node.
                                var delegate: p65? = current.T
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ab5(arrayOfNulls<p65>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = k12.b(stack)
                        }
                    }
                    node = node.e
                }
            }
            layoutNode = layoutNode.w()
            // Each higher level is scanned from its own k0.e, and the walk ends once w() returns
            // null.
            node = layoutNode?.k0?.e
        }
        return null
    }
}
