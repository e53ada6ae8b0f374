/*
 * Suspend loop that runs frame analysis count times on one Mat and forwards each detection. Each
 * pass checks that the scope is still active and gets the owner's uiState through
 * RegisterContractEffect.buildState. It then suspends in analyze on the frame, and when the
 * analysis has a detection it suspends again in RegisterContractEvent.dispatch with the owner's
 * event, the frame and the detection. Before each suspension the loop variables are copied into
 * fields and label is set to 1 for analyze or 2 for dispatch, so invokeSuspend resumes where it
 * stopped.
 */
package im.toss.facepay.validation.d;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import codec.runtime.state.ByteCipherState;

import results.ResultUtils;

import intrinsics.CoroutineSuspend;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineHelpers;
import kotlinx.coroutines.CoroutineScope;

import org.opencv.core.Mat;

import kotlin.coroutines.Continuation;

import coroutineimpl.SuspendBlock;

import unnamed.ReflectionCache;

final class RegisterContractFrameProcessor extends SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

   /**
    * Static counters, each advanced as (other + constant) % 128. slotC and slotD are written only
    * in the message-building branch.
    */
   public static int slotA;
   public static int slotB = 1;
   public static int slotC;
   public static int slotD = 1;
   /**
    * Source of the 26-entry alphabet built in the message-building branch, read at indexes 0..25.
    */
   public static final char[] chars = {};
   /**
    * currentEffect, currentFrame, limit, index, done and savedInput hold the loop state across
    * suspensions. index and done both record the current pass number, limit the pass count, and
    * savedInput the scope given to create.
    */
   public RegisterContractEffect currentEffect;
   public Mat currentFrame;
   public int limit;
   public int index;
   public int done;
   public int label;
   public Object savedInput;
   public final int count;
   public final RegisterContractEffect effect;
   public final Mat startFrame;

   public RegisterContractFrameProcessor(int count, RegisterContractEffect effect, Mat startFrame, Continuation continuation) {
      super(2, continuation);
      this.count = count;
      this.effect = effect;
      this.startFrame = startFrame;
   }

   /**
    * Creates a fresh instance bound to the continuation, with the scope saved as savedInput, and
    * runs its first step.
    */
   public final Object callInvokeSuspend(CoroutineScope scope, Continuation continuation) {
      slotB = (slotA + 119) % 128;
      Object result = ((RegisterContractFrameProcessor) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      int counter = slotA + 23;
      slotB = counter % 128;
      if (counter % 2 == 0) {
         int unused = 57 / 0;
      }
      return result;
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      RegisterContractEffect effect = this.effect;
      Mat frame = startFrame;
      RegisterContractFrameProcessor processor = new RegisterContractFrameProcessor(count, effect,
            frame, continuation);
      // Keeping the scope lets invokeSuspend check for cancellation and restore the scope after
      // each resume.
      processor.savedInput = input;
      slotA = (slotB + 77) % 128;
      return processor;
   }

   /**
    * Coroutine entry point: delegates to callInvokeSuspend and returns either Unit or the
    * suspension marker.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      int counter = slotB + 9;
      slotA = counter % 128;
      int parity = counter % 2;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation cont = (Continuation) continuation;
      if (parity != 0) {
         callInvokeSuspend(coroutineScope, cont);
         throw null;
      }
      return callInvokeSuspend(coroutineScope, cont);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         slotB = (slotA + 75) % 128;
         CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
         int label = this.label;
         int frameLimit;
         int current;
         int position;
         Mat frame;
         RegisterContractEffect owner;
         Object analysisResult;
         CoroutineScope scope;
         resume: {
            if (label != 0) {
               // Label 1: resume after analyze. The loop variables come back from the fields, and
               // result holds the analysis or a failure that throwOnFailure rethrows.
               if (label == 1) {
                  current = this.done;
                  position = this.index;
                  frameLimit = limit;
                  frame = this.currentFrame;
                  owner = currentEffect;
                  scope = (CoroutineScope) savedInput;
                  ResultUtils.throwOnFailure(result);
                  slotA = (slotB + 85) % 128;
                  analysisResult = result;
                  break resume;
               }
               // Any label other than 0, 1 or 2 builds a message and throws it as
               // IllegalStateException.
               if (label != 2) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int base = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                  Integer transformKey = -1218100864;
                  Integer offsetKey = 1430286886;
                  Integer charKey = 1430227304;
                  byte[] bytes = ""
                        .getBytes("ISO-8859-1");
                  slotC = (slotD + 33) % 128;
                  ByteCipherState cipherState = new ByteCipherState();
                  char[] alphabet = new char[26];
                  int alphabetIndex = 0;
                  Throwable error;
                  // The alphabet is filled by one cached reflective call per entry of chars, and
                  // another call then fetches an offset. Each output char is the alphabet entry at
                  // the byte read from the far end of the array plus base, minus that offset, and
                  // the state is advanced after each char.
                  while (true) {
                     Class<Integer> intType = int.class;
                     if (alphabetIndex < 26) {
                        slotD = (slotC + 107) % 128;
                        char encodedChar = chars[alphabetIndex];
                        char charValue;
                        try {
                           Object[] args = {(int) encodedChar};
                           HashMap cache = ReflectionCache.cache;
                           Object method = cache.get(charKey);
                           if (method == null) {
                              int nameLength = 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                              int flags = -1 - TextUtils.lastIndexOf("", '0');
                              Method resolved = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 21680), nameLength, flags)).getMethod("", intType);
                              cache.put(charKey, resolved);
                              method = resolved;
                           }
                           charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                           error = caught;
                           break;
                        }
                        alphabet[alphabetIndex] = charValue;
                        alphabetIndex++;
                        continue;
                     }
                     int offset;
                     try {
                        Object[] args = {545685637};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(offsetKey);
                        if (method == null) {
                           int nameLength = 13 - Color.blue(0);
                           int argb = Color.argb(0, 0, 0, 0);
                           method = ((Class) ReflectionCache.loadClass((char) (21680
                                 - (ViewConfiguration.getWindowTouchSlop() >> 8)), nameLength, argb))
                                 .getMethod("", intType);
                           cache.put(offsetKey, method);
                        }
                        offset = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable caught) {
                        error = caught;
                        break;
                     }
                     char[] decoded = new char[cipherState.length = bytes.length];
                     cipherState.position = 0;
                     slotD = (slotC + 77) % 128;
                     while (true) {
                        int cursor = cipherState.position;
                        int remaining = cipherState.length;
                        if (cursor >= remaining) {
                           String message = ((String) (new Object[]{new String(decoded)})[0]).intern();
                           throw new IllegalStateException(message);
                        }
                        slotD = (slotC + 87) % 128;
                        remaining--;
                        decoded[cursor] = (char) (alphabet[bytes[remaining - cursor] + base] - offset);
                        try {
                           Object[] args = new Object[2];
                           args[1] = cipherState;
                           args[0] = cipherState;
                           HashMap cache = ReflectionCache.cache;
                           Object method = cache.get(transformKey);
                           if (method == null) {
                              int nameLength = -16777203 - Color.rgb(0, 0, 0);
                              int flags = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                              method = ((Class) ReflectionCache.loadClass((char) (21680 - (android.os.Process.myPid() >> 22)),
                                    nameLength, flags)).getMethod("", Object.class, Object.class);
                              cache.put(transformKey, method);
                           }
                           ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                           error = caught;
                           break;
                        }
                     }
                     break;
                  }
                  // Unwraps InvocationTargetException so that the helper's own exception
                  // propagates.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
               // Label 2: resume after dispatch. The pass number is restored and incremented, so
               // the next pass starts after a cancellation check.
               current = this.index;
               frameLimit = limit;
               frame = this.currentFrame;
               owner = currentEffect;
               scope = (CoroutineScope) savedInput;
               ResultUtils.throwOnFailure(result);
               PointF.length(0.0F, 0.0F);
               TextUtils.lastIndexOf("", '0');
               CoroutineHelpers.ensureActive(scope.getCoroutineContext());
               current++;
            } else {
               // First run: start at pass 0 with count as the limit, using the constructor's
               // effect and Mat and the scope saved by create.
               ResultUtils.throwOnFailure(result);
               scope = (CoroutineScope) savedInput;
               frameLimit = count;
               owner = effect;
               frame = startFrame;
               current = 0;
            }
            // A count of 0 or less returns Unit without any analysis.
            if (current >= frameLimit) {
               return Unit.INSTANCE;
            }
            slotA = (slotB + 85) % 128;
            // Cancellation is checked before each analyze, so a cancelled job stops between
            // passes.
            CoroutineHelpers.ensureActive(scope.getCoroutineContext());
            // The cast requires buildState to return from its uiState branch for these arguments;
            // a Job here would fail the cast.
            RegisterContractUiState state = (RegisterContractUiState) RegisterContractEffect.buildState(new Object[]{owner},
                  -1138418816, 1138418817, (int) System.currentTimeMillis());
            // Every loop variable is saved and label is set to 1 before analyze, which may suspend
            // and later resume in the label-1 branch.
            savedInput = scope;
            currentEffect = owner;
            this.currentFrame = frame;
            limit = frameLimit;
            this.index = current;
            this.done = current;
            this.label = 1;
            // analyze receives the same Mat on every pass, because the frame is never replaced in
            // this loop.
            analysisResult = state.analyze(frame, this);
            if (analysisResult == suspended) {
               return suspended;
            }
            position = current;
         }
         while (true) {
            // The analysis result is a class from another package that shares its simple name with
            // this package's RegisterContractUiState.
            im.toss.facepay.validation.core.analysis.RegisterContractUiState analysis = (im.toss.facepay.validation.core.analysis.RegisterContractUiState) analysisResult;
            TypedValue.complexToFloat(0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            CoroutineHelpers.ensureActive(scope.getCoroutineContext());
            im.toss.facepay.validation.image.detection.RegisterContractUiState.Detection detection = analysis.getDetection();
            // Passes without a detection skip dispatch and go straight to the next pass.
            if (detection != null) {
               int counter = RegisterContractEffect.sequenceSeed + 49;
               int next = counter % 128;
               RegisterContractEffect.sequenceIndex = next;
               RegisterContractEvent event;
               if (counter % 2 != 0) {
                  event = owner.event;
                  int unused = 7 / 0;
               } else {
                  event = owner.event;
               }
               next += 55;
               RegisterContractEffect.sequenceSeed = next % 128;
               if (next % 2 == 0) {
                  throw null;
               }
               // State is saved with label 2 before dispatch, so a resume continues in the label-2
               // branch, which moves to the next pass.
               savedInput = scope;
               currentEffect = owner;
               this.currentFrame = frame;
               limit = frameLimit;
               this.index = position;
               this.done = current;
               this.label = 2;
               // dispatch receives the owner's event, the frame, the detection and this
               // continuation packed into one array.
               if (RegisterContractEvent.dispatch(new Object[]{event, frame, detection, this}, 1426612618, -1426612614,
                     System.identityHashCode(event)) == suspended) {
                  int check = slotA + 43;
                  slotB = check % 128;
                  if (check % 2 == 0) {
                     throw null;
                  }
                  break;
               }
               PointF.length(0.0F, 0.0F);
               TextUtils.lastIndexOf("", '0');
               CoroutineHelpers.ensureActive(scope.getCoroutineContext());
            }
            // Move to the next pass; reaching the limit ends the loop with Unit.
            position++;
            current = position;
            if (current >= frameLimit) {
               return Unit.INSTANCE;
            }
            slotA = (slotB + 85) % 128;
            CoroutineHelpers.ensureActive(scope.getCoroutineContext());
            RegisterContractUiState followingState = (RegisterContractUiState) RegisterContractEffect.buildState(new Object[]{owner},
                  -1138418816, 1138418817, (int) System.currentTimeMillis());
            savedInput = scope;
            currentEffect = owner;
            this.currentFrame = frame;
            limit = frameLimit;
            this.index = current;
            this.done = current;
            this.label = 1;
            // Same save-and-analyze step as before the loop. A suspension breaks out to return the
            // marker; otherwise this result is handled on the next iteration.
            analysisResult = followingState.analyze(frame, this);
            if (analysisResult == suspended) {
               break;
            }
            position = current;
         }
         // Reached only through a break after analyze or dispatch has suspended.
         return suspended;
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
