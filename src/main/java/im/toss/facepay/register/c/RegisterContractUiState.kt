/*
 * Turns accelerometer readings into device-pose events published through a StateFlow. The
 * constructor looks up the accelerometer and reads the display rotation. startListening registers
 * the listener and emits INITIALIZED. From then on, onSensorChanged remaps each reading to the
 * screen rotation, smooths each axis through its own AxisFilter and classifies the pose by
 * thresholds. Readings are dropped before INITIALIZED is set and while a previous classification
 * job is still active.
 */
package im.toss.facepay.register.c

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class RegisterContractUiState(
    context: Context,
    private val sensorManager: SensorManager?,
    private val scope: LifecycleCoroutineScope,
) : SensorEventListener {
    private val _events = MutableStateFlow(RegisterContractEvent.NOT_INITIALIZED)
    val events: StateFlow<RegisterContractEvent> = _events

    private var accelerometer: Sensor?
    private lateinit var xFilter: AxisFilter
    private lateinit var yFilter: AxisFilter
    private lateinit var zFilter: AxisFilter

    private var isRegistered = false
    private var detectionJob: Job? = null
    private var rotation = Surface.ROTATION_0

    init {
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        initRotation(context = context)
    }

    /**
     * Each call also replaces the three filters, so any smoothing history built up from earlier
     * readings is discarded.
     */
    fun initRotation(context: Context) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.rotation ?: Surface.ROTATION_0
        } else {
            @Suppress("DEPRECATION")
            wm!!.defaultDisplay.rotation
        }

        xFilter = AxisFilter()
        yFilter = AxisFilter()
        zFilter = AxisFilter()
    }

    fun startListening() {
        // isRegistered becomes true only inside the coroutine launched below, not at this point.
        if (isRegistered) return
        accelerometer?.also { accel ->
            sensorManager?.registerListener(
                this,
                accel,
                SensorManager.SENSOR_DELAY_NORMAL,
            )
        }

        // INITIALIZED is emitted even when there is no sensor manager or accelerometer, so
        // collectors always move past NOT_INITIALIZED.
        scope.launch {
            isRegistered = true
            _events.emit(RegisterContractEvent.INITIALIZED)
        }
    }

    fun stopListening() {
        sensorManager?.unregisterListener(this)
        // A classification job still running after this point reports NORMAL_INPROGRESS instead of
        // NORMAL.
        isRegistered = false
    }

    private fun sendEvent(event: RegisterContractEvent) = scope.launch { _events.emit(event) }

    // Maps the sensor axes onto the current display rotation.
    private fun remapAxes(x: Float, y: Float, z: Float): FloatArray {
        return when (rotation) {
            // For example, a reading of (0, 9.8, 0) at ROTATION_90 becomes (-9.8, 0, 0).
            Surface.ROTATION_90 -> floatArrayOf(-y, x, z)
            Surface.ROTATION_180 -> floatArrayOf(-x, -y, z)
            Surface.ROTATION_270 -> floatArrayOf(y, -x, z)
            else -> floatArrayOf(x, y, z)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    override fun onSensorChanged(event: SensorEvent?) {
        // Readings that arrive before startListening's first emission are ignored, because the
        // filters and rotation are not yet meant to be in use.
        if (event == null || _events.value == RegisterContractEvent.NOT_INITIALIZED) return
        // Skip this reading while the previous one is still being processed.
        detectionJob?.takeIf { it.isActive } ?: run {
            // Classification runs on Dispatchers.Default, and each sendEvent launches its own
            // coroutine on scope to emit the result.
            detectionJob = scope.launch(Dispatchers.Default) {
                when (event.sensor.type) {
                    Sensor.TYPE_ACCELEROMETER -> {
                        val originValues = remapAxes(event.values[0], event.values[1], event.values[2])
                        val filteredX = xFilter.filter(originValues[0])
                        val filteredY = yFilter.filter(originValues[1])
                        val filteredZ = zFilter.filter(originValues[2])

                        // Branches are tested in order and the first match wins. Filtered values
                        // (0, 7, 3) give NORMAL, (0, 3, 8) give FLAT_ON_BACK, and (6, 2, 1) reach
                        // the last branch and give RIGHT_SIDE_UP.
                        when {
                            abs(filteredZ) < 5.5 && filteredY > 5.0 -> {
                                if (isRegistered) sendEvent(RegisterContractEvent.NORMAL)
                                else sendEvent(RegisterContractEvent.NORMAL_INPROGRESS)
                            }

                            filteredZ > 7.5 -> {
                                sendEvent(RegisterContractEvent.FLAT_ON_BACK)
                            }

                            filteredZ < -6.5 -> {
                                sendEvent(RegisterContractEvent.INVERTED)
                            }

                            // Upright or upside-down poses that failed the earlier checks land
                            // here, for example y = 4 with z = 2 gives ALMOST_NORMAL.
                            abs(filteredY) > abs(filteredX) -> {
                                if (filteredY > 0) sendEvent(RegisterContractEvent.ALMOST_NORMAL)
                                else sendEvent(RegisterContractEvent.UPSIDE_DOWN)
                            }

                            else -> {
                                if (filteredX > 0) sendEvent(RegisterContractEvent.RIGHT_SIDE_UP)
                                else sendEvent(RegisterContractEvent.LEFT_SIDE_UP)
                            }
                        }
                    }
                }
            }
        }
    }
}
