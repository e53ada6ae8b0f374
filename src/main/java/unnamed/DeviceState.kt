package unnamed

/** Binding 96: a ConditionFilter of ConditionEvaluator (binding 92). */
class DeviceState : ConditionFilter
