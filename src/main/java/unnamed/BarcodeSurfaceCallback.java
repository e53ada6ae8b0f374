/*
 * Passes surface lifecycle events on to the barcode view. A size change stores the new width and
 * height on the view and refreshes its preview, and destroying the surface clears the stored size.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeSurfaceCallback implements SurfaceHolder.Callback {

    public final BarcodeView barcodeView;

    public BarcodeSurfaceCallback(BarcodeView barcodeView) {

        this.barcodeView = barcodeView;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A null holder is logged and ignored, so the previously stored surface size stays in
        // place and no refresh happens.
        if (holder == null) {
            Log.e("np0", "*** WARNING *** surfaceChanged() gave us a null surface!");
            return;
        }
        PreviewSize newSize = new PreviewSize(width, height);
        // BarcodeView is used here through its CaptureManager type to reach surfaceSize and
        // refreshPreview.
        CaptureManager preview = barcodeView;
        preview.surfaceSize = newSize;
        preview.refreshPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        barcodeView.surfaceSize = null;
    }
}
