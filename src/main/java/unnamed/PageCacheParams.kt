/*
 * Describes the settings of a PageCacheState node. createNode copies the settings into a new node.
 * updateNode compares them with an existing node and only reconfigures, prunes or invalidates for
 * what changed. equals and hashCode let an equal element be recognised, and callbacks are compared
 * by reference rather than by equals.
 */
package unnamed

class PageCacheParams(
    val key: CacheKey,
    val owner: KeyPart,
    val source: Scheduler,
    val onChange: ((Any?) -> Any?)?,
    val pageSize: Int,
    val enabled: Boolean,
    val maxEntries: Int,
    val ttl: Int,
    val items: List<*>?,
    val onUpdate: ((Any?) -> Any?)?,
    val policy: Policy?,
    val onRemove: ((Any?) -> Any?)?
) : ModifierNodeElement2() {
    /**
     * Copies all twelve settings into a fresh node, without any controller call or invalidation.
     */
    override fun createNode(): AbstractLayoutNode {
        val node = PageCacheState()
        node.key = key
        node.owner = owner
        node.source = source
        node.onChange = onChange
        node.pageSize = pageSize
        node.enabled = enabled
        node.maxEntries = maxEntries
        node.ttl = ttl
        node.items = items
        node.onUpdate = onUpdate
        node.policy = policy
        node.onRemove = onRemove
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PageCacheParams) {
            return false
        }
        if (policy != other.policy) {
            return false
        } else if (key != other.key) {
            return false
        } else if (owner != other.owner) {
            return false
        } else if (items != other.items) {
            return false
        } else if (source != other.source) {
            return false
        } else if (onChange !== other.onChange) {
            return false
        } else if (onRemove !== other.onRemove) {
            return false
        } else if (pageSize != other.pageSize) {
            return false
        } else if (enabled != other.enabled) {
            return false
        } else if (maxEntries != other.maxEntries) {
            return false
        } else if (ttl != other.ttl) {
            return false
        } else if (onUpdate !== other.onUpdate) {
            return false
        } else {
            // this element also carries a member that is always null
            val reserved = null
            return if (reserved != null) {
                false
            } else true
        }
    }

    override fun updateNode(node: AbstractLayoutNode) {
        val state = node as PageCacheState
        val policyUnchanged = policy == state.policy
        // The policy is stored every time, and a different policy marks the owner as changed
        // without looking at the owner.
        state.policy = policy
        val ownerChanged = if (policyUnchanged) {
            val current = state.owner
            // The same owner instance never counts as changed, and different instances count as
            // changed only when their primary parts do not match.
            if (owner !== current) {
                !owner.primary.matches(current.primary)
            } else {
                false
            }
        } else {
            true
        }
        // A change to either name or data replaces the key, but only a name change drops the
        // cached value. For example, data changing from 1 to 2 with the same name keeps
        // cachedValue.
        val nameUnchanged = state.key.name == key.name
        val dataUnchanged = state.key.data == key.data
        val keyChanged = !(nameUnchanged && dataUnchanged)
        if (keyChanged) {
            state.key = key
        }
        if (!nameUnchanged) {
            state.cachedValue = null
        }
        // settings the controller is configured with
        var layoutChanged = !state.owner.isEquivalentTo(owner)
        state.owner = owner
        if (state.items != items) {
            state.items = items
            layoutChanged = true
        }
        if (state.ttl != ttl) {
            state.ttl = ttl
            layoutChanged = true
        }
        if (state.maxEntries != maxEntries) {
            state.maxEntries = maxEntries
            layoutChanged = true
        }
        if (state.enabled != enabled) {
            state.enabled = enabled
            layoutChanged = true
        }
        if (state.source != source) {
            state.source = source
            layoutChanged = true
        }
        if (state.pageSize != pageSize) {
            state.pageSize = pageSize
            layoutChanged = true
        }
        val reserved = null
        if (reserved != null) {
            layoutChanged = true
        }
        // Callback changes use reference comparison, matching equals.
        var callbacksChanged = false
        if (state.onChange !== onChange) {
            state.onChange = onChange
            callbacksChanged = true
        }
        if (state.onUpdate !== onUpdate) {
            state.onUpdate = onUpdate
            callbacksChanged = true
        }
        if (reserved != null) {
            callbacksChanged = true
        }
        if (state.onRemove !== onRemove) {
            state.onRemove = onRemove
            callbacksChanged = true
        }
        // reconfigure is passed the values just written to the node, so any single change
        // reapplies every setting at once; this happens even when the node is not attached.
        if (keyChanged || layoutChanged || callbacksChanged) {
            state.controller().reconfigure(state.key, state.owner, state.source, state.pageSize, state.enabled, state.maxEntries, state.ttl, state.items)
        }
        if (state.isAttached) {
            // && binds tighter than ||, so the node is pruned when the key changed, or when the
            // owner changed while a fetch is pending.
            if (keyChanged || ownerChanged && state.pendingFetch != null) {
                Pruner.prune(state)
            }
            if (keyChanged || layoutChanged || callbacksChanged) {
                ScopeHelper.invalidateLayout(state)
                EmptySerializers.invalidate(state)
            }
            // When the owner and other settings both change, EmptySerializers.invalidate runs
            // twice.
            if (ownerChanged) {
                EmptySerializers.invalidate(state)
            }
        }
    }

    override fun hashCode(): Int {
        // Fields go in with 31 multipliers in a fixed order, and each nullable field adds 0 when
        // null.
        val keyHash = hashCombineObject(key.hashCode() * 31, 31, owner)
        val sourceHash = (source.hashCode() + keyHash) * 31
        val onChangeHash = (sourceHash + (onChange?.hashCode() ?: 0)) * 31
        val settingsHash = ((hashCombineBoolean(IntHasher.hashCombineInt(pageSize, onChangeHash, 31), 31, enabled) + maxEntries) * 31 + ttl) * 31
        val itemsHash = (settingsHash + (items?.hashCode() ?: 0)) * 31
        // 961 = 31 * 31: the always-null member adds 0
        val onUpdateHash = (itemsHash + (onUpdate?.hashCode() ?: 0)) * 961
        val policyHash = (onUpdateHash + (policy?.hashCode() ?: 0)) * 31
        return policyHash + (onRemove?.hashCode() ?: 0)
    }
}
