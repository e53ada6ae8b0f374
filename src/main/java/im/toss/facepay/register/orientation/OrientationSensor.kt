/*
 * Turns accelerometer readings into a coarse device orientation and publishes it through
 * stateFlow. Each reading is remapped to screen axes for the current display rotation, passed
 * through one AxisProjection per axis, then matched against thresholds to pick an
 * OrientationState. startListening must run first: until it emits INITIALIZED, every reading is
 * ignored. A reading that arrives while the previous one is still being classified is dropped.
 */
package im.toss.facepay.register.orientation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.view.WindowManager
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.k62
import unnamed.wj4

class OrientationSensor(
    context: Context,
    private val sensorManager: SensorManager?,
    private val scope : wj4
) : SensorEventListener {

    private var rotation = 0

    /**
     * Stores the display rotation as 0 to 3 and replaces all three projections, so values carried
     * from the old orientation do not mix with the new one.
     */
    fun updateRotation(context: Context) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.rotation ?: 0
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.rotation
        }

        filterX = AxisProjection()
        filterY = AxisProjection()
        filterZ = AxisProjection()
    }

    // Maps the raw sensor axes onto the screen axes for the current display rotation
    private fun rotated(x: Float, y: Float, z: Float): FloatArray = when (rotation) {
        0 -> floatArrayOf(x, y, z) // 0
        // For example, with rotation 1 a raw reading x=2, y=9 becomes screen x=-9, y=2.
        1 -> floatArrayOf(-y, x, z) // 90
        2 -> floatArrayOf(-x, -y, z) // 180
        3 -> floatArrayOf(y, -x, z) // 270
        else -> floatArrayOf(x, y, z)
    }


    private val _state: MutableStateFlow<OrientationState> = MutableStateFlow(OrientationState.NOT_INITIALIZED)
    val stateFlow: StateFlow<OrientationState> = _state
    private var pendingJob: Job? = null
    init {
        updateRotation(context)
    }
    private var registered : Boolean = false
    private lateinit var filterZ: AxisProjection
    private lateinit var filterY: AxisProjection
    private lateinit var filterX: AxisProjection
    /**
     * This is null when there is no manager or no accelerometer; startListening then registers
     * nothing but still emits INITIALIZED.
     */
    private var sensor: Sensor? = (sensorManager)?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    fun startListening() {
        if(registered) return
        sensor?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
        // registered is set inside the launched coroutine, so it may still be false right after
        // this method returns.
        scope.launch {
            registered = true
            _state.emit(OrientationState.INITIALIZED)
        }

    }

    /**
     * Each emission runs in its own coroutine on scope.
     */
    private fun emitState(state: OrientationState) = scope.launch { _state.emit(state) }

    fun stopListening() {
        // Leaves stateFlow at its last value, so readings after a later restart pass the check in
        // onSensorChanged.
        sensorManager?.unregisterListener(this)
        registered = false
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent?) {
        //처리중이면 넘어감
        if(event == null) return
        if (_state.value == OrientationState.NOT_INITIALIZED) return
        if(pendingJob?.isActive == true) return
        // Only one reading is processed at a time, and pendingJob tracks it.
        pendingJob = scope.launch(k62.a) {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    val (realX, realY, realZ) = rotated(event.values[0], event.values[1], event.values[2])
                    val orientX = filterX.project(realX)
                    val orientY = filterY.project(realY)
                    val orientZ = filterZ.project(realZ)
                    // The first matching branch wins. For example, x=1, y=3, z=4 misses the first
                    // three tests, and since |y| > |x| with y > 0 it gives ALMOST_NORMAL.
                    when {
                        // While registered is true, an upright device reports NORMAL_INPROGRESS
                        // instead of NORMAL.
                        abs(orientZ) < 5.5 && orientY > 5.0 -> if (!registered) emitState(OrientationState.NORMAL) else emitState(OrientationState.NORMAL_INPROGRESS)
                        orientZ > 7.5 -> emitState(OrientationState.FLAT_ON_BACK)
                        orientZ < -6.5 -> emitState(OrientationState.INVERTED)
                        abs(orientY) > abs(orientX) -> if (orientY > 0) emitState(OrientationState.ALMOST_NORMAL) else emitState(OrientationState.UPSIDE_DOWN)
                        else -> if (orientX > 0) emitState(OrientationState.RIGHT_SIDE_UP) else emitState(OrientationState.LEFT_SIDE_UP)
                    }

                }
            }
        }
    }
}
