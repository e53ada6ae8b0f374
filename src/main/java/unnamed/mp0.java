/*
 * Camera callback listener whose behaviour is chosen by its int field a. Kind 0 forwards each of
 * the callbacks a, c, e, g and j to every mp0 in a BarcodeView's N list. Kind 1 acts on an rq0
 * only in a and c. Any other kind acts only in e, where it updates a ViewfinderView.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

import com.bridero.kint5.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;

public final class mp0 {
    public final int a;
    public final Object b;

    public mp0(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    private final void b() {
    }

    private final void d(Exception e) {
    }

    private final void f() {
    }

    private final void h() {
    }

    private final void i() {
    }

    private final void k() {
    }

    private final void l() {
    }

    public final void a() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0: {
                ArrayList listeners = ((BarcodeView) target).N;
                int size = listeners.size();
                int index = 0;
                // size is read once before the loop, so listeners added during dispatch are not
                // called in this round. Every element is cast to mp0, so the list may hold only
                // mp0 instances.
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((mp0) listener).a();
                }
                return;
            }
            case 1: {
                rq0 captureManager = (rq0) target;
                // The activity is finished only when captureManager.k is true; otherwise this
                // callback does nothing.
                if (captureManager.k) {
                    Log.d("rq0", "Camera closed; finishing activity");
                    captureManager.a.finish();
                }
                return;
            }
            default:
                return;
        }
    }

    public final void c(Exception e) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0: {
                ArrayList listeners = ((BarcodeView) target).N;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((mp0) listener).c(e);
                }
                return;
            }
            case 1: {
                rq0 captureManager = (rq0) target;
                // The exception e is not passed on. rq0.b receives the text of the camera
                // framework error string resource instead.
                captureManager.b(captureManager.a.getString(R.string.zxing_msg_camera_framework_bug));
                return;
            }
            default:
                return;
        }
    }

    public final void e() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0: {
                ArrayList listeners = ((BarcodeView) target).N;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((mp0) listener).e();
                }
                return;
            }
            // Kind 1 ignores this callback.
            case 1:
                break;
            default: {
                ViewfinderView view = (ViewfinderView) target;
                np0 preview = view.w;
                // The framing rect and preview size are stored only together, so if w or either
                // value is null, the old N and O stay. The view is invalidated in every case.
                if (preview != null) {
                    Rect framingRect = preview.getFramingRect();
                    lx7 previewSize = view.w.getPreviewSize();
                    if (framingRect != null && previewSize != null) {
                        view.N = framingRect;
                        view.O = previewSize;
                    }
                }
                view.invalidate();
                break;
            }
        }
    }

    public final void g() {
        // Only kind 0 acts on g and j; every other kind returns at once.
        switch (this.a) {
            case 0: {
                ArrayList listeners = ((BarcodeView) this.b).N;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((mp0) listener).g();
                }
                return;
            }
            default:
                return;
        }
    }

    public final void j() {
        switch (this.a) {
            case 0: {
                ArrayList listeners = ((BarcodeView) this.b).N;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((mp0) listener).j();
                }
                return;
            }
            default:
                return;
        }
    }
}
