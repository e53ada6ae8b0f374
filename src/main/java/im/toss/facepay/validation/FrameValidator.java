/*
 * Turns a camera frame, given as an OpenCV Mat, into a face validation result and reports progress
 * to an optional listener. processMatAsync is the entry point: it can stop early with a failure
 * result, fires the listener's start hook once per session, then hands the frame to processMat.
 * processMat encodes the Mat, checks for a face, runs face and liveness checks through the helpers
 * built in the constructor, and packs the outcome with metadata and landmark points. Both methods
 * are suspend state machines whose continuation objects keep their locals across suspensions. The
 * initialized flag links processMatAsync to dispatchEncoder, which ends a session; runPipeline
 * prepares the converter and helper in a fixed order, and the three-key dispatch routes calls to
 * private implementations.
 */
package im.toss.facepay.validation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import c.c.e.LogActionCompanion;
import c.c.e.serialize;

import com.appsflyer.a;

import im.toss.facepay.validation.e.nativeConvertToMat;
import im.toss.facepay.validation.model.CameraTypeCompanion;
import im.toss.facepay.validation.model.ClientMetadata;
import im.toss.facepay.validation.model.a.FastJpegEncoder;
import im.toss.facepay.validation.model.init.config.QualityModelConfig;
import im.toss.facepay.validation.model.init.config.quality.PreBrightnessConfig;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.core.Mat;

import unnamed.ComposeHelpers2;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.CoroutineUtils;
import unnamed.InterceptingContinuation;
import unnamed.Logger4;
import unnamed.ReflectionCache;
import kotlin.coroutines.Continuation;
import unnamed.SlotRef;
import unnamed.SuspendLambda;

public final class FrameValidator {
	// Counters driving the branch checks and the string decoder.
	private static int decodeCounter;
	private static int decodeSeed = 1;
	private static int branchCounter = 1;
	private static int branchSeed;
	/**
	 * decodeTable is read but never reassigned in this class; the second decodeString builds a
	 * mapped copy on every call, so the stored array keeps its declared contents between calls.
	 */
	private static char[] decodeTable = {};
	/**
	 * decodeKey goes through the same reflective char mapping as the table before use, and the
	 * mapped value then serves as the row width for table lookups in the pair decoder.
	 */
	private static char decodeKey = '\uff02';
	@Nullable
	private volatile HardwareBufferConverter callback;
	@NotNull
	private final AtomicBoolean initialized = new AtomicBoolean(false);
	@NotNull
	private final AtomicBoolean released = new AtomicBoolean(false);
	@NotNull
	private final nativeConvertToMat matConverter;
	@NotNull
	private final im.toss.facepay.validation.e.values valuesHelper;
	@NotNull
	private final im.toss.facepay.validation.e.nativeEncodeToJpeg jpegHelper;
	/**
	 * Built in the constructor from the same matConverter and valuesHelper instances this class
	 * also calls directly, so work done through it acts on those shared objects. currentJob
	 * exposes its Job, and the release path hands it to that class's own dispatch.
	 */
	@NotNull
	private final im.toss.facepay.validation.e.HardwareBufferConverter bufferConverter;

	/**
	 * Static bridge used by ProcessContinuation.invokeSuspend to re-enter processMat. The Mat is
	 * passed as null because on resumption processMat restores what it still needs from the
	 * continuation's saved fields, never from the argument.
	 */
	public static final Object resumeProcessMat(FrameValidator validator, Continuation completion) {
		int i = branchSeed + 111;
		branchCounter = i % 128;
		if (i % 2 == 0) {
			validator.processMat(null, completion);
			throw null;
		}
		Object result = validator.processMat(null, completion);
		int next = branchSeed + 25;
		branchCounter = next % 128;
		if (next % 2 == 0) {
			int trap = 81 / 0;
		}
		return result;
	}

	/**
	 * Route 0 of dispatch. args[0] holds the validator, and the Job returned by
	 * bufferConverter.values() goes back unchanged to currentJob, which casts it for callers.
	 */
	private static Object currentJobImpl(Object[] args) {
		FrameValidator validator = (FrameValidator) args[0];
		int i = branchSeed + 81;
		branchCounter = i % 128;
		int parity = i % 2;
		Job job = validator.bufferConverter.values();
		if (parity == 0) {
			int trap = 75 / 0;
		}
		int next = branchCounter + 61;
		branchSeed = next % 128;
		if (next % 2 != 0) {
			int trap = 14 / 0;
		}
		return job;
	}

	/**
	 * Suspend step behind label 1 of processMat. It hands the Mat and the caller's continuation to
	 * matConverter and returns either the analysis object or the suspension marker, which
	 * processMat compares against before reading the value.
	 */
	@Nullable
	private Object encodeMatAsync(@NotNull Mat mat,
			@NotNull Continuation<? super im.toss.facepay.validation.model.d.values> completion) {
		branchCounter = (branchSeed + 93) % 128;
		Object result = matConverter.nativeEncodeToJpeg(mat, completion);
		int i = branchCounter + 103;
		branchSeed = i % 128;
		if (i % 2 != 0) {
			int trap = 6 / 0;
		}
		return result;
	}

	/**
	 * Static accessor so the local PipelineBlock coroutine can reach valuesHelper through its
	 * owner reference.
	 */
	public static final im.toss.facepay.validation.e.values getValuesHelper(FrameValidator validator) {
		int i = branchCounter + 45;
		branchSeed = i % 128;
		int parity = i % 2;
		im.toss.facepay.validation.e.values helper = validator.valuesHelper;
		if (parity != 0) {
			int trap = 71 / 0;
		}
		return helper;
	}

	/**
	 * Ends a session. The two keys sum to -467414264 + 467414266 = 2, so dispatch routes to
	 * dispatchEncoderImpl with this instance and the encoder as args.
	 */
	public final void dispatchEncoder(@NotNull FastJpegEncoder encoder) {
		dispatch(new Object[]{this, encoder}, -467414264, 467414266, System.identityHashCode(this));
	}

	/**
	 * The keys sum to -1582260784 + 1582260784 = 0, so dispatch falls through to currentJobImpl;
	 * the Job may be null, as the annotation allows.
	 */
	@Nullable
	public final Job currentJob() {
		return (Job) dispatch(new Object[]{this}, -1582260784, 1582260784, System.identityHashCode(this));
	}

