/*
 * Places items along one axis by writing each computed position into outPositions; spacing
 * defaults to zero.
 */
package unnamed;

public interface Arrangement {

    default float getSpacing() {
        return 0.0f;
    }

    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
