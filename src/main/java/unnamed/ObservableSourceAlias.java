/*
 * Adds no members to ValueProvider; it only gives that interface another name.
 */
package unnamed;

public interface ObservableSourceAlias extends ValueProvider
{
}
