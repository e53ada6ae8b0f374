/*
 * Keeps one shared Point built from the width and height of ValidationConfig.getSize() and returns
 * it from getPoint. Each call also steps the two static counters modulo 128.
 */
package im.toss.facepay.validation.model;

import im.toss.facepay.validation.ValidationConfig;

import org.jetbrains.annotations.NotNull;

public final class DefaultPoint {
    private static int flowSeed = 1;
    @NotNull
    private static final Point POINT = new Point(ValidationConfig.getSize()
            .getWidth(), ValidationConfig.getSize().getHeight());
    private static int flowState;

    static {
        int step = flowSeed + 19;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @NotNull
    public static final Point getPoint() {
        // With flowSeed at 1, flowState becomes (1+33)%128 = 34 and flowSeed then (34+119)%128 =
        // 25.
        int state = flowState = (flowSeed + 33) % 128;
        Point point = POINT;
        flowSeed = (state + 119) % 128;
        return point;
    }
}
