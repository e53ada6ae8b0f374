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
        // An app-scheme link goes through the navigator's resolver, which reads "kint5://trips/1" as the path /trips/1.
        val target = intent.dataString?.let { host.b.urlResolver.resolve(it) }
            ?: router.createIntent(activity, "/")
        if (target != null) {
            activity.startActivity(target)
        }
        activity.finish()
    }
}
