package unnamed

import android.view.View
import android.view.ViewParent

object ViewUtils {
    @JvmField
    val DEFAULT: UiDefaults = UiDefaults.DEFAULT

    /** Returns true when [view] lies strictly below [ancestor] in the view tree. */
    @JvmStatic
    fun isDescendantOf(ancestor: View, view: View): Boolean {
        // A view is never its own descendant, so the same view gives false.
        if (view == ancestor) {
            return false
        }
        var parent: ViewParent? = view.parent
        do {
            if (parent == null) {
                return false
            }
            // Identity comparison: the walk stops at the first parent that is this exact ancestor.
            if (parent === ancestor) {
                return true
            }
            parent = parent.parent
        } while (true)
    }

    /** Multiplies row [rowIndex] of [lhs] by column [colIndex] of [rhs], both 4x4 matrices. */
    @JvmStatic
    fun dotProductRow(lhs: FloatArray, rowIndex: Int, rhs: FloatArray, colIndex: Int): Float {
        // Both matrices are 16 floats: row r starts at r*4, and column c steps by 4. For row 1,
        // column 2 this reads lhs[4..7] and rhs[2, 6, 10, 14].
        return rhs[colIndex + 12] * lhs[(rowIndex * 4) + 3] + (rhs[colIndex + 8] * lhs[(rowIndex * 4) + 2] + (rhs[colIndex + 4] * lhs[(rowIndex * 4) + 1] + rhs[colIndex] * lhs[(rowIndex * 4)]))
    }
}
