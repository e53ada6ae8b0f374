/*
 * Holds a FirstElement and a SecondElement in final fields set once.
 */
package unnamed;

public final class TypedPair {

    public final FirstElement first;
    public final SecondElement second;

    public TypedPair(FirstElement first, SecondElement second) {
        this.first = first;
        this.second = second;
    }

}
