/*
 * Function that ignores its input and always returns null, reports a fixed hash of 0, and
 * describes itself as a constant function.
 */
package unnamed;

import java.io.Serializable;

public final class ConstantNullFunction implements ValueFunction, Serializable {
	private static final long serialVersionUID = 0;

	public ConstantNullFunction() {
	}

	@Override
	public final Object apply(Object from) {
		return null;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ConstantNullFunction) {
			return AnalyticsUtils.areEqual(null, null);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	@Override
	public final String toString() {
		// Capacity hint: the literal's length plus 20 covers the wrapper text. Appending a null
		// String writes "null", so the result is Functions.constant(null).
		int length = "null".length() + 20;
		StringBuilder sb = new StringBuilder(length);
		sb.append("Functions.constant(");
		sb.append((String) null);
		sb.append(")");
		return sb.toString();
	}
}
