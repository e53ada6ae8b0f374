/*
 * Declares an ImageChecker over a pair of Mats yielding Double, with an empty nested Options
 * class.
 */
package im.toss.facepay.validation.image.process.checker;

import kotlin.Pair;

import org.opencv.core.Mat;

public final class MatPairChecker implements ImageChecker<Pair<? extends Mat, ? extends Mat>, Double> {

    public static final class Options {

    }
}
