/*
 * View binding for the face registration layout. inflate inflates R.layout.activity_face_register
 * without a parent, and bind looks up each required child by ID and returns a binding that holds
 * them. If a child is missing, bind passes the resource name of the first missing ID to
 * LogUtil.fail. getRoot and getRootLayout return the root FrameLayout through invokeRootOf, and
 * two static int counters are updated modulo 128 along these paths.
 */
package im.toss.facepay.internal.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import im.toss.facepay.external.R;
import im.toss.facepay.register.g.FaceHoleView;
import im.toss.facepay.register.g.FaceRegisterView;
import im.toss.facepay.register.g.FacePreviewLayout;

import unnamed.DescriptorFactory;
import unnamed.LogUtil;

public final class ActivityFaceRegisterBinding {

  // Opaque control-flow counters
  private static int flowIndex;
  private static int flowState = 1;
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final MaterialButton bottomCta;
  @NonNull
  private View centerGuideline;
  @NonNull
  private Guideline centerY;
  @NonNull
  public final MaterialButton ctaCushion;
  @NonNull
  public final FaceHoleView faceHole;
  @NonNull
  public final FaceRegisterView faceIdLayout;
  @NonNull
  public final TextView frontCaptureCountDown;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final AppCompatImageView ivSuccessCheck;
  @NonNull
  public final TextureView preview;
  @NonNull
  public final FrameLayout previewArea;
  @NonNull
  public final FacePreviewLayout previewContainer;
  @NonNull
  public final TextView textCenterGuide;
  @NonNull
  public final TextView textCompleteGuide;
  @NonNull
  public final TextView textGuide;
  @NonNull
  public final TextView textSubGuide;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so each argument is
   * non-null.
   */
  private ActivityFaceRegisterBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bottomCta, @NonNull View centerGuideline, @NonNull Guideline centerY, @NonNull MaterialButton ctaCushion, @NonNull FaceHoleView faceHole, @NonNull FaceRegisterView faceIdLayout, @NonNull TextView frontCaptureCountDown, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivSuccessCheck, @NonNull TextureView preview, @NonNull FrameLayout previewArea, @NonNull FacePreviewLayout previewContainer, @NonNull TextView textCenterGuide, @NonNull TextView textCompleteGuide, @NonNull TextView textGuide, @NonNull TextView textSubGuide) {
    this.rootView = rootView;
    this.bottomCta = bottomCta;
    this.centerGuideline = centerGuideline;
    this.centerY = centerY;
    this.ctaCushion = ctaCushion;
    this.faceHole = faceHole;
    this.faceIdLayout = faceIdLayout;
    this.frontCaptureCountDown = frontCaptureCountDown;
    this.ivBack = ivBack;
    this.ivSuccessCheck = ivSuccessCheck;
    this.preview = preview;
    this.previewArea = previewArea;
    this.previewContainer = previewContainer;
    this.textCenterGuide = textCenterGuide;
    this.textCompleteGuide = textCompleteGuide;
    this.textGuide = textGuide;
    this.textSubGuide = textSubGuide;
  }

  /**
   * The binding arrives as args[0], in the array form that invokeRootOf passes along.
   */
  private static Object rootOf(Object[] args) {
    ActivityFaceRegisterBinding binding = (ActivityFaceRegisterBinding) args[0];
    int index = flowIndex;
    flowState = (index + 3) % 128;
    FrameLayout root = binding.rootView;
    int next = index + 5;
    flowState = next % 128;
    if (next % 2 == 0) {
      int unused = 92 / 0;
    }
    return root;
  }

  /**
   * Passes the same array on to rootOf and returns the binding's root view.
   */
  public static Object invokeRootOf(Object[] args, int key, int check, int hash) {
    return rootOf(args);
  }

  @NonNull
  public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    int next = flowIndex + 117;
    flowState = next % 128;
    if (next % 2 == 0) {
      inflateDetached(inflater);
      throw null;
    }
    ActivityFaceRegisterBinding binding = inflateDetached(inflater);
    flowState = (flowIndex + 5) % 128;
    return binding;
  }

  @NonNull
  private static ActivityFaceRegisterBinding inflateDetached(@NonNull LayoutInflater inflater) {
    flowState = (flowIndex + 37) % 128;
    // With a null parent and attachToRoot false, the returned view is the layout's own root, not
    // attached to anything.
    ActivityFaceRegisterBinding binding = bind(inflater.inflate(R.layout.activity_face_register, null, false));
    int next = flowState + 99;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      int unused = 50 / 0;
    }
    return binding;
  }

  @NonNull
  private static ActivityFaceRegisterBinding bind(@NonNull View view) {
    // id is reassigned before each lookup so that, when a lookup fails, it still holds the missing
    // ID for the error message.
    int id = R.id.bottom_cta;
    // A null result skips every remaining lookup and falls through to the failure report after the
    // nested checks.
    MaterialButton bottomCta = (MaterialButton) DescriptorFactory.findChildViewById(view, id);
    if (bottomCta != null) {
      flowState = (flowIndex + 53) % 128;
      id = R.id.center_guideline;
      View centerGuideline = DescriptorFactory.findChildViewById(view, id);
      if (centerGuideline != null) {
        flowIndex = (flowState + 97) % 128;
        id = R.id.center_y;
        Guideline centerY = (Guideline) DescriptorFactory.findChildViewById(view, id);
        if (centerY != null) {
          id = R.id.cta_cushion;
          MaterialButton ctaCushion = (MaterialButton) DescriptorFactory.findChildViewById(view, id);
          if (ctaCushion != null) {
            int next = flowIndex + 17;
            flowState = next % 128;
            if (next % 2 == 0) {
              FaceHoleView faceHole = (FaceHoleView) DescriptorFactory.findChildViewById(view, R.id.face_hole);
              throw null;
            }
            id = R.id.face_hole;
            FaceHoleView faceHole = (FaceHoleView) DescriptorFactory.findChildViewById(view, id);
            if (faceHole != null) {
              id = R.id.face_id_layout;
              FaceRegisterView faceIdLayout = (FaceRegisterView) DescriptorFactory.findChildViewById(view, id);
              if (faceIdLayout != null) {
                id = R.id.front_capture_count_down;
                TextView frontCaptureCountDown = (TextView) DescriptorFactory.findChildViewById(view, id);
                if (frontCaptureCountDown != null) {
                  id = R.id.iv_back;
                  ImageView ivBack = (ImageView) DescriptorFactory.findChildViewById(view, id);
                  if (ivBack != null) {
                    id = R.id.iv_success_check;
                    AppCompatImageView ivSuccessCheck = (AppCompatImageView) DescriptorFactory.findChildViewById(view, id);
                    if (ivSuccessCheck != null) {
                      id = R.id.preview;
                      TextureView preview = (TextureView) DescriptorFactory.findChildViewById(view, id);
                      if (preview != null) {
                        id = R.id.preview_area;
                        FrameLayout previewArea = (FrameLayout) DescriptorFactory.findChildViewById(view, id);
                        if (previewArea != null) {
                          int areaNext = flowState + 31;
                          flowIndex = areaNext % 128;
                          if (areaNext % 2 != 0) {
                            FacePreviewLayout previewContainer = (FacePreviewLayout) DescriptorFactory.findChildViewById(view, R.id.preview_container);
                            throw null;
                          }
                          id = R.id.preview_container;
                          FacePreviewLayout previewContainer = (FacePreviewLayout) DescriptorFactory.findChildViewById(view, id);
                          if (previewContainer != null) {
                            id = R.id.text_center_guide;
                            TextView textCenterGuide = (TextView) DescriptorFactory.findChildViewById(view, id);
                            if (textCenterGuide != null) {
                              flowIndex = (flowState + 45) % 128;
                              id = R.id.text_complete_guide;
                              TextView textCompleteGuide = (TextView) DescriptorFactory.findChildViewById(view, id);
                              if (textCompleteGuide != null) {
                                id = R.id.text_guide;
                                TextView textGuide = (TextView) DescriptorFactory.findChildViewById(view, id);
                                if (textGuide != null) {
                                  int guideNext = flowState + 119;
                                  flowIndex = guideNext % 128;
                                  if (guideNext % 2 != 0) {
                                    TextView textSubGuide = (TextView) DescriptorFactory.findChildViewById(view, R.id.text_sub_guide);
                                    throw null;
                                  }
                                  id = R.id.text_sub_guide;
                                  TextView textSubGuide = (TextView) DescriptorFactory.findChildViewById(view, id);
                                  if (textSubGuide != null) {
                                    // Reached only when all 16 children were found; the root view
                                    // is cast to FrameLayout here.
                                    return new ActivityFaceRegisterBinding((FrameLayout) view, bottomCta, centerGuideline, centerY, ctaCushion, faceHole, faceIdLayout, frontCaptureCountDown, ivBack, ivSuccessCheck, preview, previewArea, previewContainer, textCenterGuide, textCompleteGuide, textGuide, textSubGuide);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if text_guide is absent, id still equals R.id.text_guide, and getResourceName
    // puts its full package:type/entry name into the message.
    LogUtil.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public final View getRoot() {
    flowIndex = (flowState + 7) % 128;
    // Goes through invokeRootOf rather than reading rootView directly; the result is the same
    // FrameLayout that getRootLayout returns.
    FrameLayout root = (FrameLayout) invokeRootOf(new Object[]{this}, 1380857223, -1380857223, System.identityHashCode(this));
    flowIndex = (flowState + 111) % 128;
    return root;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    // Same lookup as getRoot, but typed as FrameLayout and without updating the counters.
    return (FrameLayout) invokeRootOf(new Object[]{this}, 1380857223, -1380857223, System.identityHashCode(this));
  }
}
