/*
 * Opens the app-info DataStore through AppDataStores' property delegate, writes an advertising id
 * and a device hash code, and reads them back through AppInfoRepository. A second store over a
 * file of broken JSON must read as the default AppInfo, with a null advertising id and a zero
 * hash, instead of throwing.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.bridero.kint5.data.datastore.model.AppInfo
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app info store as ComponentProvider opens it (AppDataStores, AppInfoSerializer) and AppInfoRepository reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDataStoresTest {

    /**
     * The delegate and serializer are cast to DataStore<AppInfo> and Serializer<AppInfo>, which
     * the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun appInfoIsWrittenAndReadBackAndUnreadableJsonReadsAsDefault() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The delegate's getValue is called by hand, with the first entry of properties as the
        // property.
        val store = AppDataStores.appInfoDelegate.getValue(app, AppDataStores.properties[0]) as DataStore<AppInfo>
        // copy keeps every other field as stored.
        store.updateData { it.copy(advertisingId = "ad-1", deviceHashCode = 42) }
        val repository = AppInfoRepository(store)
        // loadClientId returns the advertising id, and loadRequestHash returns the device hash
        // code.
        assertEquals("ad-1", repository.loadClientId())
        assertEquals(42, repository.loadRequestHash())

        // A fresh temporary directory, so no earlier file is read.
        val broken = File(Files.createTempDirectory("app-info").toFile(), "app_info.json").apply { writeText("{not json") }
        // A separate store on the broken file, using the same serializer.
        val fromBroken = DataStoreFactory.create(AppInfoSerializer.INSTANCE as androidx.datastore.core.Serializer<AppInfo>) { broken }
        assertNull(fromBroken.data.first().advertisingId)
        assertEquals(0, fromBroken.data.first().deviceHashCode)
    }
}
