/*
 * Binds the face-register overlay layout: a circular progress indicator, a custom blue circle
 * view, and four image views for the dim guide line, the red circle and the red and white face
 * outlines, all under a FrameLayout root. inflate goes through inflateAndBind, which inflates
 * view_layout_face_register without a parent and sends the view through dispatch to bindViews.
 * bind sends an already inflated view down the same path. bindViews looks the six children up in a
 * fixed order and builds the binding only when each is found; otherwise it logs the missing ID and
 * returns null.
 */
package im.toss.facepay.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import im.toss.facepay.external.R;
import im.toss.facepay.register.widget.BlueCircleView;

import unnamed.DescriptorFactory;
import unnamed.LogUtil;

/**
 * Only getRoot and dispatch are public; the inflate and bind factories are private, so code
 * outside this class reaches bindViews through dispatch.
 */
public final class ViewLayoutFaceRegisterBinding
{
    // Counters that only steer which branch the methods below take.
    private static int currentSlot = 1;
    /**
     * The inflated view itself; bindViews casts it to FrameLayout, so the layout's root element
     * must be one.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private CircularProgressIndicator progressIndicator;
    /**
     * A custom view type; if the layout declares another class under iv_blue_circle, the cast in
     * bindViews throws ClassCastException.
     */
    @NonNull
    private BlueCircleView blueCircle;
    @NonNull
    private AppCompatImageView dimGuideLine;
    @NonNull
    private AppCompatImageView redCircle;
    @NonNull
    private AppCompatImageView redFaceLine;
    @NonNull
    private AppCompatImageView whiteFaceLine;

    private static int nextSlot;

    private ViewLayoutFaceRegisterBinding(@NonNull FrameLayout rootLayout, @NonNull CircularProgressIndicator progressIndicator, @NonNull BlueCircleView blueCircle, @NonNull AppCompatImageView dimGuideLine, @NonNull AppCompatImageView redCircle, @NonNull AppCompatImageView redFaceLine, @NonNull AppCompatImageView whiteFaceLine)
    {
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.blueCircle = blueCircle;
        this.dimGuideLine = dimGuideLine;
        this.redCircle = redCircle;
        this.redFaceLine = redFaceLine;
        this.whiteFaceLine = whiteFaceLine;
    }

    @NonNull
    private FrameLayout getRootLayout()
    {
        // currentSlot ends as (nextSlot + 81) % 128, for example 81 when nextSlot is 0; the value
        // computed with +115 is overwritten before the return.
        int slot = nextSlot;
        int i = slot + 115;
        currentSlot = i % 128;
        int j = i % 2;
        FrameLayout frameLayout = rootLayout;
        if (j == 0) {
            throw null;
        }
        slot += 81;
        currentSlot = slot % 128;
        return frameLayout;
    }

    /**
     * Same binding step as inflateAndBind, but for a view the caller has already inflated; args[0]
     * must be that view.
     */
    @NonNull
    private static ViewLayoutFaceRegisterBinding bind(@NonNull View view)
    {
        return (ViewLayoutFaceRegisterBinding) dispatch(new Object[]{view}, -808242498, 808242498, (int) System.currentTimeMillis());
    }

    @NonNull
    public final View getRoot()
    {
        // getRoot is the only caller of getRootLayout and returns the FrameLayout typed as a plain
        // View.
        nextSlot = (currentSlot + 125) % 128;
        FrameLayout frameLayout = getRootLayout();
        currentSlot = (nextSlot + 81) % 128;
        return frameLayout;
    }

    @NonNull
    private static ViewLayoutFaceRegisterBinding inflate(@NonNull LayoutInflater inflater)
    {
        int i = currentSlot + 43;
        nextSlot = i % 128;
        if (i % 2 != 0) {
            inflateAndBind(inflater);
            throw null;
        }
        // Returns null, not an exception, when a child is missing, so callers of inflate must
        // check the result.
        ViewLayoutFaceRegisterBinding binding = inflateAndBind(inflater);
        nextSlot = (currentSlot + 35) % 128;
        return binding;
    }

