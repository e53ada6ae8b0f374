/*
 * Parses the item children of the current XML element. Each item's first styled attribute is read
 * as a pixel dimension or a fraction, and its other attributes as a state set. Each item becomes a
 * PolymorphicWrapper holding that dimension, stored at index stateCount in the parallel stateSets
 * and stateDrawables arrays. The first item, or one with no states, also becomes defaultValue.
 * Both arrays must be non-null before inflate runs, because they are read when they grow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.bridero.kint5.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads <item> elements into state sets and their dimension values.
 */
public final class StateListInflater {

	public PolymorphicWrapper[] stateDrawables;
	public PolymorphicWrapper defaultValue;
	public int stateCount;

	public int[][] stateSets;

	public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
		// Only elements exactly one level below the element open when inflate starts are taken as
		// items; deeper elements are ignored.
		final int innerDepth = parser.getDepth() + 1;

		// Read <item> children until the enclosing element ends.
		int type;
		while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
			final int depth = parser.getDepth();

			// End of the enclosing element.
			if (depth < innerDepth && type == XmlPullParser.END_TAG) {
				break;
			}

			if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {

				DimensionValue dimension = null;
				int[] states;

				final Resources res = context.getResources();
				TypedArray a;
				// Extract the theme attributes, if any.
				if (theme == null) {
					a = res.obtainAttributes(attrs, StyleableIds.styleableGroupH);
				} else {
					a = theme.obtainStyledAttributes(attrs, StyleableIds.styleableGroupH, 0, 0);
				}

				TypedValue tempValue = a.peekValue(0);
				if (tempValue != null) {
					// A dimension becomes whole pixels for the display metrics and is tagged 2. A
					// fraction is read against a base of 1 and tagged 1. Any other type leaves
					// dimension null.
					if (tempValue.type == TypedValue.TYPE_DIMENSION) {
						dimension = new DimensionValue(TypedValue.complexToDimensionPixelSize(tempValue.data, a.getResources().getDisplayMetrics()), 2);
					} else if (tempValue.type == TypedValue.TYPE_FRACTION) {
						dimension = new DimensionValue(tempValue.getFraction(1.0F, 1.0F), 1);
					}
				}

				// The TypedArray goes back to the pool here; its values were already copied out.
				a.recycle();

				// Parse all unrecognized attributes as state specifiers.
				int j = 0;
				final int numAttrs = attrs.getAttributeCount();
				states = new int[numAttrs];
				for (int i = 0; i < numAttrs; i++) {
					final int stateResId = attrs.getAttributeNameResource(i);
					// The widthChange attribute carries the dimension, so it is left out. Every
					// other attribute becomes a state id, negated when its boolean value is false:
					// an attribute with resource id 5 set to false stores -5.
					if (stateResId != R.attr.widthChange) {
						states[j++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
					}
				}

				// Cuts the array to the j slots actually filled, dropping the tail left by skipped
				// attributes.
				states = StateSet.trimStateSet(states, j);

				// Wrap the parsed dimension for this state set.
				PolymorphicWrapper drawable = new PolymorphicWrapper(17, false);
				drawable.payload = dimension;
				// The first item, or an item without states, is the default.
				if (stateCount == 0 || states.length == 0) {
					// A later item without states replaces an earlier default.
					defaultValue = drawable;
				}

				// When the arrays are full, both grow together to stateCount + 10 so their indices
				// stay aligned. For example, 10 stored items in arrays of length 10 grow both to
				// 20.
				if (stateCount >= stateSets.length) {
					final int[][] nsets = new int[stateCount + 10][];
					System.arraycopy(stateSets, 0, nsets, 0, stateCount);
					stateSets = nsets;

					final PolymorphicWrapper[] nsources = new PolymorphicWrapper[stateCount + 10];
					System.arraycopy(stateDrawables, 0, nsources, 0, stateCount);
					stateDrawables = nsources;
				}
				stateSets[stateCount] = states;
				stateDrawables[stateCount] = drawable;
				stateCount++;
			}
		}
	}
}
