// Stands in for androidx.hilt:hilt-work's @HiltWorker (not on Maven Central): the marker the workers carry; the
// app's own AppWorkerFactory builds them.
package androidx.hilt.work

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltWorker
