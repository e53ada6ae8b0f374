/*
 * Singleton exposing six shared MapPoint spring specs, each built once at class load by
 * ReviewScreenKt.createSpring.
 */
package unnamed;

public final class SpringSpecs implements SpringProvider {
    public static final SpringSpecs instance = new SpringSpecs();
    /**
     * The bouncy specs pass 0.9 as the first argument and the no-bounce ones pass 1.0; the second
     * argument rises with the speed in the name: 300, 700, 1400 and 800, 1600, 3800.
     */
    public static final MapPoint mediumBouncySpring = ReviewScreenKt.createSpring(0.9f, 700.0f, 4, null);
    public static final MapPoint fastBouncySpring = ReviewScreenKt.createSpring(0.9f, 1400.0f, 4, null);
    public static final MapPoint slowBouncySpring = ReviewScreenKt.createSpring(0.9f, 300.0f, 4, null);
    public static final MapPoint fastNoBounceSpring = ReviewScreenKt.createSpring(1.0f, 1600.0f, 4, null);
    public static final MapPoint fastestNoBounceSpring = ReviewScreenKt.createSpring(1.0f, 3800.0f, 4, null);
    public static final MapPoint mediumNoBounceSpring = ReviewScreenKt.createSpring(1.0f, 800.0f, 4, null);
}
