/*
 * An abstract serializable base that only pins a fixed serialVersionUID on top of
 * SerializableBase.
 */
package unnamed;

public abstract class AbstractSerializable extends SerializableBase {
    private static final long serialVersionUID = -2072640462778940357L;

}
