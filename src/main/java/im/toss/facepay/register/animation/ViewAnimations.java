/*
 * Runs Android ValueAnimator animations on views: alpha fades in and out, a scale pulse, and plain
 * progress animators that report each frame to a callback. Progress animators come from
 * startAnimator, which animates a float up to 1, hands frames to an update listener built around
 * onUpdate, and calls onFinish when the animation ends; createSpecAnimator and
 * createInterpolatedAnimator feed it either an AnimationSpec or an interpolator with a duration.
 * Fades go through fadeAlpha, which starts from the view's current alpha and skips the animation
 * when nothing would change. Several entry points reach their handler through dispatch, which
 * derives a selector from key, mask and seed and passes the argument array to one of three
 * routines.
 */
package im.toss.facepay.register.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnimatorUpdateForwarder;
import unnamed.ViewScaleUpdater;

public final class ViewAnimations {
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Swaps onFinish for finishUnit when the tested mask bits are set. With the mask 6 that
     * animateScale passes, 6 & 8 is 0, so the caller's onFinish is kept, but 6 & 0x73 is 2, so
     * that path uses finishUnit instead. Delay and start value are always 0.
     */
    public static ValueAnimator createSpecAnimator$default(AnimationSpec animationSpec, Function0 onFinish, Function1 onUpdate, int mask) {
        int step = counterA + 27;
        counterB = step % 128;
        ValueAnimator animator = createSpecAnimator(animationSpec, 0L, 0.0f,
                (step % 2 == 0 ? (mask & 0x73) != 0 : (mask & 8) != 0) ? (Function0) ViewAnimations::finishUnit : onFinish, onUpdate);
        counterA = (counterB + 11) % 128;
        return animator;
    }

