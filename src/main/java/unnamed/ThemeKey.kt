/*
 * A key that pairs a Resources.Theme with a resource id, so two keys match only when both the
 * theme and the id are equal.
 */
package unnamed

import android.content.res.Resources

class ThemeKey(@JvmField val theme: Resources.Theme, @JvmField val resourceId: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThemeKey) {
            return false
        }
        if (theme != other.theme) {
            return false
        }
        return resourceId == other.resourceId
    }

    override fun hashCode(): Int {
        // Adds the id hash to 31 times the theme hash.
        return resourceId.hashCode() + theme.hashCode() * 31
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$resourceId)"
    }
}
