package unnamed

import androidx.lifecycle.ViewModel

/** ProviderFactory2 case 1: a view model over the session and the user's settings (no screen of the build asks for it). */
class SimpleViewModel(@JvmField val authRepository: AuthRepository, @JvmField val settingsRepository: SettingsRepository) : ViewModel()

/** ProviderFactory2 case 18: a view model over the trip repository (no screen of the build asks for it). */
class ScheduleViewModel(@JvmField val tripRepository: TripRepository) : ViewModel()

/** The holder ProviderFactory2 wraps a festa source (cases 3, 5) or the web config (case 11) in. */
class HashHolder(@JvmField val value: Any?)
