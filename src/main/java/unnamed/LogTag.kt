package unnamed

/** A log tag the festa models keep in their companions (FestaUiModel, FestaItemUiModel). */
class LogTag(@JvmField val tag: String)
