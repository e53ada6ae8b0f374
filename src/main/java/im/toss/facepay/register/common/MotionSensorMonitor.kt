package im.toss.facepay.register.common

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Watches the accelerometer while the register screen is resumed: state is true while the device
 * moves (the measured acceleration strays from gravity by more than MOVING_THRESHOLD).
 */
class MotionSensorMonitor(
    val activity: Activity,
    private val sensorManager: SensorManager,
    val scope: CoroutineScope,
) : SensorEventListener {

    private val moving = MutableStateFlow(false)

    val state: StateFlow<Boolean> = moving

    fun start() {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val magnitude = sqrt(x * x + y * y + z * z)
        moving.value = abs(magnitude - SensorManager.GRAVITY_EARTH) > MOVING_THRESHOLD
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val MOVING_THRESHOLD = 1.5f
    }
}
