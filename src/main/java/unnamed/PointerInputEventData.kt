/*
 * Holds one pointer's input data, with most positions stored as packed Long values, and gives it
 * value equality, hashing and a readable string. equals compares all eleven fields, using helper
 * comparisons for the id and the packed offsets. hashCode folds the same fields together, and
 * toString renders them through the matching formatters.
 */
package unnamed

class PointerInputEventData(val id: Long, val uptime: Long, val positionOnScreen: Long, val position: Long, val down: Boolean, val pressure: Float, val type: Int, val activeHover: Boolean, val historical: ArrayList<Any?>, val scrollDelta: Long, val originalEventPosition: Long) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is PointerInputEventData) return false

        val unwrapped = that as PointerInputEventData
        if (!IdFormatter.areEqual(id, unwrapped.id)) return false
        if (uptime != unwrapped.uptime) return false
        if (!PackedOffset.areEqual(positionOnScreen, unwrapped.positionOnScreen)) return false
        if (!PackedOffset.areEqual(position, unwrapped.position)) return false
        if (down != unwrapped.down) return false
        // compareTo follows Float.compare, so two NaN pressures count as equal while 0.0f and
        // -0.0f do not.
        if (!(pressure.compareTo(unwrapped.pressure) == 0)) return false
        if (type != unwrapped.type) return false
        if (activeHover != unwrapped.activeHover) return false
        // ArrayList equality compares element by element, so the same samples in a different order
        // are not equal.
        if (historical != unwrapped.historical) return false
        if (!PackedOffset.areEqual(scrollDelta, unwrapped.scrollDelta)) return false
        return PackedOffset.areEqual(originalEventPosition, unwrapped.originalEventPosition)
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in declaration order; the hash of
        // originalEventPosition is then added last without a further multiply.
        val withPressure = FloatHash.combine(ObjectHash.combineBoolean(NumberHash.combineLong(NumberHash.combineLong(NumberHash.combineLong(id.hashCode() * 31, uptime, 31), positionOnScreen, 31), position, 31), 31, down), pressure, 31)
        val withHover = ObjectHash.combineBoolean(NumberHash.combineInt(type, withPressure, 31), 31, activeHover)
        val withScroll = NumberHash.combineLong((historical.hashCode() + withHover) * 31, scrollDelta, 31)
        return originalEventPosition.hashCode() + withScroll
    }

    override fun toString(): String {
        return ("PointerInputEventData(id=" + IdFormatter.toText(id) + ", uptime=" + uptime + ", positionOnScreen=" + PackedOffset.toText(positionOnScreen) + ", position=" + PackedOffset.toText(position) + ", down=" + down + ", pressure=" + pressure + ", type=" + PointerTypeFormatter.toText(type) + ", activeHover=" + activeHover + ", historical=" + historical + ", scrollDelta=" + PackedOffset.toText(scrollDelta) + ", originalEventPosition=" + PackedOffset.toText(originalEventPosition) + ")")
    }
}
