package im.toss.facepay.image.pose

/** A head pose in degrees, as the SDK's head-pose model estimates it: yaw, pitch and roll. */
data class HeadPose(val yaw: Double, val pitch: Double, val roll: Double) {
    fun roll(): Double = roll

    companion object {
        /** The pose's yaw (key 1144246337, as the stability scorer reads it) or else its pitch. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any =
            (args[0] as HeadPose).let { if (key == 1144246337) it.yaw else it.pitch }
    }
}
