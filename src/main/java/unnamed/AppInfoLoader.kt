package unnamed

/** Binding 70: built over the app info repository (case 16). */
class AppInfoLoader(@JvmField val appInfoRepository: AppInfoRepository)