    private static final Unit unitA() {
        counterB = (counterA + 67) % 128;
        Unit unit = Unit.INSTANCE;
        int step = counterB + 61;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return unit;
    }

    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        // Selector 1 unpacks an interpolator, a duration, onFinish and onUpdate and starts an
        // animator with zero delay and start value 0. Selector 2 goes to invokeUpdate, and any
        // other value goes to setAlphaFromAnimator. The args must be packed in the order the
        // chosen handler casts them, or a ClassCastException follows.
        int notMask = ~mask;
        // The key arithmetic selects which handler receives the arguments.
        int selector = (key | seed) * 104
                + (~(mask | (~seed | key)) * -104 + ((~(~key | notMask) | ~(notMask | seed)) * 104 + (mask * -103 + key * -103)));
        if (selector != 1) {
            if (selector != 2) {
                return setAlphaFromAnimator(args);
            }
            return invokeUpdate(args);
        }
        Interpolator interpolator = (Interpolator) args[0];
        // The duration arrives boxed, so it is read through Number rather than cast to a
        // primitive.
        long duration = ((Number) args[1]).longValue();
        Function0 onFinish = (Function0) args[2];
        Function1 onUpdate = (Function1) args[3];
        int step = counterB + 107;
        counterA = step % 128;
        ValueAnimator animator = startAnimator(interpolator, duration, 0L, 0.0f, onFinish, onUpdate);
        counterB = (counterA + 39) % 128;
        return animator;
    }

    private static final Unit unitB() {
        counterA = (counterB + 101) % 128;
        Unit unit = Unit.INSTANCE;
        counterB = (counterA + 61) % 128;
        return unit;
    }

    private static final Unit unitC() {
        int step = counterB + 49;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets X and Y to the same value. With base 1.0 and the amplitude 0.1 that applyScale uses,
     * fraction 0.25 gives 1.025, fraction 0.5 gives the peak 1.05, and fractions 0 and 1 give back
     * 1.0.
     */
    private static final Unit scaleUnit(float base, float amplitude, View view, float fraction) {
        float scale;
        int step = counterA + 69;
        counterB = step % 128;
        if (step % 2 == 0) {
            scale = base % (amplitude / (0.5f % Math.abs(fraction + 0.5f)));
        } else {
            // Grows toward the middle of the animation and returns to the base scale at the end.
            scale = base + ((0.5f - Math.abs(fraction - 0.5f)) * amplitude);
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        Unit unit = Unit.INSTANCE;
        counterB = (counterA + 41) % 128;
        return unit;
    }

    /**
     * The spec serves both as the interpolator and as the source of the duration.
     */
    private static ValueAnimator createSpecAnimator(@NotNull AnimationSpec animationSpec, long delay, float from,
            @NotNull Function0<Unit> onFinish, @NotNull Function1<? super Float, Unit> onUpdate) {
        counterA = (counterB + 35) % 128;
        ValueAnimator animator = startAnimator(animationSpec, animationSpec.getDuration(), 0L, 0.0f, onFinish, onUpdate);
        counterB = (counterA + 15) % 128;
        return animator;
    }

    private static ValueAnimator startAnimator(@NotNull Interpolator interpolator, long duration, long delay, float from,
            @NotNull Function0<Unit> onFinish, @NotNull Function1<? super Float, Unit> onUpdate) {
        // Frames report values running from the start value toward 1.0, shaped by the
        // interpolator.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, 1.0f);
        valueAnimator.setStartDelay(delay);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(new AnimatorUpdateForwarder(onUpdate, 4));
        // Calls onFinish once the animation has ended.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            private static int counterA = 0;
            private static int counterB = 1;

            @Override
            public final void onAnimationCancel(Animator animator) {
                counterA = (counterB + 109) % 128;
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                int step = counterB + 125;
                counterA = step % 128;
                int parity = step % 2;
                Function0 finish = onFinish;
                if (parity != 0) {
                    finish.invoke();
                    parity = 76 / 0;
                } else {
                    finish.invoke();
                }
                int next = counterA + 93;
                counterB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
                // The animator keeps the default repeat count of 0, so Android does not deliver
                // repeat events to it.
                counterA = (counterB + 115) % 128;
            }

            @Override
            public final void onAnimationStart(Animator animator) {
                int step = counterB + 55;
                counterA = step % 128;
                if (step % 2 != 0) {
                    step = 86 / 0;
                }
            }
        });
        // setDuration returns the same animator, so startedAnimator is valueAnimator; a negative
        // duration makes setDuration throw IllegalArgumentException.
        ValueAnimator startedAnimator = valueAnimator.setDuration(duration);
        startedAnimator.start();
        int step = counterB + 57;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return startedAnimator;
    }

    public static ValueAnimator createInterpolatedAnimator(Interpolator interpolator, long duration, Function0 onFinish, Function1 onUpdate) {
        // The array order of interpolator, boxed duration, onFinish and onUpdate matches the casts
        // in the animator branch of dispatch.
        return (ValueAnimator) dispatch(new Object[]{interpolator, Long.valueOf(duration), onFinish, onUpdate}, -1367731368, 1367731369, (int) System.currentTimeMillis());
    }

    @Nullable
    public static final ValueAnimator showAndAnimateIn(@NotNull View view, @NotNull AnimationSpec animationSpec) {
        // The view is made VISIBLE before the fade starts so the fade can be seen; fadeAlpha then
        // returns null if the alpha is already 1.
        if (view.getVisibility() == View.VISIBLE) {
            counterA = (counterB + 87) % 128;
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return fadeAlpha(view, animationSpec, true);
    }

    @Nullable
    public static final ValueAnimator animateOut(@NotNull View view) {
        // Both branches do the same work: they fade the view to 0 using xxlSpec from
        // AnimationSpecs.dispatch. Visibility is left unchanged, so the faded view stays VISIBLE,
        // still takes up layout space and can still receive touches.
        int step = counterA + 119;
        counterB = step % 128;
        if ((step % 2 != 0 ? 83 : '=') == '=') {
            AnimationSpecs animationSpecs = AnimationSpecs.INSTANCE;
            return fadeAlpha(view, (AnimationSpec) AnimationSpecs.dispatch(new Object[0], 2127436510, -2127436510, (int) System.currentTimeMillis()), false);
        }
        AnimationSpecs animationSpecs = AnimationSpecs.INSTANCE;
        return fadeAlpha(view, (AnimationSpec) AnimationSpecs.dispatch(new Object[0], 2127436510, -2127436510, (int) System.currentTimeMillis()), false);
    }

    // Returns null when the view is already at the target alpha.
    private static final ValueAnimator fadeAlpha(View view, AnimationSpec animationSpec, boolean fadeIn) {
        // Trace: alpha 0 with fadeIn false skips to the null return. Alpha 0 with fadeIn true
        // animates from 0 to 1. Alpha 1 with fadeIn false passes both tests and animates from 1 to
        // 0.
        if (view.getAlpha() != 0.0f || fadeIn) {
            if (view.getAlpha() == 1.0f) {
                counterA = (counterB + 13) % 128;
                if (fadeIn) {
                    return null;
                }
            }
            // The start value is the current alpha. A fade-out of a view at alpha 0.4 therefore
            // falls from 0.4.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getAlpha(), fadeIn ? 1.0f : 0.0f);
            // The spec serves as the interpolator here and supplies the duration just below.
            valueAnimator.setInterpolator(animationSpec);
            valueAnimator.addUpdateListener(new AnimatorUpdateForwarder(view, 3));
            ValueAnimator startedAnimator = valueAnimator.setDuration(animationSpec.getDuration());
            startedAnimator.start();
            return startedAnimator;
        }
        int step = counterA + 101;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static ValueAnimator fadeAlpha$default(View view, AnimationSpec animationSpec, boolean fadeIn, int mask) {
        // Forces fadeIn to true when the tested mask bits are set (5 or 2, depending on the
        // branch); with mask 0 the caller's fadeIn is kept.
        int start = counterB;
        int step = start + 57;
        counterA = step % 128;
        if (step % 2 != 0 ? (mask & 5) != 0 : (mask & 2) != 0) {
            start += 65;
            counterA = start % 128;
            fadeIn = true;
        }
        return fadeAlpha(view, animationSpec, fadeIn);
    }

    private static final void forwardUpdate(Function1 onUpdate, ValueAnimator valueAnimator) {
        // The array order matches the casts in invokeUpdate.
        dispatch(new Object[]{onUpdate, valueAnimator}, 324141644, -324141642, (int) System.currentTimeMillis());
    }

    private static final void forwardAlpha(View view, ValueAnimator valueAnimator) {
        // The array order matches the casts in setAlphaFromAnimator.
        dispatch(new Object[]{view, valueAnimator}, 2037238144, -2037238144, (int) System.currentTimeMillis());
    }

    private static Object invokeUpdate(Object[] args) {
        Function1 onUpdate = (Function1) args[0];
        ValueAnimator valueAnimator = (ValueAnimator) args[1];
        int step = counterA + 19;
        counterB = step % 128;
        int parity = step % 2;
        // The Float cast holds for animators built with ofFloat, as startAnimator builds them; the
        // callback's result is dropped, and null is returned.
        onUpdate.invoke((Float) valueAnimator.getAnimatedValue());
        if (parity == 0) {
            parity = 16 / 0;
        }
        int next = counterA + 107;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    public static Unit resetUnit() {
        // Supplies Unit for Kotlin callback slots; resetScale passes it as the finish callback.
        return unitB();
    }

    public static void applyAlpha(View view, ValueAnimator valueAnimator) {
        forwardAlpha(view, valueAnimator);
    }

    public static Unit applyScale(View view, float base, float fraction) {
        // Fixes the pulse amplitude at 0.1 above the given base scale.
        return scaleUnit(base, 0.1f, view, fraction);
    }

    public static void applyUpdate(Function1 onUpdate, ValueAnimator valueAnimator) {
        forwardUpdate(onUpdate, valueAnimator);
    }

    public static Unit finishUnit() {
        return unitC();
    }

    public static void resetScale(View view) {
        // Starts a scale pulse on the view with resetUnit as its finish callback and returns at
        // once, without waiting for the animation.
        counterB = (counterA + 77) % 128;
        animateScale(view, ViewAnimations::resetUnit);
        counterB = (counterA + 43) % 128;
    }

    private static void animateScale(@NotNull View view, @NotNull Function0<Unit> onFinish) {
        counterB = (counterA + 83) % 128;
        // Only scaleX is read; it becomes the base that is handed to ViewScaleUpdater along with
        // the view.
        float scaleX = view.getScaleX();
        // tinySpec supplies the interpolator and the duration, and mask 6 decides which finish
        // callback survives in createSpecAnimator$default.
        createSpecAnimator$default(AnimationSpecs.getTinySpec(), onFinish, new ViewScaleUpdater(view, scaleX), 6);
        counterA = (counterB + 109) % 128;
    }

    private static Object setAlphaFromAnimator(Object[] args) {
        // Copies the animator's current Float value into the view's alpha; the cast needs an
        // animator built with ofFloat, as fadeAlpha builds.
        View view = (View) args[0];
        ValueAnimator valueAnimator = (ValueAnimator) args[1];
        int step = counterB + 109;
        counterA = step % 128;
        if (step % 2 != 0) {
            view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
            throw null;
        }
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
        return null;
    }
}
