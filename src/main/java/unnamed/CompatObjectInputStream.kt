/*
 * Reads Java object streams but remaps two stored class descriptors, matched by their serialized
 * names, onto the local classes r5 and sv.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class CompatObjectInputStream(input: InputStream?) : ObjectInputStream(input) {
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readClassDescriptor(): ObjectStreamClass {
        val resultClassDescriptor = super.readClassDescriptor()

        // The remaining bytes are then read by the returned class's field layout, so r5 and sv
        // must declare the fields the stream holds.
        if (resultClassDescriptor.name == "com.facebook.appevents.AppEventsLogger\$AccessTokenAppIdPair\$SerializationProxyV1") {
            return ObjectStreamClass.lookup(r5::class.java)
        } else if (resultClassDescriptor.name == "com.facebook.appevents.AppEventsLogger\$AppEvent\$SerializationProxyV2") {
            return ObjectStreamClass.lookup(sv::class.java)
        }

        return resultClassDescriptor
    }

    companion object
}
