/*
 * Shows short messages as a custom top-aligned view, preferring a snackbar inside the current
 * activity and falling back to a toast. findActivity unwraps context wrappers to reach an
 * Activity. showCustomSnackbar uses that Activity to host the inflated view_custom_toast layout in
 * a restyled snackbar, and uses showCustomToast when the activity is finishing or window insets
 * are missing. show builds a toast from the application context; on Android R and later it first
 * tries a TYPE_TOAST window context bound to the default display. showCustomToast performs no
 * Looper or null checks of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.bridero.kint5.R;

import kotlin.Result;
import kotlin.ResultKt;
import timber.log.Timber;

public final class MessageUtils {

    /**
     * Recurses through getBaseContext until it reaches an Activity. A plain context, or a wrapper
     * whose base is null, ends in null; an application context therefore yields null.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext != null) {
                return findActivity(baseContext);
            }
        }
        return null;
    }

    public static void showCustomToast(Context context, CharSequence message) {
        int sdkInt = Build.VERSION.SDK_INT;
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

        boolean viewSupported = true;
        // From Android 12 (S) a custom toast view is applied only for a UI context; on older
        // versions viewSupported stays true.
        if (sdkInt >= Build.VERSION_CODES.S) {
            boolean isUiContext = (sdkInt >= Build.VERSION_CODES.S)
                    ? context.isUiContext()
                    : (context instanceof Activity) && !((Activity) context).isFinishing();
            viewSupported = isUiContext;
        }
        if (!viewSupported) {
            Timber.d("Over android 12, custom Toast view requires a UI context. Falling back to default toast. msg: " + message);
        }

        // The inflated layout carries the message and spans the top of the screen; otherwise the
        // default toast shows the plain text.
        if (viewSupported) {
            Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LayoutInflater inflater = (LayoutInflater) systemService;
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
            final View view = inflater.inflate(R.layout.view_custom_toast, null);
            TextView textView = view.findViewById(R.id.messageTextView);
            textView.setText(message);
            toast.setView(view);
        }
        toast.show();
    }

    public static void showCustomSnackbar(Context context, CharSequence message) {
        Activity activity = (context != null) ? findActivity(context) : null;
        // With no activity, a null message or no Looper on this thread, the call returns without
        // showing anything.
        if ((activity != null && message != null) && Looper.myLooper() != null) {
            // A finishing activity is sent to the toast path instead of the snackbar.
            if (activity.isFinishing()) {
                showCustomToast(activity, message);
                return;
            }
            Window window = activity.getWindow();
            // Root insets are null when the decor view is not attached; that case skips the
            // snackbar and reaches the toast below.
            WindowInsets windowInsets = (window != null && window.getDecorView() != null) ? window.getDecorView().getRootWindowInsets() : null;
            if (windowInsets != null && !activity.isFinishing()) {
                WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets);

                Object systemService = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = ((LayoutInflater) systemService).inflate(R.layout.view_custom_toast, null);
                TextView textView = view.findViewById(R.id.messageTextView);
                textView.setText(message);

                // In multi-window mode no top padding is used; otherwise the padding equals the
                // system bars' top inset, so a 63 px inset gives 63 px of padding above the
                // message.
                int emptyInset = activity.isInMultiWindowMode() ? 0 : compatInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top;

                // Walk up from the decor view to a CoordinatorLayout or the content frame to host the snackbar.
                View candidate = activity.getWindow().getDecorView();
                ViewGroup parentGroup = null;
                // Each pass checks the candidate and then moves to its parent only while that
                // parent is a View. A CoordinatorLayout or the content FrameLayout ends the walk,
                // and any other FrameLayout is kept as a fallback that a later match replaces.
                do {
                    if (candidate instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) candidate;
                        break;
                    }
                    if (candidate instanceof FrameLayout) {
                        if (candidate.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) candidate;
                            break;
                        }
                        parentGroup = (ViewGroup) candidate;
                    }
                    if (candidate != null) {
                        ViewParent parent = candidate.getParent();
                        candidate = (parent instanceof View) ? (View) parent : null;
                    }
                } while (candidate != null);

                if (parentGroup != null) {
                    // The snackbar's own text is blanked because its children are replaced by the
                    // custom view further down.
                    Snackbar woLanMessage = Snackbar.make(parentGroup, "", Snackbar.LENGTH_SHORT);

                    // Casting the first child to SnackbarContentLayout relies on the snackbar's
                    // standard view structure.
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) ((ViewGroup) woLanMessage.getView()).getChildAt(0);
                    contentLayout.getMessageView().setText("");

                    woLanMessage.setDuration(Snackbar.LENGTH_SHORT);

                    Snackbar.SnackbarLayout contentView = (Snackbar.SnackbarLayout) woLanMessage.getView();
                    // Copying the existing params into FrameLayout params lets top gravity be set
                    // on the bar.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(contentView.getLayoutParams());
                    layoutParams.gravity = Gravity.TOP | Gravity.FILL_HORIZONTAL;
                    contentView.setLayoutParams(layoutParams);
                    contentView.setPadding(0, emptyInset, 0, 0);
                    contentView.setBackgroundColor(activity.getColor(android.R.color.transparent));
                    // The default children are removed so only the inflated custom view, with its
                    // own text, is shown.
                    contentView.removeAllViews();
                    contentView.addView(view, 0);

                    woLanMessage.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
                    woLanMessage.show();
                    return;
                }
                // Reached only when the walk finds neither a CoordinatorLayout nor any
                // FrameLayout.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            // Reached when insets are missing or the activity began finishing during the checks
            // above.
            showCustomToast(activity, message);
        }
    }

    public static void showCustomSnackbarRes(Context context, int messageResId) {
        // getString throws for an unknown resource id before any of the snackbar checks run.
        showCustomSnackbar(context, context.getString(messageResId));
    }

    public static void show(Context context, int messageResId) {
        String message = context.getString(messageResId);
        // Toasts need a Looper on the calling thread; without one the call returns.
        if ((message == null || Looper.myLooper() == null))
            return;

        // The application context is the default here and may be swapped for a window context in
        // the branch below.
        Context safeContext = context.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayManager dm = safeContext.getSystemService(DisplayManager.class);
            if (dm != null) {
                Display display = dm.getDisplay(Display.DEFAULT_DISPLAY);
                if (display != null) {
                    Object obj;
                    // Window-context creation is captured in a kotlin Result: success holds the
                    // new Context, and any Throwable becomes a failure.
                    try {
                        Result.Companion companion = Result.Companion;
                        Context displayCtx = safeContext.createDisplayContext(display);
                        obj = displayCtx.createWindowContext(WindowManager.LayoutParams.TYPE_TOAST, null);
                    }
                    catch (Throwable th) {
                        Result.Companion companion = Result.Companion;
                        obj = ResultKt.createFailure(th);
                    }
                    // On failure the error is logged and safeContext stays the application
                    // context.
                    Throwable error = (obj instanceof Result.Failure) ? ((Result.Failure) obj).exception : null;
                    if (error != null)
                        Timber.e(error, "Failed to create TYPE_TOAST window context. Falling back to applicationContext.");
                    else
                        safeContext = (Context) obj;
                }
            }
        }
        // On Android 12 and later the plain application context is not a UI context, so in that
        // case showCustomToast shows the default toast style.
        showCustomToast(safeContext, message);
    }
}
