package unnamed

/** Binding 155: reads through the config repository (case 52). */
class ConfigReader(@JvmField val configRepository: ConfigRepository)
