/*
 * An immutable holder grouping a HeadValue, an int and a TailValue in final fields.
 */
package unnamed;

public final class TripleHolder {

    public final HeadValue first;
    public final int second;
    public final TailValue third;

    public TripleHolder(HeadValue first, int second, TailValue third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
