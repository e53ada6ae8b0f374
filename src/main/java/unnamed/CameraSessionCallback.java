/*
 * Handles the state of a camera capture session for its CameraController. When the session is
 * configured, it builds a preview CaptureRequest from the controller's cameraDevice and aims it at
 * the controller's preview and ImageReader surfaces. It then starts the request repeating on the
 * controller's cameraHandler and only after that records the session in captureSession. Any
 * failure along that path, and a failed configuration, stop and close the session instead,
 * swallowing every error.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.Surface;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
   public final CameraController owner;

   public CameraSessionCallback(CameraController owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onConfigureFailed(CameraCaptureSession session) {
      // stopRepeating and close each sit in their own try, so a throw from the first still lets
      // the session be closed.
      try {
         session.stopRepeating();
      } catch (Throwable error) {
         error.getMessage();
      }

      try {
         session.close();
      } catch (Throwable error) {
         error.getMessage();
      }

   }

   @Override
   public void onConfigured(CameraCaptureSession session) {
      CameraController controller = this.owner;

      try {
         CameraDevice device = controller.cameraDevice;
         CaptureRequest.Builder builder;
         if (device != null) {
            // A null device leads to the catch below, which stops and closes the session.
            builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
         } else {
            builder = null;
         }

         if (builder == null) {
            throw new IllegalStateException("Required value was null.");
         }

         // JPEG quality 80 lies within the 1 to 100 range.
         builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
         builder.set(CaptureRequest.JPEG_QUALITY, (byte)80);
         Surface previewSurface = controller.previewSurface;
         // A null surface is skipped. If both are null the request has no target,
         // setRepeatingRequest throws, and the catch stops and closes the session.
         if (previewSurface != null) {
            builder.addTarget(previewSurface);
         }

         ImageReader imageReader = controller.imageReader;
         if (imageReader != null) {
            Surface readerSurface = imageReader.getSurface();
            if (readerSurface != null) {
               builder.addTarget(readerSurface);
            }
         }

         session.setRepeatingRequest(builder.build(), null, controller.cameraHandler);
         // Set only after setRepeatingRequest has returned, so a session whose setup failed is
         // never stored in the controller.
         controller.captureSession = session;
      } catch (Throwable error) {
         error.getMessage();

         try {
            session.stopRepeating();
         } catch (Throwable stopError) {
            stopError.getMessage();
         }

         try {
            session.close();
         } catch (Throwable closeError) {
            closeError.getMessage();
         }
      }

   }
}
