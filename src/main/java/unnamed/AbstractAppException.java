/*
 * Abstract exception type that adds only a fixed serialization version to BaseAppException.
 */
package unnamed;

public abstract class AbstractAppException extends BaseAppException {

	private static final long serialVersionUID = 1410136354253339531L;
}
