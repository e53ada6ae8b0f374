/*
 * Wraps another ComposePoiUtils and forwards font size and typeface callbacks to it. On a typeface
 * change it first applies the typeface to the stored TextPaint through the TextAppearanceApplier,
 * then forwards the change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontApplyingPoiUtils extends ComposePoiUtils {
    public final TextAppearanceApplier $paintApplier;
    public final Context $context;
    public final TextPaint $paint;
    public final ComposePoiUtils $this_apply;

    public FontApplyingPoiUtils(TextAppearanceApplier paintApplier, Context context, TextPaint paint, ComposePoiUtils thisApply) {
        this.$paintApplier = paintApplier;
        this.$context = context;
        this.$paint = paint;
        this.$this_apply = thisApply;
    }

    @Override
    public final void onFontSizeChanged(int i) {
        this.$this_apply.onFontSizeChanged(i);
    }

    @Override
    public final void onTypefaceStyleChanged(Typeface typeface, boolean z) {
        // The paint is updated first, so it already holds the new typeface when the wrapped
        // callback runs.
        this.$paintApplier.applyTypeface(this.$context, this.$paint, typeface);
        this.$this_apply.onTypefaceStyleChanged(typeface, z);
    }
}
