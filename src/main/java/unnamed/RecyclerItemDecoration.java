/*
 * Base decoration whose onDraw and onDrawOver hooks do nothing until subclasses override them.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {

	public void onDraw(Canvas c, RecyclerView view) {
	}

	public void onDrawOver(Canvas c, RecyclerView view) {
	}

}
