package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Utility for locating views that match a combinator path.
 */
object ViewFinder {

    /**
     * Recursively search the view hierarchy for views that match the given [path].
     *
     * @param view  The current view being examined.
     * @param path  List of [ViewPathSegment] describing the selector.
     * @param depth Current depth within the [path] list.
     * @param index Index of [view] within its parent.
     * @param xpath Accumulated XPath-like location string.
     */
    fun findMatchingViews(
        view: View?,
        path: List<ViewPathSegment>,
        depth: Int,
        index: Int,
        xpath: String
    ): ArrayList<ViewMatch> {

        // Appends this view's index among its parent's visible children, e.g. xpath "root" with
        // index 2 gives "root.2".
        val newXpath = xpath  + "." + index
        val results: ArrayList<ViewMatch> = ArrayList()

        // A null view yields an empty list.
        view?.let { currentView ->
            if (depth >= path.size) {
                // Reached end of selector; the current view is a match
                results.add(ViewMatch(currentView, newXpath))
            } else {
                val node = path[depth]
                when (node.className) {
                    ".." -> {
                        // ".." moves to the parent and tries the next segment on every visible
                        // sibling, this view included; this view's own children are skipped.
                        val parent = currentView.parent
                        if (parent is ViewGroup) {
                            val children = visibleChildren(parent)
                            for ((i, child) in children.withIndex()) {
                                results.addAll(
                                    findMatchingViews(child, path, depth + 1, i, newXpath)
                                )
                            }
                        }
                        // Returning here skips the child search at the end.
                        return results

                    }
                    "." -> {
                        // "." matches this view at once, ignoring any later segments and this
                        // view's children.
                        results.add(ViewMatch(currentView, newXpath))
                        return results
                    }
                }

                // Check index constraint
                val indexCheck = node.index != -1 && index != node.index
                if (indexCheck) {
                    return results
                }

                // Verify class name (support android package shorthand)
                val classMatch = if (currentView.javaClass.canonicalName == node.className) {
                    true
                } else if (node.className.matches(Regex(".*android\\..*"))) {
                    val androidTypes = node.className.split(".")
                    !(androidTypes.isEmpty()) &&
                            currentView.javaClass.simpleName == androidTypes[androidTypes.size - 1]
                } else {
                    false
                }

                // Each flag bit turns on one more check: 1 id, 2 text, 4 tag, 8 content
                // description, 16 hint. Unset bits skip that check.
                if (!classMatch) {
                    return results
                }

                // Check resource id if flag set
                if (node.flags and 1 > 0 && node.id != currentView.id) {
                    return results
                }

                // Check text if flag set (compare with original and compacted versions)
                if (node.flags and 2 > 0) {
                    val viewText = ViewInfo.resourceName(currentView)
                    val compactedViewText = ParcelMapReader.compact(ParcelMapReader.normalize(viewText))
                    // Passes if the selector text equals the raw value or its normalized,
                    // compacted form.
                    if (node.text != viewText && node.text != compactedViewText) {
                        return results
                    }
                }

                // Check content description if flag set
                if (node.flags and 8 > 0) {
                    // A null content description compares as an empty string.
                    val contentDescription: String = currentView.contentDescription?.toString() ?: ""
                    val normalizedCntDesc = ParcelMapReader.compact(ParcelMapReader.normalize(contentDescription))
                    if (node.contentDescription != contentDescription && node.contentDescription != normalizedCntDesc) {
                        return results
                    }
                }

                // Check hint text if flag set
                if (node.flags and 16 > 0) {
                    val hintText: String = ViewInfo.hint(currentView)
                    val normalizedHintText = ParcelMapReader.compact(ParcelMapReader.normalize(hintText))
                    if (node.hint != hintText && node.hint != normalizedHintText) {
                        return results
                    }
                }

                // Check tag if flag set
                if (node.flags and 4 > 0) {
                    // A null tag compares as an empty string.
                    val tag = currentView.tag?.toString() ?: ""
                    val normalizedTag = ParcelMapReader.compact(ParcelMapReader.normalize(tag))
                    if (node.tag != tag && node.tag != normalizedTag) {
                        return results
                    }
                }

                // If at the end of the selector, record this match
                if (depth == path.size - 1) {
                    // The children are still searched below at depth path.size, where every
                    // visible descendant is recorded as well.
                    results.add(ViewMatch(currentView, newXpath))

                }
            }

            // Reached only when this view matched its segment, or the path is used up. Children
            // are tried against the next segment.
            if (currentView is ViewGroup) {
                val children = visibleChildren(currentView)
                for ((i, child) in children.withIndex()) {
                    results.addAll(findMatchingViews(child, path, depth + 1, i, newXpath))
                }
            }
        }
        return results
    }

    /**
     * Returns list of visible children for [parent]. Ensure only `View.VISIBLE` children are considered.
     *
     * @param parent The parent ViewGroup whose children are enumerated.
     * @return ArrayList containing visible child views.
     */
    fun visibleChildren(parent: ViewGroup): ArrayList<View> {
        val children: ArrayList<View> = ArrayList()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // INVISIBLE and GONE children are left out, so sibling indices count visible views
            // only.
            if (child.visibility == View.VISIBLE) {
                children.add(child)
            }
        }
        return children
    }
}
