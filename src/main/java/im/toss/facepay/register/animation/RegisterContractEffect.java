/*
 * Drives ValueAnimators for small view effects: alpha fades, a scale pulse, and a progress
 * animation that runs from a start value to 1. Each animator takes its interpolator and its
 * duration from an animation.RegisterContractEvent, whose valueOf() gives the milliseconds. The
 * progress animator forwards each animated value to a callback and runs a completion callback when
 * it ends. Several calls go through the shared valueOf dispatcher, which chooses a branch from two
 * of its integer keys. The static counters are shared by all callers.
 */
package im.toss.facepay.register.animation;

import actions.IndexedAction;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.google.android.material.textfield.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterContractEffect {
    /**
     * Class-wide counters that the methods here advance modulo 128.
     */
    private static int flowState = 1;
    private static int valueOf;

    private static final Unit emptyAction() {
        valueOf = (flowState + 51) % 128;
        Unit unit = Unit.INSTANCE;
        int i = flowState + 117;
        valueOf = i % 128;
        if (i % 2 == 0) {
            return unit;
        }
        int i2 = 94 / 0;
        return unit;
    }

    /**
     * Starts a scale pulse on the view, with IndexedAction(17) as the completion callback.
     */
    public static void RegisterContractUiState(View view) {
        int i = valueOf + 59;
        flowState = i % 128;
        if (i % 2 == 0) {
            RegisterContractUiState(view, new IndexedAction(17));
            throw null;
        }
        RegisterContractUiState(view, new IndexedAction(17));
        flowState = (valueOf + 111) % 128;
    }

    private static final Unit values() {
        flowState = (valueOf + 115) % 128;
        Unit unit = Unit.INSTANCE;
        int i = flowState + 39;
        valueOf = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Packs the arguments for the dispatcher; its keys sum to 0, which routes to the scale
     * computation in values(Object[]).
     */
    private static final Unit pulseScale(float f, float f2, View view, float f3) {
        return (Unit) valueOf(new Object[]{Float.valueOf(f), Float.valueOf(f2), view, Float.valueOf(f3)}, -2032838788, 2032838788, (int) System.currentTimeMillis());
    }

    /**
     * Its keys sum to 1, which makes the dispatcher return Unit with no other work.
     */
    private static final Unit noOpAction() {
        return (Unit) valueOf(new Object[0], 1584415724, -1584415723, (int) System.currentTimeMillis());
    }

    /**
     * Takes the duration from the interpolator's valueOf(). The start delay handed on is 0
     * whatever delay holds.
     */
    private static ValueAnimator animate(@NotNull RegisterContractEvent registerContractEvent, long delay, float startValue, @NotNull Function0<Unit> function0, @NotNull Function1<? super Float, Unit> function1) {
        valueOf = (flowState + 19) % 128;
        ValueAnimator animator = startProgressAnimator(registerContractEvent, registerContractEvent.valueOf(), 0L, startValue, function0, function1);
        int i = valueOf + 97;
        flowState = i % 128;
        if (i % 2 != 0) {
            return animator;
        }
        int i2 = 6 / 0;
        return animator;
    }

    /**
     * Bit 4 of i forces the start value to 0. Bit 8 replaces the completion callback with
     * IndexedAction(18).
     */
    public static ValueAnimator animateWithDefaults(RegisterContractEvent registerContractEvent, float f, Function0 function0, Function1 function1, int i) {
        if ((i & 4) != 0) {
            flowState = (valueOf + 117) % 128;
            f = 0.0f;
        }
        if ((i & 8) != 0) {
            int i2 = valueOf + 55;
            flowState = i2 % 128;
            IndexedAction action;
            if (i2 % 2 == 0) {
                action = new IndexedAction(18);
                int i3 = 74 / 0;
            } else {
                action = new IndexedAction(18);
            }
            function0 = action;
        }
        return animate(registerContractEvent, 0L, f, function0, function1);
    }

    /**
     * Animates from f up to 1 with the given delay and interpolator. Every frame goes through the
     * update listener to function1, and function0 runs when the animation ends.
     */
    private static ValueAnimator startProgressAnimator(@NotNull Interpolator interpolator, long duration, long startDelay, float f, @NotNull final Function0<Unit> function0, @NotNull final Function1<? super Float, Unit> function1) {
        ValueAnimator animator = ValueAnimator.ofFloat(f, 1.0f);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new h_2(function1, 3));
        // Android calls onAnimationEnd after onAnimationCancel as well, so function0 also runs
        // when the animator is cancelled. The other callbacks only advance counters.
        animator.addListener(new Animator.AnimatorListener() {
            private static int RegisterContractEvent = 1;
            private static int RegisterContractUiState;

            @Override
            public final void onAnimationCancel(@NotNull Animator animator) {
                int i = RegisterContractUiState + 43;
                RegisterContractEvent = i % 128;
                if (i % 2 != 0) {
                    return;
                }
                int i2 = 38 / 0;
            }

            @Override
            public final void onAnimationEnd(@NotNull Animator animator) {
                int i = RegisterContractUiState + 41;
                RegisterContractEvent = i % 128;
                if (i % 2 != 0) {
                    function0.invoke();
                } else {
                    function0.invoke();
                    Object obj = null;
                    obj.hashCode();
                }
            }

            @Override
            public final void onAnimationRepeat(@NotNull Animator animator) {
                RegisterContractUiState = (RegisterContractEvent + 23) % 128;
            }

            @Override
            public final void onAnimationStart(@NotNull Animator animator) {
                int i = RegisterContractUiState + 69;
                RegisterContractEvent = i % 128;
                if (i % 2 != 0) {
                    return;
                }
                int i2 = 49 / 0;
            }
        });
        // setDuration returns the animator itself, and it is started before returning, so the
        // caller receives an animator that is already running.
        ValueAnimator started = animator.setDuration(duration);
        started.start();
        int i = flowState + 45;
        RegisterContractEffect.valueOf = i % 128;
        if (i % 2 == 0) {
            return started;
        }
        int i2 = 68 / 0;
        return started;
    }

    /**
     * Packs its arguments for the dispatcher; its keys sum to 2, which routes to the branch that
     * unpacks them and applies the flag defaults.
     */
    public static ValueAnimator startProgressAnimatorWithDefaults(Interpolator interpolator, long duration, long startDelay, Function0 function0, Function1 function1, int i) {
        return (ValueAnimator) valueOf(new Object[]{interpolator, Long.valueOf(duration), Long.valueOf(startDelay), function0, function1, Integer.valueOf(i)}, -712859513, 712859515, i);
    }

    /**
     * 0 is View.VISIBLE. The view is made visible first so the alpha change can be seen. Returns
     * null when the view is already fully opaque.
     */
    @Nullable
    public static final ValueAnimator fadeIn(@NotNull View view, @NotNull RegisterContractEvent registerContractEvent) {
        flowState = (valueOf + 107) % 128;
        if (view.getVisibility() == 0) {
            valueOf = (flowState + 17) % 128;
        } else {
            int i = valueOf + 125;
            flowState = i % 128;
            view.setVisibility(0);
        }
        return fade(view, registerContractEvent, true);
    }

    /**
     * Leaves the visibility unchanged, so a faded-out view stays VISIBLE at alpha 0. Returns null
     * when the alpha is already 0.
     */
    @Nullable
    public static final ValueAnimator fadeOut(@NotNull View view) {
        flowState = (valueOf + 103) % 128;
        ValueAnimator animator = fade(view, RegisterContractUiState.valueOf(), false);
        int i = valueOf + 45;
        flowState = i % 128;
        if (i % 2 != 0) {
            return animator;
        }
        throw null;
    }

    /**
     * Returns null when the view is already at the target alpha: 0 when hiding, 1 when showing. A
     * hide animates alpha from 1 to 0, and the duration comes from the preset's valueOf().
     */
    private static final ValueAnimator fade(View view, RegisterContractEvent registerContractEvent, boolean show) {
        float f;
        valueOf = (flowState + 41) % 128;
        if (view.getAlpha() == 0.0f && !show || view.getAlpha() == 1.0f && show) {
            return null;
        }
        if (show) {
            int i = flowState + 79;
            valueOf = i % 128;
            f = i % 2 != 0 ? 2.0f : 0.0f;
        } else {
            f = 1.0f;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(f, show ? 1.0f : 0.0f);
        animator.setInterpolator(registerContractEvent);
        animator.addUpdateListener(new h_2(view, 2));
        ValueAnimator started = animator.setDuration(registerContractEvent.valueOf());
        started.start();
        return started;
    }

    /**
     * Both branches pass flags with bit 4 set and bit 8 clear (6 = 4 + 2, and 100 = 64 + 32 + 4).
     * The pulse therefore starts from 0 and keeps the function0 passed in. The updater is built
     * from the view's current scaleX.
     */
    private static void RegisterContractUiState(@NotNull View view, @NotNull Function0<Unit> function0) {
        RegisterContractEvent registerContractEvent;
        PulseScaleUpdater updater;
        int i;
        float f;
        int i2 = valueOf + 79;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            registerContractEvent = RegisterContractUiState.RegisterContractEvent();
            updater = new PulseScaleUpdater(view, view.getScaleX());
            f = 2.0f;
            i = 100;
        } else {
            registerContractEvent = RegisterContractUiState.RegisterContractEvent();
            updater = new PulseScaleUpdater(view, view.getScaleX());
            f = 0.0f;
            i = 6;
        }
        animateWithDefaults(registerContractEvent, f, function0, updater, i);
        valueOf = (flowState + 99) % 128;
    }

    /**
     * Bit 2 of i forces show to true, so the call fades in.
     */
    private static ValueAnimator fadeWithDefaults(View view, RegisterContractEvent registerContractEvent, boolean show, int i) {
        int i2 = flowState;
        valueOf = (i2 + 111) % 128;
        if ((i & 2) != 0) {
            valueOf = (i2 + 7) % 128;
            show = true;
        }
        return fade(view, registerContractEvent, show);
    }

    /**
     * Forwards the animator's current value, boxed as Float, to the progress callback.
     */
    private static final void onProgressUpdate(Function1 function1, ValueAnimator valueAnimator) {
        valueOf = (flowState + 37) % 128;
        function1.invoke((Float) valueAnimator.getAnimatedValue());
        int i = flowState + 123;
        valueOf = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Copies the animator's current value into the view's alpha.
     */
    private static final void applyAlphaUpdate(View view, ValueAnimator valueAnimator) {
        int i = valueOf + 37;
        flowState = i % 128;
        if (i % 2 == 0) {
            view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
            Object obj = null;
            obj.hashCode();
        } else {
            view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
    }

    /**
     * Public entry into values(), returning Unit.
     */
    public static Unit finishAction() {
        return values();
    }

    /**
     * Fixes the pulse amplitude at 0.1. Here f is the base scale and f2 the progress.
     */
    public static Unit applyPulseScale(View view, float f, float f2) {
        return pulseScale(f, 0.1f, view, f2);
    }

    /**
     * Public entry into onProgressUpdate.
     */
    public static void dispatchProgress(Function1 function1, ValueAnimator valueAnimator) {
        onProgressUpdate(function1, valueAnimator);
    }

    /**
     * Public entry into emptyAction, returning Unit.
     */
    public static Unit endAction() {
        return emptyAction();
    }

    /**
     * Public entry into noOpAction, which goes through the dispatcher and returns Unit.
     */
    public static Unit idleAction() {
        return noOpAction();
    }

    /**
     * Public entry into applyAlphaUpdate.
     */
    public static void updateAlpha(View view, ValueAnimator valueAnimator) {
        applyAlphaUpdate(view, valueAnimator);
    }

    // Picks the operation from a value mixed out of the three key arguments.
    public static Object valueOf(Object[] objArr, int i, int i2, int i3) {
        // The mixed value works out to i + i2, and i3 cancels out. Example: pulseScale passes
        // -2032838788 and 2032838788, which sum to 0, so it reaches the scale branch. Sum 1
        // returns Unit, sum 2 builds the progress animator, and any other sum falls through to
        // values(Object[]).
        int i4 = ~i;
        int i5 = ~i3;
        int i6 = ~(i4 | i2);
        int selector = (~(i | ~i2) | (i3 | i6)) * 397
                + (i6 * -397 + ((~(i5 | i2) | (~(i4 | i5) | i6)) * -397 + (i2 * -396 + i * 398)));
        if (selector != 1) {
            if (selector != 2) {
                return values(objArr);
            }
            Interpolator interpolator = (Interpolator) objArr[0];
            long duration = ((Number) objArr[1]).longValue();
            long startDelay = ((Number) objArr[2]).longValue();
            Function0 function0 = (Function0) objArr[3];
            Function1 function1 = (Function1) objArr[4];
            int flags = ((Number) objArr[5]).intValue();
            // Bit 4 zeroes the start delay. Bit 0x10 swaps the completion callback for
            // IndexedAction(16). The start value is always 0 on this path.
            if ((flags & 4) != 0) {
                valueOf = (flowState + 93) % 128;
                startDelay = 0L;
            }
            return startProgressAnimator(interpolator, duration, startDelay, 0.0f, (flags & 0x10) != 0 ? new IndexedAction(16) : function0, function1);
        }
        flowState = (valueOf + 35) % 128;
        Unit unit = Unit.INSTANCE;
        flowState = (valueOf + 75) % 128;
        return unit;
    }

    /**
     * Expects the array as base scale, amplitude, view and progress, in that order; the numbers
     * may be any Number type.
     */
    private static Object values(Object[] objArr) {
        float base = ((Number) objArr[0]).floatValue();
        float amplitude = ((Number) objArr[1]).floatValue();
        View view = (View) objArr[2];
        float progress = ((Number) objArr[3]).floatValue();
        int i = flowState + 99;
        valueOf = i % 128;
        if (i % 2 != 0) {
            float scale = base % (0.5f / Math.abs(progress - 0.5f) + amplitude);
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            // Tent-shaped pulse that peaks mid-animation. With base 1 and amplitude 0.1, progress
            // 0 gives 1.0, progress 0.5 gives 1 + 0.5 × 0.1 = 1.05, and progress 1 returns to 1.0.
            // X and Y are set alike, so the view keeps its proportions.
            float scale = base + ((0.5f - Math.abs(progress - 0.5f)) * amplitude);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        Unit unit = Unit.INSTANCE;
        int i2 = flowState + 109;
        valueOf = i2 % 128;
        if (i2 % 2 == 0) {
            return unit;
        }
        int i3 = 82 / 0;
        return unit;
    }
}
