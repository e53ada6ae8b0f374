/*
 * Opens a region-selection screen. It reads the first entry of the "region_ids" array extra and an
 * optional "referrer" extra, and passes them with the view model, the injected tracker and the
 * activity into RegionSelectHost. After setting the content, it launches a suspend task in
 * lifecycleScope. Dependency handling matches the other activities: guarded injection on context
 * availability, a lazily created component cache initialized after the base onCreate, and release
 * on destroy.
 */
package com.bridero.kint5.feature.region

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityComponentCache
import unnamed.ActivityInjector
import unnamed.AnalyticsTracker3
import unnamed.BaseActivity
import unnamed.ComponentOwner
import unnamed.HasUserInteraction
import unnamed.RegionSelectionViewModel
import unnamed.RegionSelectHost
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.MultiTaskSuspendLambda
import unnamed.ViewModelFactories

class RegionSelectActivity : BaseActivity(), HasUserInteraction, ComponentOwner {
    companion object

    /**
     * The host receives this tracker in onCreate, so injection must be complete before then.
     */
    @Inject
    override lateinit var userInteraction: AnalyticsTracker3

    @Volatile
    @JvmField
    var cachedComponentManager: ActivityComponentCache? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // 컨텍스트가 준비되면 한 번만 의존성 주입
        addOnContextAvailableListener {
            // The injector runs only while injected is false.
            if (!injected) {
                ActivityInjector(this, 26).onContextAvailable(this)
            }
        }
    }

    /**
     * First accessed when onCreate builds the host, and kept across configuration changes.
     */
    val viewModel: RegionSelectionViewModel by viewModels()

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    // 컴포넌트 매니저를 이중 검사 잠금으로 한 번만 생성
    fun componentManager(): ActivityComponentCache {
        if (cachedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentCache(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        superOnCreate(savedInstanceState)

        // Only the first id is used. For example, ["a","b"] gives "a", while an empty array or no
        // extra gives "".
        val regionId = intent.getStringArrayExtra("region_ids")?.firstOrNull().orEmpty()
        // May be null, and is passed to the host unchanged.
        val referrer = intent.getStringExtra("referrer")
        ComposeHost.setContent(this, ComposableContent(-1120391476, RegionSelectHost(
                regionId = regionId,
                referrer = referrer,
                viewModel = viewModel,
                userInteraction = userInteraction,
                activity = this,
                kind = 0,
            ), true))
        lifecycleScope.launch {
            // The task starts after the content is set and is cancelled when the lifecycle ends.
            MultiTaskSuspendLambda(this@RegionSelectActivity, 13).runCase()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release runs after the base onDestroy, undoing the initialize done in superOnCreate.
        componentManager().release()
    }

    fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().initialize()
    }
}
