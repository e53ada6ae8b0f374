/*
 * Turns the time elapsed since a TimeMark2 into a long through DurationUtil, updating two static
 * counters before and after the read.
 */
package im.toss.facepay.log;

import org.jetbrains.annotations.NotNull;

import unnamed.DurationUtil;
import unnamed.TimeMark2;

/**
 * 경과 시간 측정 유틸리티
 */
public final class ElapsedTime {
    private static int sequence = 1;
    private static int counter;

    /**
     * TimeMark에서 경과된 시간을 반환
     */
    public static final long measure(@NotNull TimeMark2 mark) {
        sequence = (counter + 57) % 128;
        long elapsed = DurationUtil.toLong(mark.elapsedNow_UwyO8pc());
        counter = (sequence + 89) % 128;
        return elapsed;
    }
}
