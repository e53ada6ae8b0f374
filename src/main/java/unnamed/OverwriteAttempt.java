/*
 * Describable that reports an attempt to overwrite a stored value, quoting that value in its
 * message.
 */
package unnamed;

public final class OverwriteAttempt implements Describable {
    public Object value;

    public OverwriteAttempt(Object obj) {
        this.value = obj;
    }

    @Override // unnamed.Describable
    public String message() {
        // String concatenation turns a null value into 'null'.
        return "attempted to overwrite the existing value '" + this.value + "'";
    }
}
