/*
 * Callback contract for receiving scroll settings and scroll progress given as four edge
 * coordinates.
 */
package unnamed;

public interface ScrollListener {
	public void setData(boolean scrollEnabled, int keepVisibleItemIndex, int top, int bottom);

	public void onScrollProgress(int l, int t, int r, int b);
}
