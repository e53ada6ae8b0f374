/*
 * Reads the wrapped state again on every currentValue call and ignores the render context.
 * Equality and hash come from the wrapped state alone.
 */
package unnamed

class DynamicValueHolder(val state: WritableState) : ValueSource {

    override fun currentValue(renderContext: ComposeState): Any? {
        return (state as StateCell).getValue()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is DynamicValueHolder && state == other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "DynamicValueHolder(state=" + state + ')'
    }
}
