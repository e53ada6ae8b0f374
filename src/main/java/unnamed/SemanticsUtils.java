/*
 * Derives facts about a semantics Node from its config: disabled state, toggleability, and whether
 * and which localized state string applies. Most lookups go through ConfigLookup.getOrDefault on
 * node.config, while isDisabled reads mergedConfig. isStateDescriptionNeeded builds on the other
 * helpers. getStateDescription works through the toggle, selection, progress and editable-text
 * entries in that order, and each of the first three fills in only while no description has been
 * set.
 */
package unnamed;

import android.content.res.Resources;

import com.bridero.kint5.R;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsUtils {

    public static final boolean isDisabled(Node node) {
        NodeData data = node.mergedConfig();
        WorkSpecFloatColumn key = Key.disabled;
        return data.props.containsKey(key);
    }

    public static final boolean isStateDescriptionNeeded(Node node, Resources resources) {
        List descriptions = (List) ConfigLookup.getOrDefault(
                node.config, Key.contentDescription);
        // The || chain short-circuits, so getStateDescription, which loads resource strings, runs
        // only when there is no first content description and getCollectionInfo gives null.
        boolean hasStateDescription = ((descriptions != null
                        ? (String) CollectionsKt.firstOrNull(descriptions)
                        : null)
                != null
                || getCollectionInfo(node) != null
                || getStateDescription(node, resources) != null
                || isToggleable(node));
        // A node that merges descendants qualifies without those checks; otherwise it must be an
        // unmerged leaf passing at least one of them. Hidden nodes never qualify.
        return !ErrorReporter.isHidden(node)
                && (node.config.mergeDescendants || (node.isUnmergedLeaf() && hasStateDescription));
    }

    public static final Cancellable findAncestor(
            Cancellable startNode, Function1 predicate) {
        // The search starts at the parent, so startNode itself is never tested; the method returns
        // null once parent() gives null.
        Cancellable ancestor = startNode.parent();
        while (ancestor != null) {
            boolean matches = ((Boolean) predicate.invoke(ancestor)).booleanValue();
            if (matches) {
                return ancestor;
            }
            ancestor = ancestor.parent();
        }
        return null;
    }

    public static final boolean isToggleable(Node node) {
        ToggleState state = (ToggleState) ConfigLookup.getOrDefault(
                node.config, Key.toggleState);
        NodeData data = node.config;
        Role role = (Role) ConfigLookup.getOrDefault(data, Key.role);

        // The node is toggleable when a toggle state is present, or when a selected flag is
        // present and the role is absent or its value is not 4.
        boolean isToggleableParent = (state != null);

        Boolean isParent = (Boolean) ConfigLookup.getOrDefault(data, Key.selected);
        if (isParent != null) {
            if (role == null || role.value != 4) {
                isToggleableParent = true;
            }
        }
        return isToggleableParent;
    }

    public static final String getStateDescription(Node node, Resources resources) {
        Object stateDescription = ConfigLookup.getOrDefault(
                node.config, Key.stateDescription);
        NodeData data = node.config;
        ToggleState triState = (ToggleState) ConfigLookup.getOrDefault(data, Key.toggleState);
        Role nodeRole = (Role) ConfigLookup.getOrDefault(data, Key.role);
        String emptyDescription = null;
        if (triState != null) {
            // Ordinals 0 and 1 supply the on and off strings only for role value 2 and only when
            // no explicit description exists; ordinal 2 supplies the indeterminate string for any
            // role.
            int stateOrdinal = triState.ordinal();
            if (stateOrdinal == 0) {
                Role.Companion.getClass();
                if (nodeRole != null && nodeRole.value == 2 && stateDescription == null) {
                    stateDescription = resources.getString(R.string.state_on);
                }
            } else if (stateOrdinal == 1) {
                Role.Companion.getClass();
                if (nodeRole != null && nodeRole.value == 2 && stateDescription == null) {
                    stateDescription = resources.getString(R.string.state_off);
                }
            } else {
                if (stateOrdinal != 2) {
                    Assertions2.unreachable();
                    return null;
                }
                if (stateDescription == null) {
                    stateDescription = resources.getString(R.string.indeterminate);
                }
            }
        }
        Boolean booleanValue = (Boolean) ConfigLookup.getOrDefault(
                data, Key.selected);
        if (booleanValue != null) {
            boolean isSelected = booleanValue.booleanValue();
            Role.Companion.getClass();
            // Selection fills in only when the description is still null and the role is absent or
            // its value is not 4.
            if ((nodeRole == null || nodeRole.value != 4)
                    && stateDescription == null) {
                if (isSelected) {
                    stateDescription = resources.getString(R.string.selected);
                } else {
                    stateDescription = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressRange progressInfo = (ProgressRange) ConfigLookup.getOrDefault(
                data, Key.progressRange);
        if (progressInfo != null) {
            ProgressRange.Companion.getClass();
            // The INDETERMINATE check compares by identity, and a match maps to the in-progress
            // string.
            if (progressInfo != ProgressRange.INDETERMINATE) {
                if (stateDescription == null) {
                    FloatSpan range = progressInfo.range;
                    float end = range.end;
                    float start = range.start;
                    // fraction of the range at which the current value lies
                    float progress;
                    // A zero-width range gives 0 instead of dividing by zero.
                    if (end - start == 0.0f) {
                        progress = 0.0f;
                    } else {
                        progress = (progressInfo.current - start) / (end - start);
                    }
                    if (progress < 0.0f) {
                        progress = 0.0f;
                    }
                    if (progress > 1.0f) {
                        progress = 1.0f;
                    }
                    // Only an exact 0 or 1 shows 0% or 100%; any other value is rounded and held
                    // to 1..99. With range 0..200, current 0.5 gives 0.25, which rounds to 0 and
                    // is raised to 1; current 199.5 gives 99.75, which rounds to 100 and is
                    // lowered to 99.
                    stateDescription = resources.getString(R.string.template_percent,
                            Integer.valueOf(progress == 0.0f
                                    ? 0
                                    : progress == 1.0f
                                            ? 100
                                            : MathClamp.clampInt(Math.round(progress * 100.0f), 1, 99)));
                }
            } else if (stateDescription == null) {
                stateDescription = resources.getString(R.string.in_progress);
            }
        }
        WorkSpecFloatColumn editableTextKey = Key.editableText;
        if (data.props.containsKey(editableTextKey)) {
            // A copy of the node, built with true as its second argument, is merged so that its
            // content description, text and editable text can be checked.
            NodeData modifiedData = new Node(node.modifierNode, true, node.layoutNode, data).mergedConfig();
            Collection contentDescription = (Collection) ConfigLookup.getOrDefault(
                    modifiedData, Key.contentDescription);
            if (contentDescription == null || contentDescription.isEmpty()) {
                Collection texts = (Collection) ConfigLookup.getOrDefault(
                        modifiedData, Key.text);
                if (texts == null || texts.isEmpty()) {
                    CharSequence editableText = (CharSequence) ConfigLookup.getOrDefault(
                            modifiedData, editableTextKey);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            // For any node with an editable-text entry, this assignment replaces whatever was set
            // above, so the result is either the empty-state string or null.
            stateDescription = emptyDescription;
        }
        return (String) stateDescription;
    }

    public static final CacheKey getCollectionInfo(Node node) {
        CacheKey info =
                (CacheKey)
                        ConfigLookup.getOrDefault(
                                node.config, Key.editableText);
        List infoList =
                (List)
                        ConfigLookup.getOrDefault(
                                node.config, Key.text);
        CacheKey listInfo = infoList != null ? (CacheKey) CollectionsKt.firstOrNull(infoList) : null;
        // Prefers the entry under Key.editableText, then the first element of the Key.text list,
        // and gives null if both are missing.
        return info == null ? listInfo : info;
    }
}
