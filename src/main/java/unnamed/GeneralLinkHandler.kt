package unnamed

import android.content.Intent

/**
 * Opens the screen registered for the launch intent's link, or the start screen ("/") when the
 * intent carries no link or an unknown one, and closes DispatchActivity.
 */
class GeneralLinkHandler(private val host: FlowHolder) : IntentHandler {
    override fun handle(intent: Intent) {
        val activity = host.a
        val router = host.d
        val target = intent.dataString?.let { router.createIntent(activity, it) }
            ?: router.createIntent(activity, "/")
        if (target != null) {
            activity.startActivity(target)
        }
        activity.finish()
    }
}
