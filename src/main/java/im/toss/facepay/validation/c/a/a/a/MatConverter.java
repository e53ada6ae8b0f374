/*
 * Declares a processing step and a conversion of an OpenCV Mat.
 */
package im.toss.facepay.validation.c.a.a.a;

import org.opencv.core.Mat;
import org.tensorflow.lite.a;

public interface MatConverter<T> 
{
    void process(a inference);

    Object convert(a inference, Mat mat);
}
