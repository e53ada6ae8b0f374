/*
 * Coroutine body launched by RegisterContractEffect.buildState. It loads one asset image, named
 * through RegisterContractEffect.decodeText, into a Bitmap and copies it into an OpenCV Mat. A
 * colour-converted copy of that Mat is handed to RegisterContractFrameProcessor inside
 * TimeoutHelpers.withTimeout. label records whether this is the first run or a resume after the
 * timed block, and frame keeps the Mat across that suspension. The Mat is released on every path
 * that has one. Ordinary exceptions end the body with Unit, while cancellation and other
 * throwables are rethrown.
 */
package im.toss.facepay.validation.d;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.runtime.state.XorCipherState;

import results.ResultUtils;

import intrinsics.CoroutineSuspend;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.TimeoutHelpers;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import closeables.CloseableUtils;

import kotlin.coroutines.Continuation;

import coroutineimpl.SuspendBlock;

import unnamed.ReflectionCache;

final class RegisterContractFrameLoader extends SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

   /**
    * Static counters, each advanced as (other + constant) % 128 at the entry points.
    */
   public static int seed;
   public static int index = 1;
   /**
    * Converted Mat kept across the suspension in withTimeout so that the resumed run can release
    * it.
    */
   public Mat frame;
   /**
    * 0 before the first run and 1 once the timed block has started. Any other value leads to the
    * message-building error branch.
    */
   public int label;
   public final RegisterContractEffect owner;
   /**
    * Time limit in milliseconds for withTimeout and number of passes for the processor, both taken
    * from CaptureConfig by buildState.
    */
   public final long timeMillis;
   public final int count;

   public RegisterContractFrameLoader(RegisterContractEffect owner, long timeMillis, int count, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.timeMillis = timeMillis;
      this.count = count;
   }

   /**
    * Builds a fresh instance with the same owner, limit and count, bound to the given
    * continuation.
    */
   @Override
   public final Continuation create(Object input, Continuation continuation) {
      long timeMillis = this.timeMillis;
      int count = this.count;
      RegisterContractFrameLoader loader = new RegisterContractFrameLoader(owner, timeMillis,
            count, continuation);
      int counter = index + 83;
      seed = counter % 128;
      if (counter % 2 != 0) {
         int unused = 78 / 0;
      }
      return loader;
   }

   /**
    * Coroutine entry point: creates a fresh instance for this continuation and starts it with Unit
    * as the initial result. It returns either Unit or the suspension marker.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      int current = index = (seed + 59) % 128;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation cont = (Continuation) continuation;
      int counter = current + 65;
      seed = counter % 128;
      int parity = counter % 2;
      RegisterContractFrameLoader loader = (RegisterContractFrameLoader) create(coroutineScope, cont);
      Unit unit = Unit.INSTANCE;
      if (parity != 0) {
         loader.invokeSuspend(unit);
         throw null;
      }
      Object result = loader.invokeSuspend(unit);
      int next = index + 13;
      seed = next % 128;
      if (next % 2 != 0) {
         int unused = 52 / 0;
      }
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
         int counter = seed + 119;
         index = counter % 128;
         if (counter % 2 == 0) {
            MotionEvent.axisFromString("");
            throw null;
         }
         MotionEvent.axisFromString("");
         int label = this.label;
         Mat mat;
         completed: {
            Throwable failure;
            CancellationException cancellation;
            cancelled: {
               Throwable error;
               failed: {
                  if (label == 0) {
                     // First run: throwOnFailure rethrows if the coroutine was started with a
                     // failure result.
                     ResultUtils.throwOnFailure(result);
                     RegisterContractEffect.sequenceIndex = (RegisterContractEffect.sequenceSeed + 71) % 128;
                     byte[] key = RegisterContractEffect.keyBytes;
                     int next = RegisterContractEffect.sequenceIndex + 109;
                     RegisterContractEffect.sequenceSeed = next % 128;
                     int parity = next % 2;
                     RegisterContractEffect owner = this.owner;
                     Context context = owner.context;
                     InputStream stream;
                     Throwable readError;
                     readFailed: {
                        if (parity != 0) {
                           AssetManager assets = context.getAssets();
                           // Both decodeText arguments come from the same key byte minus 1, so the
                           // name's length and starting value are tied to that one byte.
                           byte first = (byte) (key[4] - 1);
                           byte second = (byte) first;
                           Object[] out = new Object[1];
                           RegisterContractEffect.decodeText(first, second, (byte) second, out);
                           // If assets.open fails, the failure is raised before any of the try
                           // blocks below and reaches the outer handler; no Mat exists yet at that
                           // point.
                           stream = assets.open((String) out[0]);
                           Bitmap bitmap;
                           try {
                              // A decode failure jumps to the readFailed block, which closes the
                              // stream and rethrows the error.
                              bitmap = BitmapFactory.decodeStream(stream);
                           } catch (Throwable caught) {
                              readError = caught;
                              break readFailed;
                           }
                           // The stream is closed as soon as the bitmap is decoded, because the
                           // Mat steps do not need it.
                           CloseableUtils.closeFinally(stream, null);
                           RegisterContractEffect.sequenceIndex = (RegisterContractEffect.sequenceSeed + 93) % 128;
                           Mat source = new Mat();
                           // bitmapToMat fills a four-channel Mat. The bitmap is recycled right
                           // away because only the Mat is used from here on.
                           Utils.bitmapToMat(bitmap, source);
                           bitmap.recycle();
                           mat = new Mat();
                           // OpenCV conversion code 1 drops the alpha channel, leaving a
                           // three-channel image in mat, and the four-channel source is released
                           // at once.
                           Imgproc.cvtColor(source, mat, 1);
                           source.release();
                           RegisterContractEffect.sequenceSeed = (RegisterContractEffect.sequenceIndex + 21) % 128;
                           Object outcome;
                           try {
                              long timeMillis = this.timeMillis;
                              int count = this.count;
                              // The processor receives the pass count, the effect and the
                              // converted Mat. mat is stored in frame and label is set to 1 before
                              // withTimeout, so a resume finds both.
                              RegisterContractFrameProcessor processor = new RegisterContractFrameProcessor(count,
                                    owner, mat, null);
                              frame = mat;
                              this.label = 1;
                              // A CancellationException from the timed block, which includes
                              // cancellation of this job, takes the cancelled path; any other
                              // Exception takes the failed path. Both paths release the Mat.
                              outcome = TimeoutHelpers.withTimeout(timeMillis, processor, this);
                           } catch (CancellationException caught) {
                              cancellation = caught;
                              break cancelled;
                           } catch (Exception caught) {
                              error = caught;
                              break failed;
                           } catch (Throwable caught) {
                              failure = caught;
                              TextUtils.indexOf("", '0');
                              mat.release();
                              throw failure;
                           }
                           // Suspended: the marker is returned, and the body resumes at label 1
                           // when the timed block finishes.
                           if (outcome == suspended) {
                              seed = (index + 55) % 128;
                              return suspended;
                           }
                           break completed;
                        }
                        AssetManager assets = context.getAssets();
                        byte first = (byte) (key[4] - 1);
                        byte second = (byte) first;
                        Object[] out = new Object[1];
                        RegisterContractEffect.decodeText(first, second, (byte) second, out);
                        stream = assets.open((String) out[0]);
                        try {
                           BitmapFactory.decodeStream(stream);
                        } catch (Throwable caught) {
                           readError = caught;
                           break readFailed;
                        }
                        CloseableUtils.closeFinally(stream, null);
                        throw null;
                     }
                     // Closes the stream, passing the read error along to closeFinally, before
                     // that error leaves the method.
                     try {
                        throw readError;
                     } finally {
                        CloseableUtils.closeFinally(stream, readError);
                     }
                  }
                  // A label other than 0 or 1 builds a message with the cached reflective helpers
                  // and throws it as IllegalStateException.
                  if (label != 1) {
                     int base = TextUtils.indexOf("", '0', 0, 0) + 1;
                     Integer advanceKey = 1075632974;
                     Integer charKey = -1648334120;
                     char[] encoded = ""
                           .toCharArray();
                     XorCipherState cipherState = new XorCipherState();
                     char[] decoded = XorCipherState.prepare(-1983257244480709718L, encoded, base);
                     cipherState.position = 4;
                     // Starts at index 4. Each char is replaced by a reflective call on itself
                     // XORed with the char at position % 4 and its offset from 4, and a second
                     // call then advances the state. The resulting string drops the first four
                     // chars.
                     while (true) {
                        int position = cipherState.position;
                        if (position >= decoded.length) {
                           break;
                        }
                        int offset = cipherState.offset = position - 4;
                        long mixed = decoded[position] ^ decoded[position % 4];
                        long offsetValue = offset;
                        Throwable decodeError;
                        decodeFailed: {
                           HashMap cache;
                           char charValue;
                           try {
                              Object[] args = new Object[3];
                              args[2] = 778741169073586959L;
                              args[1] = offsetValue;
                              args[0] = mixed;
                              cache = ReflectionCache.cache;
                              Object method = cache.get(charKey);
                              if (method == null) {
                                 int nameLength = 13 - View.MeasureSpec.getSize(0);
                                 int flags = MotionEvent.axisFromString("") + 1;
                                 Class target = (Class) ReflectionCache.loadClass((char) (21680 - Color.red(0)), nameLength, flags);
                                 Class[] parameterTypes = new Class[3];
                                 Class<Long> longType = long.class;
                                 parameterTypes[0] = longType;
                                 parameterTypes[1] = longType;
                                 parameterTypes[2] = longType;
                                 method = target.getMethod("", parameterTypes);
                                 cache.put(charKey, method);
                              }
                              charValue = (Character) ((Method) method).invoke(null, args);
                           } catch (Throwable caught) {
                              decodeError = caught;
                              break decodeFailed;
                           }
                           decoded[position] = charValue;
                           try {
                              Object[] args = new Object[2];
                              args[1] = cipherState;
                              args[0] = cipherState;
                              Object method = cache.get(advanceKey);
                              if (method == null) {
                                 int nameLength = 12 - ExpandableListView.getPackedPositionChild(0L);
                                 int capsMode = TextUtils.getCapsMode("", 0, 0);
                                 method = ((Class) ReflectionCache.loadClass((char) (View.resolveSize(0, 0) + 21680), nameLength,
                                       capsMode)).getMethod("", Object.class, Object.class);
                                 cache.put(advanceKey, method);
                              }
                              ((Method) method).invoke(null, args);
                              continue;
                           } catch (Throwable caught) {
                              decodeError = caught;
                           }
                        }
                        // Unwraps InvocationTargetException so that the helper's own exception is
                        // thrown.
                        Throwable cause = decodeError.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw decodeError;
                     }
                     Object[] out = new Object[1];
                     int length = decoded.length - 4;
                     out[0] = new String(decoded, 4, length);
                     String message = ((String) out[0]).intern();
                     throw new IllegalStateException(message);
                  }
                  // Resume after withTimeout: the Mat comes back from the field, and
                  // throwOnFailure rethrows whatever the timed block failed with. The error is
                  // then routed by type, as on the first run.
                  mat = frame;
                  try {
                     try {
                        ResultUtils.throwOnFailure(result);
                        break completed;
                     } catch (CancellationException caught) {
                        cancellation = caught;
                        break cancelled;
                     } catch (Exception caught) {
                        error = caught;
                     }
                  } catch (Throwable caught) {
                     failure = caught;
                     TextUtils.indexOf("", '0');
                     mat.release();
                     throw failure;
                  }
               }
               // Ordinary exceptions end here. The Mat is released and Unit is returned, so the
               // job completes normally and the error is not propagated.
               try {
                  error.getMessage();
               } catch (Throwable caught) {
                  failure = caught;
                  TextUtils.indexOf("", '0');
                  mat.release();
                  throw failure;
               }
               ViewConfiguration.getScrollDefaultDelay();
               mat.release();
               return Unit.INSTANCE;
            }
            // Cancelled path: the CancellationException is rethrown after the Mat is released, so
            // cancelling the job still frees the Mat.
            try {
               Color.rgb(0, 0, 0);
               throw cancellation;
            } catch (Throwable caught) {
               failure = caught;
            }
            TextUtils.indexOf("", '0');
            mat.release();
            throw failure;
         }
         // Normal completion: release the Mat and return Unit.
         ViewConfiguration.getScrollFriction();
         mat.release();
         index = (seed + 83) % 128;
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable unwrapped; the cast is erased, and the return type only serves the
    * throw rethrow(...) form.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
