package com.bridero.kint5.feature.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ComponentActivityBase
import unnamed.CurrencyViewModel
import unnamed.IntentNavigator
import unnamed.SessionStore
import unnamed.SettingsScreenContent
import unnamed.SourceFilterReceiver
import unnamed.WebConfig

/**
 * Settings activity that displays app settings screen
 */
class SettingsActivity : ComponentActivityBase(9) {

    val viewModel: CurrencyViewModel by viewModels()

    lateinit var uiState: SourceFilterReceiver

    lateinit var sessionStore: SessionStore

    lateinit var navigator: IntentNavigator

    lateinit var settingsState: WebConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SettingsScreenContent(
                uiState = uiState,
                onBack = ::finish,
                onSelectSection = { type, value ->
                    viewModel.sendAction(
                        SettingsAction.SettingSelected(
                            type,
                            value,
                        )
                    )
                },
                onSelectCurrencySection = navigator::openCurrencySelector,
                onSelectLanguageSection = navigator::openLanguageSelector,
                onSelectCountrySection = navigator::openCountrySelector,
                onAppDownloadClick = {
                    sessionStore.online("app_download")
                },
                onTermsPoliciesClick = {
                    sessionStore.online("policies")
                },
                onAppVersionClick = {},
            )
        }

        // Collect events from ViewModel
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is SettingsEvent.NavigateBack -> finish()
                    is SettingsEvent.OpenCurrencySelector -> navigator.openCurrencySelector()
                    is SettingsEvent.OpenCountrySelector -> navigator.openCountrySelector()
                    is SettingsEvent.OpenLanguageSelector -> navigator.openLanguageSelector()
                    is SettingsEvent.OpenWebUrl -> {
                        sessionStore.online(event.url)
                    }
                }
            }
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
