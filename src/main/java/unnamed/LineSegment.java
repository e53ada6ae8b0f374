/*
 * Appends a line to (x, y) in the path's untransformed space. It inverts matrix, maps the path
 * back, adds the line, then reapplies matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineSegment extends PathSegment {
    public float x;
    public float y;

    @Override // unnamed.PathSegment
    public final void addTo(Matrix matrix, Path path) {
        Matrix inverse = this.inverseMatrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
