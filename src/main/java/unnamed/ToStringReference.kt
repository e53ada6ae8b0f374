/*
 * Exposes String::toString as a function value that returns its argument's text.
 */
package unnamed

val ToStringReference: (String) -> String = String::toString
