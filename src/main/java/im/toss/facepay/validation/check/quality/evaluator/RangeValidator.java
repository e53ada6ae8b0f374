/*
 * Checks that a face's nose point lies inside the axis-aligned box spanned by four other landmark
 * points, and reports OUT_OF_RANGE when it does not. evaluate casts its input to KeyPoints and
 * calls validate. validate gathers the left eye, the right eye and two points from
 * KeyPoints.dispatch, then passes them with the nose to isInRange. isInRange reduces the
 * references to min and max bounds on two axes and tests the point against them inclusively. No
 * config is read, so the result depends only on the given landmarks.
 */
package im.toss.facepay.validation.check.quality.evaluator;

import java.util.List;

import im.toss.facepay.image.geometry.PointXY;
import im.toss.facepay.image.landmark.KeyPoints;
import im.toss.facepay.validation.check.quality.EvaluationResult;
import im.toss.facepay.validation.model.failure.FailureReason;

import org.jetbrains.annotations.NotNull;

import unnamed.ArrayUtils;

public final class RangeValidator implements Evaluator {
    // 분기 판정용 상태 값
    private static int branchCounter;
    private static int branchState = 1;

    /**
     * The point must lie inside the bounding box of four reference points: the first and second
     * references plus the two points returned by KeyPoints.dispatch (the mouth corners). A point outside the box gives
     * OUT_OF_RANGE.
     */
    public static @NotNull EvaluationResult<Boolean> validate(
            @NotNull KeyPoints imageInfo) {

        // The order of the references does not matter, since only their extremes are kept.
        boolean isValid = isInRange(imageInfo.getNose(), ArrayUtils.listOf(new PointXY[]{
                imageInfo.getLeftEye(),
                imageInfo.getRightEye(),
                (PointXY) KeyPoints.dispatch(new Object[]{imageInfo}, -269283703, 269283703,
                        System.identityHashCode(imageInfo)),
                (PointXY) KeyPoints.dispatch(new Object[]{imageInfo}, -282299841, 282299842,
                        System.identityHashCode(imageInfo))
        }));

        // The reason is null exactly when the nose lies in the box.
        return new EvaluationResult<>(
                isValid,
                isValid
                        ? null
                        : FailureReason.OUT_OF_RANGE
        );
    }

    // 기준 점들의 x, y 최소/최대 범위 안에 점이 있는지 확인함
    private static boolean isInRange(PointXY point, List<PointXY> referenceList) {
        // outerMin and outerMax bound the value PointXY.dispatch returns for each reference, which
        // is later compared as x; innerMin and innerMax bound getY(). Starting at the opposite
        // integer extremes lets the first reference set both bounds.
        int outerMin = Integer.MAX_VALUE;
        int outerMax = Integer.MIN_VALUE;
        int innerMax = Integer.MIN_VALUE;
        int innerMin = Integer.MAX_VALUE;
        // With an empty list the bounds stay inverted, so no point passes and the result is false.
        for (int index = 0; index < referenceList.size(); index++) {
            Object[] args = new Object[1];
            PointXY reference = referenceList.get(index);
            args[0] = reference;
            if (((Integer) PointXY.dispatch(args, 640691546, -640691546,
                    System.identityHashCode(reference))).intValue() < outerMin) {
                int i2 = branchState + 39;
                branchCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    outerMin = ((Integer) PointXY.dispatch(new Object[]{reference}, 640691546, -640691546,
                            System.identityHashCode(reference))).intValue();
                    int trap = 93 / 0;
                } else {
                    outerMin = ((Integer) PointXY.dispatch(new Object[]{reference}, 640691546, -640691546,
                            System.identityHashCode(reference))).intValue();
                }
            }
            if (((Integer) PointXY.dispatch(new Object[]{reference}, 640691546, -640691546,
                    System.identityHashCode(reference))).intValue() > outerMax) {
                int i3 = branchCounter + 103;
                branchState = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Integer) PointXY.dispatch(new Object[]{reference}, 640691546, -640691546,
                            System.identityHashCode(reference))).intValue();
                    throw null;
                }
                outerMax = ((Integer) PointXY.dispatch(new Object[]{reference}, 640691546, -640691546,
                        System.identityHashCode(reference))).intValue();
            }
            if (reference.getY() < innerMin) {
                innerMin = reference.getY();
            }
            if (reference.getY() > innerMax) {
                int i4 = branchCounter + 117;
                branchState = i4 % 128;
                if (i4 % 2 == 0) {
                    innerMax = reference.getY();
                    int trap = 9 / 0;
                } else {
                    innerMax = reference.getY();
                }
            }
        }

        // The point is read with the same accessor as the outer bounds, so point and references
        // are compared on the same axis.
        int x = ((Integer) PointXY.dispatch(new Object[]{point}, 640691546, -640691546,
                System.identityHashCode(point))).intValue();

        // Both ends are inclusive; for example, references with x 10, 30, 12, 28 and y 20, 20, 50,
        // 50 give the box 10..30 by 20..50, so (20, 35) passes while (5, 35) and (20, 51) fail.
        if (outerMin <= x && x <= outerMax) {
            int y = point.getY();
            if (innerMin <= y) {
                branchState = (branchCounter + 81) % 128;
                if (y <= innerMax) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * obj must be the face's KeyPoints; any other type throws ClassCastException.
     */
    @Override
    public final EvaluationResult evaluate(Object obj) {
        branchState = (branchCounter + 25) % 128;
        EvaluationResult<Boolean> validate = validate((KeyPoints) obj);
        int i = branchState + 1;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return validate;
    }
}
