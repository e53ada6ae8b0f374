package im.toss.facepay.register.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The face guide's blue circle (iv_blue_circle of view_layout_face_register), as its binding types it. */
class BlueCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
