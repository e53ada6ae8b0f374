/*
 * Final subclass of hr that adds no members of its own.
 */
package unnamed;

public final class EmptyHrImpl extends hr {
}
