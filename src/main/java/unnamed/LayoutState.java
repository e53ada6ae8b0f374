/*
 * Mutable holder of the numbers used in one layout pass, with a debug toString.
 */
package unnamed;

public final class LayoutState {
    public boolean isPreLayout;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean stopInFocusable;
    public boolean recycle;

    @Override
    public final String toString() {
        // Prints available, current position, item and layout directions, and the start and end
        // lines. It leaves out isPreLayout, stopInFocusable and recycle.
        return StringBuilders.appendAndBuild(new StringBuilder("LayoutState{mAvailable=")
                .append(available)
                .append(", mCurrentPosition=")
                .append(currentPosition)
                .append(", mItemDirection=")
                .append(itemDirection)
                .append(", mLayoutDirection=")
                .append(layoutDirection)
                .append(", mStartLine=")
                .append(startLine)
                .append(", mEndLine="), endLine, '}');
    }
}
