/*
 * Inflates the intro web-view layout and keeps typed references to its root frame, loading
 * overlay, progress bar, title text and web view. inflate and inflateAndBind pack the inflater
 * into an array and pass it to dispatch, which inflates the layout without a parent and hands the
 * view to bind. bind resolves each child by ID in a fixed order and builds the binding only when
 * all four are found; otherwise it logs and returns null. Most methods rewrite the static
 * counters, so they are state shared by every instance and thread.
 */
package im.toss.facepay.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import im.toss.facepay.external.R;

import unnamed.DescriptorFactory;
import unnamed.LogUtil;

public final class ActivityIntroWebViewBinding
{
    /**
     * The inflated view itself; bind casts it to FrameLayout and getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Callers reach loading and webView directly, but the progress bar and title have no accessor
     * here.
     */
    @NonNull
    public final ConstraintLayout loading;
    @NonNull
    private ProgressBar loadingProgress;
    @NonNull
    private TextView loadingTitle;
    @NonNull
    public final WebView webView;

    // Counters that only steer which branch the methods below take.
    private static int currentSlot = 1;
    private static int nextSlot;

    /**
     * Reads only args[0] as the inflater. It inflates activity_intro_web_view with a null parent
     * and attachToRoot false, so the view is detached and gets no parent layout params, and
     * whoever uses getRoot() must add it to a container. Returns null when bind finds a child
     * missing.
     */
    public static Object dispatch(Object[] args, int key, int negatedKey, int timestamp) {
        LayoutInflater inflater = (LayoutInflater) args[0];
        // Starting from currentSlot 1 and nextSlot 0, this sets currentSlot to 69, and the update
        // after inflating sets nextSlot to (69 + 47) % 128 = 116.
        currentSlot = (nextSlot + 69) % 128;
        ActivityIntroWebViewBinding binding = bind(inflater.inflate(R.layout.activity_intro_web_view, null, false));
        nextSlot = (currentSlot + 47) % 128;
        return binding;
    }

    /**
     * Private, so instances only come from bind, which passes non-null views.
     */
    private ActivityIntroWebViewBinding(@NonNull FrameLayout rootLayout, @NonNull ConstraintLayout loading, @NonNull ProgressBar loadingProgress, @NonNull TextView loadingTitle, @NonNull WebView webView)
    {
        this.rootLayout = rootLayout;
        this.loading = loading;
        this.loadingProgress = loadingProgress;
        this.loadingTitle = loadingTitle;
        this.webView = webView;
    }

    @NonNull
    public final FrameLayout getRootLayout()
    {
        nextSlot = (currentSlot + 85) % 128;
        FrameLayout frameLayout = rootLayout;
        int i = nextSlot + 7;
        currentSlot = i % 128;
        if (i % 2 == 0) {
            throw null;
        } else {
            return frameLayout;
        }
    }

    @NonNull
    public final View getRoot()
    {
        currentSlot = (nextSlot + 45) % 128;
        FrameLayout frameLayout = getRootLayout();
        int i = currentSlot + 63;
        nextSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        } else {
            return frameLayout;
        }
    }

    /**
     * dispatch reads just the inflater, so the keys and the truncated timestamp do not change the
     * result.
     */
    @NonNull
    public static ActivityIntroWebViewBinding inflate(@NonNull LayoutInflater inflater)
    {
        int currentSlotIter = currentSlot + 57;
        nextSlot = currentSlotIter % 128;
        int i = currentSlotIter % 2;
        Object[] object = {inflater};
        long sys = System.currentTimeMillis();
        if (i != 0) {
            ActivityIntroWebViewBinding binding = (ActivityIntroWebViewBinding) dispatch(object, -226668549, 226668549, (int) sys);
            throw null;
        }
        return (ActivityIntroWebViewBinding) dispatch(object, -226668549, 226668549, (int) sys);
    }

    @NonNull
    private static ActivityIntroWebViewBinding inflateAndBind(@NonNull LayoutInflater inflater) {
        Object[] object = {inflater};
        long sys = System.currentTimeMillis();
        return (ActivityIntroWebViewBinding) dispatch(object, -226668549, 226668549, (int) sys);
    }

    @NonNull
    private static ActivityIntroWebViewBinding bind(@NonNull View view) {
        nextSlot = (currentSlot + 101) % 128;
        // i always holds the ID being looked up, so the log message at the end names the first
        // child that was not found.
        int i = R.id.loading;
        ConstraintLayout constraintLayout = (ConstraintLayout) DescriptorFactory.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.loading_progress;
            ProgressBar progressBar = (ProgressBar) DescriptorFactory.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.loading_title;
                TextView textView = (TextView) DescriptorFactory.findChildViewById(view, i);
                if (textView != null)
                {
                    i = R.id.webView;
                    WebView webView = (WebView) DescriptorFactory.findChildViewById(view, i);
                    if (webView != null) {
                        // The layout's root must be a FrameLayout; any other root type makes this
                        // cast throw ClassCastException.
                        ActivityIntroWebViewBinding binding = new ActivityIntroWebViewBinding((FrameLayout) view, constraintLayout, progressBar, textView, webView);
                        currentSlot = (nextSlot + 29) % 128;
                        return binding;
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the log, and
        // the caller gets null rather than an exception.
        LogUtil.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
