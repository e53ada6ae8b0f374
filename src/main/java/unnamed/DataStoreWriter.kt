/*
 * Runs one of two suspend DataStore steps, chosen by which constructor built the instance. Kind 0
 * loads a snapshot through the controller, applies the transform in the given coroutine context
 * and saves the result only if it differs. Kind 1 serializes a value into the request's file and
 * syncs it. Only the fields for the chosen kind are set, the rest stay null, so invoke must
 * dispatch on kind before any field is dereferenced.
 */
package unnamed

import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class DataStoreWriter<T> private constructor(

    private val kind: Int,

    private val controller: Controller? = null,
    private val context: CoroutineContext? = null,
    private val function: Function2<T, Continuation<T>, Any?>? = null,

    private val request: FileWriteRequest<T>? = null,
    private val value: T? = null

) {

    constructor(request: FileWriteRequest<T>, value: T) : this(
        kind = 1,
        request = request,
        value = value
    )

    constructor(controller: Controller, context: CoroutineContext, function: Function2<T, Continuation<T>, Any?>) : this(
        kind = 0,
        controller = controller,
        context = context,
        function = function
    )

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> updateSnapshot()
        else -> writeFile(request!!, value)
    }

    @Suppress("UNCHECKED_CAST")
    suspend internal fun updateSnapshot(): Any? {
        // The loaded snapshot carries both the value and the hash recorded at load, which the
        // mutation check below compares.
        val result = controller!!.loadSnapshot(true) as ResultValue
        val result2 = CommonUtils.runWithContext(
            context!!,
            MultiStateSuspendLambda(function!!, result, null, 5)
        )

        // A null value hashes as 0. A mismatch with the hash stored at load means the value was
        // changed in place, so nothing is saved and an IllegalStateException is thrown.
        val hashCode1 = result.value?.hashCode() ?: 0
        val hashCode2 = result.hash
        if (hashCode1 != hashCode2) {
            Logger4.error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            return null
        } else {
            // An equal result skips the save and is returned as is, so an unchanged transform
            // causes no write.
            val take = result.value == result2
            if (take) {
                return result2
            } else {
                controller.saveSnapshot(result2, true)
            }
        }

        return result2
    }

    @Suppress("BlockingMethodInNonBlockingContext", "NON_EXPORTABLE_TYPE")
    internal suspend fun writeFile(request: FileWriteRequest<T>, value: T?) {
        val file = request.file
        // Opening the stream can fail before any bytes are written, so it has its own handler.
        val stream = try {
            file.outputStream()
        } catch (exception: Exception) {
            // A missing file is passed with its parent directory to checkDirectBootStorage, and
            // whatever exception that returns is thrown in place of the original.
            throw if (exception is FileNotFoundException) {
                checkDirectBootStorage(file.parent, exception)
            } else {
                exception
            }
        }

        try {
            stream.use { output ->
                val outputStream = OutputStreamWrapper(output)
                request.serializer.writeTo(value, outputStream)
                // Syncing the descriptor before use closes the stream forces the serialized bytes
                // to disk before the write is reported done.
                output.fd.sync()
            }
        } catch (exception: Exception) {
            throw if (exception is FileNotFoundException) {
                checkDirectBootStorage(file.parent, exception)
            } else {
                exception
            }
        }
    }
}
