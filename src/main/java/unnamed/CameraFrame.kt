package unnamed

import org.opencv.core.Mat

/** A camera frame as the register view model takes it: the image as an OpenCV matrix, released once analysed. */
class CameraFrame(val mat: Mat)
