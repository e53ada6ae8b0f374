/*
 * do4 value whose output data is always aq1.b. Equality needs the exact class ao4 and equal data,
 * and the hash mixes the data's hash with the class name's.
 */
package unnamed;

public final class ao4 extends do4 {
    public final aq1 a;

    public ao4() {
        super();
        this.a = aq1.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ao4.class != obj.getClass()) {
            return false;
        }
        return this.a.equals(((ao4) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() + (ao4.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.a + '}';
    }
}
