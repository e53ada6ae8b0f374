/*
 * Abstract base that stores a name string given at construction, without a null check.
 */
package unnamed;

public abstract class NamedItem {
	public final String name;

	public NamedItem(String str) {
		this.name = str;
	}
}
