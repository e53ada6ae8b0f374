/*
 * Value wrapper around an Android autofill type int. Equality, hash and text form come only from
 * that int, so two instances built from the same int are interchangeable as keys.
 */
package unnamed;

public final class AndroidContentDataType implements za1 {
    public final int androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null and for other classes, so both compare unequal.
        if (!(obj instanceof AndroidContentDataType)) {
            return false;
        }
        return this.androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ")";
    }
}