    @NonNull
    private static ViewLayoutFaceRegisterBinding inflateAndBind(@NonNull LayoutInflater inflater)
    {
        currentSlot = (nextSlot + 97) % 128;
        // A null parent with attachToRoot false leaves the view detached and without parent layout
        // params, so the caller must add getRoot() to a container itself.
        View view = inflater.inflate(R.layout.view_layout_face_register, null, false);
        ViewLayoutFaceRegisterBinding binding = (ViewLayoutFaceRegisterBinding) dispatch(new Object[]{view}, -808242498, 808242498, (int) System.currentTimeMillis());
        currentSlot = (nextSlot + 73) % 128;
        return binding;
    }

    /**
     * Forwards args to bindViews, which casts args[0] to View, so passing anything else throws
     * ClassCastException.
     */
    public static Object dispatch(Object[] args, int key, int negatedKey, int timestamp) {
        return bindViews(args);
    }

    private static Object bindViews(Object[] args)
    {
        View view = (View) args[0];
        // i always holds the ID being looked up, so each error message names the first child that
        // was not found.
        int i = R.id.cushion_progress;
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) DescriptorFactory.findChildViewById(view, R.id.cushion_progress);
        if (progressIndicator != null)
        {
            i = R.id.iv_blue_circle;
            BlueCircleView blueCircle = (BlueCircleView) DescriptorFactory.findChildViewById(view, i);
            if (blueCircle != null)
            {
                i = R.id.iv_dim_guide_line;
                AppCompatImageView dimGuideLine = (AppCompatImageView) DescriptorFactory.findChildViewById(view, i);
                if (dimGuideLine != null)
                {
                    int i0 = nextSlot + 79;
                    currentSlot = i0 % 128;

                    AppCompatImageView redCircle;
                    int i1;
                    if (i0 % 2 == 0)
                    {
                        i = R.id.iv_red_circle;
                        redCircle = (AppCompatImageView) DescriptorFactory.findChildViewById(view, i);
                        i1 = 5 / 0;
                        if (redCircle == null) {
                            LogUtil.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                            return null;
                        }
                    } else {
                        i = R.id.iv_red_circle;
                        // A missing red circle is logged and returned here, with the same message
                        // format, instead of at the shared exit at the end.
                        redCircle = (AppCompatImageView) DescriptorFactory.findChildViewById(view, i);
                        if (redCircle == null)
                        {
                            LogUtil.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                            return null;
                        }
                    }

                    int i2 = nextSlot + 61;
                    currentSlot = i2 % 128;
                    if (i2 % 2 == 0) {
                        AppCompatImageView redFaceLine = (AppCompatImageView) DescriptorFactory.findChildViewById(view, R.id.iv_red_face_line);
                        throw null;
                    } else {
                        i = R.id.iv_red_face_line;
                        // The two face outlines are looked up last, and a failure of either falls
                        // through to the shared error exit.
                        AppCompatImageView redFaceLine = (AppCompatImageView) DescriptorFactory.findChildViewById(view, i);
                        if (redFaceLine != null) {
                            i = R.id.iv_white_face_line;
                            AppCompatImageView whiteFaceLine = (AppCompatImageView) DescriptorFactory.findChildViewById(view, i);
                            if (whiteFaceLine != null) {
                                // All six children were found; the root is cast to FrameLayout
                                // only now, after the lookups.
                                ViewLayoutFaceRegisterBinding binding = new ViewLayoutFaceRegisterBinding((FrameLayout) view, progressIndicator, blueCircle, dimGuideLine, redCircle, redFaceLine, whiteFaceLine);
                                int i3 = currentSlot + 57;
                                nextSlot = i3 % 128;
                                if (i3 % 2 != 0) {
                                    throw null;
                                }
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the log, and
        // null is returned to the caller.
        LogUtil.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
