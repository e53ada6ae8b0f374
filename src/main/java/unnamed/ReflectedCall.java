/*
 * Holds the parts of a reflective call and prints them as class.method() followed by the argument
 * list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A reflective method call: declaring class, target, method and arguments.
 */
public final class ReflectedCall {
	public final List<Object> arguments;
	public final Class<?> declaringClass;
	public final Object target;
	public final Method method;

	public ReflectedCall(final Class<?> declaringClass, final Object target, final Method method, final ArrayList<Object> arguments) {
		this.declaringClass = declaringClass;
		this.target = target;
		this.method = method;
		// The list is wrapped rather than copied, so later changes to the ArrayList passed in
		// still show through this view.
		this.arguments = Collections.unmodifiableList(arguments);
	}

	@Override
	public final String toString() {
		// A call to String.trim with no arguments prints as java.lang.String.trim() [].
		return String.format("%s.%s() %s", declaringClass.getName(), method.getName(), arguments);
	}
}