	/**
	 * Hands both Mats and the caller's continuation to valuesHelper.nativeEncodeToJpeg and returns
	 * its value or the suspension marker unchanged.
	 */
	@Nullable
	private Object encodePair(@NotNull Mat first, @NotNull Mat second, @NotNull Continuation<? super SlotRef> completion) {
		int i = branchSeed + 95;
		branchCounter = i % 128;
		int parity = i % 2;
		im.toss.facepay.validation.e.values helper = valuesHelper;
		if (parity == 0) {
			helper.nativeEncodeToJpeg(first, second, completion);
			throw null;
		}
		Object result = helper.nativeEncodeToJpeg(first, second, completion);
		int next = branchCounter + 23;
		branchSeed = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Route 1 of dispatch. args[0] holds the validator; bufferConverter goes into that class's own
	 * three-key dispatch, and null is returned. Both releaseBufferConverter and the tail of
	 * dispatchEncoderImpl arrive here.
	 */
	private static Object releaseBufferConverterImpl(Object[] args) {
		FrameValidator validator = (FrameValidator) args[0];
		int i = branchSeed + 51;
		branchCounter = i % 128;
		int parity = i % 2;
		im.toss.facepay.validation.e.HardwareBufferConverter converter = validator.bufferConverter;
		if (parity == 0) {
			im.toss.facepay.validation.e.HardwareBufferConverter.HardwareBufferConverter(new Object[]{converter},
					126220003, -126220002, System.identityHashCode(converter));
			throw null;
		}
		im.toss.facepay.validation.e.HardwareBufferConverter.HardwareBufferConverter(new Object[]{converter}, 126220003,
				-126220002, System.identityHashCode(converter));
		int next = branchSeed + 63;
		branchCounter = next % 128;
		if (next % 2 == 0) {
			int trap = 83 / 0;
		}
		return null;
	}

	private void releaseBufferConverter() {
		// -1667172567 + 1667172568 = 1, so dispatch routes this call to
		// releaseBufferConverterImpl.
		dispatch(new Object[]{this}, -1667172567, 1667172568, System.identityHashCode(this));
	}

	/**
	 * Static accessor letting PipelineBlock start matConverter's suspend step through its owner.
	 */
	public static final nativeConvertToMat getMatConverter(FrameValidator validator) {
		int i = branchCounter + 93;
		branchSeed = i % 128;
		int parity = i % 2;
		nativeConvertToMat converter = validator.matConverter;
		if (parity != 0) {
			throw null;
		}
		return converter;
	}

	/**
	 * Runs two preparation steps as one coroutine: matConverter's step first, then valuesHelper's,
	 * and either may suspend. Returns the suspension marker while the block is still running,
	 * otherwise Unit once both steps have finished.
	 */
	@Nullable
	public final Object runPipeline(@NotNull Continuation<? super Unit> completion) {
		// Suspend lambda for runPipeline. label records which step comes next and owner is the
		// validator whose helpers it drives. create makes a fresh copy bound to a new completion,
		// invoke runs that copy from label 0, and invokeSuspend is re-entered each time a helper
		// step resumes.
		final class PipelineBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
			private static int decodeCounter;
			private static int decodeSeed = 1;
			private static int branchCounter = 1;
			private static long decodeLongKey = -3509577858540292422L;
			private static char decodeCharKey = '\u9ad1';
			private static int branchSeed;
			private static int decodeIntKey = -236741935;
			private int label;
			private FrameValidator owner;

			/**
			 * The arity 2 given to the superclass matches the scope and continuation that invoke
			 * takes.
			 */
			public PipelineBlock(FrameValidator validator, Continuation completion) {
				super(2, completion);
				owner = validator;
			}

			// Decodes an obfuscated string into out[0].
			private static void decodeString(String stateText, String keyText, int offset, String data, char mask, Object[] out) {
				// Builds the result one char at a time. The key and state texts are copied, so the
				// caller's strings are untouched; mask is folded into key[0] and offset into
				// state[2]. For each index, reflectively loaded functions pick two state positions
				// and advance the state, then the chosen key and state chars are mixed. The output
				// char is that key char XORed with the input char and three fixed constants.
				// Loaded methods are kept in ReflectionCache.methodCache under fixed integer keys,
				// so later passes reuse them.
				try {
					Integer mixKey = 1618485506;
					Integer stepKey = -1099051339;
					Integer secondIndexKey = -409253560;
					Integer firstIndexKey = 13448266;
					int i = decodeSeed + 5;
					decodeCounter = i % 128;
					if (i % 2 != 0) {
						throw null;
					}
					Object dataChars;
					if (data != null) {
						dataChars = data.toCharArray();
						decodeCounter = (decodeSeed + 89) % 128;
					} else {
						dataChars = data;
					}
					char[] input = (char[]) dataChars;
					Object keyChars;
					if (keyText != null) {
						decodeCounter = (decodeSeed + 45) % 128;
						keyChars = keyText.toCharArray();
						decodeSeed = (decodeCounter + 37) % 128;
					} else {
						keyChars = keyText;
					}
					char[] keySource = (char[]) keyChars;
					// A null data, key or state text is passed on as null and surfaces as a
					// NullPointerException at the first length read below.
					char[] stateSource = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
					serialize state = new serialize();
					int keyLength = keySource.length;
					char[] keyCopy = new char[keyLength];
					int stateLength = stateSource.length;
					char[] stateCopy = new char[stateLength];
					System.arraycopy(keySource, 0, keyCopy, 0, keyLength);
					System.arraycopy(stateSource, 0, stateCopy, 0, stateLength);
					// The mask and offset change only the copies, so repeated calls with the same
					// texts start from the same state.
					keyCopy[0] ^= mask;
					stateCopy[2] += (char) offset;
					int length = input.length;
					char[] output = new char[length];
					state.values = 0;
					// state.values is the loop index. It lives in the state object because the
					// reflective helpers receive that object rather than separate ints.
					while (state.values < length) {
						Throwable error;
						l2: {
							HashMap cache;
							int firstIndex;
							int secondIndex;
							try {
								Object[] firstArgs = {state};
								cache = ReflectionCache.methodCache;
								Object firstMethod = cache.get(firstIndexKey);
								if (firstMethod == null) {
									firstMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
											29 - TextUtils.getTrimmedLength(""),
											ViewConfiguration.getKeyRepeatTimeout() >> 16)).getMethod("", Object.class);
									cache.put(firstIndexKey, firstMethod);
								}
								firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
								Object[] secondArgs = {state};
								Object secondMethod = cache.get(secondIndexKey);
								if (secondMethod == null) {
									float scrollFriction = ViewConfiguration.getScrollFriction();
									secondMethod = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
											- 1), 29 - (ViewConfiguration.getJumpTapTimeout() >> 16),
											AndroidCharacter.getMirror('0') - 48)).getMethod("", Object.class);
									cache.put(secondIndexKey, secondMethod);
								}
								secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
							} catch (Throwable thrown) {
								error = thrown;
								break l2;
							}
							// Key chars are picked by index mod 4, so only the first four feed
							// this step. A key shorter than four chars throws
							// ArrayIndexOutOfBoundsException, for example at index 1 when the key
							// has one char.
							int scaledKey = keyCopy[state.values % 4] * 32718;
							char stateChar = stateCopy[firstIndex];
							Object[] stepArgs;
							Object stepMethod;
							try {
								stepArgs = new Object[3];
								stepArgs[2] = (int) stateChar;
								stepArgs[1] = scaledKey;
								stepArgs[0] = state;
								stepMethod = cache.get(stepKey);
							} catch (Throwable thrown) {
								error = thrown;
								break l2;
							}
							Class<Integer> intType = int.class;
							try {
								if (stepMethod == null) {
									stepMethod = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
											TextUtils.indexOf("", '0', 0, 0) + 30,
											ViewConfiguration.getPressedStateDuration() >> 16))
											.getMethod("", Object.class, intType, intType);
									cache.put(stepKey, stepMethod);
								}
								((Method) stepMethod).invoke(null, stepArgs);
							} catch (Throwable thrown) {
								error = thrown;
								break l2;
							}
							int scaledSecond = keyCopy[secondIndex] * 32718;
							char stateChar2 = stateCopy[firstIndex];
							char mixed;
							try {
								Object[] mixArgs = new Object[2];
								mixArgs[1] = (int) stateChar2;
								mixArgs[0] = scaledSecond;
								Object mixMethod = cache.get(mixKey);
								if (mixMethod == null) {
									mixMethod = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
											28 - android.os.Process.getGidForName(""), Color.blue(0)))
											.getMethod("", intType, intType);
									cache.put(mixKey, mixMethod);
								}
								mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
							} catch (Throwable thrown) {
								error = thrown;
								break l2;
							}
							// Writing the mixed char back into stateCopy and the char read from
							// state into keyCopy changes the arrays for the next pass. Each output
							// char therefore depends on every earlier iteration, and the chars
							// must be produced in index order.
							stateCopy[secondIndex] = mixed;
							char keyChar = keyCopy[secondIndex] = state.nativeConvertToMat;
							int index = state.values;
							output[index] = (char) (int) (keyChar ^ input[index] ^ (decodeLongKey ^ 0x571385f9f1e39ad1L)
									^ (int) (decodeIntKey ^ 0x571385f9f1e39ad1L)
									^ (char) (int) (decodeCharKey ^ 0x571385f9f1e39ad1L));
							state.values = index + 1;
							continue;
						}
						// Reflective calls wrap a helper's exception in InvocationTargetException;
						// throwing its cause lets the original exception reach the caller, and
						// sneakyThrow passes it on without a checked-exception declaration.
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					}
					out[0] = new String(output);
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}

			/**
			 * Builds a fresh block for this scope and runs it from its first step; the value is
			 * Unit or the suspension marker.
			 */
			private Object runBlock(CoroutineScope scope, Continuation<? super Unit> completion) {
				branchCounter = (branchSeed + 109) % 128;
				Object result = ((PipelineBlock) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
				branchSeed = (branchCounter + 9) % 128;
				return result;
			}

			/**
			 * The value argument is ignored. The new block shares the same owner and starts at
			 * label 0, so every invocation runs both steps from the beginning.
			 */
			@Override
			public final Continuation<Unit> create(Object value, Continuation<?> completion) {
				PipelineBlock block = new PipelineBlock(owner, (Continuation) completion);
				int i = branchCounter + 57;
				branchSeed = i % 128;
				if (i % 2 != 0) {
					int trap = 40 / 0;
				}
				return block;
			}

			/**
			 * Delegates to runBlock and passes its Unit or suspension marker through unchanged.
			 */
			@Override
			public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
				int i = branchCounter + 39;
				branchSeed = i % 128;
				int parity = i % 2;
				if (parity != 0) {
					runBlock(scope, completion);
					throw null;
				}
				Object result = runBlock(scope, completion);
				branchSeed = (branchCounter + 123) % 128;
				return result;
			}

			/**
			 * Label 0 starts matConverter's step and sets label 1 before the call, so a resumption
			 * continues at the values helper step. Label 1 checks the resumed value for failure,
			 * then starts valuesHelper's step with label 2. Label 2 checks for failure and
			 * finishes. Any other label logs an error and returns null rather than Unit.
			 */
			@Override
			public final Object invokeSuspend(Object value) {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				int state = label;
				l1: {
					if (state != 0) {
						if (state != 1) {
							if (state == 2) {
								ComposeHelpers2.throwIfFailed(value);
								break l1;
							}
							int offset = Color.blue(0) + 808479564;
							char mask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
							Object[] decoded = new Object[1];
							decodeString("", "", offset,
									"",
									mask, decoded);
							Logger4.error(((String) decoded[0]).intern());
							return null;
						}
						ComposeHelpers2.throwIfFailed(value);
						branchCounter = (branchSeed + 53) % 128;
					} else {
						ComposeHelpers2.throwIfFailed(value);
						nativeConvertToMat converter = FrameValidator.getMatConverter(owner);
						label = 1;
						if (converter.HardwareBufferConverter(this) == suspended) {
							branchCounter = (branchSeed + 39) % 128;
							return suspended;
						}
					}
					im.toss.facepay.validation.e.values helper = FrameValidator.getValuesHelper(owner);
					label = 2;
					if (helper.HardwareBufferConverter(this) == suspended) {
						return suspended;
					}
				}
				Unit unit = Unit.INSTANCE;
				int i = branchCounter + 109;
				branchSeed = i % 128;
				if (i % 2 != 0) {
					throw null;
				}
				return unit;
			}
		}
		// The block is created without a completion; runInScope receives the caller's
		// continuation. A suspension marker is passed through, and any finished result is replaced
		// by Unit.
		Object result = CoroutineUtils.runInScope(new PipelineBlock(this, null), completion);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			int i = branchSeed + 45;
			branchCounter = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Replaces the listener, and null stops notifications. The new value is seen at the next read
	 * in processMatAsync or dispatchEncoderImpl, since each reads the field at the point of use.
	 */
	public final void setCallback(@Nullable HardwareBufferConverter listener) {
		branchSeed = (branchCounter + 57) % 128;
		callback = listener;
		branchSeed = (branchCounter + 89) % 128;
	}

	/**
	 * Clears valuesHelper's state and both flags. Unlike dispatchEncoder, it neither passes
	 * anything on for the listener nor releases the buffer converter. The next processMatAsync
	 * call fires the start hook again.
	 */
	public final void reset() {
		branchSeed = (branchCounter + 107) % 128;
		valuesHelper.nativeConvertToMat();
		initialized.set(false);
		released.set(false);
		int i = branchSeed + 7;
		branchCounter = i % 128;
		if (i % 2 == 0) {
			int trap = 51 / 0;
		}
	}

	// Picks the implementation from the three keys.
	public static Object dispatch(Object[] args, int first, int second, int third) {
		// The route value reduces to first + second and the third key cancels out. Checking each
		// bit combination (f, s, t) of the boolean terms gives 765A + 1530B + 765C − 764s − 1529f
		// equal to f + s; for example f=1, s=1, t=0 gives 765 + 1530 − 764 − 1529 = 2. So
		// identityHashCode only fills the third slot. A sum of 1 selects the release path, 2
		// selects the session end, and anything else selects the Job lookup.
		int notFirst = ~first;
		int notSecond = ~second;
		int either = notFirst | notSecond;
		int notThird = ~third;
		int route = (~(first | (notSecond | notThird)) | ~(notFirst | third)) * 765 + ((~either | ~(notFirst | notThird)) * 1530
				+ ((~(second | notFirst | third) | ~(either | notThird) | ~(notSecond | first | third)) * 765 + (second * -764 + first * -1529)));
		if (route != 1) {
			if (route != 2) {
				return currentJobImpl(args);
			}
			return dispatchEncoderImpl(args);
		}
		return releaseBufferConverterImpl(args);
	}

	/**
	 * Order matters here. initialized and the listener are checked before anything is cleared, so
	 * the encoder is passed on only for a started session with a listener set. Then valuesHelper
	 * and jpegHelper are reset and the buffer converter is released through route 1. initialized
	 * is cleared last, so the next frame opens a new session.
	 */
	private static Object dispatchEncoderImpl(Object[] args) {
		FrameValidator validator = (FrameValidator) args[0];
		FastJpegEncoder encoder = (FastJpegEncoder) args[1];
		branchSeed = (branchCounter + 113) % 128;
		if (validator.initialized.get()) {
			int i = branchCounter + 91;
			branchSeed = i % 128;
			int parity = i % 2;
			HardwareBufferConverter listener = validator.callback;
			if (parity != 0) {
				throw null;
			}
			if (listener != null) {
				im.toss.facepay.validation.model.a.FastJpegEncoder(encoder);
			} else {
				branchCounter = (branchSeed + 37) % 128;
			}
		}
		validator.valuesHelper.nativeConvertToMat();
		validator.jpegHelper.nativeEncodeToJpeg();
		dispatch(new Object[]{validator}, -1667172567, 1667172568, System.identityHashCode(validator));
		validator.initialized.set(false);
		return null;
	}

	/**
	 * Packs four values, each in a SlotRef with a long. The box, score and size use the static
	 * long also used by processMat's success result, and the count uses the analysis's own long.
	 * Missing data gives defaults instead of nulls: no face or no box gives a 0,0,0,0 box, a null
	 * score gives 0.0, and a missing box gives size 0. A frame without a face therefore still
	 * yields all four slots, and an empty analysis.values() list gives a count of 0.
	 */
	private static im.toss.facepay.validation.model.HardwareBufferConverter buildMetadata(im.toss.facepay.validation.model.d.values analysis) {
		im.toss.facepay.validation.c.e.FastJpegEncoder.values face = analysis.nativeEncodeToJpeg();
		int size = 0;
		im.toss.facepay.image.c.FastJpegEncoder box;
		if (face == null || (box = face.nativeEncodeToJpeg()) == null) {
			box = new im.toss.facepay.image.c.FastJpegEncoder(0, 0, 0, 0);
		}
		long boxTime = im.toss.facepay.validation.model.a.FastJpegEncoder();
		SlotRef boxSlot = new SlotRef(box, boxTime, null);
		Number score = analysis.nativeConvertToMat();
		Double scoreValue = score != null ? score.doubleValue() : 0.0;
		long scoreTime = im.toss.facepay.validation.model.a.FastJpegEncoder();
		SlotRef scoreSlot = new SlotRef(scoreValue, scoreTime, null);
		im.toss.facepay.validation.c.e.FastJpegEncoder.values sizeFace = analysis.nativeEncodeToJpeg();
		if (sizeFace != null) {
			im.toss.facepay.image.c.FastJpegEncoder sizeBox = sizeFace.nativeEncodeToJpeg();
			if (sizeBox != null) {
				size = sizeBox.nativeEncodeToJpeg();
			}
		}
		Integer sizeValue = size;
		long sizeTime = im.toss.facepay.validation.model.a.FastJpegEncoder();
		SlotRef sizeSlot = new SlotRef(sizeValue, sizeTime, null);
		Integer count = analysis.values().size();
		long countTime = analysis.serializer();
		SlotRef countSlot = new SlotRef(count, countTime, null);
		return new im.toss.facepay.validation.model.HardwareBufferConverter(boxSlot, scoreSlot, sizeSlot, countSlot);
	}

	/**
	 * matConverter and valuesHelper are created first because bufferConverter receives those same
	 * instances.
	 */
	public FrameValidator(@NotNull Context context) {
		matConverter = new nativeConvertToMat(context);
		valuesHelper = new im.toss.facepay.validation.e.values(context);
		jpegHelper = new im.toss.facepay.validation.e.nativeEncodeToJpeg();
		bufferConverter = new im.toss.facepay.validation.e.HardwareBufferConverter(context,
				matConverter, valuesHelper);
	}

	/**
	 * Suspend state machine for one frame. Label 0 encodes the Mat and may suspend with label 1.
	 * After the encode, a missing face or a failed check returns a failure result at once;
	 * otherwise label 2 runs valuesHelper's step, and its result goes through the liveness check
	 * before the success object is built. Across suspensions the continuation keeps this
	 * validator, the Mat or the analysis, and the face-check result.
	 */
	private final Object processMat(Mat mat,
			Continuation<? super im.toss.facepay.validation.model.nativeConvertToMat> completion) {
		FrameValidator validator = this;
		branchSeed = (branchCounter + 25) % 128;
		ProcessContinuation continuation;
		l1: {
			// The continuation is reused only when it is this method's own type with the sign bit
			// of label set, which ProcessContinuation.invokeSuspend does before re-entering.
			// Subtracting Integer.MIN_VALUE clears the bit: 0x80000002 becomes 2. Any other
			// continuation, including processMatAsync's, is wrapped in a new ProcessContinuation.
			if (ProcessContinuation.class.isInstance(completion)) {
				continuation = (ProcessContinuation) completion;
				int label = continuation.label;
				if ((label & 0x80000000) != 0) {
					int i = branchSeed + 59;
					branchCounter = i % 128;
					if (i % 2 == 0) {
						continuation.label = label << Integer.MIN_VALUE;
						break l1;
					}
					continuation.label = label - Integer.MIN_VALUE;
					break l1;
				}
			}
			continuation = new ProcessContinuation(this, completion);
		}
		Object result = continuation.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = continuation.label;
		im.toss.facepay.validation.e.nativeEncodeToJpeg.values faceCheck;
		im.toss.facepay.validation.model.d.values analysis;
		l2: {
			if (label != 0) {
				if (label != 1) {
					// Label 2 restores the analysis and face check saved before helper.values. The
					// Mat is not restored because nothing after that suspension reads it.
					if (label == 2) {
						faceCheck = (im.toss.facepay.validation.e.nativeEncodeToJpeg.values) continuation.savedCheck;
						analysis = (im.toss.facepay.validation.model.d.values) continuation.savedValue;
						validator = (FrameValidator) continuation.savedOwner;
						ComposeHelpers2.throwIfFailed(result);
						break l2;
					}
					// An unknown label logs an error and returns null instead of a result.
					byte shift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 54);
					int length = 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
					Object[] decoded = new Object[1];
					decodeString(shift, length, "",
							decoded);
					Logger4.error(((String) decoded[0]).intern());
					return null;
				}
				// Label 1 restores the Mat and validator saved before encodeMatAsync. The Mat is
				// still needed for the brightness check and for helper.values below.
				mat = (Mat) continuation.savedValue;
				validator = (FrameValidator) continuation.savedOwner;
				ComposeHelpers2.throwIfFailed(result);
			} else {
				ComposeHelpers2.throwIfFailed(result);
				// State is saved and label 1 set before the call, so a later resumption lands in
				// the label 1 branch with the Mat available.
				continuation.savedOwner = this;
				continuation.savedValue = mat;
				continuation.label = 1;
				result = encodeMatAsync(mat, continuation);
				if (result == suspended) {
					return suspended;
				}
			}
			// analysis is the encode result, and a null face accessor means no face was found in
			// this frame.
			analysis = (im.toss.facepay.validation.model.d.values) result;
			im.toss.facepay.validation.c.e.FastJpegEncoder.values face = analysis.nativeEncodeToJpeg();
			if (face == null) {
				im.toss.facepay.validation.values sdk = im.toss.facepay.validation.values.nativeEncodeToJpeg;
				Object[] configArgs = new Object[1];
				// With no face, a config flag read through QualityModelConfig decides whether to
				// check brightness on the raw Mat first. The brightness result goes through
				// WhenMappings.reasonMapping: mapped value 1 or 2 picks one of two specific
				// reasons. Anything else, including -1 for a null brightness result, falls through
				// to the analysis reason below.
				if (((PreBrightnessConfig) QualityModelConfig.FastJpegEncoder(configArgs, 1346842248, -1346842248,
						System.identityHashCode(configArgs[0] = ((im.toss.facepay.validation.model.a.values) im.toss.facepay.validation.values.values(new Object[0],
						-1518301011, 1518301011, (int) System.currentTimeMillis())).HardwareBufferConverter())))
						.FastJpegEncoder()) {
					im.toss.facepay.validation.model.c.nativeEncodeToJpeg brightness = validator.valuesHelper.nativeConvertToMat(mat);
					int mapped;
					if (brightness == null) {
						branchCounter = (branchSeed + 111) % 128;
						mapped = -1;
					} else {
						mapped = WhenMappings.reasonMapping[brightness.ordinal()];
					}
					im.toss.facepay.validation.model.c.nativeEncodeToJpeg reason;
					if (mapped != 1) {
						if (mapped != 2) {
							reason = null;
						} else {
							reason = im.toss.facepay.validation.model.c.nativeEncodeToJpeg.HardwareBufferConverter;
						}
					} else {
						reason = im.toss.facepay.validation.model.c.nativeEncodeToJpeg.nativeConvertToMat;
					}
					// A brightness reason ends the frame early, with null in the metadata and
					// image value positions.
					if (reason != null) {
						int next = branchCounter + 63;
						branchSeed = next % 128;
						if (next % 2 != 0) {
							im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
							return im.toss.facepay.validation.model.nativeConvertToMat.Companion.nativeConvertToMat(reason,
									null, null, 72);
						}
						im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
						return im.toss.facepay.validation.model.nativeConvertToMat.Companion.nativeConvertToMat(reason,
								null, null, 28);
					}
				}
				im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
				// Otherwise the analysis's own reason is used, with getMerchantCode when it has
				// none. Metadata and image values are still built: with no face, buildMetadata
				// fills in a zero box and size 0, and buildImageValues returns null.
				im.toss.facepay.validation.model.c.nativeEncodeToJpeg reason = analysis.HardwareBufferConverter();
				if (reason == null) {
					int i = branchSeed + 27;
					branchCounter = i % 128;
					if (i % 2 == 0) {
						im.toss.facepay.validation.model.c.nativeEncodeToJpeg blocked = im.toss.facepay.validation.model.c.nativeEncodeToJpeg.values;
						throw null;
					}
					reason = im.toss.facepay.validation.model.c.nativeEncodeToJpeg.getMerchantCode;
				}
				return im.toss.facepay.validation.model.nativeConvertToMat.Companion.nativeConvertToMat(reason,
						buildMetadata(analysis), buildImageValues(analysis), 16);
			}
			// When this static check returns false, the frame fails with the analysis reason,
			// using the same fallback, even though a face was found.
			if (!im.toss.facepay.validation.model.ClientMetadata()) {
				int i = branchCounter + 101;
				branchSeed = i % 128;
				im.toss.facepay.validation.model.c.nativeEncodeToJpeg reason;
				if (i % 2 != 0) {
					im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
					reason = analysis.HardwareBufferConverter();
					int trap = 81 / 0;
					if (reason == null) {
						reason = im.toss.facepay.validation.model.c.nativeEncodeToJpeg.getMerchantCode;
					}
				} else {
					im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
					reason = analysis.HardwareBufferConverter();
					if (reason == null) {
						reason = im.toss.facepay.validation.model.c.nativeEncodeToJpeg.getMerchantCode;
					}
				}
				return im.toss.facepay.validation.model.nativeConvertToMat.Companion.nativeConvertToMat(reason,
						buildMetadata(analysis), buildImageValues(analysis), 16);
			}
			// The face check runs through jpegHelper's dispatch with the helper and the analysis
			// as args. A non-null failure from it ends the frame; the check's data goes into
			// ClientMetadata, whose liveness part is null because liveness has not run yet.
			Object[] checkArgs = new Object[2];
			im.toss.facepay.validation.e.nativeEncodeToJpeg evaluator = (im.toss.facepay.validation.e.nativeEncodeToJpeg) (checkArgs[0] = validator.jpegHelper);
			checkArgs[1] = analysis;
			faceCheck = (im.toss.facepay.validation.e.nativeEncodeToJpeg.values) im.toss.facepay.validation.e.nativeEncodeToJpeg.nativeEncodeToJpeg(checkArgs,
					-1265968056, 1265968058, System.identityHashCode(evaluator));
			if (faceCheck.nativeEncodeToJpeg() != null) {
				im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
				return im.toss.facepay.validation.model.nativeConvertToMat.Companion.nativeConvertToMat(faceCheck.nativeEncodeToJpeg(),
						false, buildMetadata(analysis), buildImageValues(analysis),
						new ClientMetadata((SlotRef) im.toss.facepay.validation.e.nativeEncodeToJpeg.values.values(new Object[]{faceCheck},
						-1004725927, 1004725927, System.identityHashCode(faceCheck)),
						faceCheck.nativeConvertToMat(), null));
			}
			// All checks passed, so the validator, analysis and face check are saved, label 2 is
			// set, and the liveness step starts on the Mat and the detected face.
			im.toss.facepay.validation.e.values helper = validator.valuesHelper;
			continuation.savedOwner = validator;
			continuation.savedValue = analysis;
			continuation.savedCheck = faceCheck;
			continuation.label = 2;
			result = helper.values(mat, face, continuation);
			if (result == suspended) {
				return suspended;
			}
		}
		// The value of helper.values, whether returned at once or after resumption. jpegHelper
		// turns it into a liveness check, and a failure from that check is returned with both
		// checks' data.
		im.toss.facepay.validation.model.d.FastJpegEncoder liveness = (im.toss.facepay.validation.model.d.FastJpegEncoder) result;
		im.toss.facepay.validation.e.nativeEncodeToJpeg.nativeConvertToMat livenessCheck = validator.jpegHelper.nativeConvertToMat(liveness);
		if (livenessCheck.HardwareBufferConverter() != null) {
			im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
			return im.toss.facepay.validation.model.nativeConvertToMat.Companion.nativeConvertToMat(livenessCheck.HardwareBufferConverter(),
					false, buildMetadata(analysis), buildImageValues(analysis),
					new ClientMetadata((SlotRef) im.toss.facepay.validation.e.nativeEncodeToJpeg.values.values(new Object[]{faceCheck},
					-1004725927, 1004725927, System.identityHashCode(faceCheck)),
					faceCheck.nativeConvertToMat(), livenessCheck.nativeConvertToMat()));
		}
		// Success combines the liveness value and the same static long used by buildMetadata with
		// the metadata, camera type and both checks' data, plus the landmark values.
		im.toss.facepay.validation.model.nativeConvertToMat validation = new im.toss.facepay.validation.model.nativeConvertToMat(liveness.nativeEncodeToJpeg(),
				im.toss.facepay.validation.model.a.FastJpegEncoder(),
				new im.toss.facepay.validation.model.FastJpegEncoder(buildMetadata(analysis), buildCameraType(liveness),
				new ClientMetadata((SlotRef) im.toss.facepay.validation.e.nativeEncodeToJpeg.values.values(new Object[]{faceCheck},
				-1004725927, 1004725927, System.identityHashCode(faceCheck)),
				faceCheck.nativeConvertToMat(), livenessCheck.nativeConvertToMat())), buildImageValues(analysis));
		int i = branchCounter + 47;
		branchSeed = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return validation;
	}

	// Decodes an obfuscated string into out[0].
	private static void decodeString(byte shift, int length, String data, Object[] out) {
		// Decodes chars in pairs. The table and key first go through a reflective char mapping,
		// and an odd length has its last char set on its own. Each pair is then either lowered by
		// shift when both chars match, or looked up in the mapped table by row and column values
		// that reflective helpers leave in the state object, with key as the row width. Finally
		// every output char is XORed with 0x359a.
		try {
			Integer pairIndexKey = 2124456467;
			Integer pairCompareKey = 1090818817;
			Integer charMapKey = -565879248;
			char[] input = (char[]) (data != null ? data.toCharArray() : data);
			LogActionCompanion state = new LogActionCompanion();
			char[] table = decodeTable;
			Class<Integer> intType = int.class;
			Throwable error;
			l1: {
				// The mapped table is a new array, so decodeTable itself is never changed by
				// decoding.
				if (table != null) {
					int tableLength = table.length;
					char[] mappedTable = new char[tableLength];
					for (int index = 0; index < tableLength; index++) {
						char original = table[index];
						char converted;
						try {
							Object[] mapArgs = {(int) original};
							HashMap cache = ReflectionCache.methodCache;
							Object mapMethod = cache.get(charMapKey);
							if (mapMethod == null) {
								char classKey = (char) (android.os.Process.myPid() >> 22);
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								mapMethod = ((Class) ReflectionCache.loadClass(classKey, 30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
										KeyEvent.normalizeMetaState(0))).getMethod("", intType);
								cache.put(charMapKey, mapMethod);
							}
							converted = (Character) ((Method) mapMethod).invoke(null, mapArgs);
						} catch (Throwable thrown) {
							error = thrown;
							break l1;
						}
						mappedTable[index] = converted;
					}
					table = mappedTable;
				}
				char rawKey = decodeKey;
				char key;
				try {
					Object[] mapArgs = {(int) rawKey};
					HashMap cache = ReflectionCache.methodCache;
					Object mapMethod = cache.get(charMapKey);
					if (mapMethod == null) {
						char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
						long uptimeMillis = SystemClock.uptimeMillis();
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						mapMethod = ((Class) ReflectionCache.loadClass(classKey, 30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
								(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1))
								.getMethod("", intType);
						cache.put(charMapKey, mapMethod);
					}
					key = (Character) ((Method) mapMethod).invoke(null, mapArgs);
				} catch (Throwable thrown) {
					error = thrown;
					break l1;
				}
				// output takes the requested length, not the input's. Data shorter than length
				// throws ArrayIndexOutOfBoundsException once a pair reads past its end.
				char[] output = new char[length];
				int end;
				if (length % 2 != 0) {
					int next = decodeSeed + 29;
					decodeCounter = next % 128;
					if (next % 2 != 0) {
						end = length + 59;
						output[end] = (char) (input[end] >> shift);
					} else {
						end = length - 1;
						output[end] = (char) (input[end] - shift);
					}
				} else {
					end = length;
				}
				// Pairs start at even positions below end: with end 6 the loop handles (0,1),
				// (2,3) and (4,5), then stops at 6. With end at most 1, no pairs are processed.
				if (end > 1) {
					state.HardwareBufferConverter = 0;
					while (true) {
						int position = state.HardwareBufferConverter;
						if (position >= end) {
							break;
						}
						decodeCounter = (decodeSeed + 123) % 128;
						char first = input[position];
						im.toss.facepay.validation.model.a.FastJpegEncoder = first;
						int nextPosition = position + 1;
						char second = input[nextPosition];
						state.values = second;
						// Identical chars skip the table and are both lowered by shift; with shift
						// 3, a pair of 120s becomes two 117s before the final XOR.
						if (first == second) {
							output[position] = (char) (first - shift);
							output[nextPosition] = (char) (second - shift);
						} else {
							HashMap cache;
							int compared;
							try {
								Object[] compareArgs = new Object[13];
								compareArgs[12] = state;
								compareArgs[11] = (int) key;
								compareArgs[10] = state;
								compareArgs[9] = state;
								compareArgs[8] = (int) key;
								compareArgs[7] = state;
								compareArgs[6] = state;
								compareArgs[5] = (int) key;
								compareArgs[4] = state;
								compareArgs[3] = state;
								compareArgs[2] = (int) key;
								compareArgs[1] = state;
								compareArgs[0] = state;
								cache = ReflectionCache.methodCache;
								Object compareMethod = cache.get(pairCompareKey);
								if (compareMethod == null) {
									Class compareClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
											>> 24), 29 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
											Color.argb(0, 0, 0, 0));
									Class[] compareTypes = new Class[13];
									compareTypes[0] = Object.class;
									compareTypes[1] = Object.class;
									Class<Integer> compareInt = int.class;
									compareTypes[2] = compareInt;
									compareTypes[3] = Object.class;
									compareTypes[4] = Object.class;
									compareTypes[5] = compareInt;
									compareTypes[6] = Object.class;
									compareTypes[7] = Object.class;
									compareTypes[8] = compareInt;
									compareTypes[9] = Object.class;
									compareTypes[10] = Object.class;
									compareTypes[11] = compareInt;
									compareTypes[12] = Object.class;
									compareMethod = compareClass.getMethod("", compareTypes);
									cache.put(pairCompareKey, compareMethod);
								}
								compared = (Integer) ((Method) compareMethod).invoke(null, compareArgs);
							} catch (Throwable thrown) {
								error = thrown;
								break l1;
							}
							int column = state.serializer;
							// When the reflective comparison equals state.serializer, the first
							// char's index comes from another helper. The second index is
							// state.nativeEncodeToJpeg * key + state.serializer; with key 5, row 2
							// and column 3 that gives 2*5+3 = 13.
							if (compared == column) {
								int firstIndex;
								try {
									Object[] indexArgs = new Object[11];
									indexArgs[10] = state;
									indexArgs[9] = (int) key;
									indexArgs[8] = state;
									indexArgs[7] = (int) key;
									indexArgs[6] = (int) key;
									indexArgs[5] = state;
									indexArgs[4] = state;
									indexArgs[3] = (int) key;
									indexArgs[2] = (int) key;
									indexArgs[1] = state;
									indexArgs[0] = state;
									Object indexMethod = cache.get(pairIndexKey);
									if (indexMethod == null) {
										char classKey = (char) Color.blue(0);
										float pointLength = PointF.length(0.0F, 0.0F);
										Class indexClass = (Class) ReflectionCache.loadClass(classKey, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 29,
												ExpandableListView.getPackedPositionType(0L));
										Class[] indexTypes = new Class[11];
										indexTypes[0] = Object.class;
										indexTypes[1] = Object.class;
										Class<Integer> indexInt = int.class;
										indexTypes[2] = indexInt;
										indexTypes[3] = indexInt;
										indexTypes[4] = Object.class;
										indexTypes[5] = Object.class;
										indexTypes[6] = indexInt;
										indexTypes[7] = indexInt;
										indexTypes[8] = Object.class;
										indexTypes[9] = indexInt;
										indexTypes[10] = Object.class;
										indexMethod = indexClass.getMethod("", indexTypes);
										cache.put(pairIndexKey, indexMethod);
									}
									firstIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
								} catch (Throwable thrown) {
									error = thrown;
									break l1;
								}
								int secondIndex = state.nativeEncodeToJpeg * key + state.serializer;
								int pairStart = state.HardwareBufferConverter;
								output[pairStart] = table[firstIndex];
								output[pairStart + 1] = table[secondIndex];
							} else {
								int firstRow = state.nativeConvertToMat;
								int secondRow = state.nativeEncodeToJpeg;
								int secondColumn = state.valueOf;
								// On the same row, both columns are replaced by a.a results built
								// from each column and key and written back into state. On
								// different rows the stored columns are used as they are: with key
								// 5, rows 1 and 3 and columns 2 and 4, the pair reads table[7] and
								// table[19].
								if (firstRow == secondRow) {
									int shiftedSecond = state.valueOf = a.a(secondColumn, key, 1, key);
									int shiftedFirst = state.serializer = a.a(column, key, 1, key);
									int pairStart = state.HardwareBufferConverter;
									output[pairStart] = table[firstRow * key + shiftedSecond];
									output[pairStart + 1] = table[secondRow * key + shiftedFirst];
								} else {
									int pairStart = state.HardwareBufferConverter;
									output[pairStart] = table[firstRow * key + column];
									output[pairStart + 1] = table[secondRow * key + secondColumn];
								}
							}
						}
						state.HardwareBufferConverter += 2;
					}
				}
				int index = 0;
				// The XOR covers every output char, including a trailing char set apart for an odd
				// length.
				while (index < length) {
					output[index] ^= 0x359a;
					index++;
					decodeSeed = (decodeCounter + 75) % 128;
				}
				out[0] = new String(output);
				return;
			}
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns null when the analysis has no face or the face has no box. Otherwise it reads five
	 * landmark points, each x through the image class's dispatch and each y directly from the
	 * point, and pairs them with the box. The constructor receives the points in the order first,
	 * second, fifth, third, fourth, so the point from the FastJpegEncoder accessor goes third.
	 */
	private static im.toss.facepay.image.b.values buildImageValues(im.toss.facepay.validation.model.d.values analysis) {
		int i = branchCounter + 63;
		branchSeed = i % 128;
		int parity = i % 2;
		im.toss.facepay.image.b.values imageValues = null;
		if (parity != 0) {
			analysis.nativeEncodeToJpeg();
			throw null;
		}
		im.toss.facepay.validation.c.e.FastJpegEncoder.values face = analysis.nativeEncodeToJpeg();
		if (face != null) {
			branchCounter = (branchSeed + 1) % 128;
			im.toss.facepay.image.c.FastJpegEncoder box = face.nativeEncodeToJpeg();
			if (box != null) {
				Object[] xArgs1 = new Object[1];
				Object[] landmarkArgs1 = new Object[1];
				// The landmark object is fetched anew for each coordinate, ten lookups in all,
				// each through the same dispatch keys with the analysis's face as the argument.
				int x1 = ((Integer) im.toss.facepay.image.c.HardwareBufferConverter.nativeEncodeToJpeg(xArgs1,
						640691546, -640691546,
						System.identityHashCode(xArgs1[0] = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs1,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs1[0] = analysis.nativeEncodeToJpeg())))
						.nativeConvertToMat()))).intValue();
				Object[] landmarkArgs2 = new Object[1];
				int y1 = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs2,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs2[0] = analysis.nativeEncodeToJpeg())))
						.nativeConvertToMat().nativeConvertToMat();
				im.toss.facepay.image.c.HardwareBufferConverter point1 = new im.toss.facepay.image.c.HardwareBufferConverter(x1,
						y1);
				Object[] xArgs2 = new Object[1];
				Object[] landmarkArgs3 = new Object[1];
				int x2 = ((Integer) im.toss.facepay.image.c.HardwareBufferConverter.nativeEncodeToJpeg(xArgs2,
						640691546, -640691546,
						System.identityHashCode(xArgs2[0] = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs3,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs3[0] = analysis.nativeEncodeToJpeg())))
						.nativeEncodeToJpeg()))).intValue();
				Object[] landmarkArgs4 = new Object[1];
				int y2 = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs4,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs4[0] = analysis.nativeEncodeToJpeg())))
						.nativeEncodeToJpeg().nativeConvertToMat();
				im.toss.facepay.image.c.HardwareBufferConverter point2 = new im.toss.facepay.image.c.HardwareBufferConverter(x2,
						y2);
				Object[] xArgs3 = new Object[1];
				Object[] landmarkArgs5 = new Object[1];
				int x3 = ((Integer) im.toss.facepay.image.c.HardwareBufferConverter.nativeEncodeToJpeg(xArgs3,
						640691546, -640691546,
						System.identityHashCode(xArgs3[0] = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs5,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs5[0] = analysis.nativeEncodeToJpeg())))
						.HardwareBufferConverter()))).intValue();
				Object[] landmarkArgs6 = new Object[1];
				int y3 = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs6,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs6[0] = analysis.nativeEncodeToJpeg())))
						.HardwareBufferConverter().nativeConvertToMat();
				im.toss.facepay.image.c.HardwareBufferConverter point3 = new im.toss.facepay.image.c.HardwareBufferConverter(x3,
						y3);
				Object[] xArgs4 = new Object[1];
				Object[] landmarkArgs7 = new Object[1];
				int x4 = ((Integer) im.toss.facepay.image.c.HardwareBufferConverter.nativeEncodeToJpeg(xArgs4,
						640691546, -640691546,
						System.identityHashCode(xArgs4[0] = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs7,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs7[0] = analysis.nativeEncodeToJpeg())))
						.values()))).intValue();
				Object[] landmarkArgs8 = new Object[1];
				int y4 = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs8,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs8[0] = analysis.nativeEncodeToJpeg())))
						.values().nativeConvertToMat();
				im.toss.facepay.image.c.HardwareBufferConverter point4 = new im.toss.facepay.image.c.HardwareBufferConverter(x4,
						y4);
				Object[] xArgs5 = new Object[1];
				Object[] landmarkArgs9 = new Object[1];
				int x5 = ((Integer) im.toss.facepay.image.c.HardwareBufferConverter.nativeEncodeToJpeg(xArgs5,
						640691546, -640691546,
						System.identityHashCode(xArgs5[0] = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs9,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs9[0] = analysis.nativeEncodeToJpeg())))
						.FastJpegEncoder()))).intValue();
				Object[] landmarkArgs10 = new Object[1];
				int y5 = ((im.toss.facepay.image.b.FastJpegEncoder) im.toss.facepay.validation.c.e.FastJpegEncoder.values.nativeConvertToMat(landmarkArgs10,
						-1441480772, 1441480773, System.identityHashCode(landmarkArgs10[0] = analysis.nativeEncodeToJpeg())))
						.FastJpegEncoder().nativeConvertToMat();
				im.toss.facepay.image.c.HardwareBufferConverter point5 = new im.toss.facepay.image.c.HardwareBufferConverter(x5,
						y5);
				im.toss.facepay.image.b.FastJpegEncoder landmarks = new im.toss.facepay.image.b.FastJpegEncoder(point1,
						point2, point5, point3, point4);
				imageValues = new im.toss.facepay.image.b.values(box, landmarks);
			}
		}
		return imageValues;
	}

	/**
	 * Copies liveness fields, two static model values and one dispatch result into a
	 * CameraTypeCompanion, which only the success result in processMat uses.
	 */
	private static CameraTypeCompanion buildCameraType(im.toss.facepay.validation.model.d.FastJpegEncoder liveness) {
		CameraTypeCompanion cameraType = new CameraTypeCompanion(liveness.nativeConvertToMat(), liveness.values(),
				im.toss.facepay.validation.model.ClientMetadata(), liveness.valueOf(), liveness.HardwareBufferConverter(),
				liveness.ClientMetadataserializer(), im.toss.facepay.validation.model.CameraTypeCompanion(),
				(SlotRef) im.toss.facepay.validation.model.d.FastJpegEncoder.nativeConvertToMat(new Object[]{},
				-1916076090, 1916076092, System.identityHashCode(liveness)), liveness.serialize());
		int i = branchCounter + 21;
		branchSeed = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return cameraType;
	}

	/**
	 * Entry point for one frame. On a fresh call it first runs a static check; when that is true,
	 * it releases the buffer converter and returns a failure with a fixed reason and nulls for
	 * metadata and image values, without touching initialized or the listener. Otherwise it fires
	 * the start hook at most once per session and runs processMat under label 1. When the result
	 * arrives, at once or after resumption, the listener gets it before it is returned.
	 */
	@Nullable
	public final Object processMatAsync(@NotNull Mat mat,
			@NotNull Continuation<? super im.toss.facepay.validation.model.nativeConvertToMat> completion) {
		FrameValidator validator = this;
		ProcessAsyncContinuation continuation;
		l1: {
			// Same resumption test as processMat: only this method's own continuation with the
			// sign bit set, which ProcessAsyncContinuation.invokeSuspend sets, is reused.
			if (ProcessAsyncContinuation.class.isInstance(completion)) {
				int i = branchCounter + 15;
				branchSeed = i % 128;
				if (i % 2 != 0) {
					int pendingLabel = ((ProcessAsyncContinuation) completion).label;
					throw null;
				}
				continuation = (ProcessAsyncContinuation) completion;
				int pendingLabel = continuation.label;
				if ((pendingLabel & 0x80000000) != 0) {
					continuation.label = pendingLabel - Integer.MIN_VALUE;
					break l1;
				}
			}
			continuation = new ProcessAsyncContinuation(this, completion);
		}
		Object result = continuation.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = continuation.label;
		if (label != 0) {
			if (label != 1) {
				// An unknown label logs an error and returns null instead of a result.
				byte shift = (byte) (54 - Color.argb(0, 0, 0, 0));
				int length = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
				Object[] decoded = new Object[1];
				decodeString(shift, length, "",
						decoded);
				Logger4.error(((String) decoded[0]).intern());
				return null;
			}
			validator = (FrameValidator) continuation.savedOwner;
			ComposeHelpers2.throwIfFailed(result);
		} else {
			ComposeHelpers2.throwIfFailed(result);
			if (im.toss.facepay.validation.model.a.FastJpegEncoder()) {
				int i = branchCounter + 85;
				branchSeed = i % 128;
				int parity = i % 2;
				im.toss.facepay.validation.e.HardwareBufferConverter converter = bufferConverter;
				im.toss.facepay.validation.model.c.nativeEncodeToJpeg reason;
				int mask;
				if (parity != 0) {
					im.toss.facepay.validation.e.HardwareBufferConverter.HardwareBufferConverter(new Object[]{converter},
							126220003, -126220002, System.identityHashCode(converter));
					im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
					reason = im.toss.facepay.validation.model.c.nativeEncodeToJpeg.values;
					mask = 59;
				} else {
					im.toss.facepay.validation.e.HardwareBufferConverter.HardwareBufferConverter(new Object[]{converter},
							126220003, -126220002, System.identityHashCode(converter));
					im.toss.facepay.validation.model.nativeConvertToMat.Companion companion = im.toss.facepay.validation.model.nativeConvertToMat.values;
					reason = im.toss.facepay.validation.model.c.nativeEncodeToJpeg.values;
					mask = 28;
				}
				return im.toss.facepay.validation.model.nativeConvertToMat.Companion.nativeConvertToMat(reason,
						null, null, mask);
			}
			// compareAndSet lets a single frame observe the false-to-true change even when frames
			// start concurrently. The start hook thus fires once until dispatchEncoder or reset
			// clears the flag.
			if (initialized.compareAndSet(false, true)) {
				int i = branchSeed + 23;
				branchCounter = i % 128;
				int parity = i % 2;
				HardwareBufferConverter listener = callback;
				if (parity == 0) {
					int trap = 24 / 0;
					if (listener == null) {
						branchCounter = (branchSeed + 61) % 128;
					} else {
						listener.HardwareBufferConverter();
					}
				} else if (listener == null) {
					branchCounter = (branchSeed + 61) % 128;
				} else {
					listener.HardwareBufferConverter();
				}
			}
			// Only the validator is saved, since processMat's result is all that label 1 needs.
			continuation.savedOwner = this;
			continuation.label = 1;
			result = processMat(mat, continuation);
			if (result == suspended) {
				branchSeed = (branchCounter + 35) % 128;
				return suspended;
			}
		}
		im.toss.facepay.validation.model.nativeConvertToMat validation = (im.toss.facepay.validation.model.nativeConvertToMat) result;
		// The field is read again after processMat, so a listener set or cleared during processing
		// is the one notified, and null skips the notification.
		HardwareBufferConverter listener = validator.callback;
		if (listener != null) {
			listener.HardwareBufferConverter(validation);
		}
		return validation;
	}

	/**
	 * True only when matConverter reports ready and the static check passes; either one failing
	 * gives false.
	 */
	public final boolean isReady() {
		int i = branchSeed + 63;
		branchCounter = i % 128;
		int parity = i % 2;
		nativeConvertToMat converter = this.matConverter;
		l1: {
			if (parity == 0) {
				boolean converterReady = converter.HardwareBufferConverter();
				int trap = 85 / 0;
				if (!converterReady) {
					break l1;
				}
			} else if (!converter.HardwareBufferConverter()) {
				break l1;
			}
			branchCounter = (branchSeed + 75) % 128;
			if (im.toss.facepay.validation.model.a.FastJpegEncoder()) {
				branchSeed = ((branchCounter = (branchSeed + 47) % 128) + 13) % 128;
				return true;
			}
		}
		int next = branchSeed + 91;
		branchCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return false;
	}

	/**
	 * The unchecked cast to T lets a checked Throwable leave a method that does not declare it.
	 * The RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
	 * treats that path as ending.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Holds processMat's locals across suspension: savedOwner keeps the validator, savedValue the
	 * Mat at label 1 and the analysis at label 2, and savedCheck the face check. result receives
	 * the resumed value.
	 */
	private static final class ProcessContinuation extends InterceptingContinuation {
		private static int branchCounter = 1;
		private static int branchSeed;
		private final FrameValidator owner;
		Object result;
		Object savedOwner;
		Object savedCheck;
		int label;
		Object savedValue;

		ProcessContinuation(FrameValidator owner, Continuation completion) {
			super(completion);
			this.owner = owner;
		}

		/**
		 * Stores the resumed value and sets the sign bit of label, so processMat, re-entered
		 * through resumeProcessMat, reuses this object and continues from the saved label.
		 */
		@Override
		@Nullable
		public final Object invokeSuspend(@NotNull Object value) {
			int i = branchCounter + 71;
			branchSeed = i % 128;
			int parity = i % 2;
			result = value;
			label |= 0x80000000;
			Object outcome = FrameValidator.resumeProcessMat(owner, this);
			if (parity != 0) {
				int trap = 90 / 0;
			}
			branchSeed = (branchCounter + 5) % 128;
			return outcome;
		}
	}

	/**
	 * Continuation for processMatAsync. Only the validator needs saving, because the one
	 * suspension point is the call into processMat.
	 */
	private static final class ProcessAsyncContinuation extends InterceptingContinuation {
		private static int branchCounter;
		private static int branchSeed = 1;
		private final FrameValidator owner;
		int label;
		Object result;
		Object savedOwner;

		ProcessAsyncContinuation(FrameValidator owner, Continuation completion) {
			super(completion);
			this.owner = owner;
		}

		/**
		 * Same resumption handshake as ProcessContinuation: store the value, set the sign bit,
		 * then re-enter processMatAsync with a null Mat.
		 */
		@Override
		@Nullable
		public final Object invokeSuspend(@NotNull Object value) {
			int i = branchSeed + 109;
			branchCounter = i % 128;
			int parity = i % 2;
			result = value;
			label |= 0x80000000;
			FrameValidator validator = owner;
			if (parity != 0) {
				validator.processMatAsync(null, this);
				throw null;
			}
			return validator.processMatAsync(null, this);
		}
	}

	/**
	 * Maps enum ordinals of the reason type to the small ints processMat branches on: one constant
	 * to 1, another to 2, all others to 0. Each assignment is guarded by NoSuchFieldError, so an
	 * enum lacking a constant at runtime leaves that slot at 0 while the rest of the table still
	 * fills.
	 */
	public static final class WhenMappings {
		private static int branchCounter;
		public static final int[] reasonMapping;
		private static int branchSeed;

		static {
			branchCounter = 1;
			// Sized from values().length so every ordinal has a slot, and unmapped ordinals keep
			// 0, which processMat treats like no brightness reason.
			int[] mapping = new int[im.toss.facepay.validation.model.c.nativeEncodeToJpeg.values().length];
			l1: {
				try {
					mapping[im.toss.facepay.validation.model.c.nativeEncodeToJpeg.ExternalLogItemserializer.ordinal()] = 1;
				} catch (NoSuchFieldError e) {
					break l1;
				}
				branchCounter = (branchSeed + 89) % 128;
			}
			try {
				mapping[im.toss.facepay.validation.model.c.nativeEncodeToJpeg.ExternalLogItemCompanion.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
				// Constant absent at runtime; leave it unmapped.
			}
			reasonMapping = mapping;
			branchSeed = (branchCounter + 47) % 128;
		}
	}
}
