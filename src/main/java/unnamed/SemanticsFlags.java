/*
 * Defines two shared property keys, each built from a name, a boolean and a merge policy from
 * SemanticsKeys.
 */
package unnamed;

public abstract class SemanticsFlags {
    public static final WorkSpecFloatColumn TEST_TAGS_AS_RESOURCE_ID = new WorkSpecFloatColumn("TestTagsAsResourceId", false, SemanticsKeys.TEST_TAGS_MERGE_POLICY);
    public static final WorkSpecFloatColumn ACCESSIBILITY_CLASS_NAME = new WorkSpecFloatColumn("AccessibilityClassName", true, SemanticsKeys.CLASS_NAME_MERGE_POLICY);
}
