/*
 * Builds an alert dialog in the Material style. The constructor resolves a themed context and
 * reads four background insets and a background color from the dialog style. It then prepares a
 * shape drawable with that color and, when the theme defines one, the dialog corner radius.
 * create() sets that drawable, inset by the same margins, as the window background and adds a
 * touch listener that receives the insets.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.bridero.kint5.R;

import im.toss.facepay.register.nativeConvertToMat;

public final class MaterialAlertDialog extends DialogBuilder {
    public final Rect insets;
    public final ShapeBackgroundDrawable backgroundDrawable;

    public MaterialAlertDialog(nativeConvertToMat context) {
        // super must be the first statement, so the themed context and the overlay id come from
        // static helpers, each resolving the same attribute.
        super(themedContext(context), overlayThemeId(context));
        DialogParams dialogParams = (DialogParams) params;
        Context context2 = dialogParams.context;
        Resources.Theme theme2 = context2.getTheme();
        int[] emptyIds = new int[0];
        OffsetMath.checkCompatibleTheme(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int[] iArr = StyleableIds.styleableGroupN;
        OffsetMath.checkTextAppearance(context2, null, iArr, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, emptyIds);
        // Indices 2, 3, 1 and 0 fall back to the start, top, end and bottom inset dimensions when
        // the style leaves them unset.
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, iArr, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The array is recycled here, so the color is read from a second array obtained below.
        obtainStyledAttributes.recycle();
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = context2.getResources().getConfiguration().getLayoutDirection() == 1;
        // Start and end insets swap sides in right-to-left layouts
        int left = rtl ? dimensionPixelSize3 : dimensionPixelSize;
        int right = rtl ? dimensionPixelSize : dimensionPixelSize3;
        // For start 24 and end 16 in a right-to-left layout, the Rect gets left 16 and right 24.
        this.insets = new Rect(left, dimensionPixelSize2, right, dimensionPixelSize4);
        int surfaceColor = ConfigUtils.colorOf(context2, IdFormatter.resolveOrThrow(context2, R.attr.colorSurface, MaterialAlertDialog.class.getCanonicalName()));
        TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, iArr, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Index 4 gives the background color; when it is unset, the resolved colorSurface is used.
        int color = obtainStyledAttributes2.getColor(4, surfaceColor);
        obtainStyledAttributes2.recycle();
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        drawable.initializeElevationOverlay(context2);
        drawable.setFillColor(ColorStateList.valueOf(color));
        TypedValue typedValue = new TypedValue();
        theme2.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
        float dimension = typedValue.getDimension(dialogParams.context.getResources().getDisplayMetrics());
        // Type 5 is TypedValue.TYPE_DIMENSION; a radius of another type, or a negative one, leaves
        // the drawable's corners as the style set them.
        if (typedValue.type == 5 && dimension >= 0.0f) {
            drawable.setShapeAppearanceModel(drawable.drawableState.shapeAppearanceModel.withCornerSize(dimension));
        }
        this.backgroundDrawable = drawable;
    }

    // Wraps the context in the alert dialog style and, when set, the dialog theme overlay
    private static Context themedContext(nativeConvertToMat context) {
        TypedValue value = IdFormatter.resolve(context.getTheme(), R.attr.materialAlertDialogTheme);
        // A missing attribute gives 0, and 0 means no extra theme is wrapped around the styled
        // context.
        int themeId = value == null ? 0 : value.data;
        Context contextThemeWrapper = BaseDao.wrapContext(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        return themeId != 0 ? new ThemedContext(contextThemeWrapper, themeId) : contextThemeWrapper;
    }

    private static int overlayThemeId(nativeConvertToMat context) {
        TypedValue value = IdFormatter.resolve(context.getTheme(), R.attr.materialAlertDialogTheme);
        return value == null ? 0 : value.data;
    }

    @Override
    public final BuiltDialog create() {
        BuiltDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ShapeBackgroundDrawable drawable = this.backgroundDrawable;
        // The drawable takes the decor view's elevation.
        if (drawable != null) {
            drawable.setElevation(decorView.getElevation());
        }
        // The background is drawn inside the insets, and InsetTouchListener receives the dialog
        // and the same Rect.
        window.setBackgroundDrawable(new InsetDrawable(this.backgroundDrawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new InsetTouchListener(dialog, this.insets));
        return dialog;
    }
}
