/*
 * Shows a camera2 preview in a TextureView while passing YUV frames to a FrameConsumer. The
 * constructor starts two handler threads, one for camera callbacks and one for image delivery, and
 * builds the device and session callbacks around this instance. updateTransform does nothing until
 * cameraDevice is non-null and the view is available. Once both hold, it tears down any current
 * session, rebuilds the view transform, preview surface and ImageReader, then asks the device for
 * a new capture session. closeSession and closeCamera release these resources, swallowing each
 * failure so the remaining teardown steps still run.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import im.toss.facepay.image.ImageToMatConverter;
import im.toss.facepay.image.ImageRotation;
import android.content.Context;

public final class CameraController {
   public final String cameraId;
   public final TextureView textureView;
   public final Size previewSize;
   public int displayRotation;
   public final int sensorOrientation;
   public final FrameConsumer consumer;
   public final CameraStateListener stateListener;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final HandlerThread cameraThread = new HandlerThread("CameraThread");
   public final Handler cameraHandler;
   public final HandlerThread imageThread = new HandlerThread("ImageReaderThread");
   public final Handler imageHandler;
   public final ImageToMatConverter processor;
   public final CameraManager cameraManager;
   public final CaptureCallback captureCallback;
   public final DeviceStateCallback deviceCallback;
   public final CameraSessionCallback sessionCallback;
   /**
    * Replaced on every updateTransform and cleared by closeSession, as are previewSurface and
    * captureSession.
    */
   public ImageReader imageReader;
   public Surface previewSurface;
   public CameraDevice cameraDevice;
   public CameraCaptureSession captureSession;

   public CameraController(Context ctx, String cameraId, TextureView textureView, Size previewSize, int displayRotation, int sensorOrientation, FrameConsumer consumer, kotlin.jvm.functions.Function0 lensFacing, kotlin.jvm.functions.Function0 otherFactory, CameraStateListener stateListener) {
      super();
      this.cameraId = cameraId;
      this.textureView = textureView;
      this.previewSize = previewSize;
      this.displayRotation = displayRotation;
      this.sensorOrientation = sensorOrientation;
      this.consumer = consumer;
      this.stateListener = stateListener;
      // Each thread is started before getLooper is called, because an unstarted thread returns no
      // looper.
      this.cameraThread.start();
      this.cameraHandler = new Handler(this.cameraThread.getLooper());
      this.imageThread.start();
      this.imageHandler = new Handler(this.imageThread.getLooper());
      this.processor = new ImageToMatConverter();
      this.cameraManager = (CameraManager) ctx.getSystemService("camera");
      CaptureCallback callback = new CaptureCallback();
      // The capture callback gets its back-reference by field assignment after construction,
      // unlike the device and session callbacks.
      callback.owner = this;
      this.captureCallback = callback;
      this.deviceCallback = new DeviceStateCallback(this);
      this.sessionCallback = new CameraSessionCallback(this);
   }

   public final void updateTransform(Integer newRotation) {
      // A null argument keeps the previous displayRotation, so the call just rebuilds with current
      // values.
      if (newRotation != null) {
         this.displayRotation = newRotation.intValue();
      }

      CameraDevice device = this.cameraDevice;
      if (device != null && this.textureView.isAvailable()) {
         // The old session, surface and reader are released first so the new ones replace them
         // instead of adding to them.
         this.closeSession();
         int rotation = this.displayRotation;
         int viewWidth = this.textureView.getWidth();
         int viewHeight = this.textureView.getHeight();
         Size viewSize = new Size(viewWidth, viewHeight);
         float centerX = (float)viewSize.getWidth() / 2.0F;
         float centerY = (float)viewSize.getHeight() / 2.0F;
         Matrix matrix = new Matrix();
         // Subtracting a negative adds the rotation, e.g. sensor 90 and rotation 270 give
         // (90+270+360)%360 = 0, so the scale below applies; sensor 90 with rotation 0 gives 90
         // and skips it.
         int relativeRotation = (this.sensorOrientation - -rotation + 360) % 360;
         if (relativeRotation % 180 == 0) {
            // Swaps the aspect about the centre: for a 1080x1920 view, x scales by 1920/1080 ≈
            // 1.78 and y by 1080/1920 = 0.5625.
            matrix.setScale((float)viewSize.getHeight() / (float)viewSize.getWidth(), (float)viewSize.getWidth() / (float)viewSize.getHeight(), centerX, centerY);
         }

         // The rotation is applied after the scale, turning the preview back by the display
         // rotation about the same centre.
         matrix.postRotate((float)(-rotation), centerX, centerY);
         this.textureView.setTransform(matrix);

         SurfaceTexture texture = this.textureView.getSurfaceTexture();
         Size bufferSize = this.previewSize;
         if (texture != null) {
            // The camera output buffer is sized to previewSize, not to the view, and the matrix
            // above maps it into the view.
            texture.setDefaultBufferSize(bufferSize.getWidth(), bufferSize.getHeight());
         }

         this.previewSurface = new Surface(texture);
         int currentRotation = this.displayRotation;
         // Frames are tagged with sensor plus display rotation, e.g. 270 + 90 gives 0.
         ImageRotation frameRotation = ImageRotation.Factory.fromDegrees((this.sensorOrientation + currentRotation) % 360);
         // A maxImages of 1 allows at most one frame to be acquired from the reader at a time.
         ImageReader reader = ImageReader.newInstance(bufferSize.getWidth(), bufferSize.getHeight(), ImageFormat.YUV_420_888, 1);
         FrameListener listener = new FrameListener(this.processor, frameRotation, this.consumer, this.cameraId);
         // Frame callbacks run on the image thread, off the camera and main threads.
         reader.setOnImageAvailableListener(listener, this.imageHandler);
         this.imageReader = reader;

         try {
            Surface imageSurface = reader.getSurface();
            if (imageSurface == null) {
               throw new IllegalStateException("Required value was null.");
            }

            CameraDevice camera = this.cameraDevice;
            if (camera != null) {
               Surface[] targets = new Surface[]{this.previewSurface, imageSurface};
               // The session writes to both the preview and the reader surface, and session state
               // arrives on the camera thread through sessionCallback.
               camera.createCaptureSession(kotlin.collections.CollectionsKt.listOf(targets), this.sessionCallback, this.cameraHandler);
            }
         } catch (Throwable e) {
            e.getMessage();
            // Failures are reported to the listener rather than rethrown to the caller.
            this.stateListener.onError(e);
         }
      }

   }

   /**
    * Can be called with nothing open, because every step skips a null field.
    */
   public final void closeSession() {
      CameraCaptureSession session = this.captureSession;
      if(session != null) {
         try {
            // stopRepeating and close sit in separate try blocks, so a failure in one does not
            // prevent the other.
            session.stopRepeating();
         } catch (Throwable t) {
            t.getMessage();
         }

         try {
            session.close();
         } catch (Throwable t) {
            t.getMessage();
         }
      }

      this.captureSession = null;
      
      try {
         Surface surface = this.previewSurface;
         if (surface != null) {
            surface.release();
         }

         this.previewSurface = null;
         ImageReader reader = this.imageReader;
         if (reader != null) {
            // The listener is detached before close so no further frame callbacks arrive while the
            // reader shuts down.
            reader.setOnImageAvailableListener(null, null);
         }

         reader = this.imageReader;
         if (reader != null) {
            reader.close();
         }

         this.imageReader = null;
      } catch (Throwable e) {
         e.getMessage();
      }

   }

   /**
    * Ends the session before closing the device, then clears cameraDevice so a later
    * updateTransform does nothing.
    */
   public final void closeCamera() {
      this.closeSession();
      
      try {
         CameraDevice camera = this.cameraDevice;
         if (camera != null) {
            camera.close();
         }

         this.cameraDevice = null;
      } catch (Throwable e) {
         e.getMessage();
      }

   }
}
